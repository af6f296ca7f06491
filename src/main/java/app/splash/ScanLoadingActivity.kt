/*
 * Shows a scanning screen whose counter rises from 0 to 100 over three seconds. It then opens
 * PhoneStatusDetailActivity and may show an interstitial ad. One ValueAnimator drives the process:
 * its update callback writes the counter, and its end callback stops the visuals and moves on. The
 * lifecycle methods pause, resume and tear down that animator together with the Lottie view. The
 * Back key is swallowed, so the screen can only be left by the animation ending.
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
import app.base2.PermissionBaseActivity
import app.databinding.LottieStatusBinding
import i.dr.z.p.s.a.R

/**
 * 扫描动画页面
 */
class ScanLoadingActivity : PermissionBaseActivity(), ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    private lateinit var binding: LottieStatusBinding
    /**
     * Holds the animator started in initData, so the pause, resume and cancel calls reach it.
     */
    private var animator: ValueAnimator? = null

    override fun initNavigationBarColor() =
        R.color.title_base

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ppbhone_spbtatus_spbcan)
    }

    override fun initData() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.anim_spbimple_lpboading_cpbircle)
        animation.interpolator = LinearInterpolator()
        binding.iconImage.startAnimation(animation)

        // The animation is linear over 3000 ms, so the value rises about 1 per 30 ms; for example,
        // at 1500 ms the text reads 50.
        val theAnimator = ValueAnimator.ofInt(0, 100)
        theAnimator.duration = 3000
        theAnimator.interpolator = LinearInterpolator()
        theAnimator.addUpdateListener(this)
        theAnimator.addListener(this)
        animator = theAnimator
        theAnimator.start()
    }

    override fun initADLocation(): String = "FunctionScanAd"

    private fun toNext() {
        startActivity(Intent(this, PhoneStatusDetailActivity::class.java))
        finish()
    }

    override fun onAnimationStart(animation: Animator) {}

    /**
     * The next screen is started and this one finished before the ad check, and the ad is then
     * shown with this finishing activity.
     */
    override fun onAnimationEnd(animation: Animator) {
        binding.lottieView.pauseAnimation()
        binding.iconImage.clearAnimation()
        toNext()
        if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
            AdGate.showADI(this)
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationUpdate(animation: ValueAnimator) {
        binding.progressText.text = (animation.animatedValue as Int).toString()
    }

    override fun onPause() {
        super.onPause()
        animator?.pause()
        binding.lottieView.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        animator?.resume()
        binding.lottieView.playAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // ValueAnimator.cancel also calls onAnimationEnd, so listeners are removed first to keep a
        // destroy from opening the next screen.
        animator?.removeAllListeners()
        animator?.cancel()
        AnimHelper.recycle(binding.lottieView)
    }

    /**
     * Returning true consumes Back; every other key gets the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> true
            else -> super.onKeyDown(keyCode, event)
        }
    }
}
