/*
 * Shows a scanning screen with a spinning container and a Lottie progress animation, then opens
 * DuplicateFilesActivity once that animation ends. The activity listens to its own Lottie view:
 * each update frame writes a 0–100 percentage to the progress text, and the end callback stops the
 * spin and moves on. Lifecycle callbacks pause, resume and recycle the Lottie view, and the back
 * key is swallowed so the scan cannot be left early.
 */
package app.splash

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.KeyEvent
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import app.R
import app.base2.PermissionBaseActivity
import ads2.AdGate
import ads2.AnimHelper
import ads2.StringUtils
import app.databinding.AdLottieProgressBinding

class DuplicateScanActivity :
        PermissionBaseActivity(), Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

    private lateinit var binding: AdLottieProgressBinding

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    override fun initADLocation(): String {
        return "FunctionScanAd"
    }

    override fun initView() {
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_dpbuplicate_fpbile_spbcan)
    }

    override fun initData() {
        // The linear interpolator keeps the spin at a constant speed; the listeners added below
        // are what make the end of the Lottie animation drive navigation.
        val anim =
                AnimationUtils.loadAnimation(this, R.anim.anim_spbimple_lpboading_cpbircle).also { it.interpolator = LinearInterpolator() }
        binding.animContainer.startAnimation(anim)
        binding.lottieView.addAnimatorListener(this)
        binding.lottieView.addAnimatorUpdateListener(this)
    }

    override fun onAnimationRepeat(animation: Animator) {}

    /**
     * The end of the Lottie run marks the end of the scan, so the spin is stopped before leaving.
     */
    override fun onAnimationEnd(animation: Animator) {
        binding.animContainer.clearAnimation()
        toNext()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Example: an animated fraction of 0.456 becomes 45; the clamp keeps the text at 100 if
        // the fraction goes past 1.
        val value = (animation.getAnimatedFraction() * 100).toInt()
        binding.progressText.text = StringUtils.valueOf(if (value > 100) 100 else value)
    }

    override fun onDestroy() {
        super.onDestroy()
        AnimHelper.recycle(binding.lottieView)
    }

    override fun onPause() {
        super.onPause()
        binding.lottieView.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        binding.lottieView.playAnimation()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back press, so the user stays here until the animation
        // finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true
        return super.onKeyDown(keyCode, event)
    }

    private fun toNext() {
        startActivity(Intent(this, DuplicateFilesActivity::class.java))
        // The ad is shown only when AdGate both allows it and reports it ready; the next screen is
        // started first and this one always finishes.
        if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
            AdGate.showADI(this)
        }
        finish()
    }
}
