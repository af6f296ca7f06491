/*
 * Shows the CPU scan screen while the lottieView animation plays and mirrors its progress as a
 * percentage. initView inflates the binding that initData then uses to spin the icon, attach this
 * activity as the lottieView's listener and refresh DataRefresher. The animation is played on
 * resume and paused on pause. When it ends, CpuTempResultActivity opens, this screen finishes, and
 * an ad may be shown through AdGate. Launches from notifications are tracked using the "to" extra
 * and the notification id.
 */
package app.splash

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.KeyEvent
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import ads2.AdGate
import ads2.AnimHelper
import ads2.DataRefresher
import ads2.EventTracker
import ads2.StringUtils
import app.base2.PermissionBaseActivity
import app.databinding.AnimActivityBinding
import app.notification.NotificationCenter
import app.notification.NotificationIds
import i.dr.z.p.s.a.R

class CpuTempLoadingActivity : PermissionBaseActivity(), Animator.AnimatorListener,
    ValueAnimator.AnimatorUpdateListener {

  private lateinit var binding: AnimActivityBinding

  /**
   * Finishing removes the loading screen from the back stack, so backing out of the result screen
   * does not return here.
   */
  private fun toNext() {
    val intent = Intent(this, CpuTempResultActivity::class.java)
    startActivity(intent)
    finish()
  }

  override fun initADLocation(): String = "FunctionScanAd"

  override fun initData() {
    val to = intent.getStringExtra("to")
    // Only a "cpu" launch is checked. The functionThirdId notification is logged and cancelled,
    // while the stick notification is only logged and stays shown.
    if (to == "cpu") {
      val nID = NotificationCenter.getIdFromIntent(intent)
      if (nID == NotificationIds.functionThirdId) {
        EventTracker.logEvent(150096)
        NotificationCenter.cancelById(nID)
      }
      if (nID == NotificationIds.stickId) {
        EventTracker.logEvent(150094)
      }
    }
    val circleAnim = AnimationUtils.loadAnimation(this, R.anim.anim_spbimple_lpboading_cpbircle)
        .apply {
          interpolator = LinearInterpolator()
        }
    binding.iconView.startAnimation(circleAnim)
    binding.lottieView.addAnimatorListener(this)
    binding.lottieView.addAnimatorUpdateListener(this)
    DataRefresher.refresh()
  }

  override fun initNavigationBarColor() = R.color.title_base

  override fun initView() {
    binding = DataBindingUtil.setContentView(
        this, R.layout.activity_cpbpu_ipbnfo_apbnim)
  }

  override fun onAnimationCancel(animation: Animator) {
  }

  /**
   * Navigation starts before the ad check, so if both AdGate checks pass, the ad is requested from
   * an activity that is already finishing.
   */
  override fun onAnimationEnd(animation: Animator) {
    toNext()
    if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
      AdGate.showADI(this)
    }
  }

  override fun onAnimationRepeat(animation: Animator) {
  }

  override fun onAnimationStart(animation: Animator) {
  }

  override fun onAnimationUpdate(animation: ValueAnimator) {
    // A fraction of 0.374 gives 37.4, which truncates to 37. The clamp caps any value above 100.
    val progress = animation.animatedFraction * 100
    var value = progress.toInt()
    if (value > 100) value = 100
    binding.progressText.text = StringUtils.valueOf(value)
  }

  override fun onDestroy() {
    super.onDestroy()
    AnimHelper.recycle(binding.lottieView)
  }

  // Back is swallowed while the scan animation runs
  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    return if (keyCode == KeyEvent.KEYCODE_BACK) {
      true
    } else {
      super.onKeyDown(keyCode, event)
    }
  }

  override fun onPause() {
    super.onPause()
    binding.lottieView.pauseAnimation()
  }

  override fun onResume() {
    super.onResume()
    binding.lottieView.playAnimation()
  }
}
