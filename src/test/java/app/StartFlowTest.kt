/*
 * Runs the app's start twice in one process with Robolectric. The launcher is found through the
 * manifest, and each started activity of the app is then built with its own intent. `act` plays
 * the user on the consent screen. The first run, with all-files access not yet granted, goes
 * through consent, the storage dialog and the permission prompt to the main screen, and the second
 * run goes straight there because the first run's stored state remains. Every screen is drawn to a
 * PNG as it is reached.
 */
package app

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.Process
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.databinding.HomeFunctionsBinding
import app.dialog.ExitDialog
import app.home.HomeTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

/**
 * The start, run the way Android runs the app: the Application from the manifest, then the launcher
 * activity from the manifest's launcher intent, following every screen it starts while the main
 * looper runs. Each screen reached is printed and drawn to target/screens/ (README: the start command).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(application = app.ads.TestPbApplication::class)
class StartFlowTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Permission requests and activities already handled, so that `act` answers each of them only
     * once.
     */
    private val answered = HashSet<Any>()

    @Test
    fun firstRunGoesThroughConsentAndLaterRunsStraightToTheMainScreen() {
        // The @Config application replaces PbApplication with its subclass, so this check holds.
        assertTrue(app is app.ads.PbApplication)
        // A phone with shared storage, where the new app has no all-files access yet.
        ShadowEnvironment.addExternalDir("emulated/0")
        // MODE_DEFAULT means all-files access has not been decided, which leads the consent screen
        // to ask for it.
        allFilesAccess(AppOpsManager.MODE_DEFAULT)
        val first = start("first")
        assertEquals(listOf("LaunchActivity", "AuthActivity", "LaunchActivity", "FirstScanAnimActivity", "MainTabActivity"),
            first.map { it.javaClass.simpleName })
        // Nothing is reset between the two runs, and what the first run stored sends the launch
        // page straight to the main screen.
        val later = start("later")
        assertEquals(listOf("LaunchActivity", "MainTabActivity"), later.map { it.javaClass.simpleName })

        // The main screen shows the Home tab with its tiles.
        val main = later.last() as FragmentActivity
        // `single` fails if the main screen holds no Home tab fragment, or more than one.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeTabFragment>().single()
        val tiles = DataBindingUtil.getBinding<HomeFunctionsBinding>(home.requireView())!!
        for (title in listOf(tiles.largeFileTitle, tiles.photoAllTitle, tiles.menuBatteryTitle, tiles.menuCpuTempTitle)) {
            assertTrue(title.isShown && title.text.isNotEmpty())
        }
        // Back on the main screen offers the exit dialog instead of leaving.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is looked up by its class name, which is the tag it is shown under.
        val exit = main.supportFragmentManager.findFragmentByTag(ExitDialog::class.java.name) as DialogFragment?
        assertNotNull(exit)
        assertTrue(exit!!.dialog!!.isShowing && !main.isFinishing)
        shoot(exit.dialog!!.window!!.decorView, "later-3-ExitDialog")
    }

    /** Launches the manifest's launcher and follows each started activity up to the main screen. */
    private fun start(run: String): List<Activity> {
        // `single` requires exactly one launcher activity in the manifest.
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0)
            .single().activityInfo.name
        var intent: Intent? = Intent(Intent.ACTION_MAIN).setClassName(app, launcher)
        val screens = ArrayList<Activity>()
        // The eight-screen cap ends a run whose screens keep starting one another.
        while (intent != null && screens.size < 8) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            // Building with the started intent passes its extras on to the next screen.
            val controller = Robolectric.buildActivity(cls, intent).setup()
            val activity = controller.get()
            println("screen: ${cls.name}")
            screens += activity
            // The idle runs posted work, so the drawing shows the settled screen.
            shadowOf(Looper.getMainLooper()).idle()
            shoot(activity.window.decorView, "$run-${screens.size}-${cls.simpleName}")
            if (cls.simpleName == "MainTabActivity") break
            intent = null
            // Each screen gets up to 300 steps of 100 ms, 30 seconds of looper time, to start the
            // next one; `act` runs before every step.
            for (step in 0 until 300) {
                intent = next(activity)
                if (intent != null) break
                act(controller)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }
        return screens
    }

    /** The next screen of this app that the activity started (the system's own pages are left aside). */
    private fun next(activity: Activity): Intent? {
        while (true) {
            // Application-level starts are checked first, then the activity's own; intents for
            // other packages, such as the system settings pages, are drained and skipped.
            val intent = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity ?: return null
            if (intent.component?.packageName == app.packageName) return intent
        }
    }

    /**
     * What a user does on a screen that waits for them, on the consent page: Start, then the app's own
     * storage dialog's "grant" (the system's all-files page grants it), then the system's notification prompt.
     */
    private fun act(controller: ActivityController<Activity>) {
        val activity = controller.get()
        // Only the consent screen needs a user; on other screens the loop just waits.
        if (activity.javaClass.simpleName != "AuthActivity") return
        val dialog = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()
        // A permission request is returned only the first time it is seen, because `add` fails for
        // a request already answered.
        val asked = shadowOf(activity).lastRequestedPermission?.takeIf { answered.add(it) }
        when {
            // The branch order matters: an open dialog comes first, then an unanswered permission
            // request, and Start is clicked only on the first visit.
            dialog != null -> {
                shoot(dialog.dialog!!.window!!.decorView, "first-2-StoragePermissionDialog")
                // The dialog's cancel button must show the platform's "Cancel" text.
                assertEquals(app.getString(android.R.string.cancel), dialog.requireView().findViewById<android.widget.TextView>(i.dr.z.p.s.a.R.id.tvCancel)!!.text.toString())
                dialog.requireView().findViewById<View>(i.dr.z.p.s.a.R.id.tvSetting)!!.performClick()
                // The system's all-files page (with the app's guide over it) opens; the user allows and comes back.
                while (shadowOf(app).nextStartedActivity != null || shadowOf(activity).nextStartedActivity != null) continue
                allFilesAccess(AppOpsManager.MODE_ALLOWED)
                // The pause-to-resume round trip stands for the user returning, so the screen
                // checks access again.
                controller.pause().stop().restart().resume()
            }
            asked != null -> {
                // Both the shadow grant and the result callback are needed: the first sets the
                // permission state, the second runs the activity's answer handling.
                shadowOf(app).grantPermissions(*asked.requestedPermissions)
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            }
            // `add` is true only on the activity's first pass, so Start is clicked once.
            answered.add(activity) -> {
                // The consent page's links show their words.
                for (link in listOf(i.dr.z.p.s.a.R.id.tvPbsrivacy, i.dr.z.p.s.a.R.id.tvTerms)) {
                    assertTrue(activity.findViewById<android.widget.TextView>(link)!!.run { isShown && text.isNotEmpty() })
                }
                activity.findViewById<View>(i.dr.z.p.s.a.R.id.btnStart)!!.performClick()
            }
        }
    }

    /**
     * Sets the MANAGE_EXTERNAL_STORAGE app op for this app's uid and package, which is where
     * all-files access is read from.
     */
    private fun allFilesAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, mode)

    private fun shoot(decor: View, name: String) {
        // Sizes are raised to at least 1 because Bitmap.createBitmap throws for a zero width or
        // height, as a view that was never laid out would have.
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The directory is relative to the working directory, and shots with the same name
        // overwrite each other.
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
