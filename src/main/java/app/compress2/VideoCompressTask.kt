package app.compress2

import android.app.Activity

/**
 * A video compression run and what it reports; [create] makes the H.264 re-encoder [VideoCompressor].
 */
object VideoCompressTask {
    interface CompressTask {
        fun start()
        fun cancel()
    }

    interface CompressListener {
        fun onStart()
        fun onSuccess(path: String)
        fun onFailure(throwable: Throwable)
        fun onProgress(percent: Float)
    }

    @JvmStatic
    fun create(activity: Activity?, path: String?, level: Int, listener: CompressListener): CompressTask =
        VideoCompressor(activity, path, level, listener)
}
