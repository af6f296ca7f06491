/*
 * Top-level helpers for number formatting, shared-storage sizes read through StatFs, and Glide
 * image loading into views.
 */
package unnamed

import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.widget.ImageView
import java.io.File
import com.bumptech.glide.Glide
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Numbers are written with "." as decimal separator, whatever the phone's language. */
fun setSymbols(vararg formats: DecimalFormat) {
    // Replaces the whole symbol set, so the grouping separator becomes "," as well.
    formats.forEach { it.decimalFormatSymbols = DecimalFormatSymbols(Locale.US) }
}

/**
 * Binary gigabyte of 1,073,741,824 bytes, so 64,000,000,000 bytes reads as about 59.6.
 */
private const val GB = 1024f * 1024f * 1024f

/** Used space of the shared storage, in GB. */
fun getUsageSize(): Float = StatFs(Environment.getExternalStorageDirectory().path).let {
    (it.totalBytes - it.availableBytes) / GB
}

/** Size of the shared storage, in GB. */
fun getSdCardSize(): Float = StatFs(Environment.getExternalStorageDirectory().path).totalBytes / GB

fun Context.imageLoad(resId: Int, view: ImageView) {
    // Glide ties the request to this context's lifecycle.
    Glide.with(this).load(resId).into(view)
}

/** Loads an image file into a view with rounded corners of [radius] px, showing [placeholder] until it is in. */
fun imageLoad2(context: Context, file: File?, view: ImageView, radius: Int, placeholder: Int) {
    // One resource serves as both placeholder and error image, so a failed load keeps showing it.
    Glide.with(context).load(file).transform(com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius))
        .placeholder(placeholder).error(placeholder).into(view)
}
