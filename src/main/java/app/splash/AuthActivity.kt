/*
 * Runs the first-run welcome screen, where the start button begins a chain of permission steps
 * that ends in LaunchActivity. Storage comes first; its result and its cancel callback both lead
 * to the notification step. The notification result, whatever its value, leads to toLaunch, which
 * clears the first-run flag. LaunchActivity reads that flag on later starts.
 */
package app.splash

import android.content.Intent
import android.text.method.LinkMovementMethod
import androidx.databinding.DataBindingUtil
import ads2.EventTracker
import app.R
import app.ads.PbApplication
import app.base2.PermissionBaseActivity
import app.btnAnimator
import app.databinding.PrivacyWelcomeBinding
import app.util.Logger

/**
 * 首次进入app界面
 */
class AuthActivity : PermissionBaseActivity() {

    /**
     * If notification permission is already granted, this goes straight to the result callback and
     * on to toLaunch; otherwise it does nothing more here.
     */
    private fun permissionNotification() {
        val granted = checkPermissionOfNotification()
        Logger.logDebug("auth page permission notification: $granted")
        if (granted) {
            doPermissionNotificationResult(true)
        }
    }

    /**
     * A granted storage check skips ahead to the storage result callback, which moves on to the
     * notification step.
     */
    private fun permissionStorage() {
        val granted = checkPermissionOfStorage()
        Logger.logDebug("auth page permission storage: $granted")
        if (granted) {
            doPermissionStorageResult(true)
        }
    }

    /**
     * Setting "first" to false stops LaunchActivity from sending the user back here, and
     * "first_time" stores when the welcome was passed; finish() drops this screen from the back
     * stack.
     */
    private fun toLaunch() {
        PbApplication.getInstance().sp.edit()
            .putBoolean("first", false).apply()
        startActivity(Intent(this@AuthActivity, LaunchActivity::class.java))
        PbApplication.getInstance().sp.edit().putLong("first_time", System.currentTimeMillis())
            .apply()
        finish()
    }

    lateinit var binding: PrivacyWelcomeBinding

    /**
     * The result is ignored, so a denied notification permission still continues to
     * LaunchActivity.
     */
    override fun doPermissionNotificationResult(result: Boolean) {
        toLaunch()
    }

    /**
     * A cancelled storage step still moves on, so the chain never stops at storage.
     */
    override fun doPermissionStorageCancel() {
        permissionNotification()
    }

    override fun doPermissionStorageResult(result: Boolean) {
        permissionNotification()
    }

    override fun initData() {
        // 无数据
        EventTracker.logEvent(503)
    }

    override fun initView() {

        binding = DataBindingUtil.setContentView(this@AuthActivity, R.layout.activity_fpbirst_apbuth)
        binding.versionName.setText("v2.1.0.4")
        btnAnimator(binding.btnStart)

        // The start tap begins the chain storage → notification → launch.
        binding.btnStart.setOnClickListener {
            permissionStorage()
            EventTracker.logEvent(2)
        }
        binding.privacy.setOnClickListener {
        }
        binding.privacy.setMovementMethod(LinkMovementMethod.getInstance())
        binding.terms.setOnClickListener {
        }
        binding.terms.setMovementMethod(LinkMovementMethod.getInstance())
    }
}
