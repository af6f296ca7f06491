/*
 * Supplies the battery-info page to the GuideActivity template: its own background, tint,
 * description and button text, the event ids logged on show and click, its ActivityStack tag, and
 * BatteryActivity as the screen the bottom button opens.
 */
package app.splash

import app.R

/**
 * 电池信息引导页
 *
 */
class BatteryGuideActivity : GuideActivity() {

    override fun getPageBg() : Int {
        return R.drawable.bg_gpbuide_bpbattery_ipbnfo
    }

    override fun getPageColor() : Int {
        return R.drawable.bg_gpbuide_fpborce_bpbattery_ipbnfo
    }

    override fun getPageDes() : Int {
        return R.string.des_guide_battery_info
    }

    override fun getButtonDes() : Int {
        return R.string.bt_clean_now_2
    }

    /**
     * Positive, so GuideActivity.initData logs it when the page is set up.
     */
    override fun analyzeEventOfShow() : Int {
        return 150088
    }

    override fun analyzeEventOfClick() : Int {
        return 150089
    }

    override fun getPageTag() : String {
        return "page_guide_battery_info"
    }

    override fun getJumpClass() : Class<*> {
        return BatteryActivity::class.java
    }
}
