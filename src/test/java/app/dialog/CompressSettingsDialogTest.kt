/*
 * Shows CompressSettingsDialog in a FragmentActivity and taps its views by id. A listener records
 * each callback as text, such as "all 3". One test picks a level and applies it to all, then
 * expects the dialog to be dismissed. The other applies the opening level to the current photo
 * only.
 */
package app.dialog

import androidx.fragment.app.FragmentActivity
import i.dr.z.p.s.a.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CompressSettingsDialogTest {
    /**
     * JUnit creates a new test instance for each test method, so this list starts empty in both
     * tests.
     */
    private val applied = mutableListOf<String>()

    private fun show(level: Int): Pair<FragmentActivity, CompressSettingsDialog> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = CompressSettingsDialog.newInstance(level)
        dialog.setOnSettingsChangeListener(object : CompressSettingsDialog.OnSettingsChangeListener {
            override fun onSettingsApplyCurrent(level: Int) { applied.add("current $level") }
            override fun onSettingsApplyAll(level: Int) { applied.add("all $level") }
        })
        dialog.show(activity.supportFragmentManager, "settings")
        // Runs the fragment transaction queued by show(), so that rootView exists before any
        // click.
        ShadowLooper.idleMainLooper()
        return activity to dialog
    }

    private fun click(dialog: CompressSettingsDialog, id: Int) =
        dialog.rootView.findViewById<android.view.View>(id)!!.performClick()

    @Test
    fun chosenLevelIsAppliedToAllAndTheDialogCloses() {
        val (activity, dialog) = show(2)
        click(dialog, R.id.mDcsConfigFourLl)
        click(dialog, R.id.mDcsAllBt)
        ShadowLooper.idleMainLooper()
        // The dialog opened at level 2, and tapping the mDcsConfigFourLl row changes that to level
        // 3, which the apply-all callback receives.
        assertEquals(listOf("all 3"), applied)
        // A dismissed dialog is removed from the fragment manager, so its tag no longer finds it.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("settings") == null)
    }

    @Test
    fun openingLevelIsKeptWhenOnlyTheCurrentPhotoIsApplied() {
        val (_, dialog) = show(0)
        click(dialog, R.id.mDcsCurrentBt)
        assertEquals(listOf("current 0"), applied)
    }
}
