package ads2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.File
import java.io.FileOutputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** File helpers of the scans and cleaners: sizes and their labels, deleting, icons saved as PNG. */
object FileUtils {

    /** "0B", "512B", "1.5KB", "20MB", "3.2GB": 1024 steps, one decimal at most. */
    @JvmStatic
    fun formatSize(size: Long): String {
        if (size <= 0) return "0B"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return DecimalFormat("0.#", DecimalFormatSymbols(Locale.US)).format(value) + units[unit]
    }

    @JvmStatic
    fun formatFileSize(size: Long): String = formatSize(size)

    @JvmStatic
    fun formatTotalSize(size: Long): String = formatSize(size)

    @JvmStatic
    fun getFileSize(path: String): Long = getFileSize(File(path))

    /** The length of a file, 0 for a missing file or a folder. */
    @JvmStatic
    fun getFileSize(file: File?): Long = if (file != null && file.isFile) file.length() else 0L

    @JvmStatic
    fun getFileLength(path: String): Long = getFileSize(File(path))

    @JvmStatic
    fun getFileLength(file: File?): Long = getFileSize(file)

    @JvmStatic
    fun getLength(file: File?): Long = getFileSize(file)

    @JvmStatic
    fun getFileName(path: String): String = File(path).name

    @JvmStatic
    fun getFilePath(file: File?): String = file?.absolutePath.orEmpty()

    @JvmStatic
    fun getFileModifiedTime(path: String): Long = File(path).lastModified()

    @JvmStatic
    fun getFileLastModified(path: String): Long = File(path).lastModified()

    /** java.io.File keeps no creation time: the last change stands for it. */
    @JvmStatic
    fun getFileCreateTime(path: String): Long = File(path).lastModified()

    @JvmStatic
    fun isFile(path: String): Boolean = File(path).isFile

    @JvmStatic
    fun fileExists(path: String): Boolean = File(path).exists()

    @JvmStatic
    fun isFileExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    /** A file worth listing: it exists, is no folder and is not empty. */
    @JvmStatic
    fun isValidFile(path: String): Boolean = File(path).let { it.isFile && it.length() > 0 }

    /** Big-file scans leave out what can't be listed: missing files, folders and hidden files. */
    @JvmStatic
    fun shouldSkip(file: File): Boolean = !file.isFile || file.isHidden

    @JvmStatic
    fun deleteFile(path: String): Boolean = deleteFile(File(path))

    /** Deletes a file, or a folder with all it holds. */
    @JvmStatic
    fun deleteFile(file: File): Boolean = if (file.isDirectory) file.deleteRecursively() else file.delete()

    @JvmStatic
    fun deleteFileByPath(path: String): Boolean = deleteFile(File(path))

    /** Deletes a folder only while it holds nothing. */
    @JvmStatic
    fun deleteEmptyFolder(path: String): Boolean {
        val dir = File(path)
        return dir.isDirectory && dir.list().isNullOrEmpty() && dir.delete()
    }

    /** Makes the folders above a file that is about to be written. */
    @JvmStatic
    fun preparePath(path: String) {
        File(path).parentFile?.mkdirs()
    }

    @JvmStatic
    fun getCacheDir(context: Context): String = (context.externalCacheDir ?: context.cacheDir).absolutePath

    @JvmStatic
    fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        if (drawable == null) return null
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    /** Writes the bitmap as PNG; false when there is none or the file can't be written. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap?, path: String): Boolean {
        if (bitmap == null || bitmap.isRecycled) return false
        return try {
            FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun recycleBitmap(bitmap: Bitmap?) {
        if (bitmap != null && !bitmap.isRecycled) bitmap.recycle()
    }

    @JvmStatic
    fun recycle(bitmap: Bitmap?) = recycleBitmap(bitmap)

    @JvmStatic
    fun releaseBitmap(bitmap: Bitmap?) = recycleBitmap(bitmap)

    /** Detaches the drawable from its view; its bitmap may be shared, so it is not recycled. */
    @JvmStatic
    fun recycleDrawable(drawable: Drawable?) {
        drawable?.callback = null
    }

    @JvmStatic
    fun releaseDrawable(drawable: Drawable?) = recycleDrawable(drawable)

    /** Asks the VM to collect what the scans and image work left behind. */
    @JvmStatic
    fun requestGc() = System.gc()

    @JvmStatic
    fun releaseMemory() = requestGc()

    @JvmStatic
    fun trimCache() = requestGc()

    @JvmStatic
    fun flushCache() = requestGc()

    @JvmStatic
    fun flush() = requestGc()

    @JvmStatic
    fun clearCache() = requestGc()

    @JvmStatic
    fun cleanUp() = requestGc()

    @JvmStatic
    fun reset() = requestGc()

    @JvmStatic
    fun resetScanCache() = requestGc()

    @JvmStatic
    fun prepare() = requestGc()

    @JvmStatic
    fun prepareCache() = requestGc()

    @JvmStatic
    fun finishCache() = requestGc()
}
