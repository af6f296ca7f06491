/*
 * Lists installed apps and lets the user launch the system uninstall dialog for each checked one.
 * initView binds the layout, wires clicks and registers an AppReceiver for fully-removed packages.
 * initData builds the adapter over the shared dataList and asks QueryAppsPresenter for apps.
 * doQueryAppsSuccess replaces the list contents, and each removal broadcast drops the matching
 * entry through doUninstall. Both paths recompute the "Scan is done" count and total-size text
 * from dataList.
 */
package app.splash

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.model.AppInfo
import app.base2.PermissionBaseActivity
import app.contract.QueryAppsInfoContract
import app.databinding.CleanActivityBinding
import app.media.QueryAppsPresenter
import app.presenter.BasePresenter
import app.ui.adapter.FileListAdapter
import app.util.Logger
import ads2.ActivityStack
import ads2.AdGate
import ads2.EventTracker
import app.common.AdConfig
import unnamed.formatterSize
import unnamed.showAd
import java.lang.ref.SoftReference

class UninstallActivity : PermissionBaseActivity(), QueryAppsInfoContract.View {

    private lateinit var dataBinding: CleanActivityBinding
    private var adapter: FileListAdapter? = null
    private val dataList = mutableListOf<AppInfo>()
    private var appReceiver: AppReceiver? = null
    private var presenter: QueryAppsPresenter? = null

    // Removes fully uninstalled packages from the list of the attached activity
    class AppReceiver : BroadcastReceiver() {
        /**
         * A SoftReference keeps the receiver from strongly holding the activity; once it is
         * cleared, broadcasts are silently dropped.
         */
        private var activityRef: SoftReference<UninstallActivity>? = null

        override fun onReceive(context: Context, intent: Intent?) {
            intent ?: return
            if (Intent.ACTION_PACKAGE_FULLY_REMOVED == intent.action) {
                // For data such as "package:com.x" the scheme-specific part is "com.x"; missing
                // data yields an empty string, which doUninstall ignores.
                val packageName = intent.data?.schemeSpecificPart ?: ""
                activityRef?.get()?.doUninstall(packageName)
            }
        }

        fun use(activity: UninstallActivity) {
            activityRef = SoftReference(activity)
        }
    }

    private fun deleteApp() {
        // Each checked app gets its own ACTION_DELETE intent and so its own system dialog. The
        // list is not changed here; entries leave only when the removal broadcast arrives.
        adapter?.getCheckedList()!!.forEach { item ->
            val deleteIntent = Intent()
            deleteIntent.action = Intent.ACTION_DELETE
            val uri = Uri.fromParts("package", item.packageName, null)
            deleteIntent.data = uri
            startActivity(deleteIntent)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun doUninstall(packageName: String = "") {
        if (TextUtils.isEmpty(packageName)) {
            return
        }

        // return@forEachIndexed only moves on to the next element, so the index < 0 guard is what
        // keeps the first match. For packages [a, b, a] and "a", index ends at 0.
        var index = -1
        dataList.forEachIndexed { idx, item ->
            if (index < 0 && item.packageName == packageName) {
                index = idx
                return@forEachIndexed
            }
        }

        val exist = index >= 0
        if (exist) {
            val item = dataList.removeAt(index)
            Logger.logVerbose("uninstall app: $item")
            adapter?.notifyDataSetChanged()
            // The total sums fileSize across the remaining apps; for example, apps of 1000 and
            // 2000 bytes pass 3000 to formatterSize.
            dataBinding.messageText.text =
                "Scan is done, ${dataList.size} Apps, ${formatterSize(
                    dataList.fold(0L) { a, b -> a + b.fileSize }
                )}"
        }
    }

    private fun initListener() {
        dataBinding.cleanLayout.setOnClickListener {
            if (adapter?.getCheckedList()?.isNotEmpty() == true) {
                deleteApp()
            }
            // The event is logged on every tap, even when nothing is checked and no uninstall
            // starts.
            EventTracker.logEvent(150023)
        }
        dataBinding.balanceLayout.setOnClickListener {
            // MainTabActivity is started only when ActivityStack reports no "page_main_tab"; this
            // screen finishes either way.
            if (!ActivityStack.hasPage("page_main_tab")) {
                startActivity(Intent(this, MainTabActivity::class.java))
            }
            finish()
        }
    }

    override fun initData() {
        dataList.clear()
        dataBinding.cleanText.text = "UNINSTALL(0.0KB)"
        dataBinding.resultList.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        adapter = FileListAdapter(this, dataList).apply {
            // The callback value is the checked total that formatterSize renders. Any value above
            // zero switches the button to the first background; zero restores the other one.
            setOnItemCheckListener {
                if (it > 0) {
                    dataBinding.cleanLayout.setBackgroundResource(R.drawable.selector_bpbg_bpbg_cpbommon_rpbesult_ipbtem)
                } else {
                    dataBinding.cleanLayout.setBackgroundResource(R.drawable.bg_bpbt_cpbommon_gpbray)
                }
                dataBinding.cleanText.text = "UNINSTALL(${formatterSize(it)})"
            }
        }
        dataBinding.resultList.adapter = adapter
        dataBinding.resultList.isNestedScrollingEnabled = false
        dataBinding.resultList.setFadingEdgeLength(0)
        dataBinding.resultList.itemAnimator = null
        dataBinding.resultList.overScrollMode = View.OVER_SCROLL_NEVER

        // dataList was just cleared, so this shows 0 apps until the query succeeds.
        dataBinding.messageText.text =
            "Scan is done, ${dataList.size} Apps, ${formatterSize(
                dataList.fold(0L) { a, b -> a + b.fileSize })}"

        // initPresenter hands this same instance back to the base class.
        presenter = QueryAppsPresenter(view = this).apply {
            doQueryApps(activity = this@UninstallActivity)
        }
        EventTracker.logEvent(150022)
    }

    override fun initView() {
        // dataBinding is lateinit, so it must be assigned here before initData or any callback
        // reads it.
        dataBinding = DataBindingUtil.setContentView<CleanActivityBinding>(this, R.layout.activity_apbpp_cpblean_lpbist).apply {
            this@UninstallActivity.dataBinding = this
        }
        initListener()
        val intentFilter = IntentFilter().apply {
            addDataScheme("package")
            addAction(Intent.ACTION_PACKAGE_FULLY_REMOVED)
        }
        appReceiver = AppReceiver().apply { use(this@UninstallActivity) }
        // This registration is paired with unregisterReceiver in onDestroy.
        registerReceiver(appReceiver, intentFilter)
    }

    override fun onDestroy() {
        super.onDestroy()
        val appReceiver = this.appReceiver
        if (appReceiver != null) {
            unregisterReceiver(appReceiver)
        }
    }

    override fun doQueryAppsFailed(e: Throwable) {
        Logger.logErrorWithThrowable("do query apps failed!", e)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun doQueryAppsSuccess(apps: List<AppInfo>) {
        Logger.logDebug("do query apps count: ${apps.size}")
        dataList.clear()
        dataList.addAll(apps)
        adapter?.notifyDataSetChanged()
        dataBinding.messageText.text =
            "Scan is done, ${dataList.size} Apps, ${formatterSize(
                dataList.fold(0L) { a, b -> a + b.fileSize })}"
    }

    override fun initPresenter(): BasePresenter? {
        return presenter
    }

    override fun initAD() {
        // The container is hidden when the ADN flag is off or no ad is ready.
        if (!AdConfig.IS_SHOW_ADN || !AdGate.isADNReady()) {
            dataBinding.adContainer.visibility = View.GONE
            return
        }
        // An ad is added only to an empty container; a container that already has children is
        // hidden instead.
        if (dataBinding.adContainer.childCount == 0) {
            showAd(this, dataBinding.adContainer, 4)
            dataBinding.adContainer.visibility = View.VISIBLE
        } else {
            dataBinding.adContainer.visibility = View.GONE
        }
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back behaves like the balance button: it opens MainTabActivity if none is on the stack,
        // then finishes and consumes the key.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!ActivityStack.hasPage("page_main_tab")) {
                startActivity(Intent(this, MainTabActivity::class.java))
            }
            finish()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
