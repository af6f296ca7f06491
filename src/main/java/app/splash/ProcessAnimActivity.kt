/*
 * Plays a finishing Lottie animation, then opens CommonResultActivity and finishes. On the way out
 * it shows an ADI ad only when the page was not reached through a back action. That flag comes
 * from the "extra_from_back_event" extra, which ProcessListActivity.jumpAnimPage sets. The back
 * key is swallowed while the animation plays.
 */
package app.splash

import android.animation.Animator
import android.content.Intent
import android.view.KeyEvent
import android.view.View

import androidx.databinding.DataBindingUtil

import ads2.AdGate
import ads2.AnimHelper
import ads2.IntentExtras

import app.base2.PermissionBaseActivity
import app.databinding.AnimationEndBinding
import app.util.Logger.logWarningGuarded

import i.dr.z.p.s.a.R

/**
 * 进程管理结束动画页
 **/
class ProcessAnimActivity : PermissionBaseActivity(), Animator.AnimatorListener {

    /**
     * This defaults to false when the extra is absent, so the ad path is the default.
     */
    private var isFromBackEvent = false
    private lateinit var binding: AnimationEndBinding

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ppbrocess_mpbanager_apbnim)
    }

    override fun initADLocation() = "FunctionScanAd"

    override fun initData() {
        binding.mPmaAnimEndIv.visibility = View.VISIBLE
        binding.mPmaAnimEndIv.addAnimatorListener(this)
        binding.mPmaAnimEndIv.playAnimation()

        isFromBackEvent = IntentExtras.getBooleanExtra(intent, "extra_from_back_event", false)
    }

    override fun onAnimationRepeat(animation: Animator) {}

    /**
     * The order is: start the result page, optionally show the ad, then finish. Unlike
     * ProcessActivity, only isADIReady is checked here, not isAllowShowADI.
     */
    override fun onAnimationEnd(animation: Animator) {
        val intent = Intent(this, CommonResultActivity::class.java)
        // The "form" extra tags the result page with this page as its source.
        intent.putExtra("form", "page_process_manager_anim")
        startActivity(intent)

        if (isFromBackEvent) {
            logWarningGuarded("we need not show AD I, page from BACK EVENT?  page_process_manager_anim ")
        } else {
            if (AdGate.isADIReady()) {
                AdGate.showADI(this)
            }
        }

        finish()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}


    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    override fun onDestroy() {
        super.onDestroy()
        // The Lottie view is released after the base teardown.
        AnimHelper.recycle(binding.mPmaAnimEndIv)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 动画过程中屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) return true
        return super.onKeyDown(keyCode, event)
    }


}
