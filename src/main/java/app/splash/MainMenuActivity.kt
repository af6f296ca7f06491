/*
 * A menu screen of photo-cleaning categories. initView inflates the layout, logs an entry event
 * and wires the click listeners. Each category row logs its own event id and opens its activity.
 * The back button and the hardware back key do the same thing: they reopen MainTabActivity only
 * when ActivityStack holds no "page_main_tab" entry, then close this screen. initAD reads
 * dataBinding, so it needs initView to have run first.
 */
package app.splash

import ads2.ActivityStack
import ads2.EventTracker
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.R
import app.base2.PermissionBaseActivity
import app.databinding.ActivityPhotoCleanBinding
import app.util.PrefsHelper
import app.common.AdConfig
import ads2.AdGate
import unnamed.showAd

class MainMenuActivity : PermissionBaseActivity() {

    private lateinit var dataBinding: ActivityPhotoCleanBinding

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    override fun initAD() {
        // An ad is shown only when the config flag is on, the gate reports ready and the container
        // has no child yet. In every other case the container is set to GONE so it takes no space.
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady() && dataBinding.adContainer.childCount == 0) {
            showAd(this, dataBinding.adContainer, 3)
            dataBinding.adContainer.visibility = View.VISIBLE
        } else {
            dataBinding.adContainer.visibility = View.GONE
        }
    }

    override fun initData() {
        // Written on every initData call, so the flag stays true after the first visit.
        PrefsHelper.saveBoolean("isCleanPhoto", true)
    }

    override fun initNavigationBarColor(): Int {
        return R.color.bg_gray
    }

    override fun initView() {
        dataBinding =
            DataBindingUtil.setContentView(
                this, R.layout.activity_ppbhoto_cpblean_mpbenu
            )

        EventTracker.logEvent(150008)

        initListener()
    }

    private fun initListener() {
        dataBinding.pcmBackLl.setOnClickListener {
            // The tab screen is started only when it is missing from the stack. Either way
            // finish() runs, so the user lands on it and no second copy is stacked.
            if (!ActivityStack.hasPage("page_main_tab")) {
                startActivity(Intent(this, MainTabActivity::class.java))
            }
            finish()
        }

        dataBinding.clSimilar.setOnClickListener {
            EventTracker.logEvent(150009)
            startActivity(Intent(this, SimilarPhotoActivity::class.java))
        }
        dataBinding.clBlurry.setOnClickListener {
            EventTracker.logEvent(150010)
            startActivity(Intent(this, BlurryActivity::class.java))
        }
        dataBinding.clDuplicate.setOnClickListener {
            EventTracker.logEvent(150011)
            startActivity(Intent(this, DuplicatePhotoActivity::class.java))
        }
        dataBinding.clScreenshot.setOnClickListener {
            EventTracker.logEvent(150012)
            startActivity(Intent(this, ScreenshotCleanActivity::class.java))
        }
        dataBinding.clBig.setOnClickListener {
            EventTracker.logEvent(150013)
            startActivity(Intent(this, BigPhotoActivity::class.java))
        }

    }

    /**
     * This mirrors the back button's listener. Returning true consumes the key, so the default
     * back handling does not also finish the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!ActivityStack.hasPage("page_main_tab")) {
                startActivity(Intent(this, MainTabActivity::class.java))
            }
            finish()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }


}
