/*
 * Shows battery details: charge level, capacity, temperature, voltage, technology and health,
 * along with an optional ad and a flashing bottom button. updatePageInfo reads the level and
 * capacity from BatteryManager and ends every run by posting RefreshRunnable on a main-looper
 * handler 5 seconds later. The runnable calls updatePageInfo again, which forms a refresh loop
 * that onPause stops and onResume restarts. Temperature, voltage, technology and health come from
 * a battery-changed receiver that initData registers and onDestroy unregisters. The back key, the
 * back view and the bottom button all leave through jumpAnimPage, which opens
 * CommonEndAnimActivity and finishes this screen.
 */
package app.splash

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View

import androidx.databinding.DataBindingUtil

import ads2.AdGate
import ads2.AnimHelper
import ads2.BatteryUtils
import ads2.EventTracker

import app.R
import app.base2.PermissionBaseActivity
import app.databinding.BatteryDetailBinding
import app.util.Logger
import app.util.PrefsHelper

import anim.AnimFlashListener

import java.lang.ref.SoftReference
import java.util.Formatter

import app.common.AdConfig

import unnamed.showAd

class BatteryInfoActivity : PermissionBaseActivity(), AnimFlashListener
{
    private lateinit var binding: BatteryDetailBinding
    // Last battery percentage read by updatePageInfo; updateLevel animates the progress bar up to
    // this value.
    private var level = 0
    private var runnable: RefreshRunnable? = null
    private var handler: RefreshHandler? = null
    // Flash animator handed over by AnimHelper through notifyAnimFlash; it may be null, and
    // onPause and onResume pass it on as is.
    private var animFlash: ObjectAnimator? = null

    class RefreshHandler(looper: Looper) : Handler(looper)

    class RefreshRunnable : Runnable
    {
        // A soft reference lets the activity be collected while a post is pending; run then finds
        // it cleared and does nothing.
        private var activityRef: SoftReference<BatteryInfoActivity>? = null
        override fun run()
        {
            if (activityRef == null)
            {
                return
            }
            val activity = activityRef?.get() ?: return
            // Refreshes without the count-up animation, and updatePageInfo reposts this runnable,
            // which keeps the 5-second loop going.
            activity.updatePageInfo(false)
        }

        fun use(activity: BatteryInfoActivity)
        {
            activityRef = SoftReference<BatteryInfoActivity>(activity)
        }
    }

    // Reuses the existing handler and runnable if they exist, so repeated calls keep a single
    // instance of each; callers that might already have a post pending call stopRefresh first.
    private fun startRefresh()
    {
        if (handler == null)
        {
            handler = RefreshHandler(mainLooper)
        }
        if (runnable == null)
        {
            runnable = RefreshRunnable()
        }
        runnable?.use(this)
        handler?.postDelayed(runnable!!, 5000)
    }

    private fun stopRefresh()
    {
        if (handler != null && runnable != null)
        {
            if (handler != null)
            {
                // Removing the pending post before dropping the references stops the loop; without
                // this the old runnable would still fire once and restart it.
                handler!!.removeCallbacks(runnable!!)
            }
        }
        handler = null
        runnable = null
    }

    /**
     * receive battery broadcast
     */
    private val batteryReceiver: BroadcastReceiver = object : BroadcastReceiver()
    {
        // Each reading below is wrapped in its own try block, so a failure on temperature does not
        // skip voltage. A missing extra defaults to -1 and is still passed to the converters.
        override fun onReceive(context: Context, intent: Intent?)
        {
            intent ?: return
            if (Intent.ACTION_BATTERY_CHANGED == intent.action)
            {
                try
                {
                    val temperature: Int = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)
                    binding.temperatureText.text = BatteryUtils.tenthDegreeToCelsius(temperature).toString()
                }
                catch (e: Exception)
                {
                    Logger.logErrorUnguardedWithThrowable("update battery info error?", e)
                }
                try
                {
                    val voltage: Int = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1)
                    binding.voltageText.text = BatteryUtils.milliVoltToVolt(voltage).toString()
                }
                catch (e: Exception)
                {
                    Logger.logErrorUnguardedWithThrowable("update battery info error??", e)
                }
                val bType = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)
                binding.batteryTypeText.text = bType
                val bHeat = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)
                // Health codes not listed here leave the previous health text unchanged.
                when (bHeat)
                {
                    BatteryManager.BATTERY_HEALTH_UNKNOWN ->
                    {
                        binding.healthText.text = "Unknown"
                    }
                    BatteryManager.BATTERY_HEALTH_GOOD ->
                    {
                        binding.healthText.text = "Good"
                    }
                    BatteryManager.BATTERY_HEALTH_COLD ->
                    {
                        binding.healthText.text = "Cold"
                    }
                    BatteryManager.BATTERY_HEALTH_DEAD ->
                    {
                        binding.healthText.text = "No Power"
                    }
                    BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE ->
                    {
                        binding.healthText.text = "Over voltage"
                    }
                    BatteryManager.BATTERY_HEALTH_OVERHEAT ->
                    {
                        binding.healthText.text = "Over Heat"
                    }
                }
            }
        }
    }

    /**
     * to anim page
     */
    private fun jumpAnimPage(isFromBackEvent: Boolean = false)
    {
        val intent = Intent(this, CommonEndAnimActivity::class.java)
        // The back path passes true for extra_from_back_event; the bottom button passes the
        // default false.
        intent.putExtra("form", "page_battery_info_anim")
        intent.putExtra("extra_from_back_event", isFromBackEvent)
        startActivity(intent)
        finish()
        EventTracker.logEvent(150061)
    }

    override fun initADLocation(): String
    {
        return "FunctionAd"
    }

    @SuppressLint("SetTextI18n")
    override fun initAD()
    {
        // The ad is added only when the config flag is on, an ad is ready and the container is
        // still empty. In every other case, including a container that already holds an ad, the
        // container is hidden.
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady())
        {
            if (binding.adContainer.childCount == 0)
            {
                showAd(this, binding.adContainer, 5)
                binding.adContainer.visibility = View.VISIBLE
                return
            }
        }
        binding.adContainer.visibility = View.GONE
    }

    override fun onClick(v: View?)
    {
        super.onClick(v)
        if (v == null)
        {
            return
        }
        val id = v.id
        // Two separate checks let the back view and the bottom button each call jumpAnimPage, with
        // only the back view marking the jump as a back event.
        if (id == R.id.mBidBackLl)
        {
            jumpAnimPage(true)
        }
        if (id == R.id.mBidBottomBt)
        {
            jumpAnimPage()
        }
    }

    /**
     * init view
     */
    override fun initView()
    {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bpbattery_ipbnfo_dpbo)
        binding.bottomButton.setOnClickListener(this)
        // AnimHelper sends the created flash animator back through notifyAnimFlash, because this
        // activity is the listener.
        AnimHelper.setAnimFlash(binding.bottomImage, binding.bottomButton, this)
    }

    override fun notifyAnimFlash(anim: ObjectAnimator?)
    {
        this.animFlash = anim
    }
    /**
     * init data
     */
    override fun initData()
    {
        // 注册广播
        val iFilter = IntentFilter()
        iFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        // Registering for this sticky broadcast hands the receiver the current battery state right
        // away, not only on the next change.
        registerReceiver(batteryReceiver, iFilter)
        // The first refresh animates the level from 0, and this call also starts the refresh loop.
        updatePageInfo(true)
        // Stores true under "isBattery" each time the page's data is set up.
        PrefsHelper.saveBoolean("isBattery", true)
    }

    @SuppressLint("SetTextI18n")
    private fun updatePageInfo(anim: Boolean = false)
    {
        // 电量状态
        try
        {
            val mBatteryManager = getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            // BATTERY_PROPERTY_CAPACITY gives the remaining charge as a percentage, so level is
            // expected to lie between 0 and 100.
            level = mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            if (anim)
            {
                updateLevel()
            }
            else
            {
                binding.progressBar.progress = level
                binding.percentText.text = "$level%"
            }
            mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
            val remainingTime = (mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) / 34).toLong()
            // For example, a charge counter of 340000 gives 10000, which yields 46 for the second
            // field and 2 hours, formatted as "02:46"; the view is hidden immediately afterwards.
            val cacheTime: Long = remainingTime / 60 % 60
            val cacheTime2: Long = remainingTime / 60 / 60
            val format = Formatter().format("%02d:%02d", cacheTime2, cacheTime).toString()
            binding.timeText.text = "$format remaining"
            binding.timeText.visibility = View.GONE
            // battery capacity in mAh
            val d = BatteryUtils.getBatteryCapacity(this)
            binding.capacityTotalText.text = "$d mAh"
            // At 100% the total text is copied as it is; otherwise the current amount is level
            // percent of the total, so level 50 with d of 4000 gives 2000.
            if (level == 100)
            {
                binding.capacityCurText.text = binding.capacityTotalText.text
                binding.powerText.text = "$d"
            }
            else
            {
                val n = level * d / 100
                binding.capacityCurText.text = "$n mAh"
                binding.powerText.text = "$n"
            }
        }
        catch (e: Exception)
        {
            Logger.logErrorUnguardedWithThrowable("refresh battery info error?", e)
        }
        Logger.logVerbose("refresh battery info... " + System.currentTimeMillis())
        // This call sits outside the try block, so the loop is rescheduled even when reading the
        // battery fails.
        startRefresh()
    }

    @SuppressLint("SetTextI18n")
    private fun updateLevel()
    {
        // A negative level skips the animation and leaves the progress bar and percent text
        // untouched.
        if (level < 0)
        {
            return
        }
        try
        {
            // The duration scales with the level: 80% animates over 1600 ms, and 100% over 2000
            // ms.
            val valueAnimator = ValueAnimator.ofInt(0, level).setDuration(((level / 100f) * 2000).toLong())
            valueAnimator.addUpdateListener { animation ->
                binding.progressBar.progress = animation.animatedValue as Int
                binding.percentText.text = "${animation.animatedValue as Int}%"
            }
            valueAnimator.start()
        }
        catch (e: Exception)
        {
            Logger.logErrorWithThrowable("update battery level error?", e)
        }
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // Balances the registerReceiver in initData; the refresh loop was already stopped in
        // onPause.
        unregisterReceiver(batteryReceiver)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean
    {
        // The back key takes the same path as the back view, opening the end animation page with
        // the back flag set.
        return if (keyCode == 4)
        {
            jumpAnimPage(true)
            true
        }
        else super.onKeyDown(keyCode, event)
    }

    override fun onPause()
    {
        super.onPause()
        stopRefresh()
        AnimHelper.pauseAnim(animFlash)
    }

    override fun onResume()
    {
        super.onResume()
        // Stopping first clears any post left by the initial updatePageInfo, so only one refresh
        // chain runs after a resume.
        stopRefresh()
        startRefresh()
        AnimHelper.resumeAnim(animFlash)
    }
}
