/*
 * Runs a progress count from 0 to 100 over three seconds with a ValueAnimator and writes each
 * value to the progress text, while the icon spins and a Lottie view plays. When the animator
 * ends, the screen opens PhotoCleanListActivity, finishes, may show an ad, and logs an event.
 * Pausing and resuming the activity pauses and resumes both the animator and the Lottie view. The
 * back key is ignored meanwhile.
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
import ads2.EventTracker
import app.base2.PermissionBaseActivity
import app.databinding.PhotoCleanScanBinding
import i.dr.z.p.s.a.R

class PhotoScanActivity : PermissionBaseActivity(),
    ValueAnimator.AnimatorUpdateListener,
    Animator.AnimatorListener {

    private lateinit var binding: PhotoCleanScanBinding

    /**
     * Kept so that pause, resume and destroy can reach the animator started in initData. It is
     * null before then.
     */
    private var animator: ValueAnimator? = null

    override fun initData() {
        val anim = AnimationUtils.loadAnimation(this, R.anim.anim_spbimple_lpboading_cpbircle)
        anim.interpolator = LinearInterpolator()
        binding.iconImage.startAnimation(anim)

        // Counting 0 to 100 linearly over 3000 ms moves about one unit every 30 ms. This activity
        // receives both the frame updates and the end callback.
        val animator = ValueAnimator.ofInt(0, 100)
        animator.duration = 3000
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener(this)
        animator.addListener(this)
        animator.start()
        this.animator = animator
        EventTracker.logEvent(150005, "Photo")
    }

    override fun initNavigationBarColor(): Int = R.color.title_base

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ppbhoto_cpblean_apbll_spbcan)
    }

    override fun initADLocation(): String = "FunctionScanAd"

    private fun toNext() {
        // Finishing means back from the list screen does not return here.
        startActivity(Intent(this, PhotoCleanListActivity::class.java))
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is swallowed while the scan runs
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling also sends onAnimationEnd, so the listeners are removed first and leaving
        // early never starts the list screen.
        animator?.removeAllListeners()
        animator?.cancel()
        AnimHelper.recycle(binding.lottie)
    }

    override fun onAnimationStart(animation: Animator) {
        // Nothing
    }

    override fun onAnimationEnd(animation: Animator) {
        // Stops the visuals before moving on. The ad is shown from this activity right after
        // finish has been requested.
        binding.lottie.pauseAnimation()
        binding.iconImage.clearAnimation()
        toNext()
        if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
            AdGate.showADI(this)
        }
        EventTracker.logEvent(150006, "Photo")
    }

    override fun onAnimationCancel(animation: Animator) {
        // Nothing
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Nothing
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast holds because the animator was built with ofInt.
        binding.progressText.text = (animation.animatedValue as Int).toString()
    }

    override fun onPause() {
        super.onPause()
        // Pausing holds the count where it is, so time spent in the background does not count
        // toward the three seconds.
        animator?.pause()
        binding.lottie.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        // resume has no effect on an animator that is not paused, so it is harmless when nothing
        // was paused.
        animator?.resume()
        binding.lottie.playAnimation()
    }
}
