/*
 * Runs a fragment's setup in a fixed order and checks storage access. onCreateView hands view
 * creation to initView, and onActivityCreated calls initData and then queues a deferred step. That
 * step runs later through DelayRunnable and dealDelay, which sets up the status bar before calling
 * initDelay. checkAllFile picks a storage check by API level and either shows a settings dialog or
 * starts a runtime prompt. The prompt's answer comes back through requestRead. Only one storage
 * dialog is kept in dialogPermissionStorage at a time, and it is released when the view is
 * destroyed.
 */
package app.base2

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ads2.EventTracker
import ads2.SettingsJumper
import app.dialog.StoragePermissionDialog
import app.provider.ActivityFragmentProvider
import app.ui.BaseFragmentBase
import app.ui.WeakActivityRunnable
import app.util.Logger
import androidx.core.app.ActivityCompat
import kotlinx.coroutines.launch
import ui.display.ScreenHelper

abstract class BaseFragment : BaseFragmentBase(), ActivityFragmentProvider, View.OnClickListener {

    /**
     * The one storage dialog now shown, or null. showDialogPermissionStorage replaces it and
     * dismissDialogPermissionStorage clears it.
     */
    private var dialogPermissionStorage: StoragePermissionDialog? = null

    /**
     * This launcher is registered in a field initializer, so registration happens while the
     * fragment is being built, as the activity result API requires. If the permission is granted,
     * the hook runs. If it is denied and no rationale should be shown, the dialog opens. If it is
     * denied and a rationale is expected, nothing happens.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private val requestRead: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                lifecycleScope.launch {
                    requestPermissionStorageGranted()
                }
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )) {
                showDialogPermissionStorage()
            }
        }

    abstract fun initData()

    abstract fun initView(inflater: LayoutInflater, container: ViewGroup?): View?

    open fun requestPermissionStorageGranted() {}

    //delay deal task
    open fun initDelay() {}

    /**
     * This is final, so subclasses supply their view only through initView.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return initView(inflater, container)
    }

    @Deprecated("Deprecated in Java")
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        // Runs after initData, so the deferred step sees the data that initData loaded.
        innerDelay()
    }

    override fun onClick(v: View?) {
    }

    override fun getCurActivity(): Activity? {
        return activity
    }

    override fun getCurFragment(): Fragment? {
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps the dialog from outliving the view it was shown for.
        dismissDialogPermissionStorage()
    }

    /**
     * - 延迟处理
     * - 处理 statusBar Height
     */
    private fun dealDelay() {
        // Called from DelayRunnable. It returns without work if the fragment has no activity. The
        // status bar is set up before initDelay, so subclasses can rely on it there. Any Throwable
        // is logged and reported and does not escape the handler callback.
        try {
            val act = getCurActivity() ?: return
            ScreenHelper.statusBarInit(act)
            initDelay()
        } catch (e: Throwable) {
            Logger.logErrorUnguardedWithThrowable("base top fragment deal delay error?", e)
            EventTracker.logError(e)
        }
    }

    /**
     * - 延迟执行
     */
    private fun innerDelay() {
        try {
            val act = getCurActivity() ?: return
            // A zero delay still defers the work to a later turn of the handler's looper, after
            // onActivityCreated has returned.
            ScreenHelper.handler(act).postDelayed(DelayRunnable(this), 0)
        } catch (e: Throwable) {
            Logger.logErrorUnguardedWithThrowable("base top fragment inner delay error?", e)
            EventTracker.logError(e)
        }
    }

    /**
     * 查询、获取所有文件权限
     */
    fun checkAllFile(name: String): Boolean {
        // On R and above, all-files access is checked. On M through Q, the runtime
        // WRITE_EXTERNAL_STORAGE permission is checked. Below M, the result is always true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                showDialogPermissionStorage(name)
                false
            } else {
                true
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ) == PackageManager.PERMISSION_DENIED
            ) {
                // The runtime prompt is launched. If it is denied and no rationale is expected, the
                // request is treated as blocked, and the dialog sends the user to settings.
                requestRead.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                // False means access is not granted yet. The answer comes later through
                // requestRead, not through this return value.
                false
            } else {
                true
            }
        } else {
            // Below M, permissions are granted at install time, so there is nothing to ask.
            true
        }
    }

    /**
     * - show dialog permission storage
     */
    private fun showDialogPermissionStorage(name: String = "") {
        try {
            // Any earlier dialog is dismissed first, so the field never drops a dialog that is
            // still showing.
            dismissDialogPermissionStorage()
            dialogPermissionStorage = StoragePermissionDialog.newInstance(name)
            dialogPermissionStorage?.setData(name)
            dialogPermissionStorage?.setOnClickListener {
                // When the listener gets false, it opens the settings page that matches the check
                // checkAllFile made: all-files access on R and above, app details below. When it
                // gets true, it does nothing.
                if (!it) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        SettingsJumper.openAllFilesAccessSettings(activity)
                    } else {
                        SettingsJumper.openAppDetailsSettings(activity)
                    }
                }
            }
            dialogPermissionStorage?.show(
                requireActivity().supportFragmentManager,
                StoragePermissionDialog::class.java.simpleName,
            )
        } catch (e: Exception) {
            Logger.logErrorUnguardedWithThrowable("show permission dialog storage error?", e)
        }
    }

    private fun dismissDialogPermissionStorage() {
        try {
            if (dialogPermissionStorage != null) {
                if (dialogPermissionStorage?.isShowing == true) {
                    // dismissAllowingStateLoss lets this run even after the activity has saved its
                    // state, as can happen during onDestroyView.
                    dialogPermissionStorage?.dismissAllowingStateLoss()
                }
                dialogPermissionStorage = null
            }
        } catch (e: Exception) {
            Logger.logErrorUnguardedWithThrowable(
                "dismiss permission dialog storage error?",
                e,
            )
        }
    }

    /**
     * 展示 ToastInfo 消息
     */
    open fun showToast(resID: Int) {
        Toast.makeText(activity, resID, Toast.LENGTH_LONG).show()
    }

    /**
     * 展示 ToastInfo 消息
     */
    open fun showToast(des: String) {
        Toast.makeText(activity, des, Toast.LENGTH_LONG).show()
    }

    /**
     * Carries the fragment into the handler callback. dealRun can receive null, and in that case
     * nothing runs.
     */
    class DelayRunnable(fragment: BaseFragment) : WeakActivityRunnable<BaseFragment>(fragment) {

        override fun dealRun(t: BaseFragment?) {
            t?.dealDelay()
        }
    }
}
