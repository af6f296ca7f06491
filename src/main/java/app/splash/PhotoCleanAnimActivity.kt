/*
 * Plays a three-second photo-scan animation, then opens the photo tool named by the "text" extra,
 * or MainTabActivity when file permission is missing. When "to" is "photos" it first cancels the
 * notification whose id the intent carries. A spinning icon, a Lottie view and a 0–100 counter run
 * together. The counter's ValueAnimator ending triggers toNext, which logs an event and finishes
 * the page.
 */
package app.splash

import ads2.AdGate
import ads2.AnimHelper
import ads2.EventTracker
import ads2.StringUtils
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.KeyEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import app.R
import app.base2.PermissionBaseActivity
import app.databinding.PhotoBinding
import app.notification.NotificationCenter
import app.util.Logger
import unnamed.checkFilePermission

class PhotoCleanAnimActivity: PermissionBaseActivity(), ValueAnimator.AnimatorUpdateListener,
		Animator.AnimatorListener {

	private var to = ""
	private var title = ""
	private var notifyId = -1
	override fun initNavigationBarColor() = R.color.title_base

	private lateinit var binding: PhotoBinding

	override fun initView() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_ppbhoto_cpblean_apbnim)
	}

	override fun initData() {
		title = StringUtils.getStringExtra(intent, "text")
		// The warning comes before the default is applied, so the log records that the extra was
		// missing.
		if (title.isEmpty()) {
			Logger.logWarningGuarded("photo clean anim page title extra is empty?")
		}
		to = StringUtils.getStringExtra(intent, "to")
		if (to == "photos") {
			notifyId = NotificationCenter.getIdFromIntent(intent)
			NotificationCenter.cancelById(notifyId)
		}
		Logger.logDebug("title from notification: $title")

		// "Photo Clean" matches no case in toNext, so a missing title leads to MainMenuActivity.
		if (title.isEmpty()) {
			title = "Photo Clean"
		}
		Logger.logDebug("photo clean anim page title: $title")

		binding.titleText.text = title

		val rotateSpinAnimation: Animation = AnimationUtils.loadAnimation(this, R.anim.anim_spbimple_lpboading_cpbircle)
		val interpolator = LinearInterpolator()//设置匀速旋转
		rotateSpinAnimation.interpolator = interpolator
		binding.iconView.startAnimation(rotateSpinAnimation)//设置图标开始旋转
		// The animator runs linearly over 3000 ms and each update writes the number; for example,
		// at 1500 ms the text shows 50.
		val animator = ValueAnimator.ofInt(0, 100)
		animator.duration = 3000L
		animator.interpolator = LinearInterpolator()
		animator.addUpdateListener(this)
		animator.addListener(this)
		animator.start()

		EventTracker.logEvent(150005, "Photo")
	}

	override fun initADLocation() = "FunctionScanAd"

	override fun onAnimationStart(animation: Animator) {
	}

	override fun onAnimationEnd(animation: Animator) {
		binding.lottieView.pauseAnimation()
		binding.iconView.clearAnimation()
		toNext()
	}

	override fun onAnimationCancel(animation: Animator) {
		// ignore
	}

	override fun onAnimationRepeat(animation: Animator) {
		// ignore
	}

	override fun onAnimationUpdate(animation: ValueAnimator) {
		binding.progressText.text = (animation.animatedValue as Int).toString()
	}

	private fun toNext() {
		// Without file permission the photo tools are skipped and home opens; the ad here checks
		// only isADIReady, not isAllowShowADI.
		if (!checkFilePermission(this)) {
			startActivity(Intent(this, MainTabActivity::class.java))
			if (AdGate.isADIReady()) {
				AdGate.showADI(this)
			}
			finish()
			EventTracker.logEvent(150006, "Photo")
			return
		}

		// Titles must match these strings exactly; any other text, including the default, opens
		// MainMenuActivity.
		when (title) {
			"Duplicate Photo" -> startActivity(Intent(this, DuplicatePhotoActivity::class.java))
			"Similar Photo" -> startActivity(Intent(this, SimilarPhotoActivity::class.java))
			"Screenshot Photo" -> startActivity(Intent(this, ScreenshotCleanActivity::class.java))
			"Blurry Photo" -> startActivity(Intent(this, BlurryActivity::class.java))
			"Big Photo" -> startActivity(Intent(this, BigPhotoActivity::class.java))
			else -> startActivity(Intent(this, MainMenuActivity::class.java))
		}
		if (AdGate.isAllowShowADI()) {
			if (AdGate.isADIReady()) {
				AdGate.showADI(this)
			}
		}
		finish()
		EventTracker.logEvent(150006, "Photo")
	}

	override fun onDestroy() {
		super.onDestroy()
		AnimHelper.recycle(binding.lottieView)
	}

	override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
		// Back is consumed, so the page leaves only through toNext.
		return if(keyCode == KeyEvent.KEYCODE_BACK){
			true
		} else{
			super.onKeyDown(keyCode, event)
		}
	}
}
