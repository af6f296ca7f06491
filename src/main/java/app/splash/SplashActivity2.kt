package app.splash

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.KeyEvent
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import app.base2.PermissionBaseActivity
import app.databinding.CleanProgressBinding
import i.dr.z.p.s.a.R
import ads2.AdGate
import ads2.AnimHelper
import ads2.StringUtils

class SplashActivity2 : PermissionBaseActivity(), Animator.AnimatorListener,
    ValueAnimator.AnimatorUpdateListener {

    private lateinit var binding: CleanProgressBinding

    override fun initView() {
        // The binding is assigned here and used by every later callback, so initView must run
        // before initData and before any animation callback.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dpbeep_cpblean_spbcan)
    }

    override fun initData() {
        // 开启圆圈旋转动画
        val animation = AnimationUtils.loadAnimation(this, R.anim.anim_spbimple_lpboading_cpbircle)
        animation.interpolator = LinearInterpolator()
        binding.iconView.startAnimation(animation)

        // 监听动画状态和进度
        binding.lottieView.addAnimatorListener(this)
        binding.lottieView.addAnimatorUpdateListener(this)
    }

    override fun initADLocation(): String = "FunctionScanAd"

    override fun initNavigationBarColor(): Int = R.color.title_base

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The fraction is scaled to a whole percentage and truncated, e.g. 0.437 becomes 43.7 and
        // then 43.
        val num = animation.animatedFraction * 100
        val intVal = num.toInt()

        val text: String

        // Caps the shown value at 100, so a fraction of 1.02 gives 102 but displays 100.
        text = if (intVal > 100) {
            StringUtils.valueOf(100)
        } else {
            StringUtils.valueOf(intVal)
        }

        binding.progressText.text = text
    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // 清除圆圈旋转动画
        binding.iconView.clearAnimation()

        // 跳转下一页并显示插屏广告
        toNext()
    }

    private fun toNext() {
        // The next screen is started before the ad is shown and before this activity finishes.
        startActivity(Intent(this, DeepCleanActivity::class.java))

        // The ad is shown only when both AdGate checks pass; otherwise navigation happens without
        // it.
        if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
            AdGate.showADI(this)
        }

        finish()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key keeps the user on this screen until the animation ends; all
            // other keys go to the default handling.
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()

        AnimHelper.recycle(binding.lottieView)
    }

    override fun onPause() {
        super.onPause()
        binding.lottieView.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        // The Lottie animation is started here rather than in initData, so it runs only while the
        // activity is in the foreground.
        binding.lottieView.playAnimation()
    }

}
