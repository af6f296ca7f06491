/*
 * Shows a loading page: a looping view animation spins tvIcon while the lottie view's progress is
 * written to tvProgress as a percentage. The activity is the lottie view's animator listener; each
 * update frame sets the text, and onAnimationEnd opens UninstallActivity and shows the AdGate ADI
 * ad when it is allowed and ready. Playback follows the lifecycle: onResume plays, onPause pauses,
 * and onDestroy hands the view to AnimHelper.recycle. The back key is swallowed.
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
import app.R
import app.base2.PermissionBaseActivity
import app.databinding.ProgressOverlayBinding
import ads2.AdGate
import ads2.AnimHelper
import ads2.EventTracker
import ads2.StringUtils

class LoadingActivity4 : PermissionBaseActivity(), Animator.AnimatorListener,
	ValueAnimator.AnimatorUpdateListener {
	
	private lateinit var dataBinding: ProgressOverlayBinding
	
	private lateinit var mCircleAnim: Animation
	
	
	override fun initView() {
		dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_apbpp_cpblean_apbnim)
		EventTracker.logEvent(150005, "App")
	}
	
	override fun initADLocation(): String {
		return "FunctionScanAd"
	}
	
	override fun initData() {
		mCircleAnim =
			AnimationUtils.loadAnimation(this, R.anim.anim_spbimple_lpboading_cpbircle)
		mCircleAnim.interpolator = LinearInterpolator()
		dataBinding.tvIcon.startAnimation(mCircleAnim)
		
		// Listeners are only attached here; playback itself is started by onResume.
		dataBinding.lottie.addAnimatorListener(this)
		dataBinding.lottie.addAnimatorUpdateListener(this)
	}
	
	override fun onAnimationStart(animation: Animator) {}
	override fun onAnimationEnd(animation: Animator) {
		// The next activity is started and this one finished before the ad check, so showADI
		// receives an activity that is already finishing.
		toNext()
		
		if (AdGate.isAllowShowADI()
			&& AdGate.isADIReady()) {
			AdGate.showADI(this)
		}
		
		EventTracker.logEvent(150006, "App")
	}
	
	override fun onAnimationCancel(animation: Animator) {}
	override fun onAnimationRepeat(animation: Animator) {}
	
	override fun onAnimationUpdate(animation: ValueAnimator) {
		val progress = animation.animatedFraction
		// A fraction of 0.457 gives 45; the cap keeps the text at 100 at most.
		var value = (progress * 100).toInt()
		if (value > 100) {
			value = 100
		}
		dataBinding.tvProgress.text = StringUtils.valueOf(value)
	}
	
	
	override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
		return if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Consuming the back key keeps the user on this page until the animation ends.
			true
		} else {
			super.onKeyDown(keyCode, event)
		}
	}
	
	override fun initNavigationBarColor(): Int {
		return R.color.title_base
	}
	
	private fun toNext() {
		val intent = Intent(this, UninstallActivity::class.java)
		startActivity(intent)
		finish()
	}
	
	override fun onDestroy() {
		super.onDestroy()
		
		// Runs after super.onDestroy, while dataBinding is still set from initView.
		AnimHelper.recycle(dataBinding.lottie)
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
