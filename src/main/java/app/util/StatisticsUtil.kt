package app.util

import com.google.android.gms.ads.AdError

/** The code and message of an ad SDK error, as the ad events report them. */
object StatisticsUtil {
    @JvmStatic
    fun getErrorCode(error: AdError?): Int = error?.code ?: -1

    @JvmStatic
    fun getErrorMessage(error: AdError?): String = error?.message.orEmpty()
}
