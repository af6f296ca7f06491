/*
 * Supplies the clipboard page to the GuideActivity template: its own background, tint, description
 * and button text, the show and click event ids, its ActivityStack tag, and
 * ClipboardLoadingActivity as the bottom button's target.
 */
package app.splash

import app.R

/**
 * 剪贴板引导页
 *
 */
class ClipboardGuideActivity : GuideActivity() {

    override fun getPageBg() : Int {
        return R.drawable.bg_gpbuide_cpblipboard_cpblean
    }

    override fun getPageColor() : Int {
        return R.drawable.bg_gpbuide_fpborce_cpblipboard_ipbnfo
    }

    override fun getPageDes() : Int {
        return R.string.des_guide_clipboard_clean
    }

    override fun getButtonDes() : Int {
        return R.string.bt_scan_now
    }

    override fun analyzeEventOfShow() : Int {
        return 150090
    }

    /**
     * Positive, so the base onClick logs it after starting the target.
     */
    override fun analyzeEventOfClick() : Int {
        return 150091
    }

    override fun getPageTag() : String {
        return "page_guide_clipboard_clean"
    }

    override fun getJumpClass() : Class<*> {
        return ClipboardLoadingActivity::class.java
    }
}
