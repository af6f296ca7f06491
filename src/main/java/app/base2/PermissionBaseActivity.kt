/*
 * Serves as an abstract activity base that fixes the setup order in onCreate and runs the storage
 * and notification permission requests. onCreate is final and calls the hooks in a set order, then
 * posts a runnable that does screen setup and initDelay after onCreate returns. Storage checks
 * branch by SDK level: below R they request the runtime read/write permissions, while from R on
 * they show StoragePermissionDialog and send the user to an all-files settings page. Results come
 * back through onRequestPermissionsResult or, after a settings trip flagged by
 * isGoToSystemPermissionPage, through onStart, and reach subclasses only via the doPermission
 * hooks.
 */
package app.base2

import ads2.EventTracker
import ads2.FileUtils
import ads2.SettingsJumper
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.dialog.StoragePermissionDialog
import androidx.core.app.ActivityCompat
import app.presenter.BasePresenter
import app.provider.ActivityProvider
import app.R
import app.splash.MainTabActivity
import app.splash.PermissionGuideActivity
import app.ui.WeakActivityRunnable
import app.util.ContextHolder
import app.util.Logger
import java.lang.ref.SoftReference
import ui.display.ScreenHelper

abstract class PermissionBaseActivity : SaveStateActivity(),
    ActivityProvider,
    View.OnClickListener {
    /**
     * Request codes tell the replies in onRequestPermissionsResult apart, so the two values must
     * stay distinct.
     */
    private val PERMISSION_REQUEST_CODE_OF_STORAGE = 0x0100
    private val PERMISSION_REQUEST_CODE_OF_NOTIFICATION = 0x0101
    /**
     * Holds whether a rationale was due when askStoragePermission last ran in MainTabActivity;
     * after a denial, onRequestPermissionsResult shows the tips dialog only when both this and a
     * fresh rationale check are false.
     */
    private var permissionBeforeCheck = false
    /**
     * Set when the dialog's settings button opened a system settings page; onStart reads and
     * clears it so the grant is rechecked once the user comes back.
     */
    private var isGoToSystemPermissionPage = false

    /**
     * Only one tips dialog is kept; showPermissionTipsDialog dismisses the previous one before
     * creating a new one.
     */
    private var dialogPermissionStorage: StoragePermissionDialog? = null

    abstract fun initData()

    open fun initPresenter(): BasePresenter? {
        return null
    }

    open fun initNavigationBarColor(): Int {
        return R.color.white_base
    }

    abstract fun initView()

    open fun initBefore() {
    }

    open fun initDelay() {
    }

    open fun initAD() {

    }

    override fun getCurActivity(): Activity {
        return this
    }

    /**
     * Empty by default; subclasses override it to react to the storage outcome, which comes from
     * onRequestPermissionsResult or from onStart after a settings trip.
     */
    open fun doPermissionStorageResult(isSucc: Boolean) {

    }

    open fun doPermissionStorageCancel() {

    }

    open fun doPermissionNotificationResult(isSucc: Boolean) {

    }

    /**
     * Final so subclasses cannot change the order: the navigation bar colour and initBefore run
     * before super.onCreate, views are built before initData and initAD, and checkContext and
     * innerDelay come last.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        initNavigationBar()
        initBefore()
        super.onCreate(savedInstanceState)
        initView()
        initData()
        initAD()
        checkContext()
        innerDelay()
    }

    /**
     * From API 28 (P) the subclass colour from initNavigationBarColor is used, otherwise black;
     * any exception, such as a bad colour resource, is logged and the bar keeps its current
     * colour.
     */
    open fun initNavigationBar() {
        try {
            val window = window ?: return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.navigationBarColor = ContextCompat.getColor(this, initNavigationBarColor())
            } else {
                window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
            }
        } catch (ex: Exception) {
            Logger.logErrorUnguardedWithThrowable("init navigation bar error!", ex)
        }
    }

    override fun onClick(v: View?) {

    }

    /**
     * In MainTabActivity the system request is made only when a rationale is due, otherwise the
     * tips dialog is shown instead; other activities always request WRITE_EXTERNAL_STORAGE
     * directly.
     */
    private fun askStoragePermission() {
        Logger.logDebug("ask storage permission directly!!")
        if (this is MainTabActivity) {
            permissionBeforeCheck = ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            Logger.logDebug("storage permission ShowRequest? $permissionBeforeCheck")
            if (permissionBeforeCheck) {
                ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        PERMISSION_REQUEST_CODE_OF_STORAGE
                )
            } else {
                showPermissionTipsDialog()
            }
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    PERMISSION_REQUEST_CODE_OF_STORAGE
            )
        }
    }

    /**
     * Returns true at once when access is already held, or below API 23 where no runtime check
     * exists. False means a request or dialog has been started and the answer arrives later
     * through doPermissionStorageResult or doPermissionStorageCancel. Example: on API 29 with read
     * granted and write denied, the list holds one entry, so askStoragePermission runs and false
     * is returned.
     */
    fun checkPermissionOfStorage(): Boolean {
        var bool = true
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val permissionList = ArrayList<String>()
            val storageReadResult = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
            val storageWriteResult = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
            if (storageReadResult == PackageManager.PERMISSION_GRANTED) {
                Logger.logDebug("Permission: READ_EXTERNAL_STORAGE -> GRANTED")
            } else {
                Logger.logWarningGuarded("Permission: READ_EXTERNAL_STORAGE -> DENIED")
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (storageWriteResult == PackageManager.PERMISSION_GRANTED) {
                Logger.logDebug("Permission: WRITE_EXTERNAL_STORAGE -> GRANTED")
            } else {
                Logger.logWarningGuarded("Permission: WRITE_EXTERNAL_STORAGE -> DENIED")
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (permissionList.size > 0) {
                bool = false
                askStoragePermission()
            }
        } else {
            // From API 30 (R) all-files access is checked instead; it can be granted only in
            // system settings, so the dialog is shown with the storage_type_new variant.
            if (!Environment.isExternalStorageManager()) {
                bool = false
                showPermissionTipsDialog("storage_type_new")
            }
        }
        return bool
    }

    /**
     * Below API 33 notifications need no runtime permission, so true is returned; on 33 and up a
     * missing grant starts a request, returns false, and the answer arrives in
     * doPermissionNotificationResult.
     */
    fun checkPermissionOfNotification(): Boolean {
        if (Build.VERSION.SDK_INT >= 33) {
            return if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PERMISSION_GRANTED
            ) {
                true
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    PERMISSION_REQUEST_CODE_OF_NOTIFICATION
                )
                false
            }
        }
        return true
    }

    /**
     * The name is passed to both newInstance and setData. The settings button opens all-files
     * access settings on R and up, otherwise the app details page.
     */
    private fun showPermissionTipsDialog(name: String = "") {
        dismissDialogPermissionStorage()
        dialogPermissionStorage = StoragePermissionDialog.newInstance(name)
        dialogPermissionStorage!!.setData(name)
        dialogPermissionStorage!!.setOnClickListener { isCancel ->
            if (isCancel) {
                Logger.logWarningGuarded("user click cancel from our permission dialog....")
                doPermissionStorageCancel()
            } else {
                Logger.logDebug("user click settings from our permission dialog.")
                val result =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            SettingsJumper.openAllFilesAccessSettings(this)
                        } else {
                            SettingsJumper.openAppDetailsSettings(this)
                        }
                // When a settings page opened, the flag makes onStart recheck the grant on return,
                // and on R and up PermissionGuideActivity is also started; if no page opened, the
                // flow ends as a cancel.
                if (result) {
                    isGoToSystemPermissionPage = true
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        startActivity(
                                Intent(
                                        this,
                                        PermissionGuideActivity::class.java
                                )
                        )
                    }
                } else {
                    doPermissionStorageCancel()
                }
            }
        }
        dialogPermissionStorage!!.setCancel(false)
        dialogPermissionStorage!!.show(
                supportFragmentManager,
                StoragePermissionDialog::class.java.simpleName
        )
    }

    /**
     * This also runs from onDestroy. If isShowing or the dismiss throws, the error is logged and
     * the field stays set.
     */
    private fun dismissDialogPermissionStorage() {
        if (dialogPermissionStorage != null) {
            try {
                if (dialogPermissionStorage!!.isShowing) {
                    dialogPermissionStorage?.dismissAllowingStateLoss()
                }
                dialogPermissionStorage = null
            } catch (ex: Exception) {
                Logger.logErrorUnguardedWithThrowable("dismiss permission dialog storage error?", ex)
            }
        }
    }

    /**
     * Storage and notification replies are told apart by request code. An empty or mismatched
     * result, which the system can deliver when a request is interrupted, counts as denied.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE_OF_STORAGE) {
            if (permissions.isEmpty()) {
                doPermissionStorageResult(false)
                return
            }
            if (permissions.size != grantResults.size) {
                doPermissionStorageResult(false)
                return
            }
            for (i in permissions.indices) {
                Logger.logDebug("onRequestPermissionsResult permission: " + permissions[i] + " --> " + grantResults[i])
            }
            // Only the first entry is checked, since each storage request here asks for
            // WRITE_EXTERNAL_STORAGE alone.
            if (permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE
                && grantResults[0] == PERMISSION_GRANTED
            ) {
                Logger.logDebug("onRequestPermissionsResult: we have external storage permission.")
                doPermissionStorageResult(true)
            } else {
                Logger.logWarningGuarded("onRequestPermissionsResult: we do not have external storage permission...")
                doPermissionStorageResult(false)
                // After a denial in MainTabActivity, the tips dialog is offered only when neither
                // the earlier nor the current check showed a rationale.
                if (this is MainTabActivity) {
                    val bool = ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    if (bool) {
                        Logger.logDebug("onRequestPermissionsResult: shouldShowRequestPermissionRationale() is true...")
                    } else {
                        if (!permissionBeforeCheck) {
                            showPermissionTipsDialog()
                        }
                    }
                }
            }
        }
        if (requestCode == PERMISSION_REQUEST_CODE_OF_NOTIFICATION) {
            if (permissions.isEmpty() || permissions.size != grantResults.size) {
                doPermissionNotificationResult(false)
            } else {
                for (i in permissions.indices) {
                    Logger.logDebug("request permission: " + permissions[i] + " --> " + grantResults[i])
                }
                if (permissions[0] == Manifest.permission.POST_NOTIFICATIONS
                    && grantResults[0] == PERMISSION_GRANTED
                ) {
                    Logger.logDebug("onRequestPermissionsResult: we have notification permission.")
                    doPermissionNotificationResult(true)
                } else {
                    Logger.logWarningGuarded("onRequestPermissionsResult: we do not have notification permission...")
                    doPermissionNotificationResult(false)
                }
            }
        }
    }

    /**
     * The flag is cleared first so later starts do not report again. From R the all-files access
     * state decides the result, from M the write permission.
     */
    override fun onStart() {
        super.onStart()
        if (isGoToSystemPermissionPage) {
            Logger.logDebug("check storage permission from onStart()")
            isGoToSystemPermissionPage = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    Logger.logDebug("we have all file access permission.")
                    doPermissionStorageResult(true)
                } else {
                    Logger.logWarningGuarded("we do not have file access permission...")
                    doPermissionStorageResult(false)
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    Logger.logDebug("we have WRITE_EXTERNAL_STORAGE permission.")
                    doPermissionStorageResult(true)
                } else {
                    Logger.logWarningGuarded("we do not have WRITE_EXTERNAL_STORAGE permission...")
                    doPermissionStorageResult(false)
                }
            } else {
                Logger.logWarningGuarded("why we get into this storage permission logic...?")
                doPermissionStorageResult(true)
            }
        }
    }

    /**
     * initPresenter is called again to get the presenter, which is then detached and unsubscribed;
     * any open tips dialog is dismissed and dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        val bps = initPresenter()
        bps?.detachView()
        bps?.cancelSubscribe()
        dismissDialogPermissionStorage()
    }

    /**
     * When finishing, the presenter is released here already, before onDestroy, which repeats the
     * release.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            val bps = initPresenter()
            bps?.detachView()
            bps?.cancelSubscribe()
        }
    }

    /**
     * dealRun may get a null activity, in which case nothing runs.
     */
    class DelayRunnable(activity: PermissionBaseActivity) :
        WeakActivityRunnable<PermissionBaseActivity>(
            activity
        ) {
        override fun dealRun(t: PermissionBaseActivity?) {
            t?.dealDelay()
        }
    }

    class GCRunnable : Runnable {

        override fun run() {
            FileUtils.requestGc()
        }
    }

    /**
     * get() may return null if the soft reference was cleared, and that null is passed on to
     * ContextHolder; a missing reference is only logged.
     */
    class CHRunnable(private val sr: SoftReference<Context>? = null) : Runnable {
        override fun run() {
            if (sr != null) ContextHolder.setContext(sr.get()) else Logger.logError("a null context for check runnable?")
        }
    }

    /**
     * onCreate runs on the UI thread, so runOnUiThread executes CHRunnable at once rather than
     * queueing it. All throwables, errors included, are swallowed.
     */
    private fun checkContext() {
        try {
            this.runOnUiThread(CHRunnable(SoftReference<Context>(this)))
        } catch (ignore: Exception) {
        } catch (ignore: Error) {
        }
    }

    fun gc() {
        try {
            this.runOnUiThread(GCRunnable())
        } catch (ignore: Exception) {

        } catch (ignore: Error) {

        }
    }


    /**
     * Posting with zero delay queues DelayRunnable instead of running it inside onCreate, so
     * screen setup and initDelay come after onCreate's own work; failures are logged and sent to
     * EventTracker.
     */
    private fun innerDelay() {
        try {
            val handler = ScreenHelper.handler(getCurActivity())
            handler.postDelayed(DelayRunnable(this), 0)
        } catch (ex: Throwable) {
            Logger.logErrorUnguardedWithThrowable("base top activity inner delay error?", ex)
            EventTracker.logError(ex)
        }
    }

    /**
     * Screen and status bar setup come before initDelay, so the subclass hook runs after both.
     */
    private fun dealDelay() {
        try {
            ScreenHelper.screenInit(this)
            ScreenHelper.statusBarInit(this)

            initDelay()

        } catch (ex: Throwable) {
            Logger.logErrorUnguardedWithThrowable("base top activity deal delay error?", ex)
            EventTracker.logError(ex)
        }
    }

    /**
     * Both overloads show a long toast, and subclasses may override them.
     */
    open fun showToast(resID: Int) {
        Toast.makeText(this, resID, Toast.LENGTH_LONG).show()
    }

    open fun showToast(des: String) {
        Toast.makeText(this, des, Toast.LENGTH_LONG).show()
    }

}
