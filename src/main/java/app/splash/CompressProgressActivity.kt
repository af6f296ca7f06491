/*
 * Runs compression of an image group received through the intent and shows a spinner with a
 * done/total counter. `CompressImagePresenter` reports progress, success or failure through the
 * `CompressContract.View` callbacks. Success and failure both swap in the same end animation, and
 * when that animation ends the activity opens the result page with the count and freed size. The
 * hardware back key is swallowed; the back image only asks the presenter to cancel. `binding` is
 * set in `initView` and must exist before `initData` starts the work.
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
import ads2.AdGate
import ads2.AnimHelper
import ads2.EventTracker
import app.R
import app.databinding.CompressImageAnimBinding
import app.base2.PermissionBaseActivity
import app.contract.CompressContract
import app.media.CompressImagePresenter
import app.model.ImageGroup
import app.model.ImageItem
import app.presenter.BasePresenter
import app.util.Logger
import app.util.PrefsHelper

class CompressProgressActivity : PermissionBaseActivity(), CompressContract.View,
        Animator.AnimatorListener {

    private lateinit var mCircleAnim: Animation
    private lateinit var binding: CompressImageAnimBinding

    private var presenter: CompressImagePresenter? = null

    private val images = mutableListOf<ImageItem>()
    private var data: ImageGroup? = null

    /**
     * Values sent to the result page. The presenter callbacks fill them in before the end
     * animation finishes.
     */
    private var desFreeUp: String? = null
    private var desCount: Int = 0

    override fun doCompressFailed(throwable: Throwable) {
        Logger.logErrorWithThrowable("compress images failed?", throwable)

        // On failure the freed size is reported as "0KB". The same end animation still plays, so
        // the user reaches the result page either way.
        desFreeUp = "0KB"

        binding.ciaDoContainerLl.visibility = View.GONE
        binding.ciaAnimOpIv.visibility = View.GONE
        binding.ciaAnimEndIv.visibility = View.VISIBLE

        // Registers this activity as the listener; its `onAnimationEnd` is what navigates away.
        binding.ciaAnimEndIv.addAnimatorListener(this)
        binding.ciaAnimEndIv.playAnimation()
    }

    override fun doCompressProgress(count: Int) {
        // The last reported count is kept so the result page gets how many images were done.
        desCount = count

        binding.ciaCountTv.text = "$count/${images.size}"
    }

    override fun doCompressSuccess(freeUp: String) {
        desFreeUp = freeUp

        binding.ciaDoContainerLl.visibility = View.GONE
        binding.ciaAnimOpIv.visibility = View.GONE
        binding.ciaAnimEndIv.visibility = View.VISIBLE

        binding.ciaAnimEndIv.addAnimatorListener(this)
        binding.ciaAnimEndIv.playAnimation()
    }

    override fun initData() {
        val it = intent
        if (it == null) {
            finish()
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data = it.getParcelableExtra("extra_parcelable_data", ImageGroup::class.java)
        } else {
            data = it.getParcelableExtra("extra_parcelable_data")
        }
        if (data == null) {
            finish()
            return
        }

        Logger.logDebug("select data images count: ${data?.list?.size ?: -1}")
        images.clear()
        images.addAll(data?.list ?: mutableListOf())
        // The counter starts at zero against the total.
        binding.ciaCountTv.text = "0/${images.size}"

        EventTracker.logEvent(150052, "Photo")

        // 开始压缩
        presenter = CompressImagePresenter(this)
        presenter?.init(this)
        presenter?.doCompress(this, images)

        // Records that a photo compression has been started.
        PrefsHelper.saveBoolean("isCompressPhoto", true)
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView<CompressImageAnimBinding>(this, R.layout.activity_cpbompress_ipbmage_apbnim)

        mCircleAnim = AnimationUtils.loadAnimation(this, R.anim.anim_spbimple_lpboading_cpbircle)
        // A linear interpolator keeps the loading circle turning at a steady speed.
        mCircleAnim.interpolator = LinearInterpolator()
        binding.ciaCircleIv.startAnimation(mCircleAnim)
        binding.ciaBackIv.setOnClickListener(this)
    }

    override fun initADLocation(): String {
        return "ResultAd"
    }

    /**
     * 跳转结果页面
     */
    private fun doJumpResultPage() {
        val intent = Intent(this, CommonResultActivity::class.java)
        intent.putExtra("form", "page_compress_image_anim")
        intent.putExtra("count", desCount)
        // `desFreeUp` stays null if neither completion callback ran.
        intent.putExtra("free", desFreeUp)
        startActivity(intent)

        // The result page is started first; an interstitial is shown only when the ad gate reports
        // it ready; then this screen finishes so back does not return to it.
        if (AdGate.isADIReady()) {
            AdGate.showADI(this)
        }
        finish()

        EventTracker.logEvent(150053, "Photo")
    }

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        view ?: return
        when (view.id) {
            // Only asks the presenter to cancel; this screen itself stays open here.
            R.id.mCiaBackIv -> presenter?.cancel()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        Logger.logDebug("compress end anim end.")
        doJumpResultPage()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases both animation views when the activity is destroyed.
        AnimHelper.recycle(binding.ciaAnimEndIv)
        AnimHelper.recycle(binding.ciaAnimOpIv)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // The hardware back key is consumed, so it does not close the screen while compression
            // runs.
            KeyEvent.KEYCODE_BACK -> true
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun initPresenter(): BasePresenter? {
        // Returns the presenter as it is when called; it is null before `initData` creates it.
        return presenter
    }
}
