/*
 * Supplies the process-management page to the GuideActivity template and sends its button to
 * ProcessActivity. Unlike the other guides, it builds its description at runtime, prefixing a
 * resource string with the number of entries AppInfoScanner returns.
 */
package app.splash

import app.R
import ads2.AppInfoScanner
import ads2.StringUtils

/**
 * 进程管理引导页
 *
 */
class ProcessManageGuideActivity : GuideActivity() {

    override fun getPageBg() : Int {
        return R.drawable.bg_gpbuide_ppbrocess_mpbanage
    }

    override fun getPageColor() : Int {
        return R.drawable.bg_gpbuide_fpborce_ppbrocess_mpbanage
    }

    override fun getPageDes() : Int {
        // Never read while getPageDes2 returns text. getPageDes2 always returns text, because the
        // count and a space are always prepended.
        return -1
    }

    override fun getPageDes2(): String {
        val runApps = AppInfoScanner.get(false)
        val appCount = runApps.size
        // For 3 entries, the result is "3 " followed by the resource string. The lookup runs each
        // time initView builds the description.
        return "$appCount " + StringUtils.getResString(this, R.string.des_guide_process_manage)
    }

    override fun getButtonDes() : Int {
        return R.string.bt_view_now
    }

    override fun analyzeEventOfShow() : Int {
        return 150086
    }

    override fun analyzeEventOfClick() : Int {
        return 150087
    }

    override fun getPageTag() : String {
        return "page_guide_process_manage"
    }

    override fun getJumpClass() : Class<*> {
        return ProcessActivity::class.java
    }
}
