/*
 * Picks a level's settings, decodes the photo, then scales it and turns it upright with one
 * matrix. It re-encodes the result at the level's quality, in the format its extension names, and
 * writes it next to the original.
 */
package imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import java.io.File
import java.util.Locale

/**
 * The four photo compression levels (0 lightest .. 3 strongest) and the compression itself.
 */
object CompressLevels {
    /** [scale] of each side, the expected share [reduce] of the size saved, and the encoder [quality]. */
    class Level(val scale: Float, val reduce: Float, val quality: Int)

    /**
     * Indexed by level; ratio clamps the index, so level -1 uses the first entry and level 7 the
     * last (half size, quality 60).
     */
    private val levels = arrayOf(Level(0.9f, 0.2f, 90), Level(0.8f, 0.4f, 80), Level(0.7f, 0.55f, 70), Level(0.5f, 0.75f, 60))

    @JvmStatic
    fun ratio(level: Int): Level = levels[level.coerceIn(0, levels.size - 1)]

    /**
     * Writes a scaled, re-encoded, upright copy beside the photo ("a.jpg" -> "a_new.jpg") and
     * returns its path, or null when the photo can't be read.
     */
    @JvmStatic
    fun compressImage(context: Context?, path: String?, level: Int): String? {
        val source = File(path ?: return null)
        val bitmap = BitmapFactory.decodeFile(source.path) ?: return null
        val info = ratio(level)
        val matrix = Matrix().apply {
            postScale(info.scale, info.scale)
            // postRotate follows postScale, so the EXIF turn is applied to the scaled image and
            // the new file is stored upright.
            postRotate(MediaRotation.getRotation(source.path).toFloat())
        }
        val scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        // A missing or unknown extension falls back to JPEG; for PNG the encoder ignores the
        // quality.
        val format = when (source.extension.lowercase(Locale.ROOT)) {
            "png" -> Bitmap.CompressFormat.PNG
            "webp" -> Bitmap.CompressFormat.WEBP
            else -> Bitmap.CompressFormat.JPEG
        }
        val out = File(source.parentFile, source.nameWithoutExtension + "_new." + source.extension)
        try {
            out.outputStream().use { scaled.compress(format, info.quality, it) }
        } finally {
            // createBitmap may hand back the source itself, so the scaled bitmap is recycled only
            // when it is a distinct object.
            if (scaled !== bitmap) scaled.recycle()
            bitmap.recycle()
        }
        return out.path
    }
}
