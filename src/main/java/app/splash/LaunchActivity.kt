/*
 * Acts as the splash screen and branches on the first-run flag. On first run it sends the user to
 * AuthActivity, seeds a notification timestamp and finishes. Otherwise it reads the "to", "text"
 * and notification-id extras and picks a target class. It then runs a 6-second 0→100 ValueAnimator
 * whose updates drive the progress bar. The countdown calls toMain at 100, or earlier, once
 * progress reaches 50, if an interstitial is allowed and ready. Lifecycle callbacks pause, resume
 * and cancel the animator, and initData resets flags and starts ad and data loads.
 */
package app.splash

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import ads2.AdGate
import ads2.DataRefresher
import ads2.EventTracker
import ads2.SharedPrefsHelper
import ads2.StringUtils
import app.R
import app.ads.PbApplication
import app.base2.PermissionBaseActivity
import app.databinding.LaunchBinding
import app.notification.NotificationCenter
import app.notification.NotificationViews
import cleanup.AppResetHelper
import cleanup.AppStatus
import app.tools.clearSp
import app.tools.getPhoneDisplay
import app.util.FirebaseEvents
import app.util.Logger
import app.util.PrefsHelper

/**
 * app 启动页，通过倒计时处理流程
 */
class LaunchActivity : PermissionBaseActivity(), ValueAnimator.AnimatorUpdateListener,
    Animator.AnimatorListener {

    override fun initADLocation(): String {
        return "StartAd"
    }

    /**
     * Stays null on the first-run path, which is why every lifecycle use goes through ?.
     */
    private var animator: ValueAnimator? = null

    private var anyClass: Class<*>? = null

    lateinit var binding: LaunchBinding

    /**
     * Empty unless the launch intent carried a "to" extra; this decides which branch toMain takes.
     */
    private var jump: String = ""

    /**
     * This is -1 when the intent has no notification id.
     */
    private var nID: Int = -1

    private var title: String = ""

    /**
     * The animator goes from 0 to 100 over 6000 ms, about one step every 60 ms, and this activity
     * receives both its value updates and its lifecycle events.
     */
    private fun startCountdown() {
        animator = ValueAnimator.ofInt(0, 100).setDuration(6000)
        animator?.addUpdateListener(this)
        animator?.addListener(this)
        animator?.start()
    }

    private fun toMain() {
        // A non-empty jump with a null resolved class falls through to the normal first-scan or
        // main-tab route.
        if(!TextUtils.isEmpty(jump) && anyClass != null) {
            try {
                val intent = Intent(this@LaunchActivity, anyClass)
                intent.putExtra("to", jump)
                intent.putExtra("extra_notification_id", nID)
                intent.putExtra("text", title)
                startActivity(intent)
            } catch (t: Exception) {
                FirebaseEvents.recordError(t)
                Logger.logErrorUnguardedWithThrowable("launch start function activity error?", t)
                try {
                    startActivity(Intent(this@LaunchActivity, MainTabActivity::class.java))
                } catch (ignore: Exception) {
                    FirebaseEvents.recordError(ignore)
                }
            }
            finish()
        } else {
            // The flag defaults to true, so the first launch past authorization opens
            // FirstScanAnimActivity once, then clears the flag.
            if (PrefsHelper.getBoolean("is_need_first_scan", true)) {
                startActivity(Intent(this@LaunchActivity, FirstScanAnimActivity::class.java))
                PrefsHelper.saveBoolean("is_need_first_scan", false)
            } else {
                startActivity(Intent(this@LaunchActivity, MainTabActivity::class.java))
            }
            finish()
        }

        EventTracker.logEvent(6)
    }

    override fun initData() {
        //maybe 冷启动时主动尝试调用广告
        AdGate.maybeNeedLoadADK()
        AdGate.maybeNeedLoadADR()
        DataRefresher.refresh()

        //清空数据
        PrefsHelper.saveBoolean("key_tag_phone_status", false)
        PrefsHelper.saveBoolean("key_tag_unlock_deep_clean",
            false
        )

        PrefsHelper.saveBoolean("key_tag_unlock_duplicate_file",
            false
        )

        PrefsHelper.saveBoolean("key_noti_app_used_2.1.0.4", true)
        AppStatus.reset()

        AppResetHelper.reset()
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this@LaunchActivity, R.layout.activity_apbpp_lpbaunch)
        binding.versionNameText.setText("v2.1.0.4")
        getPhoneDisplay(this@LaunchActivity)
        clearSp()
        PbApplication.getInstance().maybeNeedLoadADI()
        PbApplication.getInstance().maybeNeedLoadADN()

        // "first" defaults to true and stays true until AuthActivity's toLaunch clears it.
        if (PbApplication.getInstance().sp.getBoolean("first", true)) {
            startActivity(Intent(this@LaunchActivity, AuthActivity::class.java))
            //首次预设通知进度
            val ts = System.currentTimeMillis() - (8 * 60 * 60 * 1000L) +
                    (15*60*1000)
            // The timestamp is set to now minus 8 h plus 15 min, which is 7 h 45 min in the past;
            // a start at 10:00 stores 02:15.
            SharedPrefsHelper.putSharedLong(this, "notification_timestamp_function_base", ts)
            Logger.logDebug("init notification last function time: ${ts}")

            EventTracker.logEvent(501)
            // Finishing here keeps the back button from returning to the splash screen.
            finish()
        } else{
            jump = StringUtils.getStringExtra(intent, "to")
            title = StringUtils.getStringExtra(intent, "text")

            Logger.logDebug("lunch app from: $jump  title: $title")
            nID = intent.getIntExtra("extra_notification_id", -1)

            anyClass = if(TextUtils.isEmpty(jump)) {
                MainTabActivity::class.java
            } else {
                NotificationViews.resolveTargetClass(jump)
            }

            startCountdown()
            // Dismisses the notification that opened the app, if there was one.
            NotificationCenter.cancelById(nID)
            EventTracker.logEvent(5)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        Logger.logDebug("launch page onAnimationCancel()")
    }

    override fun onAnimationEnd(animation: Animator) {
        Logger.logDebug("launch page onAnimationEnd()")
    }

    override fun onAnimationRepeat(animation: Animator) {
        Logger.logDebug("launch page onAnimationRepeat()")
    }

    override fun onAnimationStart(animation: Animator) {
        Logger.logDebug("launch page onAnimationStart()")
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast holds because the animator was built with ofInt.
        val value = animation.animatedValue as Int
        binding.progressBar.progress = value
        if (value == 100) {
            toMain()
        } else if(value in 50..99) {
            // 进度过半且插屏广告就绪时，提前展示广告并进入下一页
            if(AdGate.isAllowShowADI()) {
                if(AdGate.isADIReady()) {
                    // Cancelling stops further updates, so the value never reaches 100 and toMain
                    // is not called a second time from this path.
                    animator?.cancel()
                    binding.progressBar.progress = 100
                    AdGate.showADI(this)
                    toMain()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //退出时清空
        animator?.cancel()
        Logger.logDebug("launch page cancel anim?")
    }

    override fun onPause() {
        super.onPause()
        // Pausing freezes the countdown while the screen is hidden, and onResume continues it from
        // the same point.
        animator?.pause()
        Logger.logDebug("launch page pause anim?")
    }

    override fun onResume() {
        super.onResume()
        // If the application reports an ad showing when this screen resumes, it moves straight on
        // instead of waiting for the countdown.
        if (PbApplication.getInstance().isAdShowing) {
            toMain()
        }
        animator?.resume()
        Logger.logDebug("launch page resume anim?")
    }
}
