/*
 * Shows a guide screen that subclasses customise by overriding the open getters; with no overrides
 * it shows the junk-clean page and leads to ScanAnimActivity. initView builds the layout from
 * those getters and starts endless animations, whose handles are paused in onPause and resumed in
 * onResume. initData logs the show event and registers the page in ActivityStack under getPageTag,
 * which onDestroy removes again. The bottom button opens getJumpClass and finishes. The close view
 * and the back key go through jumpMainPage, which may show an interstitial and then opens
 * MainTabActivity.
 */
package app.splash

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.text.Spanned
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.R
import app.base2.PermissionBaseActivity
import app.databinding.ActivityGuideJunkCleanBinding
import app.util.Logger
import ads2.AdGate
import ads2.AnimHelper
import ads2.ActivityStack
import ads2.EventTracker
import ads2.FileUtils
import ads2.StringUtils
import anim.AnimFlashListener

/**
 * 引导页(基类，用于引导后续页面)
 *
 */
open class GuideActivity : PermissionBaseActivity() , AnimFlashListener {

    /**
     * Assigned in initView. initPageDes and the click handling read it, so they must run after
     * initView.
     */
    private lateinit var binding : ActivityGuideJunkCleanBinding

    /*闪烁动画*/
    private var animFlash : ObjectAnimator? = null

    /*按钮动画*/
    private var animButton : AnimatorSet? = null

    /*容器动画*/
    private var animContainer : AnimatorSet? = null

    open fun getPageBg() : Int {
        return R.drawable.bg_gpbuide_jpbunk_cpblean
    }

    open fun getPageColor() : Int {
        return R.drawable.bg_gpbuide_fpborce_jpbunk_cpblean
    }

    open fun getPageDes() : Int {
        return R.string.des_guide_junk_clean
    }

    /**
     * Empty by default, so initPageDes falls through to getPageDes. A non-empty override wins over
     * the resource id.
     */
    open fun getPageDes2() : String {
        return ""
    }

    /**
     * Highest-priority description: a non-null value here wins over both getPageDes2 and
     * getPageDes.
     */
    open fun getPageDes3() : Spanned? {
        return null
    }

    open fun getButtonDes() : Int {
        return R.string.bt_junk_clean
    }

    /**
     * Zero or a negative value disables the show event, because initData logs only positive ids.
     */
    open fun analyzeEventOfShow() : Int {
        return 150084
    }

    open fun analyzeEventOfClick() : Int {
        return 150085
    }

    /**
     * Used for both putPage and removePage, so an override must return the same string for the
     * activity's whole life.
     */
    open fun getPageTag() : String {
        return "page_guide_junk_clean"
    }

    open fun getJumpClass() : Class<*> {
        return ScanAnimActivity::class.java
    }

    override fun initADLocation(): String {
        return "BackAd"
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gpbuide_jpbunk_cpblean)

        binding.topCloseImage.setOnClickListener(this)
        binding.bottomButton.setOnClickListener(this)

        /*页面色调*/
        val color = getPageColor()
        // This is a drawable id used as the root background. Zero or a negative value keeps the
        // layout's own background.
        if(color > 0) {
            binding.pageRootLayout.setBackgroundResource(color)
        }

        /*页面背景*/
        try {
            // Catching Error as well as Exception keeps a failed image load, such as an
            // OutOfMemoryError from a large drawable, from crashing the page. The image stays
            // unset and gc() is called.
            binding.topBackgroundImage.setImageResource(getPageBg())
        }catch (e : Error){
            Logger.logErrorUnguardedWithThrowable("set guide bg error!", e)
            /*回收内存*/
            gc()
        }catch (e : Exception){
            Logger.logErrorUnguardedWithThrowable("set guide bg error!!", e)
            /*回收内存*/
            gc()
        }

        /*页面描述*/
        initPageDes()

        /*按钮文案*/
        binding.bottomButton.setText(getButtonDes())

        // The outline shadow colour setters exist only from API 28 (P). Older devices keep the
        // default shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val shadowColor = ContextCompat.getColor(this, R.color.bt_guide_red)
            binding.bottomButton.outlineAmbientShadowColor = shadowColor
            binding.bottomButton.outlineSpotShadowColor = shadowColor
        }

        val flashImage = binding.bottomImage
        val flashContainer = binding.bottomButton
        // This activity is passed as the AnimFlashListener. notifyAnimFlash stores whatever
        // animator it is handed, so onPause and onResume can control it.
        AnimHelper.setAnimFlash(flashImage, flashContainer, this)

        /*按钮动画(设置持续缩放动画)*/
        setButtonAnim(binding.bottomButton)

        /*容器动画*/
        setFlashAnim(binding.bottomLayout)
    }

    override fun initData() {
        /*事件统计*/
        val showEvent = analyzeEventOfShow()
        // An id of 0 or below skips logging. The defaults and all shown subclasses return positive
        // ids.
        if(showEvent > 0) {
            EventTracker.logEvent(showEvent)
        }

        /*显示页面入栈*/
        ActivityStack.putPage(getPageTag(), this)

        FileUtils.prepare()

    }

    override fun onDestroy() {
        super.onDestroy()

        /*移除回退栈中的页面*/
        ActivityStack.removePage(getPageTag())
    }

    /**
     * 初始化页面描述
     */
    private fun initPageDes() {
        // Priority is des3, then des2, then the resource id. For example,
        // ProcessManageGuideActivity returns -1 from getPageDes but a non-empty des2, so its count
        // text is shown. A page with empty des2 and -1 would show the common welcome string.
        val des3 = getPageDes3()
        if(des3 != null) {
            binding.pageDescText.text = des3
            return
        }
        val des = getPageDes2()
        if(StringUtils.isNotEmpty(des)) {
            binding.pageDescText.text = des
            return
        }
        val tag = getPageDes()
        if(tag > 0) {
            binding.pageDescText.setText(tag)
        }else{
            binding.pageDescText.setText(R.string.des_common_welcome)
        }
    }

    /**
     * 前进至首页
     */
    private fun jumpMainPage() {
        /*展示插屏广告*/
        if(AdGate.isAllowShowADI() && AdGate.isADIReady()) {
            // The interstitial is shown only when both AdGate checks pass. Either way, the main
            // tab screen is started right after.
            AdGate.showADI(this)
        }

        /*不管有无展示成功，都需要跳转至软件界面*/
        startActivity(Intent(this, MainTabActivity::class.java))
        // Finishing takes this guide out of the back stack, so going back from the main screen
        // does not return here.
        finish()
    }

    override fun initNavigationBarColor(): Int {
        return R.color.white_base
    }

    /**
     * 设置持续缩放动画
     */
    private fun setButtonAnim(view : View) {
        // Scales from 1.0 to 1.05 and back over 1600 ms and repeats forever, so the view pulses by
        // 5%. The set is kept in animButton so the lifecycle methods can pause and resume it.
        val animX = ObjectAnimator.ofFloat(
            view ,
            "scaleX",
            1.0f, 1.05f, 1.0f)
        animX.duration = 1600
        animX.repeatCount = ObjectAnimator.INFINITE

        val animY = ObjectAnimator.ofFloat(
            view ,
            "scaleY",
            1.0f, 1.05f, 1.0f)
        animY.duration = 1600
        animY.repeatCount = ObjectAnimator.INFINITE

        animButton = AnimatorSet()
        // play(...).with(...) runs both axes together, so the scaling stays uniform.
        animButton!!.play(animX)?.with(animY)

        animButton!!.start()
    }

    /**
     * 设置持续缩放闪烁动画
     */
    private fun setFlashAnim(view : View) {
        // Same pulse as setButtonAnim, applied to the bottom container and stored in
        // animContainer.
        val animX = ObjectAnimator.ofFloat(
            view ,
            "scaleX",
            1.0f, 1.05f, 1.0f)
        animX.duration = 1600
        animX.repeatCount = ObjectAnimator.INFINITE

        val animY = ObjectAnimator.ofFloat(
            view ,
            "scaleY",
            1.0f, 1.05f, 1.0f)
        animY.duration = 1600
        animY.repeatCount = ObjectAnimator.INFINITE

        animContainer = AnimatorSet()
        animContainer!!.play(animX)?.with(animY)

        animContainer!!.start()
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        v?.apply {
            val viewId = this.id

            /*关闭返回首页*/
            if(viewId == R.id.mTopCloseIv){
                jumpMainPage()
            }

            /*底部按钮*/
            if(viewId == R.id.mBottomBt) {

                // The target is started before this page finishes. The click event is logged
                // afterwards, and only when analyzeEventOfClick is positive.
                startActivity(Intent(this@GuideActivity, getJumpClass()))
                finish()

                val click = analyzeEventOfClick()
                if(click > 0) {
                    EventTracker.logEvent(click)
                }

            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes back, so the default finish never runs. The user goes through
        // jumpMainPage instead.
        if(keyCode == KeyEvent.KEYCODE_BACK){

            /*返回首页*/
            jumpMainPage()

            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun notifyAnimFlash(anim: ObjectAnimator?) {
        animFlash = anim
    }

    override fun onPause() {
        super.onPause()

        // animFlash stays null if no animator was ever handed to notifyAnimFlash. The other two
        // are set in initView.
        AnimHelper.pauseAnim(animFlash)
        AnimHelper.pauseAnim(animButton)
        AnimHelper.pauseAnim(animContainer)
    }

    override fun onResume() {
        super.onResume()

        AnimHelper.resumeAnim(animFlash)
        AnimHelper.resumeAnim(animButton)
        AnimHelper.resumeAnim(animContainer)
    }
}
