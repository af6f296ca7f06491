/*
 * Lazily created singleton that links app foreground state and device volume to ad sessions.
 * Volume changes are stored and pushed to each focused session's state publisher, and foreground
 * changes resume or pause MeasurementController. SessionRegistry calls resume when focused
 * sessions appear and pause when they run out. startTracking must run before resume or pause,
 * because both use the SessionController it creates.
 */
package app.visibility;

import android.content.Context;
import android.os.Handler;

import session.AdSession;

import volume.SessionConfig;
import volume.SessionController;
import volume.SessionFactory;
import volume.SessionOptions;
import volume.VolumeListener;

import measurement.MeasurementController;

public class ViewabilityTracker implements AppStateMonitor.ForegroundListener, VolumeListener {

    public static ViewabilityTracker instance;
    public SessionController session;
    public float volume = 0.0f;
    public SessionRegistry registry;
    public final SessionFactory sessionFactory;
    public final SessionConfig sessionConfig;

    public ViewabilityTracker(SessionFactory sessionFactory, SessionConfig sessionConfig) {
        this.sessionFactory = sessionFactory;
        this.sessionConfig = sessionConfig;
    }

    /**
     * Creates the instance on the first call, with a default SessionFactory and SessionConfig.
     */
    public static ViewabilityTracker getInstance() {
        if (instance == null) {
            SessionConfig sessionConfig = new SessionConfig();
            instance = new ViewabilityTracker(new SessionFactory(), sessionConfig);
        }
        return instance;
    }

    /**
     * Resolved on first use and then cached, so later changes to SessionRegistry.instance are not
     * seen here.
     */
    public final SessionRegistry getRegistry() {
        if (registry == null) {
            registry = SessionRegistry.getInstance();
        }
        return registry;
    }

    @Override
    public void onVolumeChanged(float volume) {
        // Stored before publishing, so getVolume already returns the new value to any code the
        // publishers run.
        this.volume = volume;
        for (AdSession session : getRegistry().getFocusedSessions()) {
            session.getStatePublisher().publishVolume(volume);
        }
    }

    @Override
    public void onForegroundChanged(boolean isForeground) {
        if (isForeground){
            MeasurementController.getInstance().resume();
        }else {
            MeasurementController.getInstance().pause();
        }

    }

    public void startTracking(Context context) {
        SessionOptions sessionOptions = this.sessionConfig.createOptions();
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread.
        this.session = this.sessionFactory.create(new Handler(), context, sessionOptions, this);
    }

    /**
     * Returns the last reported volume.
     *
     * @return last reported volume value.
     */
    public float getVolume() {
        return volume;
    }

    public void resume() {
        // Set before start because WindowFocusMonitor.stop in pause clears the listener. start
        // itself only publishes the initial state to sessions; later changes reach
        // onForegroundChanged.
        WindowFocusMonitor.getInstance().setListener(this);
        WindowFocusMonitor.getInstance().start();
        MeasurementController.getInstance().resume();
        this.session.start();
    }

    public void pause() {
        // Calls stop, not pause, on MeasurementController and also stops window focus monitoring
        // and the session controller.
        MeasurementController.getInstance().stop();
        WindowFocusMonitor.getInstance().stop();
        this.session.stop();
    }

}
