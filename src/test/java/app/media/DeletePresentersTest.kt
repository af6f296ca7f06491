/*
 * Feeds FilesDeletePresenter and CleanupPresenter real files in a temporary folder and records
 * every view callback in one list. The IO scheduler is swapped for trampoline, so the work runs on
 * the test thread. Idling the main looper then delivers the callbacks the presenters post there.
 * Each test checks which paths are gone, which remain, and the single callback for each request.
 */
package app.media

import android.app.Activity
import android.os.Looper
import app.contract.DeleteFilesContract
import app.contract.DeleteFoldersAndFilesContract
import app.model.FileItem
import app.model.ScannedFile
import app.model.SelectItem
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DeletePresentersTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).get()
    private val results = ArrayList<Any>()

    @Before
    fun ioOnTestThread() {
        // Trampoline runs IO work at once on the calling thread. reset() restores the real
        // scheduler for other tests.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() = RxJavaPlugins.reset()

    /**
     * Creates a file of the given size, 10 bytes by default, so deleting it has a visible effect.
     */
    private fun file(name: String, bytes: Int = 10) = File(tmp.root, name).apply { writeBytes(ByteArray(bytes)) }

    @Test
    fun scannedFilesAreDeletedByFileOrPathAndRootIsSkipped() {
        val byFile = file("a.log")
        val byPath = file("b.tmp")
        val view = object : DeleteFilesContract.View {
            override fun doDeleteFilesSuccess() { results.add("ok") }
            override fun doDeleteFilesFailed(e: Throwable) { results.add(e) }
        }
        // Three entries: one given by File, one by path only, and the root path. The root must not
        // be deleted and must not turn the result into a failure, since only "ok" is expected.
        FilesDeletePresenter(view).doDeleteFiles(activity, listOf(ScannedFile(file = byFile), ScannedFile(path = byPath.path), ScannedFile(path = "/")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any>("ok"), results)
        assertFalse(byFile.exists() || byPath.exists())
    }

    @Test
    fun onlyEmptyFoldersGoAndDeletedFilesAddUpTheirLengths() {
        val empty = tmp.newFolder("empty")
        val full = tmp.newFolder("full").also { File(it, "keep.txt").writeText("x") }
        val a = file("a.bin", 100)
        val b = file("b.bin", 50)
        val view = object : DeleteFoldersAndFilesContract.View {
            override fun doDeleteEmptyFoldersSuccess() { results.add("folders") }
            override fun doDeleteEmptyFoldersFailed(e: Throwable) { results.add(e) }
            override fun doDeleteFilesSuccess(total: Long) { results.add(total) }
            override fun doDeleteFilesFailed(e: Throwable) { results.add(e) }
        }
        val presenter = CleanupPresenter(view)
        // empty has no children and goes. full holds keep.txt and stays. The root is skipped.
        presenter.doDeleteEmptyFolders(activity, listOf(SelectItem(empty.path), SelectItem(full.path), SelectItem("/")))
        // The reported total adds the lengths of the files deleted, 100 + 50 = 150. The entry with
        // an empty path and length 7 adds nothing to it.
        presenter.doDeleteFiles(activity, listOf(FileItem(a.path, length = 100), FileItem(b.path, length = 50), FileItem("", length = 7)))
        shadowOf(Looper.getMainLooper()).idle()
        // One callback per request, in the order called: the folders first, then the byte total.
        assertEquals(listOf<Any>("folders", 150L), results)
        assertFalse(empty.exists() || a.exists() || b.exists())
        assertTrue(full.exists())
    }
}
