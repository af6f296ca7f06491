/*
 * Adds a rewarded-ad gate on top of BaseFragment. showVipFeatureDialog creates the handler and
 * shows a VipFeatureDialog with this fragment as its listener. Cancel goes straight to
 * dealRewardCallback as not earned. Watch shows the ad with a new RewardListener if one is ready,
 * and otherwise also reports not earned. When the fragment resumes after the ad, checkRewardResult
 * reads and clears the listener and posts a RewardDelayRunnable 300 ms later, which delivers the
 * result and clears the pending runnable. onDestroyView dismisses the dialog and removes any
 * result still queued.
 */
package app.base2

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import ads2.AdGate
import app.dialog.VipFeatureDialog
import app.util.Logger
import reward.RewardListener
import java.lang.ref.SoftReference
import ui.display.ScreenHelper

/**
 * rewarded - base
 */
abstract class RewardBaseFragment : BaseFragment(), VipFeatureDialog.OnVipListener {

    /**
     * Created only in showVipFeatureDialog, which runs before any RewardListener can exist, so a
     * pending reward result always has a handler to post to.
     */
    private var handler: InnerHandler? = null
    /**
     * The reward result still waiting to be delivered. It is cleared by dealRewardTaskEnd after it
     * runs.
     */
    private var runnable: RewardDelayRunnable? = null
    /**
     * Set while an ad is shown. It is read and cleared on the next onResume.
     */
    private var rewardListener: RewardListener? = null
    private var dialogVip: VipFeatureDialog? = null

    abstract val pageRootView: ViewGroup?

    //deal page root view
    override fun initDelay() {
        // Runs from BaseFragment's deferred step, after ScreenHelper.statusBarInit, so the status
        // bar height is ready here.
        initStatusBar()
    }

    override fun onResume() {
        super.onResume()
        //check reward result
        checkRewardResult()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissVipFeatureDialog()
        //remove message
        if (runnable != null && handler != null) {
            // Removes a result queued 300 ms earlier, so dealRewardCallback does not run after the
            // view is gone.
            handler?.removeCallbacks(runnable!!)
        }
    }

    final override fun onVipControlCancel(des: String) {
        dealRewardCallback(des, false)
    }

    //cli show pro feature watch AD R
    final override fun onVipControlWatch(des: String) {
        val activity = getCurActivity()
        // If the ad is not ready or the fragment has no activity, the request resolves at once as
        // not earned.
        if (AdGate.isADRReady() && activity != null) {
            //auto open AD R
            rewardListener = RewardListener(des)
            AdGate.showADR(activity, rewardListener!!)
        } else {
            dealRewardCallback(des, false)
        }
    }

    private fun checkRewardResult() {
        if (rewardListener != null) {
            val result = rewardListener?.isGetEarnedReward ?: false
            val type = rewardListener?.function ?: ""
            // The listener is cleared before posting, so a later onResume does not deliver the
            // same result twice.
            rewardListener = null
            //dealing reward result
            runnable = RewardDelayRunnable(SoftReference(this), type, result)
            // For example, if the ad was watched to the end, the callback gets (des, true) about
            // 300 ms after the fragment resumes.
            handler?.postDelayed(runnable!!, 300)
        }
    }

    private fun dealRewardTaskEnd() {
        runnable = null
    }

    private fun dismissVipFeatureDialog() {
        try {
            if (dialogVip != null) {
                if (dialogVip?.isShowing == true) {
                    dialogVip?.dismissAllowingStateLoss()
                }
                dialogVip = null
            }
        } catch (e: Exception) {
            Logger.logErrorUnguardedWithThrowable(
                "dismiss vip feature dialog error?", e
            )
        }
    }

    fun showVipFeatureDialog(activity: FragmentActivity, des: String) {
        if (handler == null) {
            // The handler is built on the activity's main looper, so delayed results run on the UI
            // thread.
            handler = InnerHandler(activity.mainLooper)
        }
        //create dialog
        dialogVip = VipFeatureDialog.newInstance(des)
        dialogVip?.setOnVipListener(this)
        dialogVip?.show(
            activity.supportFragmentManager, VipFeatureDialog::class.java.name
        )
    }

    open fun dealRewardCallback(des: String, isEarned: Boolean) {}

    private fun initStatusBar() {
        try {
            val root = pageRootView
            if (root == null) {
                Logger.logError("tab fragment root page view is null?")
                return
            }
            // A height of zero or less leaves the existing top padding as it is.
            if (ScreenHelper.statusBarHeight() <= 0) return
            root.setPadding(
                root.paddingLeft, ScreenHelper.statusBarHeight(), root.paddingRight, root.paddingBottom
            )
        } catch (e: Throwable) {
            Logger.logErrorUnguardedWithThrowable(
                "init status bar top padding error?", e
            )
        }
    }

    /**
     * Holds the fragment through a SoftReference. If the fragment has been collected, run does
     * nothing.
     */
    class RewardDelayRunnable(
        private val sr: SoftReference<RewardBaseFragment>? = null,
        private val des: String,
        private val isEarned: Boolean,
    ) : Runnable {
        override fun run() {
            if (sr != null) {
                val tf = sr.get()
                tf?.dealRewardCallback(des, isEarned)
                tf?.dealRewardTaskEnd()
            }
        }
    }

    class InnerHandler(looper: Looper) : Handler(looper)
}
