/*
 * Shows a menu screen whose three cards each open a separate video screen, while the bar and the
 * back key both lead back to the main tab. initView inflates the layout and must run before
 * initData and initAD, because both read the lateinit binding. initAD places an ad only while the
 * container is still empty.
 */
package app.splash

import ads2.ActivityStack
import ads2.AdGate
import ads2.EventTracker
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base2.PermissionBaseActivity
import app.databinding.ItemCardBinding
import app.util.PrefsHelper
import app.common.AdConfig
import i.dr.z.p.s.a.R
import unnamed.showAd

class HomeActivity : PermissionBaseActivity() {

    /**
     * Assigned only in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: ItemCardBinding

    override fun initView() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_vpbideo_cpblean_mpbenu)
        EventTracker.logEvent(150016)
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    override fun initData() {
        dataBinding.barLayout.setOnClickListener {
            // Starts the main tab only when it is not already on the stack, so leaving this screen
            // never creates a second copy; the back key below follows the same path.
            if (!ActivityStack.hasPage("page_main_tab")) {
                startActivity(Intent(this, MainTabActivity::class.java))
            }
            finish()
        }

        dataBinding.cameraLayout.setOnClickListener {
            EventTracker.logEvent(150017)
            startActivity(Intent(this, CameraVideoActivity::class.java))
        }

        dataBinding.appLayout.setOnClickListener {
            EventTracker.logEvent(150018)
            startActivity(Intent(this, VideoCleanActivity::class.java))
        }

        dataBinding.bigLayout.setOnClickListener {
            EventTracker.logEvent(150019)
            startActivity(Intent(this, BigVideoActivity::class.java))
        }
        // Stored every time initData runs, whether or not any card is tapped.
        PrefsHelper.saveBoolean("isVideoClean", true)
    }

    override fun initNavigationBarColor(): Int {
        return R.color.bg_gray
    }

    override fun initAD() {
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()) {
            if (dataBinding.adContainer.childCount == 0) {
                showAd(this, dataBinding.adContainer, 4)
                dataBinding.adContainer.visibility = View.VISIBLE
                return
            }
        }
        // The container is hidden unless an ad was just placed into an empty one.
        dataBinding.adContainer.visibility = View.GONE
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes back, so this route replaces the default finish; every other key
        // goes to the base class.
        return if (keyCode == KeyEvent.KEYCODE_BACK)  {
            if (!ActivityStack.hasPage("page_main_tab")) {
                startActivity(Intent(this, MainTabActivity::class.java))
            }
            finish()
            true
        }
        else super.onKeyDown(keyCode, event)
    }
}
