package app.visibility;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

/**
 * Monitors foreground/background transitions for an Activity by registering
 * ActivityLifecycleCallbacks.onActivityStarted/onActivityStopped.
 */
public class AppStateMonitor implements Application.ActivityLifecycleCallbacks {

    /**
     * Until start sets this, setForeground updates state silently without callbacks.
     */
    public boolean registered;
    public boolean foreground;
    public AppStateMonitor.ForegroundListener listener;

    /**
     * Registers ActivityLifecycleCallbacks.
     *
     * @param context context used for registering the activity lifecycle callback, should be an
     *                instance of Application.
     */
    public void register(@NonNull Context context) {
        // Non-Application contexts are silently ignored, so lifecycle callbacks never arrive.
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this);
        }
    }

    public void setListener(AppStateMonitor.ForegroundListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true if the app is currently considered to be in the foreground.
     *
     * @return true if the app is currently considered to be in the foreground
     */
    public boolean isForeground() {
        return foreground;
    }

    /**
     * Returns true if a window has focus; false by default.
     *
     * @return true if a window has focus
     */
    public boolean hasFocus() {
        return false;
    }

    /**
     * Notifies when the app state has changed. Always called before the listener is notified.
     * <p>
     * Subclasses of AppStateMonitor are intended to extend this method to notify their callers
     * of the changed AppState.
     *
     * @param appState true if app is in foreground, false otherwise.
     */
    public void onStateChanged(boolean appState) {}

    /**
     * Updates state and notifies listener on state change.
     */
    public final void setForeground(boolean foreground) {
        // Unchanged values are dropped, so listeners see only real transitions.
        if (this.foreground != foreground) {
            this.foreground = foreground;
            if (registered) {
                // Dispatch to subclasses before notifying the listener
                onStateChanged(foreground);
                if (this.listener != null) {
                    this.listener.onForegroundChanged(foreground);
                }
            }
        }
    }

    /**
     * Starts monitoring the app state. Notifies application of whether it was in the foreground.
     */
    public void start() {
        // Start reports the initial state to onStateChanged but not to the listener.
        this.registered = true;
        this.foreground = computeForeground();
        onStateChanged(this.foreground);
    }

    /**
     * Stops monitoring the app state.
     */
    public void stop() {
        // Clears the listener; a later start needs setListener again to resume listener
        // notification.
        this.registered = false;
        this.listener = null;
    }

    /**
     * Determines foreground state. An app is considered to be in the foreground if its ProcessInfo
     * says it is, or if any associated Activity window has focus.
     *
     * @return true if in the foreground, false otherwise.
     */
    public final boolean computeForeground() {
        // Process importance alone can miss cases, so window focus from hasFocus is also accepted.
        boolean isInForeground = getProcessInfo().importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        return isInForeground || hasFocus();
    }

    /**
     * @return RunningAppProcessInfo describing the current application process
     */
    @VisibleForTesting
    public ActivityManager.RunningAppProcessInfo getProcessInfo() {
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
        return appProcessInfo;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Do nothing
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Any started activity means foreground without querying process state.
        setForeground(true);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Stopping one activity does not imply background; the state is recomputed because another
        // activity may still be visible.
        setForeground(computeForeground());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Do nothing
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Do nothing
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Do nothing
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Do nothing
    }

    /**
     * Interface definition for a callback to be invoked when App state changes.
     */
    public interface ForegroundListener {

        /**
         * Called when the foreground state has changed, i.e. via
         * Activity.onStart/onStop.
         *
         * @param isForeground true if the app is in the foreground
         */
        void onForegroundChanged(boolean isForeground);
    }

}
