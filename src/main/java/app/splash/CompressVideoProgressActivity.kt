/*
 * Compresses the video received through the intent while showing a spinning circle and progress
 * text from CompressVideoPresenter, then plays an end animation whose finish opens
 * CommonResultActivity. The presenter reports back through the CompressVideoContract.View
 * callbacks. Success and failure both set desFreeUp and desCount before starting that animation,
 * and doJumpResultPage forwards those values. The back key is consumed for as long as the screen
 * is open.
 */
package app.splash

import android.animation.Animator
import android.content.Intent
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import app.R
import app.base2.PermissionBaseActivity
import app.contract.CompressVideoContract
import app.databinding.VideoCompressBinding
import app.media.CompressVideoPresenter
import app.model.MediaFileInfo
import ads2.AnimHelper
import ads2.EventTracker
import app.util.Logger
import app.util.PrefsHelper

/**
 * 视频压缩
 */
class CompressVideoProgressActivity : PermissionBaseActivity(), CompressVideoContract.View,
    Animator.AnimatorListener {

    private lateinit var binding: VideoCompressBinding
    private lateinit var mCircleAnim: Animation
    private lateinit var presenter: CompressVideoPresenter

    //压缩结果
    private var desFreeUp: String? = null
    /**
     * 1 after success and 0 after failure; forwarded as the "count" extra.
     */
    private var desCount: Int = 0

    private lateinit var bean: MediaFileInfo

    override fun initData() {
        // Same extra-reading pattern as the preview screen; if the bean is missing the activity
        // finishes before any presenter is created.
        when {
            intent == null -> null
            Build.VERSION.SDK_INT >= 33 -> {
                intent.getParcelableExtra("extra_parcelable_data",MediaFileInfo::class.java)
            }
            else -> {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<MediaFileInfo>("extra_parcelable_data")
            }
        }?.let {
            bean = it
        } ?: run {
            finish()
            return
        }

        EventTracker.logEvent(150052, "Video")
        // Construct, init, then start: compression is launched from inside initData, so progress
        // callbacks may arrive right after this.
        presenter = CompressVideoPresenter(this)
        presenter.init(this)
        presenter.doCompressVideo(this, bean)

        // Set as soon as compression is launched, whatever its outcome.
        PrefsHelper.saveBoolean("isCompressVideo",true)
    }

    override fun initView() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_cpbompress_vpbideo_apbnim)
        mCircleAnim = AnimationUtils.loadAnimation(this, R.anim.anim_spbimple_lpboading_cpbircle)
        // A linear interpolator keeps the circle turning at a constant rate instead of easing in
        // and out.
        mCircleAnim.interpolator = LinearInterpolator()
        binding.circleView.startAnimation(mCircleAnim)
    }


    override fun initADLocation(): String {
        return "ResultAd"
    }

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returns true for back without calling super, so back is swallowed; every other key goes
        // to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event)
    }

    override fun doCompressVideoProgress(progress: String) {
        binding.countText.text = progress
    }

    /**
     * Hides the working views and plays the end animation with this activity as its listener; the
     * jump happens only in onAnimationEnd.
     */
    override fun doCompressVideoSuccess(free: String) {
        desFreeUp = free
        desCount = 1
        binding.doContainer.visibility = View.GONE
        binding.animOpView.visibility = View.GONE
        binding.animEndView.visibility = View.VISIBLE
        binding.animEndView.addAnimatorListener(this)
        binding.animEndView.playAnimation()
    }

    /**
     * A failure follows the same animation path to the result page, reporting "0KB" freed and a
     * count of 0.
     */
    override fun doCompressVideoFailed(throwable: Throwable) {
        Logger.logErrorWithThrowable("do compress video failed!", throwable)
        desFreeUp = "0KB"
        desCount = 0
        binding.doContainer.visibility = View.GONE
        binding.animOpView.visibility = View.GONE
        binding.animEndView.visibility = View.VISIBLE
        binding.animEndView.addAnimatorListener(this)
        binding.animEndView.playAnimation()
    }

    override fun onAnimationRepeat(animation: Animator) {


    }

    /**
     * Only a normal end moves on; onAnimationCancel does nothing.
     */
    override fun onAnimationEnd(animation: Animator) {
        doJumpResultPage()
    }

    override fun onAnimationCancel(animation: Animator) {


    }

    override fun onAnimationStart(animation: Animator) {


    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases both animation views once the activity is destroyed.
        AnimHelper.recycle(binding.animEndView)
        AnimHelper.recycle(binding.animOpView)
    }

    private fun doJumpResultPage() {
        val intent = Intent(this, CommonResultActivity::class.java)
        // The result page receives "form", "count" and "free"; this activity finishes right after
        // starting it.
        intent.putExtra("form", "page_compress_video_anim")
        intent.putExtra("count", desCount)
        intent.putExtra("free", desFreeUp)
        startActivity(intent)
        finish()
        EventTracker.logEvent(150053, "Video")
    }
}
