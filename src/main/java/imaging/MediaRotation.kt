/*
 * Only the three pure rotation values map to degrees; mirrored or transposed orientations give 0,
 * and a null path fails the !! and is caught like any read error.
 */
package imaging

import android.media.ExifInterface

/**
 * Reads an image's rotation in degrees from its EXIF orientation; 0 when it has none or can't be read.
 */
object MediaRotation {
    @JvmStatic
    fun getRotation(path: String?): Int = try {
        when (ExifInterface(path!!).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    } catch (e: Exception) {
        0
    }
}
