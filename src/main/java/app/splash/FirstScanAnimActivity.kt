/*
 * Shows a three-second loading screen whose progress bar follows a linear 0–100 ValueAnimator,
 * then opens MainTabActivity, may show the interstitial ad and finishes. The animator is paused
 * and resumed along with the activity. onDestroy detaches and cancels it, so no navigation or
 * progress update happens once the page is gone.
 */
package app.splash

import ads2.AdGate
import ads2.AnimHelper
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.KeyEvent
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import app.R
import app.base2.PermissionBaseActivity
import app.databinding.LoadingBinding
import app.util.Logger

class FirstScanAnimActivity: PermissionBaseActivity(), ValueAnimator.AnimatorUpdateListener,
		Animator.AnimatorListener {

	private lateinit var binding: LoadingBinding
	override fun initNavigationBarColor() = R.color.title_base
	private var animator: ValueAnimator? = null

	override fun initView() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_fpbirst_spbcan)
	}

	override fun initData() {
		// This gives linear steps over 3000 ms, about one percent every 30 ms; for example, at
		// 1500 ms the bar shows 50.
		animator = ValueAnimator.ofInt(0, 100)
		animator?.duration = 3000L
		animator?.interpolator = LinearInterpolator()
		animator?.addUpdateListener(this)
		animator?.addListener(this)
		animator?.start()
	}

	override fun initADLocation() = "FirstScanAd"

	override fun onAnimationStart(animation: Animator) {
		Logger.logDebug("first scan anim start...")
	}

	override fun onAnimationEnd(animation: Animator) {
		Logger.logDebug("first scan anim end.")
		binding.lottieLoading.pauseAnimation()
		toNext()
		// The ad is tried only when both AdGate checks pass; either way the page finishes
		// afterwards.
		if (AdGate.isAllowShowADI()) {
			if (AdGate.isADIReady()) {
				AdGate.showADI(this)
			}
		}
		finish()
	}

	override fun onAnimationCancel(animation: Animator) {
		// ignore
	}

	override fun onAnimationRepeat(animation: Animator) {
		// ignore
	}

	override fun onAnimationUpdate(animation: ValueAnimator) {
		binding.progressBar.progress = animation.animatedValue as Int
	}

	private fun toNext() {
		startActivity(Intent(this, MainTabActivity::class.java))
	}

	override fun onDestroy() {
		super.onDestroy()
		// The listener is removed first, so cancelling doesn't call toNext and finish again; it stops progress
		// updates to a destroyed binding.
		animator?.removeListener(this)
		animator?.cancel()
		AnimHelper.recycle(binding.lottieLoading)
		Logger.logDebug("first scan page cancel anim?")
	}

	override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
		// Back is consumed, so the only exit is the animator reaching its end.
		return if(keyCode == KeyEvent.KEYCODE_BACK){
			true
		} else{
			super.onKeyDown(keyCode, event)
		}
	}

	override fun onResume() {
		super.onResume()
		animator?.resume()
		Logger.logDebug("first scan page resume anim?")
	}

	override fun onPause() {
		super.onPause()
		// Pausing stops the animator from reaching its end, and so from navigating, while the page
		// is hidden; onResume continues from the same fraction.
		animator?.pause()
		Logger.logDebug("first scan page pause anim?")
	}
}
