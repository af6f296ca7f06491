/*
 * Tests of the photo jobs that need no decoding. Membership comes from the media rows' claimed
 * sizes, names and dates, or from files on disk. Each test seeds MediaRows in a temporary folder,
 * passes the tile's animation screen and reads the groups. Then it ticks and cleans, and checks
 * the job name in the "form" extra, the files handed on and what remains. The compression test
 * instead checks row selection and what goes to the preview.
 */
package app.splash

import android.os.Environment
import android.provider.MediaStore
import ads2.ScanCache
import app.databinding.CleanResultBinding2
import app.databinding.PhotoCleanBigBinding
import app.databinding.ScanBinding
import app.databinding.ScreenshotCleanBinding
import app.model.ScannedFile
import app.splash.MediaRows.Companion.add
import app.splash.MediaRows.Companion.binding
import app.splash.MediaRows.Companion.cleanAll
import app.splash.MediaRows.Companion.groups
import app.splash.MediaRows.Companion.names
import app.splash.MediaRows.Companion.open
import app.splash.MediaRows.Companion.through
import app.splash.MediaRows.Companion.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The photo jobs from their Tools tiles: scan animation, the list the screen fills, and what Clean hands on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = app.ads.TestPbApplication::class)
class PhotoJobsTest {
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * Rows under this URI land in MediaRows' images table.
     */
    private val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    @Before
    fun storage() = MediaRows.install()

    @Test
    fun bigPhotosOver5MbAreGroupedByDayAndCleanDeletesTheCheckedOnes() {
        val a = add(images, tmp.root, "a.jpg", 6_000_000, "image/jpeg")
        // 5_242_880 is 5 × 1024 × 1024. b, one byte over, is listed and small, exactly at it, is
        // not, so only sizes above 5 MB count.
        val b = add(images, tmp.root, "b.jpg", 5_242_881, "image/jpeg")
        // Three days earlier puts lone.jpg in its own group, listed after the newer day's group.
        add(images, tmp.root, "lone.jpg", 8_000_000, "image/jpeg", modified = MediaRows.DAY - 3 * 86_400_000L)
        add(images, tmp.root, "small.jpg", 5_242_880, "image/jpeg")
        val screen = through(PhotoCleanAnimActivity::class.java, "Big Photo")
        assertTrue(screen is BigPhotoActivity)
        val groups = groups(screen)
        assertEquals(listOf(setOf("a.jpg", "b.jpg"), setOf("lone.jpg")), names(groups))
        assertTrue(binding<PhotoCleanBigBinding>(screen).tvMsg.text.startsWith("Scan is done, 3 files"))

        // Only the first group is ticked, so lone.jpg must survive the clean.
        val delete = cleanAll(screen, groups.take(1), binding<PhotoCleanBigBinding>(screen).clClean)
        assertEquals("Big Photo", delete.getStringExtra("form"))
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        assertEquals(setOf(a, b), (delete.getSerializableExtra("DeleteFile") as List<ScannedFile>).map { it.file }.toSet())
        open(delete)
        until { !a.exists() && !b.exists() }
        assertTrue(File(tmp.root, "lone.jpg").exists())
    }

    @Test
    fun screenshotsAreTheImagesNamedSo() {
        add(images, tmp.root, "Screenshot_1.png", 100, "image/png")
        // A name with Screenshot after a prefix also counts, while holiday.jpg does not.
        add(images, tmp.root, "my_Screenshot_2.jpg", 100, "image/jpeg")
        add(images, tmp.root, "holiday.jpg", 100, "image/jpeg")
        val screen = through(PhotoCleanAnimActivity::class.java, "Screenshot Photo")
        val groups = groups(screen)
        assertEquals(listOf(setOf("Screenshot_1.png", "my_Screenshot_2.jpg")), names(groups))
        val delete = cleanAll(screen, groups, binding<ScreenshotCleanBinding>(screen).cleanLayout)
        assertEquals("Screenshot Photo", delete.getStringExtra("form"))
    }

    @Test
    fun hiddenImagesAreDotNamedOrInADotFolderAndCleanDeletesThem() {
        val root = Environment.getExternalStorageDirectory()
        // These files are written to disk only, with no media store rows.
        fun file(path: String) = File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(10)) }
        val inHidden = file(".secret/deep/a.JPG")
        val dotNamed = file("DCIM/.b.png")
        val shown = file("DCIM/c.jpg")
        // A non-image file inside a hidden folder is not listed; upper-case .JPG still counts.
        file(".secret/notes.txt")
        val screen = through(SplashImageActivity::class.java, "Find hidden images")
        val groups = groups(screen)
        assertEquals(setOf("a.JPG", ".b.png"), names(groups).flatten().toSet())
        // The two files hold 20 bytes, and 20 / 1024 rounds to 0.0KB.
        assertEquals("Scan is done, 2 files, 0.0KB", binding<CleanResultBinding2>(screen).titleText.text.toString())

        val delete = cleanAll(screen, groups, binding<CleanResultBinding2>(screen).cleanLayout)
        assertEquals("Find hidden images", delete.getStringExtra("form"))
        // The ticked files are also stored in ScanCache under the job name.
        assertEquals(2, ScanCache.getSimpleFiles("Find hidden images").size)
        open(delete)
        until { !inHidden.exists() && !dotNamed.exists() }
        assertTrue(shown.exists())
    }

    @Test
    fun allPhotosScanEndsWithTheCountAndSizeOfEveryPhoto() {
        add(images, tmp.root, "a.jpg", 1000, "image/jpeg")
        add(images, tmp.root, "b.jpg", 2000, "image/jpeg")
        val screen = open(MediaRows.next(open(PhotoScanActivity::class.java)))
        val tips = binding<ScanBinding>(screen).scanTipsText
        until { tips.text.startsWith("Scan is done") }
        // 1000 + 2000 = 3000 bytes, and 3000 / 1024 ≈ 2.93, shown as 2.9KB.
        assertEquals("Scan is done, 2 files, 2.9KB", tips.text.toString())
    }

    @Test
    fun photoCompressionListsPhotosAndHandsTheSelectedOnesToThePreview() {
        add(images, tmp.root, "a.jpg", 1000, "image/jpeg", bytes = ByteArray(1000))
        add(images, tmp.root, "b.jpg", 3000, "image/jpeg", bytes = ByteArray(3000))
        val screen = through(ScanSplashActivity::class.java, "Photo Compression") as ImageSelectActivity
        val list = MediaRows.field<MutableList<app.model.ImageItem>>(screen, "list")
        until { list.size == 2 }
        // Both files share the default date, and b.jpg, the larger, comes first.
        assertEquals(listOf("b.jpg", "a.jpg"), list.map { File(it.filePath!!).name })
        val button = screen.findViewById<android.view.View>(app.R.id.mCisBottomBt)!!
        // The bottom button stays disabled until a photo is selected.
        assertFalse(button.isEnabled)
        // Tapping row 0 selects b.jpg and leaves a.jpg unselected.
        MediaRows.clickRow(binding<app.databinding.CompressImageSelectBinding>(screen).recyclerView, 0)
        assertFalse(list[1].isSelect)
        assertTrue(button.isEnabled)
        button.performClick()
        val preview = MediaRows.next(screen)
        @Suppress("DEPRECATION")
        val group = preview.getParcelableExtra<app.model.ImageGroup>("extra_parcelable_data")!!
        assertEquals(listOf("b.jpg"), group.list!!.map { File(it.filePath!!).name })
    }
}
