/*
 * Shows a spinning icon and a Lottie progress animation before opening EmptyFolderActivity.
 * initData clears the empty-folder entries in ScanCache and attaches the listeners, while onResume
 * and onPause start and pause playback. When the animation ends, onAnimationEnd calls toNext,
 * which starts EmptyFolderActivity, may show an ADI ad and finishes. The back key is consumed, so
 * it does not close the screen.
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
import ads2.EventTracker
import ads2.ScanCache
import ads2.StringUtils
import app.R
import app.base2.PermissionBaseActivity
import app.databinding.ScanProgressBinding
import app.notification.NotificationCenter
import app.notification.NotificationIds
import kotlin.math.min

class EmptyFolderLoadingActivity : PermissionBaseActivity(), Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

    private lateinit var binding: ScanProgressBinding
    private lateinit var mCircleAnim: Animation

    override fun initADLocation(): String {
        return "FunctionScanAd"
    }

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    override fun initData() {
        val to = StringUtils.getStringExtra(intent, "to")
        // The event is logged and the notification cancelled only for a launch with "to" equal to
        // "empty_folder" that came from the functionFifthId notification.
        if (to == "empty_folder") {
            val notifyId = NotificationCenter.getIdFromIntent(intent)
            if (notifyId == NotificationIds.functionFifthId) {
                EventTracker.logEvent(150074)
                NotificationCenter.cancelById(notifyId)
            }
        }
        mCircleAnim = AnimationUtils.loadAnimation(this, R.anim.anim_spbimple_lpboading_cpbircle)
        mCircleAnim.interpolator = LinearInterpolator()
        binding.iconView.startAnimation(mCircleAnim)
        binding.lottieView.addAnimatorListener(this)
        binding.lottieView.addAnimatorUpdateListener(this)
        // Runs on every launch, before playback starts in onResume, so data from an earlier run is
        // dropped before toNext opens EmptyFolderActivity.
        ScanCache.clearEmptyFoldersData()
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_epbmpty_fpbolder_spbcan)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        toNext()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Truncating the fraction times 100 turns 0.999 into 99; min holds the text at most 100.
        val currentValue = (animation.animatedFraction * 100).toInt()
        binding.progressText.text = StringUtils.valueOf(min(currentValue, 100))
    }

    override fun onDestroy() {
        super.onDestroy()
        AnimHelper.recycle(binding.lottieView)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consuming back without any action means only the end of the animation moves the flow on.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    private fun toNext() {
        // The next screen is started before the optional ADI ad and before finish, the same order
        // ClipboardLoadingActivity uses.
        startActivity(Intent(this, EmptyFolderActivity::class.java))
        if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
            AdGate.showADI(this)
        }
        finish()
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
