/*
 * Tests of the photo jobs that decode images. Native graphics mode makes the Bitmap pixel writes
 * and PNG encoding real. Each test draws 64x64 PNGs into a temporary folder listed in MediaRows
 * and enters a job through the photo animation screen. It then checks the groups and the message,
 * ticks everything and cleans, and checks through deleted() that exactly the grouped files are
 * handed on and removed.
 */
package app.splash

import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import app.databinding.CleanActivityBinding2
import app.databinding.CleanListBinding2
import app.databinding.ContentPageBinding
import app.model.ScannedFile
import app.splash.MediaRows.Companion.add
import app.splash.MediaRows.Companion.binding
import app.splash.MediaRows.Companion.cleanAll
import app.splash.MediaRows.Companion.field
import app.splash.MediaRows.Companion.groups
import app.splash.MediaRows.Companion.names
import app.splash.MediaRows.Companion.open
import app.splash.MediaRows.Companion.through
import app.splash.MediaRows.Companion.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.File

/** The photo jobs that decode and analyse real image files: similar, blurry and duplicate photos, from tile to deletion. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = app.ads.TestPbApplication::class)
class PhotoAnalysisJobsTest {
    /**
     * TemporaryFolder deletes the drawn files after each test.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * A new provider for each test, so media rows never carry over.
     */
    @Before
    fun storage() = MediaRows.install()

    /** A 64x64 PNG of [color] per pixel, listed in the media store. */
    private fun photo(name: String, modified: Long = MediaRows.DAY, color: (Int, Int) -> Int): File {
        // PNG is lossless, so the drawn pixels decode unchanged, and the size listed is the real
        // PNG length.
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
        for (y in 0 until 64) for (x in 0 until 64) bitmap.setPixel(x, y, color(x, y))
        val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        return add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, tmp.root, name, png.size.toLong(), "image/png", modified, png)
    }

    /**
     * leftDark and leftGray share a layout and differ only in the dark half's shade; topDark
     * splits the image the other way.
     */
    private val leftDark = { x: Int, _: Int -> if (x < 32) Color.BLACK else Color.WHITE }
    private val leftGray = { x: Int, _: Int -> if (x < 32) Color.DKGRAY else Color.WHITE }
    private val topDark = { _: Int, y: Int -> if (y < 32) Color.BLACK else Color.WHITE }
    /** Left dark with one corner of the 8x8 hash grid turned light: 63 of 64 hash cells agree. */
    private val leftDarkCorner = { x: Int, y: Int -> if (x < 8 && y < 8) Color.WHITE else leftDark(x, y) }

    /**
     * The DeleteFile extra must list exactly these files as a set. The delete screen is then
     * opened, and the test waits until they are gone from disk.
     */
    private fun deleted(delete: android.content.Intent, vararg files: File) {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        assertEquals(files.toSet(), (delete.getSerializableExtra("DeleteFile") as List<ScannedFile>).map { it.file }.toSet())
        open(delete)
        until { files.none { it.exists() } }
    }

    @Test
    fun similarPhotosAreGroupedAboveEightyPercentAndCleanDeletesThem() {
        val a = photo("a.png", color = leftDark)
        val b = photo("b.png", color = leftGray)
        val c = photo("corner.png", color = leftDarkCorner)
        val other = photo("other.png", color = topDark)
        val screen = through(PhotoCleanAnimActivity::class.java, "Similar Photo")
        assertTrue(screen is SimilarPhotoActivity)
        val groups = groups(screen)
        // Per the helper's comment, corner agrees with leftDark in 63 of 64 cells, so it joins the
        // group; topDark stays out.
        assertEquals(listOf(setOf("a.png", "b.png", "corner.png")), names(groups))
        assertTrue(binding<CleanListBinding2>(screen).messageText.text.startsWith("Scan is done, 3 files"))

        val delete = cleanAll(screen, groups, binding<CleanListBinding2>(screen).cleanLayout)
        assertEquals("Similar Photo", delete.getStringExtra("form"))
        deleted(delete, a, b, c)
        assertTrue(other.exists())
    }

    @Test
    fun duplicatePhotosNeedEqualHashesAndCleanDeletesThem() {
        val a = photo("a.png", color = leftDark)
        // copy has a's bytes, so it hashes equal to a. corner differs in one cell, so it is
        // similar but not a duplicate.
        val copy = add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, tmp.root, "copy.png", a.length(), "image/png", bytes = a.readBytes())
        photo("corner.png", color = leftDarkCorner)
        // Two equal files that do not decode hash to "" and are never grouped.
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, tmp.root, "broken1.jpg", 100, "image/jpeg")
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, tmp.root, "broken2.jpg", 100, "image/jpeg")
        val screen = through(PhotoCleanAnimActivity::class.java, "Duplicate Photo")
        assertTrue(screen is DuplicatePhotoActivity)
        val groups = groups(screen)
        assertEquals(listOf(setOf("a.png", "copy.png")), names(groups))
        assertTrue(binding<CleanActivityBinding2>(screen).msgText.text.startsWith("Scan is done, 2 files"))

        val delete = cleanAll(screen, groups, binding<CleanActivityBinding2>(screen).cleanLayout)
        assertEquals("Duplicate Photo", delete.getStringExtra("form"))
        deleted(delete, a, copy)
        assertTrue(File(tmp.root, "corner.png").exists())
    }

    /** During the scan and at its end the list holds the blurry photos only, by day; clean deletes them. */
    @Test
    fun blurryScanListsOnlyTheBlurryPhotosAndCleanDeletesThem() {
        // flat and ramp are dated three days before sharp. The ramp's channel x*4 runs from 0 to
        // 252, inside 0..255. sharp is a one-pixel checkerboard.
        val flat = photo("flat.png", MediaRows.DAY - 3 * 86_400_000L) { _, _ -> Color.GRAY }
        val ramp = photo("ramp.png", MediaRows.DAY - 3 * 86_400_000L) { x, _ -> Color.rgb(x * 4, x * 4, x * 4) }
        val sharp = photo("sharp.png") { x, y -> if ((x + y) % 2 == 0) Color.BLACK else Color.WHITE }
        val screen = through(PhotoCleanAnimActivity::class.java, "Blurry Photo")
        assertTrue(screen is BlurryActivity)
        val page = binding<ContentPageBinding>(screen)
        until { page.tvMsg.text.startsWith("Scan is done") }
        assertTrue(page.tvMsg.text.startsWith("Scan is done, 2 files"))
        val groups = groups(screen)
        assertEquals(listOf(setOf("flat.png", "ramp.png")), names(groups))
        // The recycler shows the same adapter the groups were read from, and its single item means
        // both blurry photos fall on one day.
        assertTrue(page.recyclerList.adapter === field(screen, "adapter"))
        assertEquals(1, page.recyclerList.adapter!!.itemCount)

        val delete = cleanAll(screen, groups, page.clClean)
        assertEquals("Blurry Photo", delete.getStringExtra("form"))
        deleted(delete, flat, ramp)
        assertTrue(sharp.exists())
    }
}
