/*
 * Checks the Games page of the main screen: the WebView that GameWebFragment puts into its root
 * layout, the bottom-navigation badge tied to a saved flag, and the page's cleanup when the
 * activity is destroyed. It also checks how the page's WebViewClient and download listener route
 * URLs. The helpers pull the binding, the third navigation item and the fragment out of a
 * MainTabActivity. open builds the request that shouldOverrideUrlLoading receives. The client
 * registered on the WebView and a freshly built FixWebViewClient get the same URL cases, so the
 * two must behave alike.
 */
package app.home

import app.ads.TestPbApplication
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import app.databinding.MainTabBinding
import app.layout.AppWebView
import app.splash.MainTabActivity
import app.util.PrefsHelper
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import i.dr.z.p.s.a.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The Games tab of the main screen: its page in a WebView (Robolectric's WebView fetches nothing) and where its links go. */
@RunWith(RobolectricTestRunner::class)
@Config(application = app.ads.TestPbApplication::class)
class GameWebFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A phone with shared storage that the app may use (MainTabActivity checks it at start). */
    @org.junit.Before
    fun storage() = TestPbApplication.allowSharedStorage()

    /**
     * The activity's content view holds the data-bound root as its first child, and that child
     * carries the MainTabBinding.
     */
    private fun tabs(main: MainTabActivity) =
        DataBindingUtil.getBinding<MainTabBinding>(main.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    /**
     * The navigation view's first child is the menu view, and that view's child 2 is the Games
     * item. The item's last child is the badge the test watches.
     */
    private fun gameItem(main: MainTabActivity) =
        (tabs(main).navigationView.getChildAt(0) as BottomNavigationMenuView).getChildAt(2) as BottomNavigationItemView

    private fun game(main: MainTabActivity) = main.supportFragmentManager.fragments.filterIsInstance<GameWebFragment>().single()

    /**
     * A top-level GET with a user gesture, no redirect and no headers, so the cases below differ
     * only by their URL.
     */
    private fun open(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun gamesTabLoadsTheGamePageAndItsBadgeGoesForGood() {
        val controller: ActivityController<MainTabActivity> = Robolectric.buildActivity(MainTabActivity::class.java).setup()
        val main = controller.get()
        // The child count while the badge is still attached. After the tab is opened, the last of
        // these children is the badge, and a new activity should have one child fewer.
        val items = gameItem(main).childCount
        tabs(main).navigationView.selectedItemId = R.id.navigation_game
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, tabs(main).viewPager.currentItem)

        // The fragment adds the web view as the first child of mRootFl. The shadow records the URL
        // the view was asked to load, even though nothing is fetched.
        val web = game(main).dataBinding.mRootFl.getChildAt(0) as AppWebView
        assertEquals("https://www.arcade.example", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled && web.settings.domStorageEnabled)
        // The red badge on the item is hidden, and a later start does not add it again.
        assertEquals(android.view.View.GONE, gameItem(main).getChildAt(items - 1).visibility)
        // This saved flag is what keeps a later start from adding the badge again.
        assertTrue(PrefsHelper.getBoolean("isClickGame", false))
        // A second activity reads that flag at start, so its Games item has one child fewer than
        // before.
        val later = Robolectric.buildActivity(MainTabActivity::class.java).setup().get()
        assertEquals(items - 1, gameItem(later).childCount)

        // Leaving the screen blanks and destroys the WebView.
        controller.pause().stop().destroy()
        assertEquals("about:blank", shadowOf(web).lastLoadedUrl)
        assertTrue(shadowOf(web).wasDestroyCalled())
    }

    @Test
    fun storeLinksAndDeepLinksLeaveThePageWebLinksStayAndDownloadsGoToAViewer() {
        val main = Robolectric.buildActivity(MainTabActivity::class.java).setup().get()
        tabs(main).navigationView.selectedItemId = R.id.navigation_game
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = game(main)
        val web = fragment.dataBinding.mRootFl.getChildAt(0) as WebView
        // Clears intents from setup, so each assertion sees only what the client under test
        // started.
        while (shadowOf(app).nextStartedActivity != null) continue
        // An installed game app that opens its own links.
        val gameApp = ComponentName("com.example.game", "com.example.game.Play")
        // The activity plus a VIEW filter on the arcadegame scheme make that scheme resolvable,
        // which is the deep-link case checked below.
        shadowOf(app.packageManager).addActivityIfNotPresent(gameApp).exported = true
        shadowOf(app.packageManager).addIntentFilterForActivity(gameApp,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("arcadegame") })

        // Both clients run the same cases. Each started intent is consumed by its assertion, so
        // the next case begins with an empty queue.
        val clients: List<WebViewClient> = listOf(shadowOf(web).webViewClient, fragment.FixWebViewClient())
        for (client in clients) {
            // true means the WebView does not load the URL itself; a store link is handed on as a
            // view intent.
            assertTrue(client.shouldOverrideUrlLoading(web, open("market://details?id=com.example.game")))
            assertEquals("market://details?id=com.example.game", shadowOf(app).nextStartedActivity.dataString)
            assertTrue(client.shouldOverrideUrlLoading(web, open("https://play.google.com/store/apps/details?id=x")))
            assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)

            // A page on the game site returns false, so the WebView navigates there itself and
            // nothing is started.
            assertFalse(client.shouldOverrideUrlLoading(web, open("https://www.arcade.example/game/1")))
            assertNull(shadowOf(app).nextStartedActivity)

            assertTrue(client.shouldOverrideUrlLoading(web, open("arcadegame://level/2")))
            assertEquals("arcadegame://level/2", shadowOf(app).nextStartedActivity.dataString)
            // A link no app opens is blocked and starts nothing.
            assertTrue(client.shouldOverrideUrlLoading(web, open("nothing://here")))
            assertNull(shadowOf(app).nextStartedActivity)
        }

        // The arguments are URL, user agent, content disposition, MIME type and length. Only the
        // URL is given here; the rest are empty strings and 0.
        shadowOf(web).downloadListener.onDownloadStart("https://www.arcade.example/app.apk", "", "", "", 0)
        val download = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, download.action)
        assertEquals("https://www.arcade.example/app.apk", download.dataString)
        // A download that no installed app can view starts nothing.
        shadowOf(app).checkActivities(true)
        shadowOf(web).downloadListener.onDownloadStart("https://www.arcade.example/other.apk", "", "", "", 0)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
