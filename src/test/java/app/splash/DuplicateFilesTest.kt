/*
 * Seeds SqlMediaStore with three 2 KB copies of cv.pdf, one unique 2 KB PDF and two 1 KB copies of
 * p.jpg, each with its own modified time. Files that share a name count as duplicates. The summary
 * counts those five, 3 × 2 KB + 2 × 1 KB = 8.0KB, and leaves the unique PDF out. Cleanup comes
 * with the oldest copy of each name already picked, 2 KB + 1 KB = 3.0KB. Deleting keeps the newer
 * copies and the unique file.
 */
package app.splash

import android.content.Intent
import android.os.Environment
import ads2.ScanCache
import app.databinding.AdScanListBinding
import app.databinding.ItemListBinding
import app.splash.SqlMediaStore.Companion.add
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = app.ads.TestPbApplication::class)
class DuplicateFilesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        ScanCache.clearAllFilesData()
    }

    @Test
    fun duplicateCleanerDeletesTheOldestCopyOfEachNameAndKeepsTheRest() {
        val root = Environment.getExternalStorageDirectory()
        val store = SqlMediaStore.install()
        // modified sets each copy's age, and within a name the lowest value is the copy picked for
        // deletion.
        val oldest = store.add(root, "a/cv.pdf", 2048, modified = 100)
        val middle = store.add(root, "b/cv.pdf", 2048, modified = 200)
        val newest = store.add(root, "c/cv.pdf", 2048, modified = 300)
        val unique = store.add(root, "d/other.pdf", 2048, modified = 400)
        val olderPhoto = store.add(root, "DCIM/p.jpg", 1024, modified = 500)
        val photo = store.add(root, "Pictures/p.jpg", 1024, modified = 600)

        val list = Screens.start(Screens.follow(Intent(app, DuplicateScanActivity::class.java), "DuplicateFilesActivity"))
        val page = list.binding<AdScanListBinding>()
        Screens.waitFor { page.scanTipsTv.text.startsWith("Scan is done") }
        assertEquals("Scan is done, 5 files, 8.0KB", page.scanTipsTv.text.toString())
        // No row is clicked, yet the button already shows the size of the two oldest copies.
        assertEquals("CLEANUP(3.0KB)", page.bottomBt.text.toString())
        page.bottomBt.performClick()

        val delete = Screens.next(list)!!
        assertEquals("page_duplicate_files_list", delete.getStringExtra("form"))
        val result = Screens.next(Screens.start(delete))!!
        assertFalse(oldest.exists() || olderPhoto.exists())
        assertTrue(middle.exists() && newest.exists() && unique.exists() && photo.exists())
        assertEquals("3.0KB cleaned", Screens.start(result).binding<ItemListBinding>().tvMsg.text.toString())
    }
}
