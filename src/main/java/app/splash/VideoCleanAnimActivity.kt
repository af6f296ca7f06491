/*
 * Runs a three-second video scan animation, then opens the video screen chosen by the "text"
 * extra. initData reads the extras, shows the title, spins the icon and starts a 0 to 100
 * ValueAnimator. Its updates set the percent text, and its end stops the animations and calls
 * toNext. toNext sends the user to MainTabActivity when file permission is missing; otherwise it
 * opens the matching video screen and may show an ad through AdGate. The back key is swallowed for
 * the whole scan.
 */
package app.splash

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import ads2.AdGate
import ads2.AnimHelper
import ads2.EventTracker
import ads2.StringUtils
import app.base2.PermissionBaseActivity
import app.databinding.VideoCleanAnimBinding
import app.notification.NotificationCenter
import app.util.Logger
import i.dr.z.p.s.a.R
import unnamed.checkFilePermission

class VideoCleanAnimActivity : PermissionBaseActivity(), Animator.AnimatorListener,
    ValueAnimator.AnimatorUpdateListener {

  private lateinit var binding: VideoCleanAnimBinding
  /**
   * These keep their initial values unless the intent provides others. nID is only read from the
   * intent when to is "videos", so it otherwise stays -1 and no notification is cancelled.
   */
  private var to = ""
  private var nID = -1
  private var title = ""

  private fun toNext() {
    if (!checkFilePermission(this)) {
      startActivity(Intent(this, MainTabActivity::class.java))
      finish()
      EventTracker.logEvent(150006, "Video")
      return
    }
    // "All Videos" and every other title, including the "Video Clean" default, open
    // VideoCleanActivity. Only "Big Video" opens BigVideoActivity.
    when (title) {
      "All Videos" -> startActivity(Intent(this, VideoCleanActivity::class.java))
      "Big Video"  -> startActivity(Intent(this, BigVideoActivity::class.java))
      else         -> startActivity(
          Intent(this, VideoCleanActivity::class.java)
      )
    }
    if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
      AdGate.showADI(this)
    }
    // Both branches log the same event, so it fires whether or not file permission was granted.
    EventTracker.logEvent(150006, "Video")
    finish()
  }

  override fun initADLocation(): String = "FunctionScanAd"

  override fun initData() {
    val form = StringUtils.getStringExtra(intent, "form")
    this.form = form
    title = StringUtils.getStringExtra(intent, "text")
    to = StringUtils.getStringExtra(intent, "to")
    if (to == "videos") {
      nID = NotificationCenter.getIdFromIntent(intent)
    }
    // Falls back to a default so the title view is never blank.
    if (TextUtils.isEmpty(title)) {
      title = "Video Clean"
    }
    Logger.logDebug("video clean anim page title: $title")
    binding.titleText.text = title
    val circleAnim = AnimationUtils.loadAnimation(this, R.anim.anim_spbimple_lpboading_cpbircle)
        .apply {
          interpolator = LinearInterpolator()
        }
    binding.iconImage.startAnimation(circleAnim)
    val progressAnim = ValueAnimator.ofInt(
        0, 100
    ).apply {
      duration = 3000
      interpolator = LinearInterpolator()
      addUpdateListener(this@VideoCleanAnimActivity)
      addListener(this@VideoCleanAnimActivity)
    }
    progressAnim.start()
    // Opened from a notification: dismiss it
    if (nID > 0) {
      NotificationCenter.cancelById(nID)
      EventTracker.logEvent(150028)
    }
    EventTracker.logEvent(150005, "Video")
  }

  override fun initNavigationBarColor() = R.color.title_base

  override fun initView() {
    binding = DataBindingUtil.setContentView(
        this, R.layout.activity_vpbideo_cpblean_apbnim)
  }

  override fun onAnimationCancel(animation: Animator) {
  }

  /**
   * The lottie animation and the spinning icon are stopped before toNext, which finishes this
   * screen.
   */
  override fun onAnimationEnd(animation: Animator) {
    binding.lottie.pauseAnimation()
    binding.iconImage.clearAnimation()
    toNext()
  }

  override fun onAnimationRepeat(animation: Animator) {
  }

  override fun onAnimationStart(animation: Animator) {
  }

  override fun onAnimationUpdate(animation: ValueAnimator) {
    // With a duration of 3000 and a linear interpolator, 1200 ms in gives a fraction of 0.4 and
    // the text "40". The clamp caps anything above 100.
    val progress = animation.animatedFraction * 100
    var value = progress.toInt()
    if (value > 100) value = 100
    binding.progressText.text = StringUtils.valueOf(value)
  }

  override fun onDestroy() {
    super.onDestroy()
    AnimHelper.recycle(binding.lottie)
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    return if (keyCode == KeyEvent.KEYCODE_BACK) {
      true
    } else {
      super.onKeyDown(keyCode, event)
    }
  }
}
