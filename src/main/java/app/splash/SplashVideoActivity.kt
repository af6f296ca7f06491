/*
 * Runs a three-second countdown in front of HiddenVideoActivity, with the same flow as the image
 * variant but bound to a different layout and view ids. A ValueAnimator feeds the progress label
 * on each frame, and when it ends it stops the spinning icon and Lottie view, moves to the next
 * screen and may show an ad through AdGate. Pause and resume follow the activity lifecycle, and
 * the back key is blocked.
 */
package app.splash

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.KeyEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import ads2.AdGate
import ads2.AnimHelper
import app.base2.PermissionBaseActivity
import app.databinding.ActivityLottieDialogBinding
import i.dr.z.p.s.a.R

class SplashVideoActivity : PermissionBaseActivity(), Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
    /**
     * Must be set by initView before initData runs, since initData starts an animation on
     * binding.tvIcon.
     */
    private lateinit var binding: ActivityLottieDialogBinding
    private var animator: ValueAnimator? = null

    private lateinit var mCircleAnim: Animation

    override fun initADLocation(): String {
        return "FunctionScanAd"
    }

    private fun toNext() {
        startActivity(Intent(this, HiddenVideoActivity::class.java))
        finish()
    }

    override fun initData() {
        mCircleAnim = AnimationUtils.loadAnimation(this, R.anim.anim_spbimple_lpboading_cpbircle)
        mCircleAnim.interpolator = LinearInterpolator()
        binding.tvIcon.startAnimation(mCircleAnim)

        // The Int range 0..100 is not read back; only the fraction drives the label.
        animator = ValueAnimator.ofInt(0, 100)
        animator?.duration = 3000L
        animator?.interpolator = LinearInterpolator()
        animator?.addUpdateListener(this)
        animator?.addListener(this)
        animator?.start()
    }

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_hpbidden_vpbideo_apbnim
        ) as ActivityLottieDialogBinding
        // When the "form" extra is absent, the string template turns the null into the literal
        // text "null".
        this.form = "${intent.getStringExtra("form")}"
    }

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        binding.lottie.pauseAnimation()
        mCircleAnim.cancel()
        // The next screen is started and this one finished before the AdGate check, which still
        // passes this activity to showADI.
        toNext()
        if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
            AdGate.showADI(this@SplashVideoActivity)
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The fraction is scaled to a whole percent and clamped, e.g. 0.999 becomes 99 and 1.0
        // becomes 100.
        binding.tvProgress.text =
            ads2.StringUtils.valueOf(if ((animation.animatedFraction * 100).toInt() > 100) 100 else (animation.animatedFraction * 100).toInt())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing listeners before cancel() stops the end callback, which cancel() also fires,
        // from launching HiddenVideoActivity during teardown.
        animator?.removeAllListeners()
        animator?.cancel()
        AnimHelper.recycle(binding.lottie)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes back presses, so the screen cannot be left early.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        animator?.pause()
        binding.lottie.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        animator?.resume()
        binding.lottie.playAnimation()
    }
}
