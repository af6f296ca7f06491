/*
 * Shows clipboard text passed in the "text" extra, sets the "isClipboardClean" preference to true
 * when it is shown, and may fill an ad container. Clicks are routed by view id: two ids go through
 * dealBackLogic, and the third opens CommonEndAnimActivity with clipboard_is_empty false, finishes
 * this screen and logs an event. The hardware back key takes the same dealBackLogic path as the
 * two back ids.
 */
package app.splash

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import ads2.ActivityStack
import ads2.AdGate
import ads2.EventTracker
import ads2.StringUtils
import app.R
import app.base2.PermissionBaseActivity
import app.databinding.ClipboardBinding
import app.util.PrefsHelper
import app.common.AdConfig
import unnamed.showAd

class ClipboardContentActivity : PermissionBaseActivity() {

    /**
     * Assigned in initView; initData, initAD and onClick all read it, so they throw if they run
     * before initView.
     */
    private lateinit var binding: ClipboardBinding

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    override fun initData() {
        val text = StringUtils.getStringExtra(intent, "text")
        binding.contentText.text = text
        PrefsHelper.saveBoolean("isClipboardClean", true)
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cpblipboard_dpbo)
        binding.backIcon.setOnClickListener(this)
        binding.backLayout.setOnClickListener(this)
        binding.bottomButton.setOnClickListener(this)
        binding.scrollView.isNestedScrollingEnabled = false
        binding.scrollView.overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun initAD() {
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()) {
            // An ad is added only into an empty container; if the container already has children,
            // control falls through and the container is hidden.
            if (binding.adContainer.childCount == 0) {
                showAd(this, binding.adContainer, 5)
                binding.adContainer.visibility = View.VISIBLE
                return
            }
        }
        binding.adContainer.visibility = View.GONE
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        view ?: return
        when (view.id) {
            R.id.mAcdBackLl -> {
                dealBackLogic()
            }
            R.id.mAcdBackIv -> {
                dealBackLogic()
            }
            R.id.mAcdBottomBt -> {
                val intent = Intent(this, CommonEndAnimActivity::class.java)
                intent.putExtra("form", "page_clipboard_do")
                intent.putExtra("clipboard_is_empty", false)
                startActivity(intent)
                finish()
                EventTracker.logEvent(150067)
            }
        }
    }

    private fun dealBackLogic() {
        // MainTabActivity is started only when ActivityStack reports no "page_main_tab" page, and
        // this screen finishes in both cases.
        if (!ActivityStack.hasPage("page_main_tab")) {
            startActivity(Intent(this, MainTabActivity::class.java))
        }
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            dealBackLogic()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
