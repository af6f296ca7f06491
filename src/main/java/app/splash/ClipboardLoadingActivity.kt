/*
 * Runs a spinning icon and a Lottie progress animation, then acts on what the clipboard holds. The
 * Lottie listeners drive both the percentage text and the end of the screen. When the animation
 * ends, onAnimationEnd calls toNext, which reads the clipboard text. It opens
 * ClipboardContentActivity with that text, or CommonEndAnimActivity when the text is empty or
 * cannot be read, and then finishes. Lottie playback follows onResume and onPause, and the back
 * key is swallowed, so it cannot close the screen before the animation ends.
 */
package app.splash

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.KeyEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import ads2.AdGate
import ads2.AnimHelper
import ads2.ClipboardUtils
import ads2.EventTracker
import ads2.StringUtils
import app.R
import app.base2.PermissionBaseActivity
import app.databinding.LottieProgressBinding5
import app.notification.NotificationCenter
import app.notification.NotificationIds
import app.util.Logger
import app.util.PrefsHelper
import kotlin.math.min

class ClipboardLoadingActivity : PermissionBaseActivity(), Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

    private lateinit var binding: LottieProgressBinding5
    private lateinit var mCircleAnim: Animation

    override fun initADLocation(): String {
        return "FunctionScanAd"
    }

    override fun initNavigationBarColor(): Int {
        return R.color.title_base
    }

    override fun initData() {
        val to = StringUtils.getStringExtra(intent, "to")
        // The event is logged and the notification cancelled only for a launch with "to" equal to
        // "clipboard" that came from the notification with id functionFourthId.
        if (to == "clipboard") {
            val notifyId = NotificationCenter.getIdFromIntent(intent)
            if (notifyId == NotificationIds.functionFourthId) {
                EventTracker.logEvent(150072)
                NotificationCenter.cancelById(notifyId)
            }
        }
        mCircleAnim = AnimationUtils.loadAnimation(this, R.anim.anim_spbimple_lpboading_cpbircle)
        mCircleAnim.interpolator = LinearInterpolator()
        binding.iconImage.startAnimation(mCircleAnim)
        binding.lottie.addAnimatorListener(this)
        // Listeners are attached here, but playback is started in onResume.
        binding.lottie.addAnimatorUpdateListener(this)
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cpblipboard_cpblean_spbcan)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        toNext()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // A fraction of 0.437 gives 43 after truncation; min keeps the shown number at most 100.
        val currentValue = (animation.animatedFraction * 100).toInt()
        binding.progressText.text = StringUtils.valueOf(min(currentValue, 100))
    }

    override fun onDestroy() {
        super.onDestroy()
        AnimHelper.recycle(binding.lottie)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key with no action, so back never closes this screen;
        // it closes in toNext.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    private fun toNext() {
        var textContent: String
        // Any exception while reading is logged and treated as an empty clipboard, which sends the
        // flow to the empty branch below.
        try {
            textContent = ClipboardUtils.getClipboardText(this)
        } catch (e: Exception) {
            Logger.logWarningWithThrowable("get clipboard content failed?", e)
            textContent = ""
        }
        if (StringUtils.isNotEmpty(textContent)) {
            Logger.logDebug("clipboard content length: ${textContent.length}")
            // Stays true unless startActivity returns normally. Both Exception and Error are
            // caught, so either kind of launch failure reaches the placeholder launch below.
            var isFullScreenEx = true
            try {
                val intent = Intent(this, ClipboardContentActivity::class.java)
                intent.putExtra("text", textContent)
                startActivity(intent)
                isFullScreenEx = false
            } catch (e: Exception) {
                Logger.logErrorWithThrowable("open clipboard page error?", e)
            } catch (e: Error) {
                Logger.logErrorWithThrowable("open clipboard page error??", e)
            }
            // Opening with the full text failed, show a short placeholder instead
            if (isFullScreenEx) {
                val intent = Intent(this, ClipboardContentActivity::class.java)
                intent.putExtra("text", "Too many text content...")
                startActivity(intent)
            }

            // The ADI check runs only on the non-empty branch, after the content page has been
            // started.
            if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
                AdGate.showADI(this)
            }
        } else {
            Logger.logDebug("clipboard is empty...")
            // The empty branch sets "isClipboardClean" to true here, because
            // ClipboardContentActivity, which also writes it, is not opened on this path.
            PrefsHelper.saveBoolean("isClipboardClean", true)
            val intent = Intent(this, CommonEndAnimActivity::class.java)
            intent.putExtra("form", "page_clipboard_scan")
            intent.putExtra("clipboard_is_empty", true)
            startActivity(intent)
        }
        // Every branch finishes this screen after starting the next one.
        finish()
    }

    override fun onPause() {
        super.onPause()
        binding.lottie.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        binding.lottie.playAnimation()
    }
}
