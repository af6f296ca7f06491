/*
 * Exercises viewability tracking through the shared SessionRegistry singleton: a focused session
 * receives its view's size, loses it when the view is gone after one measurement interval, and
 * receives the stream volume after a settings change. MeasurementController runs only while some
 * registered session is focused, and foreground changes reach only sessions still registered.
 * VisibilityTracker, given a controllable clock, stamps a visible time only on a move to
 * foreground and never moves it back. The registry outlives each test, so every session is removed
 * afterwards.
 */
package app.visibility;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.Date;

import measurement.MeasurementController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import session.AdSession;
import time.Clock;

@RunWith(RobolectricTestRunner.class)
public class VisibilityTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * A singleton, so sessions left here would carry into the next test.
     */
    final SessionRegistry registry = SessionRegistry.getInstance();

    @After
    public void clear() {
        // Copied to an array first so removing does not change the collection being walked; the
        // focused set is walked too, since a focused session need not still be registered.
        for (AdSession s : registry.getSessions().toArray(new AdSession[0])) registry.removeSession(s);
        for (AdSession s : registry.getFocusedSessions().toArray(new AdSession[0])) registry.removeSession(s);
    }

    @Test
    public void focusedSessionSeesItsViewOnAndOffScreenAndTheVolume() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View ad = new View(activity);
        // The 100 by 50 layout size is what the session reports as width and height.
        root.addView(ad, new FrameLayout.LayoutParams(100, 50));
        activity.setContentView(root);
        AdSession session = new AdSession(ad);
        ViewabilityTracker.getInstance().startTracking(app);

        registry.addSession(session);
        registry.addFocusedSession(session);
        // The measurement is posted to the main looper, so it only runs once idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, session.getStatePublisher().viewState.optInt("width"));
        assertEquals(50, session.getStatePublisher().viewState.optInt("height"));

        ad.setVisibility(View.GONE);
        // One measurement interval later the gone view is read again and its state cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MeasurementController.INTERVAL_MS));
        assertNull(session.getStatePublisher().viewState);

        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        // The change notice on system settings is what makes the tracker read the volume again; at
        // the maximum it reports 1.
        app.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1f, session.getStatePublisher().volume, 0f);
        assertEquals(1f, ViewabilityTracker.getInstance().getVolume(), 0f);

        registry.removeSession(session);
        // Removing the last session stops measuring and drops the last view tree.
        assertFalse(MeasurementController.getInstance().running);
        assertNull(MeasurementController.getInstance().lastTree);
    }

    @Test
    public void measurementRunsOnlyWhileSomeSessionIsFocused() {
        ViewabilityTracker.getInstance().startTracking(app);
        AdSession a = new AdSession(new View(app));
        AdSession b = new AdSession(new View(app));
        registry.addSession(a);
        registry.addFocusedSession(a);
        registry.addFocusedSession(b);
        // a is still registered and focused, so measurement keeps running.
        registry.removeSession(b);
        assertTrue(MeasurementController.getInstance().running);

        WindowFocusMonitor monitor = WindowFocusMonitor.getInstance();
        boolean flipped = !monitor.isForeground();
        monitor.setForeground(flipped); // app state goes to every registered session
        assertEquals(flipped, a.getStatePublisher().foreground);
        // b was removed before the change, so its foreground stays unset.
        assertNull(b.getStatePublisher().foreground);

        registry.removeSession(a);
        assertFalse(MeasurementController.getInstance().running);
    }

    @Test
    public void visibleTimeStampedOnlyWhenAppComesToForeground() {
        // An array, so the anonymous clock reads whatever value the test last put in.
        Date[] now = {new Date(5000)};
        AppStateMonitor monitor = new AppStateMonitor();
        VisibilityTracker tracker = new VisibilityTracker(monitor);
        tracker.clock = new Clock() {
            @Override
            public Date now() {
                return now[0];
            }
        };
        AdSession session = new AdSession(new View(app));
        registry.addSession(session);
        registry.addFocusedSession(session);
        tracker.start(app);
        // Marked background first, so the activity coming up below counts as a move to foreground.
        monitor.setForeground(false);

        // Bringing an activity up stamps the session and the tracker with the clock's 5000.
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(new Date(5000), session.getStatePublisher().lastVisibleTime);
        assertEquals(new Date(5000), tracker.getLastVisibleTime());

        now[0] = new Date(9000);
        tracker.onForegroundChanged(true); // still foreground: no new stamp
        assertEquals(new Date(5000), tracker.getLastVisibleTime());
        now[0] = new Date(1000);
        tracker.onForegroundChanged(false);
        tracker.onForegroundChanged(true); // earlier clock reading is ignored
        // The reading of 1000 is earlier than the stored 5000, so the stamp stays.
        assertEquals(new Date(5000), tracker.getLastVisibleTime());
    }
}
