/*
 * Drives the fourth page of the main screen's view pager through MainTabActivity and checks what
 * its rows start. Each test opens the page with openMeTab. That helper selects the bottom
 * navigation item, runs queued main-thread work so the pager settles, and then empties the
 * started-activity queue, so later nextStartedActivity calls see only the click under test. The
 * first test stores a freed byte count in the app's shared preferences before the screen is built.
 * The second test leaves the package manager empty, or makes it refuse unregistered activities, to
 * reach the error toasts.
 */
package app.home

import app.ads.TestPbApplication
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ads.PbApplication
import app.databinding.FeedActionsBinding
import app.databinding.MainTabBinding
import app.splash.MainTabActivity
import i.dr.z.p.s.a.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The Me tab of the main screen: the freed total and the intents its four rows start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = app.ads.TestPbApplication::class)
class CleanResultFragmentTest {
    /**
     * A getter rather than a stored value, so each read goes to Robolectric's current application,
     * which is a fresh one for every test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** A phone with shared storage that the app may use (MainTabActivity checks it at start). */
    @org.junit.Before
    fun storage() = TestPbApplication.allowSharedStorage()

    /**
     * Returns the activity with the Me page's binding. Page index 3 is asserted here, so a
     * reordered pager fails at this point instead of at a click.
     */
    private fun openMeTab(): Pair<MainTabActivity, FeedActionsBinding> {
        val main = Robolectric.buildActivity(MainTabActivity::class.java).setup().get()
        val tabs = DataBindingUtil.getBinding<MainTabBinding>(main.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        tabs.navigationView.selectedItemId = R.id.navigation_me
        // Runs queued main-thread work, so the pager change and the fragment attach have happened
        // before they are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, tabs.viewPager.currentItem)
        // single() fails if the page was never created or was created twice.
        val me = main.supportFragmentManager.fragments.filterIsInstance<CleanResultFragment>().single()
        // Empties the queue of activities started during setup. Otherwise the first
        // nextStartedActivity in a test would return one of those instead of the row's intent.
        while (shadowOf(app).nextStartedActivity != null) continue
        return main to DataBindingUtil.getBinding(me.requireView())!!
    }

    @Test
    fun meTabShowsTheFreedTotalAndItsRowsOpenFeedbackShareRateAndPrivacy() {
        // 5 × 1024 × 1024 = 5,242,880 bytes, which the page shows as 5.0 MB. commit rather than
        // apply, so the value is written before the activity reads it.
        PbApplication.instance.sp.edit().putLong("delete_size", 5L * 1024 * 1024).commit()
        val (_, me) = openMeTab()
        assertTrue(me.sizeText.isShown)
        // Spaces and a decimal comma are removed, so the check also holds under locales that
        // format the number as "5,0 MB".
        assertEquals("5.0MB", me.sizeText.text.toString().replace(" ", "").replace(",", "."))

        me.feedLayout.performClick()
        // The started intent wraps the real send intent in EXTRA_INTENT, as a chooser does, so the
        // assertions unwrap it first.
        val feed = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, feed.action)
        // Setting the package limits the send to a single mail app.
        assertEquals("com.google.android.gm", feed.`package`)
        assertEquals(listOf("feedback@mail.example"), feed.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())

        me.shareLayout.performClick()
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://play.google.com/store/apps/details?id=" + app.packageName))

        me.likeLayout.performClick()
        val rate = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, rate.dataString)

        // A browser on the phone opens the privacy page.
        val browser = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://privacy.example/policy"))
        // Registers a resolver for exactly this view intent, so the fragment finds an app for the
        // privacy link. Without it the click would take the toast path checked in the second test.
        shadowOf(app.packageManager).addResolveInfoForIntent(browser, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "browser.Main" }
        })
        assertTrue(me.privacyText.isShown && me.privacyText.text.isNotEmpty())
        me.privacyLayout.performClick()
        assertEquals("https://privacy.example/policy", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun withoutAnAppForARowTheUserGetsAMessageInsteadOfACrash() {
        val (_, me) = openMeTab()
        // No browser is registered in this test, so the privacy row cannot start anything and
        // shows its message instead.
        me.privacyLayout.performClick()
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("No application found on device to open view!", ShadowToast.getTextOfLatestToast())

        // From here on Robolectric throws when an intent has no registered activity, which drives
        // the store and feedback rows into their error toasts.
        shadowOf(app).checkActivities(true)
        me.likeLayout.performClick()
        assertEquals("Jump app store error, try again later.", ShadowToast.getTextOfLatestToast())
        me.feedLayout.performClick()
        assertEquals("Send feedback error, try again later.", ShadowToast.getTextOfLatestToast())
    }
}
