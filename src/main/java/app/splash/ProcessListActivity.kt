/*
 * Lists the apps returned by AppInfoScanner. A stop button on each row opens that app's system
 * settings page, and a package-fully-removed broadcast drops the removed app from the list. The
 * page leaves for ProcessAnimActivity through the bottom button, the back views or the back key.
 * The apps list is shared state: the adapter reads it, and doQueryAppsSuccess and doUninstall
 * change it in place, then refresh the adapter and countTv. The receiver is registered in initData
 * and unregistered in onDestroy. The flash animator handed back through notifyAnimFlash is paused
 * and resumed with the lifecycle.
 */
package app.splash

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import ads2.AdGate
import ads2.AnimHelper
import ads2.AppInfoScanner
import ads2.EventTracker
import ads2.SettingsJumper

import app.ui.adapter.AppListAdapter
import app.base2.PermissionBaseActivity
import app.contract.QueryAppsListContract
import app.databinding.ProcessManagerDetailBinding
import app.model.AppInfo2
import app.ui.recycler.BaseItemAdapter
import app.util.Logger.logDebug
import app.util.Logger.logErrorUnguarded
import app.util.Logger.logErrorUnguardedWithThrowable
import app.util.Logger.logErrorWithThrowable
import app.util.Logger.logVerbose
import app.util.PrefsHelper

import anim.AnimFlashListener

import i.dr.z.p.s.a.R

import app.common.AdConfig

import java.lang.ref.SoftReference

import unnamed.showAd

/**
 * 进程列表界面
 **/
class ProcessListActivity : PermissionBaseActivity(), QueryAppsListContract.View, BaseItemAdapter.OnItemClickListener<AppInfo2>,
    BaseItemAdapter.OnItemChildClickListener<AppInfo2>, AnimFlashListener {


    private lateinit var binding: ProcessManagerDetailBinding

    /**
     * The adapter is built over this same list instance, so it must be mutated in place rather
     * than reassigned, or the adapter would keep showing stale data.
     */
    private val apps = mutableListOf<AppInfo2>()
    private var adapter: AppListAdapter? = null
    private var receiver: InnerReceiver? = null
    private var animFlash: ObjectAnimator? = null

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ppbrocess_mpbanager_dpbo)

        binding.bottomBt.setOnClickListener(this)

        val ada = AppListAdapter(this, R.layout.item_ppbrocess_ipbnfo, apps)
        adapter = ada
        ada.setOnItemClickListener(this)
        // Only taps on the mPiStopBt child reach onItemChildClick, while whole-row taps only log.
        ada.addOnItemChildClickListener(R.id.mPiStopBt, this)

        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.isNestedScrollingEnabled = false
        binding.rv.setFadingEdgeLength(0)
        // With no item animator, removals and refreshes redraw at once without animation.
        binding.rv.itemAnimator = null
        binding.rv.overScrollMode = View.OVER_SCROLL_NEVER
        binding.rv.adapter = ada

        // This activity is passed as the AnimFlashListener, and notifyAnimFlash stores whatever
        // animator it receives so that onPause and onResume can control it.
        AnimHelper.setAnimFlash(binding.bottomIv, binding.bottomBt, this)
    }

    override fun notifyAnimFlash(anim: ObjectAnimator?) {
        animFlash = anim
    }

    override fun initADLocation() = "FunctionAd"

    override fun initData() {
        val filter = IntentFilter()
        // Package broadcasts carry a package: URI, so without this data scheme the filter would
        // match none of them.
        filter.addDataScheme("package")
        filter.addAction(Intent.ACTION_PACKAGE_FULLY_REMOVED)
        receiver = InnerReceiver()
        // The activity reference is set before registration, so a broadcast arriving right after
        // registerReceiver can already reach doUninstall.
        receiver!!.use(this)
        registerReceiver(receiver, filter)
        PrefsHelper.saveBoolean("isProcess", true)

        // The scanner result is fed straight into the success path, so doQueryAppsFailed is not
        // reached from here.
        doQueryAppsSuccess(AppInfoScanner.get(false))
    }

    override fun initAD() {
        // ADN needs both the config flag and readiness. If the container already has a child, it
        // is hidden and no new ad is loaded; if it is empty, showAd fills it and it is shown.
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()) {
            if (binding.adContainerFl.childCount > 0) {
                binding.adContainerFl.visibility = View.GONE
            } else {
                showAd(this, binding.adContainerFl, 4)
                binding.adContainerFl.visibility = View.VISIBLE
            }
        } else {
            binding.adContainerFl.visibility = View.GONE
        }
    }

    override fun doQueryAppsFailed(e: Throwable) {
        logErrorWithThrowable("do query apps failed!", e)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun doQueryAppsSuccess(list: List<AppInfo2>) {
        logDebug("apps count: ${list.size}")
        for (app in list) {
            logDebug("app: $app")
        }

        // The contents are replaced in place, so the count set below from list.size matches
        // apps.size.
        this.apps.clear()
        this.apps.addAll(list)
        adapter?.notifyDataSetChanged()
        binding.countTv.text = list.size.toString()
    }

    override fun onItemClick(adapter: BaseItemAdapter<AppInfo2, *>, view: View?, position: Int) {
        logDebug("process info item click: $position")
    }

    override fun onItemChildClick(adapter: BaseItemAdapter<AppInfo2, *>, view: View?, position: Int) {
        logDebug("process info item click: $position")
        var item: AppInfo2? = null
        // A stale position, for example after doUninstall shrank the list, throws here. The
        // exception is caught and logged, item stays null and the method returns.
        try {
            item = apps[position]
        } catch (e: Exception) {
            logErrorUnguarded("a error index for item click? $position")
        }
        item ?: return

        SettingsJumper.openAppSettings(this, item.packageName)

        showToast(R.string.tips_stop_app_process)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun doUninstall(pkg: String) {
        // An intent without a scheme-specific part reaches here as "" from the receiver and is
        // ignored.
        if (TextUtils.isEmpty(pkg)) return
        try {
            // The search is linear and only the first match is removed; with apps [a, b, c] and
            // pkg "b", index ends at 1 and b is removed.
            var index = 0
            var remove = false
            for (app in apps) {
                if (app.packageName == pkg) {
                    remove = true
                    break
                }
                index++
            }
            if (remove) {
                logVerbose("uninstall app: " + apps.removeAt(index))
                adapter?.notifyDataSetChanged()
                binding.countTv.text = apps.size.toString()
            }
        } catch (e: Exception) {
            logErrorUnguardedWithThrowable("listen uninstall app info error?", e)
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        view ?: return
        when (view.id) {
            // The bottom button passes no back flag, so ProcessAnimActivity may show its ad.
            R.id.mPmdBottomBt -> {
                // 不是点击返回键 不用从back event回来
                jumpAnimPage()
            }
            // The back views pass true, so ProcessAnimActivity skips the ad.
            R.id.mPmdBackLl, R.id.mPmdBackIv -> jumpAnimPage(true)
        }
    }

    private fun jumpAnimPage(isFromBackEvent: Boolean = false) {
        startActivity(Intent(this, ProcessAnimActivity::class.java).apply {
            putExtra("extra_from_back_event", isFromBackEvent)
        })
        // Finishing keeps this list off the back stack, and the event is logged after navigation
        // starts.
        finish()
        EventTracker.logEvent(150060)
    }

    override fun onDestroy() {
        super.onDestroy()
        receiver?.let {
            unregisterReceiver(it)
            // Clearing the field stops a second onDestroy pass from unregistering the same
            // receiver again.
            receiver = null
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key takes the same path as the back views, so it never simply closes the page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            jumpAnimPage(true)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        AnimHelper.pauseAnim(animFlash)
    }

    override fun onResume() {
        super.onResume()
        AnimHelper.resumeAnim(animFlash)
    }


    /**
     * As a nested (not inner) class, the receiver holds the activity only through a SoftReference,
     * and broadcasts are ignored once that reference is cleared.
     */
    class InnerReceiver : BroadcastReceiver() {

        private var sr: SoftReference<ProcessListActivity>? = null

        override fun onReceive(context: Context, intent: Intent?) {
            intent ?: return

            if (Intent.ACTION_PACKAGE_FULLY_REMOVED == intent.action) {

                // The scheme-specific part of a package: URI is the package name, and a missing
                // URI becomes "".
                val data: String = intent.data?.schemeSpecificPart ?: ""

                sr?.get()?.doUninstall(data)
            }
        }

        fun use(activity: ProcessListActivity) {
            sr = SoftReference(activity)
        }

    }

}
