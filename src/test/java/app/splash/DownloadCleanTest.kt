/*
 * Writes two real files in the public Downloads folder, a 3 MB movie in a subfolder and a 2 KB
 * PDF, and runs the download cleaner from SplashActivity. The summary counts both files but shows
 * 3.0MB, since 3 MB + 2 KB is about 3.002 MB. The button stays disabled until row 0, the movie, is
 * picked. Cleanup then deletes only that file and reports its size. The scan cache is cleared
 * after each test.
 */
package app.splash

import android.content.Intent
import android.os.Environment
import ads2.ScanCache
import app.databinding.DownloadFolderBinding
import app.databinding.ItemListBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = app.ads.TestPbApplication::class)
class DownloadCleanTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        ScanCache.clearAllFilesData()
    }

    @Test
    fun downloadCleanerListsTheFolderDeletesThePickedFileAndShowsTheSize() {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        // 3 shl 20 is 3,145,728 bytes, exactly 3 MB. The parent folder is made first because
        // writeBytes does not create it.
        val movie = File(downloads, "old/movie.mp4").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(3 shl 20)) }
        val doc = File(downloads, "doc.pdf").apply { writeBytes(ByteArray(2048)) }

        val list = Screens.start(Screens.follow(Intent(app, SplashActivity::class.java), "CleanListActivity"))
        val page = list.binding<DownloadFolderBinding>()
        Screens.waitFor { page.scanTipsText.text.startsWith("Scan is done") }
        assertEquals("Scan is done, 2 files, 3.0MB", page.scanTipsText.text.toString())
        // Nothing is picked yet.
        assertFalse(page.bottomButton.isEnabled)
        page.folderList.clickRow(0)
        assertEquals("CLEANUP(3.0MB)", page.bottomButton.text.toString())
        page.bottomButton.performClick()

        val delete = Screens.next(list)!!
        assertEquals("page_download_folder_list", delete.getStringExtra("form"))
        // Starting the delete screen performs the delete, and its next intent is the result page.
        val result = Screens.next(Screens.start(delete))!!
        assertFalse(movie.exists())
        assertTrue(doc.exists())
        assertEquals("3.0MB cleaned", Screens.start(result).binding<ItemListBinding>().tvMsg.text.toString())
    }
}
