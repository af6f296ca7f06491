/*
 * Builds the main screen with Robolectric, advances the main looper by five seconds and counts the
 * exact log lines the update check writes, then checks that no screen was started for a result and
 * the activity was not finishing. The log is cleared first so only this test's lines are counted.
 */
package app.splash

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * The in-app update check of the main screen (Play app-update). Play's update service answers only
 * where the Play Store app, signed by Google, is installed; without it the check fails and the
 * main screen carries on, as it does when no update is available.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app.ads.TestPbApplication::class)
class UpdateCheckTest {
    /**
     * Counts entries of every tag whose message equals the text exactly.
     */
    private fun logged(text: String) = ShadowLog.getLogs().count { it.msg == text }

    @Test
    fun mainScreenAsksPlayForAnUpdateOnceAndCarriesOnWithoutOne() {
        // Earlier tests leave their lines in the shared log, which would spoil the exact counts.
        ShadowLog.clear()
        // Gives the emulated external storage a directory before the screen is built.
        ShadowEnvironment.addExternalDir("emulated/0")
        val main = Robolectric.buildActivity(MainTabActivity::class.java).setup()
        // Five seconds of clock passes the timer with room to spare and shows the check does not
        // repeat within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Once, when the main screen's 2 s timer ends.
        assertEquals(1, logged("GU start check..."))
        assertEquals(1, logged("GU request update info failed!"))
        // No update flow was started; the user stays on the main screen.
        assertNull(shadowOf(main.get()).nextStartedActivityForResult)
        assertFalse(main.get().isFinishing)
    }
}
