/*
 * Hosts the main screen: a four-page ViewPager2 kept in step with a bottom navigation bar, a badge
 * on the third tab until it is first tapped, a Play in-app update check, and an exit dialog on
 * back press. initView builds the pages, wires the pager and navigation listeners to each other,
 * then starts a two-second ValueAnimator whose final value of 100 triggers checkUpdate. onResume
 * and onPause resume and pause that animator, and onDestroy cancels it. The back key goes through
 * doExitDialogLogic, which either finishes or shows ExitDialog, whose click callback either
 * finishes or opens a tool screen. The exitDialog field is the shared state: dismissExitAppDialog
 * clears it before a new dialog is shown and when the activity finishes or is destroyed.
 */
package app.splash

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import ads2.ActivityStack
import ads2.AdGate
import ads2.AnimHelper
import ads2.DataRefresher
import ads2.DeviceInfo
import ads2.EventTracker
import ads2.FileUtils
import ads2.ScanCache
import app.base2.PermissionBaseActivity
import app.base2.RewardBaseFragment
import app.databinding.MainTabBinding
import app.dialog.ExitDialog
import app.home.CleanResultFragment
import app.home.GameWebFragment
import app.home.HomeTabFragment
import app.home.ToolsFragment
import app.layout.BindingLayoutView
import app.ui.adapter.FragmentTabAdapter
import app.util.BitmapRecycler
import app.util.Logger
import app.util.PrefsHelper
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
import com.google.android.play.core.install.model.UpdateAvailability.UNKNOWN
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_NOT_AVAILABLE
import com.leeapk.msg.ads
import cleanup.AppStatus
import i.dr.z.p.s.a.R
import app.common.AdConfig

class MainTabActivity: PermissionBaseActivity(), ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    companion object {
        /**
         * Request code passed to startUpdateFlowForResult when an immediate update is started.
         */
        private const val REQUEST_UPDATE = 333
    }

    private lateinit var databinding: MainTabBinding
    /**
     * Pages in pager order; indices 0 to 3 must match the navigation items mapped in both
     * listeners, and the badge is attached to item index 2.
     */
    private val fragments : ArrayList<RewardBaseFragment> =  ArrayList()
    /**
     * Current exit dialog, or null when none is held; dismissExitAppDialog resets it, so at most
     * one instance is kept.
     */
    private var exitDialog: ExitDialog?= null
    /**
     * Two-second animator used as a delay before the update check; null until checkAnim runs.
     */
    private var animUpdate : ValueAnimator? = null
    /**
     * Badge view on the game tab; stays null when the game tab was tapped in an earlier session,
     * so the listener's GONE call is skipped then.
     */
    private var redView : BindingLayoutView? = null

    override fun initADLocation(): String {
        return "HomeAd"
    }

    /**
     * Registers this activity under "page_main_tab", which onDestroy removes, and logs the device
     * brand and model.
     */
    override fun initData() {
        ActivityStack.putPage("page_main_tab", this)
        Logger.logDebugSafe("phone brand: ${DeviceInfo.getBrand()}")
        Logger.logDebugSafe("phone model: ${DeviceInfo.getModel()}")
        BitmapRecycler.recycle(this)
    }

    override fun initView() {
        val binding: MainTabBinding = DataBindingUtil.setContentView(this, R.layout.activity_mpbain_tpbab)
        this.databinding = binding
        fragments.add(HomeTabFragment())
        fragments.add(ToolsFragment())
        fragments.add(GameWebFragment())
        fragments.add(CleanResultFragment())

        binding.viewPager.setAdapter(FragmentTabAdapter(this, fragments))
        // An offscreen limit equal to the page count asks ViewPager2 to keep all four pages built
        // around the current one.
        binding.viewPager.setOffscreenPageLimit(fragments.size)
        // A swipe selects the matching navigation item; the navigation listener then finds the
        // pager already on that page and skips setCurrentItem, which keeps the two listeners from
        // looping.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> binding.navigationView.setSelectedItemId(R.id.navigation_main)
                    1 -> binding.navigationView.setSelectedItemId(R.id.navigation_tools)
                    2 -> binding.navigationView.setSelectedItemId(R.id.navigation_game)
                    3 -> binding.navigationView.setSelectedItemId(R.id.navigation_me)
                }
            }
        })

        // Tapping an item jumps to its page without smooth scrolling, and the current-item check
        // skips redundant moves. Returning true marks the item as selected, including for ids not
        // listed.
        binding.navigationView.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_main -> {
                    if (binding.viewPager.getCurrentItem() != 0) {
                        binding.viewPager.setCurrentItem(0, false)
                    }
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navigation_tools -> {
                    if (binding.viewPager.getCurrentItem() != 1) {
                        binding.viewPager.setCurrentItem(1, false)
                    }
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navigation_game -> {
                    if (binding.viewPager.getCurrentItem() != 2) {
                        binding.viewPager.setCurrentItem(2, false)
                    }
                    // Hiding the badge and saving "isClickGame" means later launches skip creating
                    // it.
                    redView?.visibility=View.GONE
                    PrefsHelper.saveBoolean("isClickGame",true)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navigation_me -> {
                    if (binding.viewPager.getCurrentItem() != 3) {
                        binding.viewPager.setCurrentItem(3, false)
                    }
                    return@setOnNavigationItemSelectedListener true
                }
            }
            true
        }

        binding.navigationView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED)
        binding.viewPager.setCurrentItem(0)
        binding.viewPager.setNestedScrollingEnabled(false)

        AnimHelper.setOverScrollModeNever(binding.viewPager)

        //小红点
        val isClickGames = PrefsHelper.getBoolean("isClickGame", false)
        // The badge is added only when the game tab has never been tapped. The casts assume the
        // navigation view's child 0 is its menu view and that the game item sits at index 2 within
        // it.
        if (!isClickGames) {
            val redPoint = BindingLayoutView(this)
            redView = redPoint

            val  bottomNavigationMenuView:BottomNavigationMenuView=   binding.navigationView.getChildAt(0) as BottomNavigationMenuView
            val binding=   bottomNavigationMenuView.getChildAt(2) as BottomNavigationItemView
            binding.addView(redPoint)

        }
        // Storage permission is checked at start; the update delay starts right after.
        checkPermissionOfStorage()
        checkAnim()
    }

    /**
     * Animates from 0 to 100 over 2000 ms and registers this activity for both update and
     * lifecycle callbacks. The lifecycle callbacks below only log; the update check runs from
     * onAnimationUpdate.
     */
    private fun checkAnim() {
        animUpdate = ValueAnimator.ofInt(0, 100).setDuration(2000)
        animUpdate?.addUpdateListener(this)
        animUpdate?.addListener(this)
        animUpdate?.start()
    }

    override fun onAnimationCancel(animation: Animator) {
        Logger.logVerbose("google play update anim cancel.")
    }

    override fun onAnimationEnd(animation: Animator) {
        Logger.logVerbose("google play update anim end.")
    }

    override fun onAnimationRepeat(animation: Animator) {
        Logger.logVerbose("google play update anim repeat.")
    }

    override fun onAnimationStart(animation: Animator) {
        Logger.logVerbose("google play update anim start.")
    }

    /**
     * Calls checkUpdate when the animated Int reaches the end value 100, about two seconds after
     * initView. Because onPause pauses the animator, the delay does not run out while the screen
     * is in the background.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        var value = animation.animatedValue as Int
        if (value == 100) {
            checkUpdate()
        }
    }

    /**
     * Asks Play for update info asynchronously. On success, it logs the info. If the status is
     * UPDATE_AVAILABLE and immediate updates are allowed, it starts the immediate flow with
     * REQUEST_UPDATE. For example, UPDATE_NOT_AVAILABLE, or an available update that allows only
     * flexible installs, starts nothing. Errors in setting up the request or in the success
     * handler are logged and do not reach the activity, and a failed task is logged by the failure
     * listener.
     */
    private fun checkUpdate() {
        Logger.logDebugSafe("GU start check...")
        try {
            val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(applicationContext)
            val task: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
            task.addOnSuccessListener { info ->
                Logger.logDebugSafe("GU request update info query success.")
                printUpdateInfo(info)
                try {
                    if (info.updateAvailability() == UPDATE_AVAILABLE) {
                        if (info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                            appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, this, REQUEST_UPDATE)
                        }
                    }
                } catch (ex: Throwable) {
                    Logger.logErrorUnguardedWithThrowable("GU parse update info error?", ex)
                    FileUtils.reset()
                }
            }
            task.addOnFailureListener {
                Logger.logErrorUnguardedWithThrowable("GU request update info failed!", it)
            }
        } catch (ex: Throwable) {
            Logger.logErrorUnguardedWithThrowable("GU update start check error?", ex)
        }
    }

    /**
     * Shows the ads message before super.onResume. It then clears each cached scan result listed
     * below and resumes the delay animator that onPause paused.
     */
    override fun onResume() {
        ads.ShowMyMsg(this)
        super.onResume()
        ScanCache.clearSimpleFilesAll()
        ScanCache.clearEmptyFoldersData()
        ScanCache.clearAllFilesData()
        ScanCache.clearInfoPhotos()
        ScanCache.clearInfoVideos()
        ScanCache.clearInfoBigFiles()
        ScanCache.clearInfoAudios()
        ScanCache.clearInfoApks()
        AnimHelper.resumeAnim(animUpdate)
    }

    /**
     * Pauses the delay so the update check cannot fire in the background. When finishing, it drops
     * the exit dialog here as well as in onDestroy.
     */
    override fun onPause() {
        super.onPause()
        AnimHelper.pauseAnim(animUpdate)
        if (isFinishing) {
            dismissExitAppDialog()
        }
    }

    /**
     * Dismisses with state loss allowed, since this can run from onPause or onDestroy after state
     * is saved. The field is cleared even if the dialog was not showing, but a throw during
     * dismissal leaves it set and is only logged.
     */
    private fun dismissExitAppDialog() {
        try {
            if (exitDialog != null) {
                if (exitDialog != null && exitDialog?.isShowing!!) {
                    exitDialog?.dismissAllowingStateLoss()
                }
                exitDialog = null
            }
        } catch (ex: Throwable) {
            Logger.logErrorUnguardedWithThrowable("dismiss exit dialog error?", ex)
        }
    }

    /**
     * Cancelling the animator stops a pending update check from running after destruction, and the
     * page key registered in initData is removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        animUpdate?.cancel()
        dismissExitAppDialog()
        ActivityStack.removePage("page_main_tab")
    }

    /**
     * Back is consumed and routed to the exit logic; other keys get default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            doExitDialogLogic()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * With status "is_unknown", the dialog is shown with isCancel false only when IS_SHOW_ADN is
     * true and AdGate reports ready. For example, if IS_SHOW_ADN is false, the activity finishes
     * at once. Any other status, including null, shows the dialog with isCancel true.
     */
    private fun doExitDialogLogic() {
        val status: String? = AppStatus.get()
        if (status == "is_unknown") {
            //check show ad logic
            val isShowADN: Boolean = AdConfig.IS_SHOW_ADN
            if (isShowADN && AdGate.isADNReady()) {
                showExitAppDialog(status, false)
            } else {
                finish()
            }
            return
        }
        //show exit dialog
        showExitAppDialog(status, true)
    }

    /**
     * Replaces any existing dialog. In the callback, isFinish ends the activity. Otherwise,
     * function picks the screen: 0 scan, 1 process, 2 battery, 3 CPU temperature, 4 clipboard, and
     * any other value empty folders. The scan and empty-folder screens open only with storage
     * permission, yet event 63 is logged with the tool name either way.
     */
    private fun showExitAppDialog(function: String?, isCancel: Boolean = false) {
        dismissExitAppDialog()
        exitDialog = ExitDialog.newInstance(function, isCancel)
        exitDialog!!.setOnClickListener { isFinish, function ->
            if (isFinish) {
                finish()
            } else
                when(function) {
                    0 -> {
                        if (checkPermissionOfStorage()) {
                            val intent = Intent(this@MainTabActivity, ScanAnimActivity::class.java)
                            startActivity(intent)
                        }
                        EventTracker.logEvent(63, "Clean")
                    }
                    1 -> {
                        val intent = Intent(this@MainTabActivity, ProcessActivity::class.java)
                        startActivity(intent)
                        EventTracker.logEvent(63, "Process")
                    }
                    2 -> {
                        val intent = Intent(this@MainTabActivity, BatteryActivity::class.java)
                        startActivity(intent)
                        EventTracker.logEvent(63, "Battery")
                    }
                    3 -> {
                        val intent = Intent(this@MainTabActivity, CpuTempLoadingActivity::class.java)
                        startActivity(intent)
                        EventTracker.logEvent(63, "Temp")
                    }
                    4 -> {
                        val intent = Intent(this@MainTabActivity, ClipboardLoadingActivity::class.java)
                        startActivity(intent)
                        EventTracker.logEvent(63, "Clipboard")
                    }
                    else -> {
                        if (checkPermissionOfStorage()) {
                            val intent = Intent(this@MainTabActivity, EmptyFolderLoadingActivity::class.java)
                            startActivity(intent)
                        }
                        EventTracker.logEvent(63, "EmptyFolder")
                    }
                }
        }
        exitDialog!!.show(supportFragmentManager, ExitDialog::class.java.name)
    }

    /**
     * Runs on every gain of window focus, including after a dialog closes or on return from
     * another activity.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            AppStatus.check()
            DataRefresher.refresh()
            gc()
        }
    }

    /**
     * Stores the new intent so later getIntent calls see it when this existing instance is reused.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Logger.logVerbose("main tab page onNewIntent()")
        setIntent(intent)
    }

    /**
     * Maps an availability code to its constant name for logs; codes not listed are shown as
     * "UNKNOWN".
     */
    private fun printAvailabilityDes(availability: Int): String {
        return when (availability) {
            UNKNOWN -> "UNKNOWN"
            UPDATE_NOT_AVAILABLE -> "UPDATE_NOT_AVAILABLE"
            UPDATE_AVAILABLE -> "UPDATE_AVAILABLE"
            DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> "DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS"
            else -> "UNKNOWN"
        }
    }

    /**
     * Logs each update field, with a null staleness logged as -1. Exceptions while reading fields
     * are logged and swallowed here, so the update decision in checkUpdate still runs afterwards.
     */
    private fun printUpdateInfo(info: AppUpdateInfo) {
        try {
            val packageName: String = info.packageName()
            val versionCode = info.availableVersionCode()
            val priority = info.updatePriority()
            val availability = info.updateAvailability()

            val length = info.bytesDownloaded()
            val total = info.totalBytesToDownload()
            val status = info.installStatus() //status：下载状态
            val updateStaleness = info.clientVersionStalenessDays()
            val staleness = (updateStaleness?.toInt() ?: -1)

            Logger.logDebugSafe("GU package name: $packageName")
            Logger.logDebugSafe("GU version code: $versionCode")
            Logger.logDebugSafe("GU priority: $priority")
            Logger.logDebugSafe("GU availability: $availability -> ${printAvailabilityDes(availability)}")
            Logger.logDebugSafe("GU length: $length")
            Logger.logDebugSafe("GU total: $total")
            Logger.logDebugSafe("GU status: $status")
            Logger.logDebugSafe("GU staleness: $staleness")
        } catch (ex: Throwable) {
            Logger.logErrorUnguardedWithThrowable("GU print update info error!", ex)
        }
    }

}
