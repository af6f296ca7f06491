/*
 * Shows a three-second scan progress screen, then opens ImageSelectActivity, or sends the user to
 * MainTabActivity when file permission is missing. initData starts a looping circle animation on
 * the icon and an integer animator. The activity itself listens to that animator. Each update
 * writes the percentage, and the end callback stops the animations, moves on and may show an ad.
 * Pause and resume hold and continue both the animator and the binding's animation view.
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
import app.databinding.ActivityCompressImageScanBinding
import i.dr.z.p.s.a.R
import unnamed.checkFilePermission

class ScanSplashActivity : PermissionBaseActivity(), ValueAnimator.AnimatorUpdateListener,
    Animator.AnimatorListener {
    private lateinit var binding: ActivityCompressImageScanBinding
    private lateinit var mCircleAnim: Animation
    /**
     * Kept so onPause and onResume can hold and continue the count.
     */
    private var mScanAnimator: ValueAnimator? = null

    private fun toNext() {
        startActivity(Intent(this@ScanSplashActivity, ImageSelectActivity::class.java))
        finish()
    }

    override fun initADLocation(): String {
        return "FunctionScanAd"
    }

    override fun initData() {
        // Returns before any animator is created, so mScanAnimator stays null and the end callback
        // never runs on this path.
        if (!checkFilePermission(this)) {
            startActivity(Intent(this, MainTabActivity::class.java))
            finish()
            return
        }

        mCircleAnim = AnimationUtils.loadAnimation(
            this@ScanSplashActivity,
            R.anim.anim_spbimple_lpboading_cpbircle,
        )
        mCircleAnim.interpolator = LinearInterpolator()
        binding.iconImage.startAnimation(mCircleAnim)
        // Counts the shown percentage from 0 to 100 over three seconds
        val valueAnimator = ValueAnimator.ofInt(0, 100)
        valueAnimator.setDuration(3000)
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener(this)
        valueAnimator.addListener(this)
        valueAnimator.start()
        mScanAnimator = valueAnimator
    }

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(
            this@ScanSplashActivity,
            R.layout.activity_compress_image_scan,
        )
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    /**
     * Runs once the 3000 ms count completes: it stops both animations and starts the next screen,
     * then shows the ad only if both gates pass.
     */
    override fun onAnimationEnd(animation: Animator) {
        binding.animation.pauseAnimation()
        mCircleAnim.cancel()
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
        // The value is an Int because the animator was built with ofInt; halfway through it shows
        // "50".
        binding.progressText.text = (animation.getAnimatedValue() as Int).toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        AnimHelper.recycle(binding.animation)
    }

    // The back key is swallowed while scanning
    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing keeps the count from finishing while the screen is hidden; onResume continues
        // from the same value.
        binding.animation.pauseAnimation()
        mScanAnimator?.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.animation.resumeAnimation()
        mScanAnimator?.resume()
    }
}
