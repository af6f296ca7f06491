/*
 * Checks the big-file cleaner against files registered in SqlMediaStore under external storage.
 * Only entries over 10 MB whose file still exists are counted. The 11 and 12 MB files make 23.0MB,
 * the 10 MB file sits exactly at the limit and is left out, and the 20 MB entry has no file. With
 * the largest first, row 1 is the 11 MB file, so cleanup deletes only that file. The scan cache is
 * cleared after each test so the next test scans afresh.
 */
package app.splash

import android.content.Intent
import android.os.Environment
import ads2.ScanCache
import app.databinding.CleanListBackBaseBinding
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
class BigFileCleanTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        ScanCache.clearAllFilesData()
    }

    @Test
    fun onlyFilesOverTenMegabytesAreListedLargestFirstAndThePickedOneIsDeleted() {
        val root = Environment.getExternalStorageDirectory()
        val store = SqlMediaStore.install()
        val big = store.add(root, "Movies/big.mkv", 11 shl 20)
        val bigger = store.add(root, "Download/bigger.zip", 12 shl 20)
        val tenMb = store.add(root, "Download/ten.zip", 10 shl 20)
        // The store keeps the row but the file is gone, so the scan must skip this entry.
        store.add(root, "Download/gone.zip", 20 shl 20).delete()

        val list = Screens.start(Screens.follow(Intent(app, JunkScanActivity::class.java), "BigFileCleanActivity"))
        val page = list.binding<CleanListBackBaseBinding>()
        Screens.waitFor { page.msgText.text.startsWith("Scan is done") }
        assertEquals("Scan is done, 2 files, 23.0MB", page.msgText.text.toString())
        // Rows run from largest to smallest: 12 MB at index 0, 11 MB at index 1.
        page.listView.clickRow(1)
        assertEquals("CLEANUP(11.0MB)", page.cleanText.text.toString())
        page.cleanLayout.performClick()

        val delete = Screens.next(list)!!
        assertEquals("page_big_file_clean_list", delete.getStringExtra("form"))
        // Starting the delete screen performs the delete, and its next intent is the result page.
        val result = Screens.next(Screens.start(delete))!!
        assertFalse(big.exists())
        assertTrue(bigger.exists() && tenMb.exists())
        assertEquals("11.0MB cleaned", Screens.start(result).binding<ItemListBinding>().tvMsg.text.toString())
    }
}
