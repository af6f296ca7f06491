/*
 * Checks ImageAnalyzer on 64 by 64 bitmaps painted pixel by pixel: the average hash gives 100 for
 * two images with the same dark and light layout, 50 when half the layout differs, and an empty
 * string for null. The blur check is expected to call a flat image and one with a single edge
 * blurry and a checkerboard sharp.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageAnalyzerTest {
    /**
     * Each pixel takes the colour the lambda gives for its x and y.
     */
    private fun bitmap(color: (Int, Int) -> Int) = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply {
        for (y in 0 until 64) for (x in 0 until 64) setPixel(x, y, color(x, y))
    }

    private val leftDark = bitmap { x, _ -> if (x < 32) Color.BLACK else Color.WHITE }

    @Test
    fun averageHashTellsSimilarFromDifferentPhotos() {
        val hash = ImageAnalyzer.calculateAverageHash(leftDark)
        val brighter = ImageAnalyzer.calculateAverageHash(bitmap { x, _ -> if (x < 32) Color.DKGRAY else Color.WHITE })
        val topDark = ImageAnalyzer.calculateAverageHash(bitmap { _, y -> if (y < 32) Color.BLACK else Color.WHITE })
        assertEquals(64, hash.length)
        // Dark grey in place of black keeps the same left-dark, right-light pattern against the
        // mean, so the hashes match fully.
        assertEquals(100.0, ImageAnalyzer.compareAverageHash(hash, brighter), 0.0)
        // Left-dark and top-dark agree only in the top-left and bottom-right quarters, half the
        // image, hence 50.
        assertEquals(50.0, ImageAnalyzer.compareAverageHash(hash, topDark), 0.0)
        assertEquals("", ImageAnalyzer.calculateAverageHash(null))
    }

    @Test
    fun flatPhotosAreBlurryAndSharpEdgesAreNot() {
        assertTrue(ImageAnalyzer.isImageBlurry(bitmap { _, _ -> Color.GRAY }))
        assertFalse(ImageAnalyzer.isImageBlurry(bitmap { x, y -> if ((x + y) % 2 == 0) Color.BLACK else Color.WHITE }))
        // A single vertical edge in otherwise flat halves is still expected to count as blurry.
        assertTrue(ImageAnalyzer.isImageBlurry(leftDark))
    }
}
