/*
 * Runs a three-second scan screen whose counter climbs from 0 to 100, then opens JunkCleanActivity
 * and, if AdGate allows it and reports it ready, calls showADI. When the intent's "to" extra is
 * "junk", initData first logs events and cancels the notification that opened the screen. If
 * checkFilePermission fails it goes to MainTabActivity instead. Pausing and resuming the screen
 * pauses and resumes both the counter animator and the Lottie view. Back presses are swallowed, so
 * the screen closes only through the animation end or the permission redirect.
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
import app.databinding.LoadingBinding2
import ads2.AdGate
import ads2.AnimHelper
import ads2.EventTracker
import app.notification.NotificationCenter
import app.notification.NotificationIds
import unnamed.checkFilePermission

class ScanAnimActivity : PermissionBaseActivity(), Animator.AnimatorListener,
    ValueAnimator.AnimatorUpdateListener {
    private lateinit var dataBinding: LoadingBinding2
    private var animator: ValueAnimator? = null

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    private fun toNext() {
        val intent = Intent(this, JunkCleanActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun initData() {
        // The string template turns a missing extra into the text "null" rather than a null value.
        this.form = "${intent.getStringExtra("form")}"
        if ("${intent.getStringExtra("to")}" == "junk") {
            val id = NotificationCenter.getIdFromIntent(intent)
            if (id == NotificationIds.powerRecommendId) {
                EventTracker.logEvent(75)
                NotificationCenter.cancelById(id)
            }
            if (id == NotificationIds.functionFirstId) {
                EventTracker.logEvent(71)
                NotificationCenter.cancelById(id)
            }
        }

        // equals on a nullable receiver yields false when the extra is missing, so this block is
        // skipped.
        if (intent.getStringExtra("to").equals("junk")) {
            if (NotificationCenter.getIdFromIntent(intent) == NotificationIds.stickId) {
                EventTracker.logEvent(150063)
            }

            // Returning here skips starting the animator, so onAnimationEnd never runs and the
            // scan path is never taken.
            if (!checkFilePermission(this)) {
                val intent = Intent(this, MainTabActivity::class.java)
                startActivity(intent)
                finish()
                return
            }
        }

        EventTracker.logEvent(150005, "Clean")
        val hyperspaceJumpAnimation =
            AnimationUtils.loadAnimation(this, R.anim.anim_spbimple_lpboading_cpbircle)
        val lin = LinearInterpolator()
        hyperspaceJumpAnimation.interpolator = lin
        dataBinding.iconImage.startAnimation(hyperspaceJumpAnimation)
        // The value rises linearly over 3000 ms, so at 1500 ms onAnimationUpdate shows 50.
        animator = ValueAnimator.ofInt(0, 100).apply {
            duration = 3000
            interpolator = LinearInterpolator()
            addUpdateListener(this@ScanAnimActivity)
            addListener(this@ScanAnimActivity)
            start()
        }
    }

    override fun onResume() {
        super.onResume()
        animator?.resume()
        dataBinding.lottieView.playAnimation()
    }

    override fun onPause() {
        super.onPause()
        animator?.pause()
        dataBinding.lottieView.pauseAnimation()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    /**
     * toNext finishes this activity before the ad call, and showADI still receives this finishing
     * activity.
     */
    override fun onAnimationEnd(animation: Animator) {
        dataBinding.lottieView.pauseAnimation()
        toNext()
        EventTracker.logEvent(150006, "Clean")
        if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
            AdGate.showADI(this)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast holds because the animator was built with ofInt.
        dataBinding.progressText.text = (animation.animatedValue as Int).toString()
    }

    override fun initView() {
        dataBinding =
            DataBindingUtil.setContentView<LoadingBinding2>(this, R.layout.activity_cpblean_apbll_spbcan).apply {}
    }

    override fun initADLocation(): String {
        return "FunctionScanAd"
    }

    override fun onDestroy() {
        super.onDestroy()
        if (animator != null) {
            // Listeners are removed first, so cancel does not reach onAnimationEnd and destroying
            // the screen early never opens the next one.
            animator?.removeAllListeners()
            animator?.cancel()
        }
        AnimHelper.recycle(dataBinding.lottieView)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the user cannot leave mid-scan.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
