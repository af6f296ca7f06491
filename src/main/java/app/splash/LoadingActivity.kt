/*
 * Shows a three-second scanning progress screen, then opens VideoSelectActivity. initView inflates
 * the binding. initData then either leaves at once for MainTabActivity when file permission is
 * missing, or starts a rotating icon and a 0–100 ValueAnimator. The activity is the animator's own
 * listener: each update writes the percentage, and the end stops the animations, navigates, may
 * show an ad and logs an event.
 */
package app.splash

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import androidx.databinding.DataBindingUtil

import ads2.AdGate
import ads2.AnimHelper
import ads2.EventTracker
import ads2.StringUtils

import app.base2.PermissionBaseActivity
import app.databinding.ProgressOverlayBinding2

import i.dr.z.p.s.a.R

import unnamed.checkFilePermission

/**
 * 视频扫描动画页面，动画结束后跳转到视频选择页
 */

class LoadingActivity : PermissionBaseActivity(), Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

    private lateinit var mCircleAnim: Animation
    private var animator: ValueAnimator? = null
    private lateinit var binding: ProgressOverlayBinding2

    private fun toNext() {
        startActivity(Intent(this, VideoSelectActivity::class.java))
        finish()
    }

    override fun initADLocation(): String {
        return "FunctionScanAd"
    }

    /**
     * binding must already be set by initView. Without file permission the scan is skipped and the
     * user goes to MainTabActivity.
     */
    override fun initData() {
        // 判断是否有文件权限，无权限直接跳转并结束当前页面
        if (!checkFilePermission(this)) {
            startActivity(Intent(this, MainTabActivity::class.java))
            finish()
            return
        }

        mCircleAnim = AnimationUtils.loadAnimation(this, R.anim.anim_spbimple_lpboading_cpbircle)
        mCircleAnim.interpolator = LinearInterpolator()
        binding.ivIcon.startAnimation(mCircleAnim)

        // This 3000 ms linear run drives both the percentage text and, through onAnimationEnd, the
        // move to the next page.
        animator = ValueAnimator.ofInt(0, 100)
        animator?.run {
            duration = 3000
            interpolator = LinearInterpolator()
            addUpdateListener(this@LoadingActivity)
            addListener(this@LoadingActivity)
            start()
        }
    }

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cpbompress_vpbideo_spbcan)
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    /**
     * Runs when the animator completes. The ad gate is checked after toNext has already started
     * the next activity and finished this one.
     */
    override fun onAnimationEnd(animation: Animator) {
        binding.lottieView.pauseAnimation()
        mCircleAnim.cancel()
        toNext()
        if (AdGate.isAllowShowADI() && (AdGate.isADIReady())) {
            AdGate.showADI(this)
        }
        EventTracker.logEvent(150006,"Video")
    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // A fraction of 0.457 gives 45.7, shown as 45; anything above 100 is clamped to 100.
        val value = animation.animatedFraction * 100
        var realValue = value.toInt()
        if (value > 100) {
            realValue = 100
        }
        binding.tvProgress.text = StringUtils.valueOf(realValue)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are removed before cancel because cancel also reports onAnimationEnd, which
        // would otherwise navigate away from a page being destroyed.
        animator?.removeAllListeners()
        animator?.cancel()
        AnimHelper.recycle(binding.lottieView)
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops the countdown from finishing while the page is hidden; onResume continues
        // it from the same point.
        animator?.pause()
        binding.lottieView.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        animator?.resume()
        binding.lottieView.playAnimation()
    }
}
