/*
 * Runs a timed scanning screen: a rotating icon plus a percent counter driven by an animator, then
 * a hand-off to the big-file cleanup screen. initData may log which notification opened it, and it
 * redirects to the main tab when file permission is missing. Otherwise it registers this class as
 * the animator's end and update listener. Playback starts in onResume and pauses in onPause. The
 * end callback navigates away, logs an event and calls AdGate.showADI only when both gates allow.
 */
package app.splash

import ads2.AdGate
import ads2.AnimHelper
import ads2.EventTracker
import ads2.StringUtils
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import app.base2.PermissionBaseActivity
import app.databinding.BigFileCleanAnimBinding
import app.notification.NotificationCenter
import app.notification.NotificationIds
import i.dr.z.p.s.a.R
import java.io.File
import java.io.Serializable
import unnamed.checkFilePermission

class JunkScanActivity : PermissionBaseActivity(), Animator.AnimatorListener,
    ValueAnimator.AnimatorUpdateListener {
    private lateinit var dataBinding: BigFileCleanAnimBinding
    private lateinit var mCircleAnim: Animation
    /**
     * Sent to the next screen under the key "Junk Files" only when non-null; when null, no extra
     * is attached.
     */
    private var junkFiles: List<File>? = null

    override fun onAnimationStart(animation: Animator) {}
    /**
     * toNext has already called finish by the time the event and the ad check run, so both happen
     * while this activity is finishing.
     */
    override fun onAnimationEnd(animation: Animator) {
        toNext()
        EventTracker.logEvent(150006, "Files")
        if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
            AdGate.showADI(this)
        }
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}

    private fun toNext() {
        val intent = Intent(this, BigFileCleanActivity::class.java)
        if (junkFiles != null) {
            val bundle = Bundle()
            bundle.putSerializable("Junk Files", junkFiles as Serializable)
            intent.putExtras(bundle)
        }
        startActivity(intent)
        finish()
    }

    override fun initView() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_bpbig_fpbile_cpblean_apbnim)
    }

    override fun initADLocation(): String {
        return "FunctionScanAd"
    }

    override fun initData() {
        // getStringExtra gives null when the extra is absent, and Kotlin's toString on null yields
        // "null", so the comparison is simply false rather than throwing.
        if (intent.getStringExtra("to").toString() == "files") {
            if (NotificationCenter.cancelFromIntent(intent) == NotificationIds.functionSixthId) {
                EventTracker.logEvent(150038)
            } else {
                EventTracker.logEvent(150029)
            }

            // Returning here skips the setup below, so mCircleAnim stays uninitialized and no
            // animator listeners are attached.
            if (!checkFilePermission(this)) {
                startActivity(Intent(this, MainTabActivity::class.java))
                finish()
                return
            }
        }
        mCircleAnim = AnimationUtils.loadAnimation(this, R.anim.anim_spbimple_lpboading_cpbircle)
        mCircleAnim. interpolator = LinearInterpolator()
        dataBinding.tvIcon.startAnimation(mCircleAnim)
        dataBinding.lottie.addAnimatorListener(this)
        dataBinding.lottie.addAnimatorUpdateListener(this)
        EventTracker.logEvent(150005, "Files")
    }

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    /**
     * Truncates the fraction to a whole percent and caps it at 100: 0.457 shows 45, and an
     * overshoot of 1.02 gives 102, which leaves pro at 100.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedFraction
        var pro = 100
        val value = (progress * 100).toInt()
        if (value <= 100) {
            pro = value
        }
        dataBinding.tvProgress.text = StringUtils.valueOf(pro)
    }

    override fun onDestroy() {
        super.onDestroy()
        AnimHelper.recycle(dataBinding.lottie)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is swallowed, so the user cannot leave mid-scan; the screen exits only through
        // toNext or the permission redirect.
        return if (keyCode == KeyEvent.KEYCODE_BACK) true
        else super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        dataBinding.lottie.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        dataBinding.lottie.playAnimation()
    }
}
