/*
 * Shows a device information screen. initData blanks every field and asks DeviceInfoPresenter to
 * query the device. The presenter's callbacks then either fill the fields from a DeviceInfo or
 * show a toast and log the error. initPresenter returns that same presenter, so it is null until
 * initData has run. An ad goes into adContainerFl when the config flag is on and AdGate reports
 * one ready; otherwise the container is hidden. The back view and the back key return to the main
 * tab screen, and the bottom button opens CommonEndAnimActivity.
 */
package app.splash

import android.animation.ObjectAnimator
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.R
import app.media.DeviceInfoPresenter
import app.model.DeviceInfo
import app.presenter.BasePresenter
import app.contract.QueryInfoContract
import app.base2.PermissionBaseActivity
import app.databinding.PhoneDetailBinding
import app.util.Logger
import unnamed.showAd
import ads2.AdGate
import ads2.AnimHelper
import ads2.EventTracker
import ads2.ActivityStack
import anim.AnimFlashListener
import app.common.AdConfig

/**
 * 手机状态详情页
 *
 */
class PhoneStatusDetailActivity : PermissionBaseActivity(), QueryInfoContract.View, AnimFlashListener {

    private lateinit var binding : PhoneDetailBinding

    private var presenter : DeviceInfoPresenter? = null

    /*闪烁动画*/
    private var animFlash : ObjectAnimator? = null

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ppbhone_spbtatus_dpbetail)
        binding.backLl.setOnClickListener(this)
        binding.bottomBt.setOnClickListener(this)

        val flashImage = binding.bottomIv
        val flashContainer = binding.bottomBt
        AnimHelper.setAnimFlash(flashImage, flashContainer, this)
    }

    override fun initData() {
        // Clearing first means a failed or pending query leaves blanks instead of whatever the
        // layout preset. Both progress bars start at 0.
        binding.phoneTv.text = ""
        binding.cpuTv.text = ""
        binding.ramTotalTv.text = ""
        binding.storageTv.text = ""
        binding.resolutionTv.text = ""
        binding.versionTv.text = ""
        binding.ramTv.text = ""
        binding.ramPb.progress = 0
        binding.sdCardTv.text = ""
        binding.sdCardPb.progress = 0

        presenter = DeviceInfoPresenter(this)
        // The activity is passed as the QueryInfoContract.View whose success or failure callback
        // receives the result.
        presenter!!.doQueryInfo(this)
    }

    override fun doQueryInfoSuccess(info: DeviceInfo) {
        info.apply {
            binding.phoneTv.text = this.name
            binding.cpuTv.text = this.cpu
            binding.ramTotalTv.text = this.desRam
            binding.storageTv.text = this.desStorage
            binding.resolutionTv.text = this.desResolution
            binding.versionTv.text = this.desVersion

            // The percent texts and progress values come precomputed on DeviceInfo and are applied
            // without clamping.
            binding.ramTv.text = this.desRAMPercent
            binding.ramPb.progress = this.progressRAM
            binding.sdCardTv.text = this.desSDPercent
            binding.sdCardPb.progress = this.progressSD
        }
    }

    override fun doQueryInfoFailed(e: Throwable) {
        showToast("Query phone info failed!")
        Logger.logErrorWithThrowable("query phone info error.", e)
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    override fun initAD() {
        val showAD = AdConfig.IS_SHOW_ADN
        if(showAD && AdGate.isADNReady()) {
            // Only an empty container receives an ad. Every other case, including a container that
            // already has a child, ends with the container hidden.
            if (binding.adContainerFl.childCount == 0) {
                showAd(this, binding.adContainerFl, 5)
                binding.adContainerFl.visibility = View.VISIBLE
                return
            }
        }
        binding.adContainerFl.visibility = View.GONE
    }

    override fun initPresenter(): BasePresenter? {
        return presenter
    }

    /**
     * 处理后退事件
     */
    private fun dealBackLogic() {
        /*回退到首页*/
        if(!ActivityStack.hasPage("page_main_tab")) {
            // Started only when no page is registered under "page_main_tab", so a second main
            // screen is not created. This page finishes in both cases.
            startActivity(Intent(this, MainTabActivity::class.java))
        }
        finish()
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        v?.apply {
            val viewId = this.id

            if(viewId == R.id.mPsdBackLl){

                dealBackLogic()

            }

            if(viewId == R.id.mPsdBottomBt) {

                val intent = Intent(this@PhoneStatusDetailActivity, CommonEndAnimActivity::class.java)
                // The receiving screen must read the key exactly as spelled here.
                intent.putExtra("form", "page_phone_status_detail")
                startActivity(intent)
                finish()
                // The event is logged after finish(). The id is fixed here, unlike GuideActivity,
                // which asks the subclass for it.
                EventTracker.logEvent(150080)

            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if(keyCode == KeyEvent.KEYCODE_BACK){

            dealBackLogic()

            // Consuming back routes it through dealBackLogic instead of the default finish.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun notifyAnimFlash(anim: ObjectAnimator?) {
        animFlash = anim
    }

    override fun onPause() {
        super.onPause()

        // This page creates no animations of its own, so only the flash animator is paused and
        // resumed.
        AnimHelper.pauseAnim(animFlash)
    }

    override fun onResume() {
        super.onResume()

        AnimHelper.resumeAnim(animFlash)
    }
}
