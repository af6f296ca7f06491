/*
 * Computes simple image measures: a 64-character average hash of '0' and '1', a similarity
 * percentage between two such hashes, and a blur test based on mean Laplacian edge strength.
 * calculateAverageHash scales the input to 8x8, makes a gray copy with toGrayscale and compares
 * each pixel with the mean; compareAverageHash expects two of its results.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.Color
import kotlin.math.abs
import kotlin.math.absoluteValue

object ImageAnalyzer {

    private fun toGrayscale(bmpOriginal: Bitmap?): Bitmap? {
        if (bmpOriginal == null) {
            return null
        }

        val width = bmpOriginal.width
        val height = bmpOriginal.height
        val bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        for (y in 0 until height) {
            for (x in 0 until width) {
                val pixel = bmpOriginal.getPixel(x, y)
                val red = (pixel shr 16 and 0xFF).toDouble()
                val green = (pixel shr 8 and 0xFF).toDouble()
                val blue = (pixel and 0xFF).toDouble()
                // Weighted luminance: pure red (255,0,0) gives 76.2, which is truncated to 76 and
                // written to all three channels with full alpha, so the low byte alone holds the
                // gray level.
                val gray = (0.299 * red + 0.587 * green + 0.114 * blue)
                val grayPixel = 0xFF000000.toInt() or
                        (gray.toInt() shl 16) or
                        (gray.toInt() shl 8) or
                        gray.toInt()
                bmpGrayscale.setPixel(x, y, grayPixel)
            }
        }
        return bmpGrayscale
    }

    /**
     * Create an image Hash for further use in compareAverageHash
     */
    fun calculateAverageHash(bitmap: Bitmap?): String {
        if (bitmap == null) {
            // return an empty string.
            return ""
        }
        // Scaling to 8x8 fixes the pixel count at 64, which the divisor below and
        // compareAverageHash rely on.
        val resizedBitmap = Bitmap.createScaledBitmap(bitmap, 8, 8, false)
        val grayscaleBitmap = toGrayscale(resizedBitmap)
        BitmapRecycler.recycle(resizedBitmap)
        BitmapRecycler.collect()
        if (grayscaleBitmap == null) {
            // return an empty string.
            return ""
        }
        var sum = 0
        for (y in 0 until grayscaleBitmap.height) {
            for (x in 0 until grayscaleBitmap.width) {
                val pixel = grayscaleBitmap.getPixel(x, y) and 0xFF // Get grayscale value
                sum += pixel
            }
        }
        // Integer division truncates, e.g. a sum of 8000 gives 125; pixels at or above the average
        // become '1'.
        val average = sum / 64
        val hash = StringBuilder()
        for (y in 0 until grayscaleBitmap.height) {
            for (x in 0 until grayscaleBitmap.width) {
                val pixel = grayscaleBitmap.getPixel(x, y) and 0xFF // Get grayscale value
                if (pixel < average) {
                    hash.append("0")
                } else {
                    hash.append("1")
                }
            }
        }
        BitmapRecycler.recycle(grayscaleBitmap)
        BitmapRecycler.collect()
        return hash.toString()
    }

    /**
     * Returns the share of matching positions as a percentage: 8 differing positions give (1 -
     * 8/64) * 100 = 87.5. Positions are taken from hash1, so hash2 must be at least as long; an
     * empty hash1 yields 100.
     */
    fun compareAverageHash(hash1: String, hash2: String): Double {
        var differentBits = 0
        for (i in hash1.indices) {
            if (hash1[i] != hash2[i]) {
                differentBits++
            }
        }
        return ((1 - (differentBits.toDouble() / 64)) * 100).absoluteValue
    }

    fun isImageBlurry(bitmap: Bitmap, threshold: Double = 35.0): Boolean {
        val kernel = arrayOf(
            intArrayOf(-1, -1, -1),
            intArrayOf(-1, 8, -1),
            intArrayOf(-1, -1, -1)
        )

        var edgeSum = 0.0
        var pixelCount = 0

        val width = bitmap.width
        val height = bitmap.height

        // The one-pixel border is skipped so the 3x3 window stays inside the image; a flat region
        // of gray g scores 8g - 8g = 0.
        for (y in 1 until height - 1) {
            for (x in 1 until width - 1) {
                var edgeStrength = 0

                for (j in -1..1) {
                    for (i in -1..1) {
                        val pixel = bitmap.getPixel(x + i, y + j)
                        val gray = (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)) / 3

                        edgeStrength += gray * kernel[j + 1][i + 1]
                    }
                }

                edgeSum += abs(edgeStrength)
                pixelCount++
            }
        }

        // If either dimension is below 3 pixels, pixelCount stays 0, the mean is NaN and the
        // comparison returns false.
        val meanEdgeStrength = edgeSum / pixelCount

        return meanEdgeStrength < threshold
    }

}
