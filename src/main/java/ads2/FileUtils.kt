/*
 * Static helpers for the scans and cleaners: readable sizes, size estimates for photo compression,
 * null-tolerant file queries and deletions, and bitmap drawing, saving and recycling. Many entries
 * are aliases that forward to one implementation. Changing formatSize, getFileSize, recycleBitmap
 * or requestGc therefore changes every alias with it. Null paths give 0, "" or false instead of
 * throwing.
 */
package ads2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import model.ImageInfo
import imaging.CompressLevels
import java.io.File
import java.nio.file.Files
import java.nio.file.attribute.BasicFileAttributes
import java.util.Locale

/**
 * File sizes, times, deletion, bitmaps and memory housekeeping shared by the scans and cleaners.
 * A size or time of a missing file is 0.
 */
object FileUtils {

    /** "0KB" for nothing, else bytes in B, KB, MB, GB or TB: 1536 -> "1.5KB". */
    @JvmStatic
    fun formatSize(size: Long): String {
        // Zero and negative sizes both show as "0KB", never "0B".
        if (size <= 0) return "0KB"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = size.toDouble()
        var unit = 0
        // Divides until the value is below 1024 or the unit is TB, the last one. For example, 5 *
        // 1024^5 bytes stops at TB as "5120.0TB".
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        // Plain bytes print as the exact integer. Larger units get one decimal under Locale.US, so
        // the separator is always a dot: 1536 / 1024 = 1.5 gives "1.5KB".
        return if (unit == 0) "${size}B" else String.format(Locale.US, "%.1f%s", value, units[unit])
    }

    @JvmStatic
    fun formatFileSize(size: Long): String = formatSize(size)

    @JvmStatic
    fun formatTotalSize(size: Long): String = formatSize(size)

    /**
     * The expected size of a photo after [CompressLevels.compressImage] at [level], as "size",
     * "unit" and "reduce" ("-40%"). A photo already saved at or below the level's quality, or a
     * PNG, shrinks only by the scale.
     */
    @JvmStatic
    fun estimateCompressSize(width: Int, height: Int, quality: Int, fileSize: Long, level: Int, mimeType: Int): Map<String, String> {
        // The level's quality, scale and reduce are used here as a quality ceiling, a factor
        // applied to both sides, and a fraction of the size saved.
        val info = CompressLevels.ratio(level)
        // A quality of 0 or below takes the reduce branch unless the file is a PNG. For example,
        // scale 0.5 on a 1,000,000-byte PNG gives 1,000,000 * 0.5 * 0.5 = 250,000 bytes.
        val estimate = if (quality in 1..info.quality || mimeType == ImageInfo.PNG) {
            fileSize * info.scale * info.scale
        } else {
            // For example, reduce 0.4 on 1,000,000 bytes gives 600,000 bytes.
            fileSize * (1 - info.reduce)
        }
        // (1 - 600000 / 1000000) * 100 = 40, shown as "-40%". An empty file reports 0 instead of
        // the NaN that dividing by zero would give.
        val reduce = if (fileSize > 0) ((1 - estimate / fileSize) * 100).toInt() else 0
        // Map addition appends the "reduce" entry to the "size" and "unit" entries.
        return formatFileSizeParts(estimate.toLong()) + ("reduce" to "-$reduce%")
    }

    /** A size as its number ("size") and its unit ("unit"), for views that show them apart. */
    @JvmStatic
    fun formatFileSizeParts(size: Long): Map<String, String> {
        val text = formatSize(size)
        // formatSize always puts at least one digit before the first letter, so "1.5KB" splits
        // into "1.5" and "KB", and "0KB" into "0" and "KB".
        val unitAt = text.indexOfFirst { it.isLetter() }
        return mapOf("size" to text.substring(0, unitAt), "unit" to text.substring(unitAt))
    }

    @JvmStatic
    fun getFileSize(path: String?): Long = getFileSize(path?.let { File(it) })

    /**
     * Folders and missing files give 0, not whatever length File reports for them.
     */
    @JvmStatic
    fun getFileSize(file: File?): Long = if (file != null && file.isFile) file.length() else 0L

    @JvmStatic
    fun getFileLength(path: String?): Long = getFileSize(path)

    @JvmStatic
    fun getFileLength(file: File?): Long = getFileSize(file)

    @JvmStatic
    fun getLength(file: File?): Long = getFileSize(file)

    /** Creation time from the file system where it keeps one, else the last modification. */
    @JvmStatic
    fun getFileCreateTime(path: String?): Long {
        val file = File(path ?: return 0L)
        return try {
            // Any exception, including one for a missing file, falls back to lastModified, which
            // is 0 in that case.
            Files.readAttributes(file.toPath(), BasicFileAttributes::class.java).creationTime().toMillis()
        } catch (e: Exception) {
            file.lastModified()
        }
    }

    @JvmStatic
    fun getFileLastModified(path: String?): Long = if (path == null) 0L else File(path).lastModified()

    @JvmStatic
    fun getFileModifiedTime(path: String?): Long = getFileLastModified(path)

    @JvmStatic
    fun getFileName(path: String?): String = if (path == null) "" else File(path).name

    @JvmStatic
    fun getFilePath(file: File?): String? = file?.absolutePath

    @JvmStatic
    fun fileExists(path: String?): Boolean = path != null && File(path).exists()

    @JvmStatic
    fun isFileExists(path: String?): Boolean = fileExists(path)

    @JvmStatic
    fun isFile(path: String?): Boolean = path != null && File(path).isFile

    @JvmStatic
    fun isValidFile(path: String?): Boolean = isFile(path)

    /** Scans skip what is no longer a file: gone, or a folder. */
    @JvmStatic
    fun shouldSkip(file: File?): Boolean = file == null || !file.isFile

    /** The external cache folder, or the internal one without external storage. */
    @JvmStatic
    fun getCacheDir(context: Context?): String = (context?.externalCacheDir ?: context?.cacheDir)?.absolutePath ?: ""

    /** Makes the parent folders of a file about to be written and drops an older file there. */
    @JvmStatic
    fun preparePath(path: String) {
        val file = File(path)
        // The result of mkdirs is ignored: it returns false when the folders already exist, and
        // that case is fine.
        file.parentFile?.mkdirs()
        file.delete()
    }

    /** Deletes a file or an empty folder. */
    @JvmStatic
    fun deleteFile(file: File?): Boolean = file != null && file.delete()

    @JvmStatic
    fun deleteFile(path: String?): Boolean = deleteFileByPath(path)

    /**
     * A null or empty path returns false before a File is built, so "" never turns into a path
     * relative to the working directory.
     */
    @JvmStatic
    fun deleteFileByPath(path: String?): Boolean = !path.isNullOrEmpty() && deleteFile(File(path))

    /** Deletes the folder only when nothing is left in it. */
    @JvmStatic
    fun deleteEmptyFolder(path: String?): Boolean {
        val dir = File(path ?: return false)
        // A null list() counts as empty here; File.delete still refuses to remove a folder that
        // has entries.
        return dir.isDirectory && dir.list().isNullOrEmpty() && dir.delete()
    }

    /** Draws the drawable at its own size (at least 1x1) onto a new bitmap. */
    @JvmStatic
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        // A drawable without an intrinsic size reports -1. Raising that to 1 keeps createBitmap
        // from being given a width or height of 0 or less.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The bounds match the bitmap, so the whole drawable is scaled into it.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /** Saves as PNG; false when there is no bitmap or the write fails. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap?, path: String): Boolean = bitmap != null && try {
        // compress returns false when encoding fails; use closes the stream on every path.
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    } catch (e: Exception) {
        false
    }

    @JvmStatic
    fun recycleBitmap(bitmap: Bitmap?) {
        // The isRecycled check lets callers release the same bitmap more than once without an
        // error.
        if (bitmap != null && !bitmap.isRecycled) bitmap.recycle()
    }

    @JvmStatic
    fun recycle(bitmap: Bitmap?) = recycleBitmap(bitmap)

    @JvmStatic
    fun releaseBitmap(bitmap: Bitmap?) = recycleBitmap(bitmap)

    /** Unhooks the drawable; its bitmap may be shared by the system's cache, so it is not recycled. */
    @JvmStatic
    fun recycleDrawable(drawable: Drawable?) {
        drawable?.callback = null
    }

    @JvmStatic
    fun releaseDrawable(drawable: Drawable?) = recycleDrawable(drawable)

    /** Asks for a garbage collection after bitmap-heavy work; the names below are its call sites' words. */
    @JvmStatic
    fun requestGc() = System.gc()

    @JvmStatic fun cleanUp() = requestGc()
    @JvmStatic fun clearCache() = requestGc()
    @JvmStatic fun prepare() = requestGc()
    @JvmStatic fun prepareCache() = requestGc()
    @JvmStatic fun finishCache() = requestGc()
    @JvmStatic fun flush() = requestGc()
    @JvmStatic fun flushCache() = requestGc()
    @JvmStatic fun trimCache() = requestGc()
    @JvmStatic fun reset() = requestGc()
    @JvmStatic fun resetScanCache() = requestGc()
    @JvmStatic fun releaseMemory() = requestGc()
}
