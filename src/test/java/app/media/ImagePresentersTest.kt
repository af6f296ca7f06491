/*
 * Exercises three image presenters over FakeMediaProvider rows added through
 * MediaStoreFacade.insertImage. ScanImagePresenter's scan is filtered and ordered by size,
 * CompressImagePresenter rewrites JPEGs into _new copies, and PhotoQueryPresenter groups photos by
 * day. GraphicsMode NATIVE gives real bitmap encoding, so JPEG sizes and quality readings come
 * from actual files. As in the other presenter tests, IO runs on the test thread and idling the
 * main looper delivers the view callbacks.
 */
package app.media

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.provider.MediaStore
import app.contract.CompressContract
import app.contract.QueryPhotoContract
import app.contract.ScanImageContract
import app.media.store.MediaStoreFacade
import app.model.ImageItem
import app.model.ScanBucketRecords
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
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Random

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImagePresentersTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).get()

    @Before
    fun ioOnTestThread() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() = RxJavaPlugins.reset()

    /** A noisy photo, so that JPEG can't squeeze it to nothing. */
    private fun jpeg(name: String, quality: Int): File {
        // Fixed seed 1, so every call yields the same pixels and the file sizes repeat.
        val random = Random(1)
        val bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888)
        // Red is random while green and blue follow x and y. The random channel keeps the encoded
        // size well above zero at any quality.
        for (y in 0 until 240) for (x in 0 until 320) bitmap.setPixel(x, y, Color.rgb(random.nextInt(256), x % 256, y % 256))
        return File(tmp.root, name).apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) } }
    }

    @Test
    fun scanKeepsKnownImageKindsLargestFirstWithMissingSizeAndJpegQualityFilledIn() {
        // Saved at quality 70, so the scan's quality reading can be checked against it.
        val photo = jpeg("photo.jpg", 70)
        val png = File(tmp.root, "photo.png").apply { writeBytes(ByteArray(5000)) }
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        // Size 0 is stored for the JPEG, so the scan has to take the length from the file.
        MediaStoreFacade.insertImage(activity, 0L, 320, 240, photo.path, photo.name, 1, 1)
        MediaStoreFacade.insertImage(activity, 5000L, 10, 10, png.path, png.name, 1, 1)
        // The 9000-byte GIF row would come first if it were kept; the expected list leaves it out.
        MediaStoreFacade.insertImage(activity, 9000L, 10, 10, File(tmp.root, "anim.gif").path, "anim.gif", 1, 1)
        var found: List<ImageItem>? = null
        ScanImagePresenter(object : ScanImageContract.View {
            override fun doScanImageSuccess(result: MutableList<ImageItem>) { found = result }
            override fun doScanImageFailed(throwable: Throwable) = throw throwable
        }).doScanImage(activity)
        shadowOf(Looper.getMainLooper()).idle()

        // The photo comes first, which holds because its filled-in length exceeds the PNG's 5000
        // bytes.
        assertEquals(listOf(photo.path, png.path), found!!.map { it.filePath })
        assertEquals(photo.length(), found!![0].fileSize)
        assertEquals(70, found!![0].quality)
        // -1 is the quality given to the PNG, which is not a JPEG.
        assertEquals(-1, found!![1].quality)
    }

    @Test
    fun compressionWritesASmallerCopyAndDropsTheOriginalUnlessKept() {
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        val dropped = jpeg("a.jpg", 100)
        val kept = jpeg("b.jpg", 100)
        // a gets level 1 and b gets level 3; only b keeps its original.
        val items = mutableListOf(ImageItem(filePath = dropped.path, fileSize = dropped.length(), compressLevel = 1),
            ImageItem(filePath = kept.path, fileSize = kept.length(), compressLevel = 3, isKeepOrigin = true))
        val progress = ArrayList<Int>()
        var freed: String? = null
        val presenter = CompressImagePresenter(object : CompressContract.View {
            override fun doCompressSuccess(freeUp: String) { freed = freeUp }
            override fun doCompressProgress(count: Int) { progress.add(count) }
            override fun doCompressFailed(throwable: Throwable) = throw throwable
        })
        // The presenter needs init with a context before doCompress.
        presenter.init(activity)
        presenter.doCompress(activity, items)
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dropped.exists())
        assertTrue(kept.exists())
        val outA = File(tmp.root, "a_new.jpg")
        val outB = File(tmp.root, "b_new.jpg")
        // The level-1 copy lies between 1 byte and its original's size. The level-3 copy of a
        // like-sized source ends up smaller still.
        assertTrue(outA.length() in 1 until items[0].fileSize)
        assertTrue(outB.length() in 1 until outA.length())
        // One progress call per image, counting 1 then 2.
        assertEquals(listOf(1, 2), progress)
        // freed is a formatted size, and for two 320 × 240 sources it ends in KB.
        assertTrue(freed!!.endsWith("KB"))
    }

    @Test
    fun photosAreGroupedByDayNewestDayFirstWithCountsAndSizes() {
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        val day = 86_400L
        // Rounds 1,700,000,000 s down to a multiple of 86,400, which is a UTC midnight, and adds
        // an hour. So a and b, 60 s apart, share a day, and c lands three days later.
        val first = 1_700_000_000L - 1_700_000_000L % day + 3_600
        for ((name, seconds) in listOf("a.jpg" to first, "b.jpg" to first + 60, "c.jpg" to first + 3 * day)) {
            MediaStoreFacade.insertImage(activity, 1000L, 10, 10, File(tmp.root, name).path, name, seconds, seconds)
        }
        var records: ScanBucketRecords? = null
        PhotoQueryPresenter(object : QueryPhotoContract.View {
            override fun doQueryPhotoSuccess(info: ScanBucketRecords) { records = info }
            override fun doQueryPhotoFailed(e: Throwable) = throw e
        }).doQueryPhoto(activity)
        shadowOf(Looper.getMainLooper()).idle()

        // Newest day first: c alone, then a and b together, giving counts 1, 2 and sizes 1000,
        // 2000.
        assertEquals(listOf(1, 2), records!!.list.map { it.countAll })
        assertEquals(listOf(1000L, 2000L), records!!.list.map { it.length })
        // Totals over all groups: 3 photos and 3 × 1000 = 3000 bytes.
        assertEquals(3, records!!.count)
        assertEquals(3000L, records!!.length)
    }
}
