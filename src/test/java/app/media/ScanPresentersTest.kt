/*
 * Checks DuplicateFilesPresenter, which reads file rows from the media store, and
 * FolderScanPresenter, which walks the public Downloads folder on disk. Rows go into
 * FakeMediaProvider by direct inserts carrying the columns the presenter reads. In the expected
 * result, duplicates are files that share a display name and still exist. IO runs on the test
 * thread, and the main looper is idled to deliver the result callbacks.
 */
package app.media

import android.app.Activity
import android.content.ContentValues
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import app.contract.QueryFilesContract
import app.contract.ScanFoldersContract
import app.model.FileItem
import app.model.FolderInfo
import app.model.ScanData
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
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
class ScanPresentersTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).get()

    @Before
    fun ioOnTestThread() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun duplicatesAreExistingFilesSharingANameNewestFirstWithTheOlderOnesPicked() {
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        // Inserts one media-store row with an id, a path, the name taken from that path, a size, a
        // modification time and a text MIME type.
        fun row(id: Long, path: String, size: Long, modified: Long) = activity.contentResolver.insert(MediaStore.Files.getContentUri("external"),
            ContentValues().apply {
                put(MediaStore.Files.FileColumns._ID, id); put(MediaStore.Files.FileColumns.DATA, path)
                put(MediaStore.Files.FileColumns.DISPLAY_NAME, File(path).name); put(MediaStore.Files.FileColumns.SIZE, size)
                put(MediaStore.Files.FileColumns.DATE_MODIFIED, modified); put(MediaStore.Files.FileColumns.MIME_TYPE, "text/plain")
            })
        // Writes a 300-byte file under tmp, making parent folders first, and returns its path for
        // the row.
        fun file(path: String) = File(tmp.root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(300)) }.path
        row(1, file("a/report.pdf"), 300, 1_000)
        row(2, file("b/report.pdf"), 300, 2_000)
        // unique.pdf shares its name with no other row, so it forms no group.
        row(3, file("c/unique.pdf"), 300, 3_000)
        // The newest row, but its file is never written, so it drops out and the group holds only
        // rows 2 and 1.
        row(4, File(tmp.root, "gone/report.pdf").path, 300, 4_000)
        var data: ScanData? = null
        DuplicateFilesPresenter(object : QueryFilesContract.View {
            override fun doQueryFilesSuccess(data0: ScanData) { data = data0 }
            override fun doQueryFilesFailed(e: Throwable) = throw e
        }).doQueryFiles(activity)
        shadowOf(Looper.getMainLooper()).idle()

        val group = data!!.data.single()
        // Newest first by modification time: 2000 before 1000.
        assertEquals(listOf(2L, 1L), group.map { it.id })
        // The newest copy stays unticked, and the older one is picked for deletion.
        assertEquals(listOf(false, true), group.map { it.isSelect })
        // Counts both files of the group: 2 × 300 = 600 bytes.
        assertEquals("Scan is done, 2 files, 600B", data!!.desScan)
    }

    @Test
    fun downloadScanListsEveryNestedFileLargestFirstWithTheTotal() {
        // mkdirs, since the folder may not exist yet in a fresh test environment.
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        File(downloads, "small.zip").writeBytes(ByteArray(100))
        File(downloads, "sub").mkdirs()
        // Nested one level down, so the scan must recurse to find it.
        File(downloads, "sub/big.apk").writeBytes(ByteArray(3000))
        val updates = ArrayList<String?>()
        var folder: FolderInfo? = null
        val presenter = FolderScanPresenter(object : ScanFoldersContract.View {
            override fun doScanFoldersSuccess(data: FolderInfo) { folder = data }
            override fun doScanFoldersUpdate(item: FileItem) { updates.add(item.name) }
            override fun doScanFoldersFailed(e: Throwable) = throw e
        })
        // prepare runs before doScanFolders.
        presenter.prepare(activity)
        presenter.doScanFolders(activity)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("big.apk", "small.zip"), folder!!.files.map { it.name })
        // 3000 + 100 = 3100 bytes, shown as 3.0KB since 3100 / 1024 ≈ 3.03.
        assertEquals(3100L, folder!!.folderLength)
        assertEquals("3.0KB", folder!!.desFolderLength)
        // Compared as a set, since the order of updates depends on the walk.
        assertEquals(setOf("big.apk", "small.zip"), updates.toSet())
    }
}
