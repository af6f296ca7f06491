package app.visibility;

import android.annotation.SuppressLint;
import android.view.View;

import session.AdSession;

/**
 * Monitors foreground/background transitions in the Application by looking at the root view's
 * window focus.
 * <p>
 * If ANY hierarchy traversal root has window focus, all sessions are notified of
 * the app state to be in the foreground; when ALL hierarchy traversal roots have no
 * window focus, then all sessions are notified of a background state.
 */
public class WindowFocusMonitor extends AppStateMonitor {

    /**
     * Holds no Context field itself; the suppression covers the static singleton.
     */
    @SuppressLint("StaticFieldLeak")
    public static WindowFocusMonitor instance = new WindowFocusMonitor();

    public static WindowFocusMonitor getInstance() {
        return instance;
    }

    /**
     * Pushes app state to every registered session, not only focused ones.
     */
    @Override
    public void onStateChanged(boolean appState) {
        // Notify all sessions of the updated app state
        for (AdSession session : SessionRegistry.getInstance().getSessions()) {
            session.getStatePublisher().publishAppState(appState);
        }
    }

    /**
     * Returns true if any of the hierarchy view roots have window focus.
     *
     * @return true if any of the view roots have window focus.
     */
    @Override
    public boolean hasFocus() {
        // Only focused sessions are checked; with none focused this always returns false.
        for (AdSession session : SessionRegistry.getInstance().getFocusedSessions()) {
            View rootView = session.getRootView();
            if (rootView != null && rootView.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }

}
