/*
 * A scanning screen whose progress is driven by a lottie animation. initView binds the layout, and
 * initData starts a linear animation on the icon and registers the activity as the lottie
 * listener. Each lottie frame writes a 0–100 percentage to tvProgress. When the lottie ends, the
 * icon animation is cleared and toNext opens CleanListActivity, optionally shows an interstitial,
 * and finishes. Playback follows the lifecycle: it plays on resume, pauses on pause, and is
 * recycled on destroy.
 */
package app.splash

import ads2.AdGate
import ads2.AnimHelper
import ads2.StringUtils
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.KeyEvent
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import app.R
import app.base2.PermissionBaseActivity
import app.databinding.ProgressBinding

class SplashActivity : PermissionBaseActivity(), Animator.AnimatorListener,
    ValueAnimator.AnimatorUpdateListener {

    private lateinit var binding: ProgressBinding

    override fun initADLocation(): String {
        return "FunctionScanAd"
    }

    override fun initData() {

        val animation = AnimationUtils.loadAnimation(this, R.anim.anim_spbimple_lpboading_cpbircle)
        val lin = LinearInterpolator()
        animation.interpolator = lin
        binding.tvIcon.startAnimation(animation)

        // The same activity is registered on the lottie view as animator and update listener, and the methods
        // below react to its animation events.
        binding.lottie.addAnimatorListener(this)
        binding.lottie.addAnimatorUpdateListener(this)
    }

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    override fun initView() {
        binding =
            DataBindingUtil.setContentView(
                this, R.layout.activity_dpbownload_fpbolder_spbcan
            )
    }

    private fun toNext() {
        startActivity(Intent(this, CleanListActivity::class.java))
        // The interstitial needs both the permission check and the ready check. finish() runs
        // whether or not it was shown.
        if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
            AdGate.showADI(this)
        }
        finish()
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    /**
     * This is the only path off this screen, because the back key is swallowed below.
     */
    override fun onAnimationEnd(animation: Animator) {
        binding.tvIcon.clearAnimation()
        toNext()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The fraction is scaled and truncated. For example, 0.456 becomes 45.6, which becomes 45.
        // Values above 100 are capped so the text never exceeds 100.
        var per = (animation.animatedFraction * 100).toInt()
        per = if (per > 100) {
            100
        } else {
            per
        }
        binding.tvProgress.text = StringUtils.valueOf(per)
    }

    override fun onDestroy() {
        super.onDestroy()
        AnimHelper.recycle(binding.lottie)
    }


    override fun onPause() {
        super.onPause()
        binding.lottie.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        // Restarts lottie playback whenever the screen returns to the foreground, pairing with
        // pauseAnimation in onPause.
        binding.lottie.playAnimation()
    }

    // The back key is swallowed while the scan animation runs
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }


}
