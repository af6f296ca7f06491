/*
 * Shows the result of the CPU temperature scan: the current temperature, a list of apps from
 * AppInfoScanner with their count, and a flashing bottom button. initView builds the adapter over
 * the apps list, and initData fills that same list, refreshes DataRefresher and stores the
 * "isCpuTempClean" flag. The back area, the bottom button and the back key all go through
 * jumpAnimPage to CommonEndAnimActivity. The flash animator arrives through notifyAnimFlash and is
 * paused and resumed along with the activity.
 */
package app.splash

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.PermissionBaseActivity
import app.model.AppInfo2
import app.ui.adapter.AppListAdapter
import app.ui.recycler.BaseItemAdapter
import app.databinding.TemperatureBinding
import app.util.PrefsHelper
import ads2.AnimHelper
import ads2.AppInfoScanner
import ads2.DataRefresher
import ads2.EventTracker
import anim.AnimFlashListener
import i.dr.z.p.s.a.R

class CpuTempResultActivity : PermissionBaseActivity(), AnimFlashListener,
    BaseItemAdapter.OnItemClickListener<AppInfo2> {

  private var animFlash: ObjectAnimator? = null
  private lateinit var binding: TemperatureBinding
  private var adapter: AppListAdapter? = null
  /**
   * The adapter receives this list when it is built, so the list must be changed in place and
   * never replaced, or the adapter keeps showing the old contents.
   */
  private val apps: ArrayList<AppInfo2> = ArrayList()

  @SuppressLint("NotifyDataSetChanged")
  private fun doQueryAppsSuccess(data: List<AppInfo2>) {
    // Clearing first makes a repeated call replace the list rather than append to it. For 7 apps,
    // the count text reads "7 total".
    apps.clear()
    apps.addAll(data)
    adapter?.notifyDataSetChanged()
    binding.runningText.text = "${data.size} total"
  }

  /**
   * Only isFromBackEvent differs between the back paths and the bottom button. It is sent as
   * "extra_from_back_event" alongside the "form" tag.
   */
  private fun jumpAnimPage(isFromBackEvent: Boolean = false) {
    val intent = Intent(this, CommonEndAnimActivity::class.java)
        .apply {
          putExtra("form", "page_cpu_temp_do")
          putExtra("extra_from_back_event", isFromBackEvent)
        }
    startActivity(intent)
    finish()
    EventTracker.logEvent(150093)
  }

  override fun initADLocation(): String = "FunctionAd"

  override fun initData() {
    // The temperature is displayed before refresh is called, so the text shows the value
    // DataRefresher already held.
    val temperature = DataRefresher.getTemperature()
    binding.temperatureText.text = temperature.toString()
    val systemProcesses = AppInfoScanner.get(false)
    doQueryAppsSuccess(systemProcesses)
    DataRefresher.refresh()
    PrefsHelper.saveBoolean("isCpuTempClean", true)
  }

  override fun initView() {
    binding = DataBindingUtil.setContentView(
        this, R.layout.activity_cpbpu_ipbnfo_dpbo)
    binding.topBackLayout.setOnClickListener(this)
    binding.bottomButton.setOnClickListener(this)
    // Passing this registers the activity for notifyAnimFlash, and animFlash stays null until that
    // callback runs.
    AnimHelper.setAnimFlash(binding.bottomImage, binding.bottomButton, this)
    adapter = AppListAdapter(this, R.layout.item_ppbrocess_ipbnfo, apps, true)
    adapter?.run {
      setOnItemClickListener(this@CpuTempResultActivity)
      binding.recyclerView.layoutManager = LinearLayoutManager(this@CpuTempResultActivity)
      binding.recyclerView.isNestedScrollingEnabled = false
      binding.recyclerView.setFadingEdgeLength(0)
      binding.recyclerView.itemAnimator = null
      binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
      binding.recyclerView.adapter = adapter
    }
  }

  override fun notifyAnimFlash(animFlash: ObjectAnimator?) {
    this.animFlash = animFlash
  }

  override fun onClick(v: View?) {
    super.onClick(v)
    v?.run {
      when (this.id) {
        R.id.mTopBackLl -> jumpAnimPage(isFromBackEvent = true)
        R.id.mBottomBt  -> jumpAnimPage()
      }
    }
  }

  override fun onItemClick(adapter: BaseItemAdapter<AppInfo2, *>, view: View?, position: Int) {
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    return if (keyCode == KeyEvent.KEYCODE_BACK) {
      jumpAnimPage(isFromBackEvent = true)
      true
    } else {
      super.onKeyDown(keyCode, event)
    }
  }

  override fun onPause() {
    super.onPause()
    AnimHelper.pauseAnim(animFlash)
  }

  override fun onResume() {
    super.onResume()
    AnimHelper.resumeAnim(animFlash)
  }
}
