/*
 * Shows a scanning screen on which a rotating icon and a Lottie animation run together, and the
 * percentage text follows the Lottie progress. When that animation ends, the screen opens
 * ProcessListActivity, finishes itself and may show an ADI ad. initData relies on initView having
 * already assigned the lateinit dataBinding. Playback is tied to the lifecycle: onResume plays,
 * onPause pauses and onDestroy recycles the Lottie view. The back key is swallowed for the whole
 * scan.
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
import ads2.StringUtils

import app.base2.PermissionBaseActivity
import app.databinding.LottieProgressBinding
import app.notification.NotificationCenter
import app.notification.NotificationIds

import cleanup.AppResetHelper

import i.dr.z.p.s.a.R

/**
 * 进程管理主页
 **/
class ProcessActivity : PermissionBaseActivity(), Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

    private lateinit var dataBinding: LottieProgressBinding

    override fun initData() {

        // The string template turns a missing extra into "null", so only an explicit "process"
        // value enters this branch. The notification id then decides which event is logged and
        // whether that notification is cancelled.
        if ("${intent.getStringExtra("to")}" == "process") {
            var id = NotificationCenter.getIdFromIntent(intent)
            if (id == NotificationIds.stickId) {
                EventTracker.logEvent(150062)
            }
            if (id == NotificationIds.functionSecondId) {
                NotificationCenter.cancelFromIntent(intent)
                EventTracker.logEvent(150070)
            }
        }


        // The view animation on the icon runs apart from the Lottie view and is not tied to its
        // progress.
        val rotate = AnimationUtils.loadAnimation(this, R.anim.anim_spbimple_lpboading_cpbircle)
        rotate.interpolator = LinearInterpolator()
        dataBinding.iconImage.startAnimation(rotate)

        // This activity is both listeners: update callbacks drive the percentage text, and the end
        // callback drives navigation.
        dataBinding.lottieView.addAnimatorListener(this)
        dataBinding.lottieView.addAnimatorUpdateListener(this)

        AppResetHelper.markClicked()
    }

    override fun initView() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_ppbrocess_mpbanager_spbcan)
    }

    override fun initADLocation() = "FunctionScanAd"

    override fun onAnimationRepeat(animation: Animator) {}

    /**
     * The next page is started and this one finished before the ad check. The ad is shown only
     * when it is both allowed and ready.
     */
    override fun onAnimationEnd(animation: Animator) {
        toNext()

        if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
            AdGate.showADI(this)
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // animatedFraction runs from 0.0 to 1.0 and is scaled to a percent, so 0.537 gives 53. The
        // clamp caps any overshoot at 100.
        var num = (animation.animatedFraction * 100).toInt()
        if (num > 100) {
            num = 100
        }
        dataBinding.progressText.text = StringUtils.valueOf(num)
    }

    private fun toNext() {
        startActivity(Intent(this, ProcessListActivity::class.java))
        finish()
    }

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    override fun onDestroy() {
        super.onDestroy()
        // Recycling the Lottie view after super.onDestroy releases its animation resources once
        // the page is gone.
        AnimHelper.recycle(dataBinding.lottieView)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 扫描过程中屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) return true
        // Only the back key is consumed, and every other key goes to the default handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        dataBinding.lottieView.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        // The first resume after initData starts the scan animation, and later resumes continue it
        // after the pause in onPause.
        dataBinding.lottieView.playAnimation()
    }

}
