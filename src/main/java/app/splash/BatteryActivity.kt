/*
 * Shows a battery scanning screen: an icon spins while the animation in lottieView plays, and each
 * frame of that animation updates a 0–100 percentage text. When the animation ends, the screen
 * opens BatteryInfoActivity, finishes itself and may then show the ADI ad. When it is launched
 * from a notification, it logs an event first, and for the power tip notification it also cancels
 * that notification. The back key is swallowed, so the only way forward is the end of the
 * animation.
 */
package app.splash

import android.annotation.SuppressLint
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
import ads2.EventTracker
import ads2.StringUtils

import app.R
import app.base2.PermissionBaseActivity
import app.databinding.BatteryInfoBinding
import app.notification.NotificationCenter
import app.notification.NotificationIds

class BatteryActivity : PermissionBaseActivity(), Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener
{
    private lateinit var binding: BatteryInfoBinding

    /**
     * init navigationBar color
     */
    override fun initNavigationBarColor(): Int
    {
        return R.color.title_base
    }

    /**
     * init view
     */
    override fun initView()
    {
        // Every other method reads the lateinit binding, so any of them that runs before this
        // assignment would throw.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bpbattery_ipbnfo_spbcan)

    }

    override fun initADLocation(): String
    {
        return "FunctionScanAd"
    }

    /**
     * init data
     */
    @SuppressLint("SetTextI18n")
    override fun initData()
    {
        //process intent from notify
        if (intent.getStringExtra("to").toString() == "power")
        {
            // Only intents whose "to" extra is "power" are handled here; toString turns a missing
            // extra into "null", which never matches.
            val nId = NotificationCenter.getIdFromIntent(intent)
            // The power tip notification is logged and then cancelled, while the stick
            // notification is only logged and stays in place.
            if (nId == NotificationIds.powerTipId)
            {
                EventTracker.logEvent(73)
                NotificationCenter.cancelById(nId)
            }
            if (nId == NotificationIds.stickId)
            {
                EventTracker.logEvent(150064)
            }
        }

        //set animation
        val rotateAnimation: Animation = AnimationUtils.loadAnimation(this, R.anim.anim_spbimple_lpboading_cpbircle)
        // Setting the interpolator here overrides any interpolator given in the animation
        // resource, so the icon turns at an even speed.
        val interpolator = LinearInterpolator()
        rotateAnimation.interpolator = interpolator
        binding.iconView.startAnimation(rotateAnimation)
        // This activity receives both the end event, which drives navigation, and the per-frame
        // updates, which drive the percentage text.
        binding.lottieView.addAnimatorListener(this)
        binding.lottieView.addAnimatorUpdateListener(this)
    }

    /**
     * to next
     */
    private fun toNext()
    {
        startActivity(Intent(this, BatteryInfoActivity::class.java))
        finish()
    }

    override fun onAnimationStart(animation: Animator)
    {
    }

    override fun onAnimationEnd(animation: Animator)
    {
        // Navigation starts before the ad check, so the next screen opens whether or not the ad is
        // shown.
        toNext()
        if (AdGate.isAllowShowADI() && AdGate.isADIReady())
        {
            AdGate.showADI(this)
        }
    }

    override fun onAnimationCancel(animation: Animator)
    {
    }

    override fun onAnimationRepeat(animation: Animator)
    {
    }

    override fun onAnimationUpdate(animation: ValueAnimator)
    {
        // A fraction of 0.457 gives 45. The result is capped at 100 in case the fraction goes past
        // 1.
        var animatedValue = (animation.animatedFraction * 100).toInt()
        if (animatedValue > 100)
        {
            animatedValue = 100
        }
        binding.progressText.text = StringUtils.valueOf(animatedValue)
    }

    override fun onDestroy()
    {
        super.onDestroy()
        AnimHelper.recycle(binding.lottieView)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean
    {
        // Key code 4 is the Android back key. Returning true consumes it, so pressing back does
        // nothing during the scan.
        return if (keyCode == 4)
        {
            true
        }
        else super.onKeyDown(keyCode, event)
    }

    override fun onPause()
    {
        super.onPause()
        // Pausing here and playing again in onResume ties the animation, and the navigation at its
        // end, to the screen being in the foreground.
        binding.lottieView.pauseAnimation()
    }

    override fun onResume()
    {
        super.onResume()
        binding.lottieView.playAnimation()
    }
}
