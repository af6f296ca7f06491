/*
 * Builds a folder tree on mounted external storage and runs the empty-folder cleaner. Old and
 * Photos/2019/empty are leaves with no entries. Docs holds a file, and Photos and Photos/2019 each
 * hold a folder, so only the two leaves count. Select-all enables cleanup, the end page deletes
 * both leaves but keeps Photos/2019, and the result reports two folders. With no empty folder, the
 * list page moves straight to the result with the empty message.
 */
package app.splash

import android.content.Intent
import android.os.Environment
import ads2.ScanCache
import app.databinding.ItemListBinding
import app.databinding.ScanListBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = app.ads.TestPbApplication::class)
class EmptyFolderTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        ScanCache.clearEmptyFoldersData()
    }

    @Test
    fun emptyFoldersAreTheLeavesWithoutEntriesAndAreDeletedWhenPicked() {
        // The storage is marked mounted before the tree the scan reads is built.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val root = Environment.getExternalStorageDirectory()
        val empty = File(root, "Old").apply { mkdirs() }
        val nested = File(root, "Photos/2019/empty").apply { mkdirs() }
        val full = File(root, "Docs").apply { mkdirs() }
        File(full, "a.txt").writeText("x")

        val list = Screens.start(Screens.follow(Intent(app, EmptyFolderLoadingActivity::class.java), "EmptyFolderActivity"))
        val page = list.binding<ScanListBinding>()
        // The scan text changes when the scan ends, so waiting for it keeps the counts from being
        // read mid-scan.
        Screens.waitFor { page.scanText.text.startsWith("Primo") }
        assertEquals("2", page.countText.text.toString())
        // Nothing is picked until select-all.
        assertFalse(page.bottomButton.isEnabled)
        // Select-all picks every listed folder, so the picked count equals the 2 found.
        page.selectImage.performClick()
        assertEquals("2", page.count2Text.text.toString())
        page.bottomButton.performClick()

        val end = Screens.next(list)!!
        assertEquals("page_empty_folder_list", end.getStringExtra("form"))
        val result = Screens.next(Screens.start(end))!!
        assertFalse(empty.exists() || nested.exists())
        // Photos/2019 has just been emptied but was not listed, so it stays.
        assertTrue(nested.parentFile!!.exists() && full.exists())
        assertEquals("2 empty folders cleaned.", Screens.start(result).binding<ItemListBinding>().tvMsg.text.toString())
    }

    @Test
    fun withNoEmptyFolderTheScanGoesStraightToTheResult() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        File(Environment.getExternalStorageDirectory(), "Docs").apply { mkdirs(); File(this, "a.txt").writeText("x") }
        // A loose file at the root and a folder holding a file leave no folder empty.
        File(Environment.getExternalStorageDirectory(), "b.txt").writeText("x")
        val list = Screens.start(Screens.follow(Intent(app, EmptyFolderLoadingActivity::class.java), "EmptyFolderActivity"))
        val result = Screens.follow(Screens.next(list)!!, "CommonResultActivity")
        assertEquals(app.getString(i.dr.z.p.s.a.R.string.des_do_empty_folder_empty),
            Screens.start(result).binding<ItemListBinding>().tvMsg.text.toString())
    }
}
