/*
 * Lists the device's videos grouped by modification date and lets the user pick groups to send on
 * for deletion. initView either reuses a grouped list from ScanCache or scans on the IO
 * dispatcher, wraps each file as a ScannedFile, and groups them with findImageSubset. It then
 * fills the summary text and the list on the main thread. Checking items triggers updateLayout,
 * which shows the selected size on the clean button, and tapping that button passes the checked
 * files through ScanCache to DeleteResultActivity. dataBinding is assigned before initListener
 * runs, since every listener and view update reads it.
 */
package app.splash

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads2.ActivityStack
import ads2.AdGate
import ads2.DateFormatUtils
import ads2.EventTracker
import ads2.IntentExtras
import ads2.ScanCache
import app.BaseAdApplication
import app.base2.PermissionBaseActivity
import app.databinding.VideoCleanBinding2
import app.model.ScannedFile
import app.ui.adapter.GroupedFileAdapter
import app.util.Logger
import app.util.PrefsHelper
import app.common.AdConfig
import i.dr.z.p.s.a.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import unnamed.formatterSize
import unnamed.getAllVideos
import unnamed.showAd

class VideoCleanActivity : PermissionBaseActivity() {
    private lateinit var dataBinding: VideoCleanBinding2
    private var adapter: GroupedFileAdapter? = null
    /**
     * Read from the intent in initData; deleteVideo forwards it and, when true, also closes the
     * deep clean menu page and clears the cached video list.
     */
    private var isFromDeepClean = false

    override fun initView() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_vpbideo_cpblean_apbpp)
        BaseAdApplication.getInstance().sp.edit().putBoolean("isAppVideo", true).apply()
        EventTracker.logEvent(150020, "AppVideo")

        initListener()

        // Defaults to false when the extra is absent, so the screen then rescans instead of
        // reading ScanCache.
        val useCache = IntentExtras.getBooleanExtra(intent, "extra_use_cache", false)
        if (useCache) {
            val resultList = ScanCache.getInfoVideos().list
            setDefaultView(resultList)
            initView(resultList)
        } else {
            // The whole scan runs inside withContext(IO); views are only touched after switching
            // back to Main in the collect block.
            lifecycleScope.launchWhenCreated {
                withContext(Dispatchers.IO) {
                    val videoFiles = getAllVideos(this@VideoCleanActivity)
                    // The flow emits a single list, so flatMapMerge and collect each run once;
                    // each file becomes an unchecked ScannedFile whose display date is formatted
                    // from lastModified while timeCreate keeps the raw millis used to order
                    // groups.
                    flow { emit(videoFiles) }
                        .flatMapMerge { files ->
                            val scannedFiles = ArrayList<ScannedFile>()
                            for (file in files) {
                                scannedFiles.add(
                                    ScannedFile(
                                        file = file,
                                        date = DateFormatUtils.formatDate(file.lastModified()),
                                        isCheck = false,
                                        timeCreate = file.lastModified(),
                                        isVideo = true
                                    )
                                )
                            }
                            flowOf(scannedFiles)
                        }
                        .collect { files ->
                            val imageMap = findImageSubset(files)
                            withContext(Dispatchers.Main) {
                                setDefaultView(imageMap)
                                initView(imageMap)
                            }
                        }
                }
            }
        }
    }

    override fun initData() {
        // 是不是视频扫描过
        PrefsHelper.saveBoolean("isVideoAllClean", true)
        isFromDeepClean = IntentExtras.getBooleanExtra(intent, "extra_from_deep_clean", false)
    }

    /**
     * Groups files by their exact date string, keeping input order inside each group, then orders
     * groups by the timeCreate of each group's first element, newest first. Example: A(d1, 300),
     * B(d2, 100), C(d1, 50) gives [[A, C], [B]] because 300 > 100. Empty input returns an empty
     * list.
     */
    suspend fun findImageSubset(fileList: List<ScannedFile>): MutableList<List<ScannedFile>> {
        val allSubset: MutableList<List<ScannedFile>> = ArrayList()
        val dateMap: MutableMap<String, ArrayList<ScannedFile>> = HashMap()
        val fileCount = fileList.size
        for (i in 0 until fileCount) {
            val info = fileList[i]
            val date = info.date
            Logger.logVerbose("file list index: $i  date: $date")
            var subset = dateMap[date]
            if (subset == null) {
                subset = ArrayList()
                dateMap[date] = subset
            }
            subset.add(info)
        }
        // HashMap key order is unspecified, so the sort below is what fixes the group order.
        for (key in dateMap.keys) {
            val subset: List<ScannedFile>? = dateMap[key]
            if (subset != null) {
                allSubset.add(subset)
            }
        }
        if (allSubset.size > 1) {
            allSubset.sortByDescending {
                it[0].timeCreate
            }
        }

        withContext(Dispatchers.Main) {
        }

        return allSubset
    }

    /**
     * Rebuilds the adapter for the given groups; every check change recomputes the clean button
     * through updateLayout.
     */
    fun initView(resultList: List<List<ScannedFile>>) {
        adapter = GroupedFileAdapter(this, resultList)

        dataBinding.itemList.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        adapter!!.setOnItemCheckListener {
            updateLayout()
        }
        dataBinding.itemList.adapter = adapter
        dataBinding.itemList.isNestedScrollingEnabled = false
        dataBinding.itemList.setFadingEdgeLength(0)
        dataBinding.itemList.itemAnimator = null
        dataBinding.itemList.overScrollMode = View.OVER_SCROLL_NEVER

        // With no groups, the empty layout shows and the list is INVISIBLE, so it still keeps its
        // layout space.
        if (resultList.size > 0) {
            dataBinding.emptyLayout.visibility = View.GONE
            dataBinding.itemList.visibility = View.VISIBLE
        } else {
            dataBinding.emptyLayout.visibility = View.VISIBLE
            dataBinding.itemList.visibility = View.INVISIBLE
        }
    }

    /**
     * Sums file lengths across every group; file!! throws if any entry has a null file. Example:
     * groups of 2 and 1 files give a count of 3 and the combined byte size passed to
     * formatterSize.
     */
    fun setDefaultView(resultList: List<List<ScannedFile>>) {
        var size: Long = 0
        var count = 0
        for (subResult in resultList) {
            for (info in subResult) {
                size += info.file!!.length()
            }
            count += subResult.size
        }
        val message = "Scan is done, " + count + " files, " + formatterSize(size)
        dataBinding.messageView.setText(message)
    }

    private fun initListener() {
        dataBinding.cleanLayout.setOnClickListener {
            EventTracker.logEvent(150021, "AppVideo")
            // Taps do nothing until the adapter exists (the scan has finished) and at least one
            // group is checked.
            if (null != adapter && !adapter!!.checkedList.isEmpty()) {
                deleteVideo()
            }
        }
        dataBinding.barLayout.setOnClickListener {
            dealBackLogic()
        }
    }

    /**
     * A zero total, which also happens when every checked file is empty, resets the button to its
     * prompt text and gray background.
     */
    private fun updateLayout() {
        var size: Long = 0
        for (subResult in adapter!!.checkedList) {
            for (info in subResult) {
                size += info.file!!.length()
            }
        }
        if (size > 0) {
            val cleanText = "CLEANUP(" + formatterSize(size) + ")"
            dataBinding.cleanText.text = cleanText
            dataBinding.cleanLayout.setBackgroundResource(R.drawable.shape_bpbutton_gbp_bpbg)
        } else {
            dataBinding.cleanText.setText("select and cleanup")
            dataBinding.cleanLayout.setBackgroundResource(R.drawable.bg_bpbt_cpbommon_gpbray)
        }
    }

    /**
     * Flattens the checked groups into one list and stores it under "All Videos", the same value
     * sent as the "form" extra, clearing that entry before saving.
     */
    private fun deleteVideo() {
        val infoList = ArrayList<ScannedFile>()
        for (subResult in adapter!!.checkedList) {
            infoList.addAll(subResult)
        }
        ScanCache.clearSimpleFiles("All Videos")
        ScanCache.saveSimpleFiles("All Videos", infoList)
        val intent = Intent(this, DeleteResultActivity::class.java)
        intent.putExtra("form", "All Videos")
        intent.putExtra("extra_from_deep_clean", isFromDeepClean)
        startActivity(intent)
        // The deep clean cleanup below runs after this activity's finish is requested.
        finish()
        if (isFromDeepClean) {
            ActivityStack.finishPage("page_deep_clean_menu")
        }
        if (isFromDeepClean) {
            ScanCache.clearInfoVideos()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the default handling in super does not also
        // run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dealBackLogic()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Opens MainTabActivity only when the main tab page is not already on the ActivityStack, so
     * going back never leaves the user without it.
     */
    private fun dealBackLogic() {
        if (!ActivityStack.hasPage("page_main_tab")) {
            startActivity(Intent(this, MainTabActivity::class.java))
        }
        finish()
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    override fun initAD() {
        // An ad is shown only when the flag is on, the ad source is ready, and the container is
        // still empty; in every other case the container is hidden.
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady() && dataBinding.adContainer.childCount == 0) {
            showAd(
                this,
                dataBinding.adContainer,
                4
            )
            dataBinding.adContainer.visibility = View.VISIBLE
        } else {
            dataBinding.adContainer.visibility = View.GONE
        }
    }
}
