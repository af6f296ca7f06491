/*
 * Singleton that records when the app last came to the foreground and pushes that time to focused
 * ad sessions. start registers an AppStateMonitor for lifecycle callbacks and subscribes to it.
 * Each change from background to foreground stamps the clock and publishes a copy of that time.
 */
package app.visibility;

import android.content.Context;

import androidx.annotation.NonNull;

import session.AdSession;
import time.Clock;

import java.util.Date;

public class VisibilityTracker implements AppStateMonitor.ForegroundListener {

    public static VisibilityTracker instance = new VisibilityTracker(new AppStateMonitor());
    public Clock clock = new Clock();
    public Date lastVisibleTime;
    public boolean foreground;
    public AppStateMonitor monitor;
    public boolean started;

    public VisibilityTracker(AppStateMonitor monitor) {
        this.monitor = monitor;
    }

    public static VisibilityTracker getInstance() {
        return instance;
    }

    @Override
    public void onForegroundChanged(boolean isForeground) {
        // Only the false-to-true edge updates the time, so repeated foreground reports do not move
        // it.
        if (!this.foreground && isForeground)
            updateLastVisibleTime();
        this.foreground = isForeground;
    }

    public void start(@NonNull Context context) {
        // Guarded so that repeated calls do not register the lifecycle callbacks twice.
        if (!this.started) {
            this.monitor.register(context);
            this.monitor.setListener(this);
            this.monitor.start();
            // Read after monitor.start, which does not call the listener, so an app that is
            // already in the foreground gets no visible time until its next change.
            this.foreground = this.monitor.isForeground();
            this.started = true;
        }
    }

    public Date getLastVisibleTime() {
        // Returns a clone so callers cannot change the stored Date; it is null before the first
        // foreground change.
        return lastVisibleTime != null ? (Date) lastVisibleTime.clone() : null;
    }

    public final void notifySessions() {
        if (started && lastVisibleTime != null) {
            for (AdSession session : SessionRegistry.getInstance().getFocusedSessions()) {
                session.getStatePublisher().publishLastVisibleTime(getLastVisibleTime());
            }
        }
    }

    public void updateLastVisibleTime() {
        Date time = this.clock.now();
        // Only a strictly later time replaces the stored one, so a clock that repeats or goes back
        // sends nothing.
        if (this.lastVisibleTime == null || time.after(lastVisibleTime)) {
            this.lastVisibleTime = time;
            notifySessions();
        }
    }

}
