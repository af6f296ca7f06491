/*
 * Supplies the GuideActivity base with the CPU temperature guide page: fixed event codes, button
 * text, backgrounds and page tag, CpuTempLoadingActivity as the screen to open next, and two
 * descriptions that read the current temperature from DataRefresher on each call.
 */
package app.splash

import android.text.Html
import android.text.Spanned
import ads2.DataRefresher
import app.util.ContextHolder
import app.util.Logger
import i.dr.z.p.s.a.R

class CpuTempGuidePage : GuideActivity() {
  override fun analyzeEventOfClick() = 150101

  override fun analyzeEventOfShow() = 150100

  override fun getButtonDes() = R.string.bt_detect_now

  override fun getJumpClass(): Class<*> = CpuTempLoadingActivity::class.java

  override fun getPageBg() = R.drawable.bg_gpbuide_cpbpu_tpbemp

  override fun getPageColor() = R.drawable.bg_gpbuide_fpborce_cpbpu_tpbemp

  override fun getPageDes() = -1

  override fun getPageDes2() = "The phone temperature reaches ${DataRefresher.getTemperature()}°C, identify the cause."

  /**
   * Inserts the temperature into a string resource and parses the result as HTML, so 42.5f appears
   * as "42.5" in the text; if formatting or parsing throws, the error is logged and null is
   * returned.
   */
  override fun getPageDes3(): Spanned? {
    val temperature: Float = DataRefresher.getTemperature()
    var spanned: Spanned? = null
    try {
      spanned = Html.fromHtml(
          ContextHolder.getContext().getString(
              R.string.des_exit_tips_cpu_temp_2, temperature.toString()
          )
      )
    } catch (e: Exception) {
      Logger.logErrorUnguardedWithThrowable("format cpu temp page des error?", e)
    }
    return spanned
  }

  override fun getPageTag() = "page_guide_cpu_temp"
}
