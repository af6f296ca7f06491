/*
 * Finds the device's camera videos, groups them by formatted last-modified date and lists them so
 * the user can pick which ones to clean up. initData() reads the files on the IO dispatcher and
 * wraps each one as an unchecked ScannedFile. It then builds the date groups and switches to the
 * main thread to fill in the summary text and the list. Each check change in the adapter
 * recomputes the selected size shown on the cleanup button. Clicking the button sends every
 * checked file to DeleteResultActivity and closes this screen. The other overrides use
 * dataBinding, so initView() must have run first.
 */
package app.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads2.AdGate
import ads2.DateFormatUtils
import ads2.EventTracker
import app.BaseAdApplication
import app.R
import app.base2.PermissionBaseActivity
import app.databinding.CleanListBaseBinding
import app.model.ScannedFile
import app.ui.adapter.GroupedFileAdapter
import app.common.AdConfig
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import unnamed.formatterSize
import unnamed.getCameraVideo
import unnamed.showAd

class CameraVideoActivity : PermissionBaseActivity() {

    /**
     * Assigned in initView(); being lateinit, reading it before then throws.
     */
    private lateinit var dataBinding: CleanListBaseBinding
    /**
     * Stays null until the scan result builds the list; each call to initView(resultList) replaces
     * it.
     */
    private var adapter: GroupedFileAdapter? = null

    override fun initView() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_vpbideo_cpblean_cpbamera)
        BaseAdApplication.getInstance().sp.edit().putBoolean("isCamera", true).apply()
        EventTracker.logEvent(150020, "Camera")
        initListener()
    }

    /**
     * Default interface display
     */
    fun setDefaultView(resultList: List<List<ScannedFile>>) {
        // allSize sums bytes over all groups and scanSize counts files, so groups of 2 and 3 files
        // give scanSize 5; file!! throws if any item has no file.
        var allSize = 0L
        var scanSize = 0
        for (fileList in resultList) {
            var cleanSize = 0L
            for (f in fileList) {
                cleanSize += f.file!!.length()
            }
            allSize += cleanSize
            scanSize += fileList.size
        }
        dataBinding.msgText.text = "Scan is done, $scanSize files, ${formatterSize(allSize)}"
    }

    /**
     * Initialization list
     */
    fun initView(resultList: List<List<ScannedFile>>) {
        adapter = GroupedFileAdapter(this, resultList)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        dataBinding.listView.layoutManager = layoutManager
        // Every check or uncheck in the adapter refreshes the cleanup button's size and
        // background.
        adapter!!.setOnItemCheckListener {
            updateLayout()
        }
        dataBinding.listView.adapter = adapter
        dataBinding.listView.isNestedScrollingEnabled = false
        // Close edge gradient effect
        dataBinding.listView.fadingEdgeLength = 0
        // Cancel default animation
        dataBinding.listView.itemAnimator = null
        // Disable the over-scroll effect
        dataBinding.listView.overScrollMode = View.OVER_SCROLL_NEVER

        // INVISIBLE, not GONE, keeps the list's space in the layout while the empty view shows.
        if (resultList.size > 0) {
            dataBinding.emptyLayout.visibility = View.GONE
            dataBinding.listView.visibility = View.VISIBLE
        } else {
            // Show empty layout
            dataBinding.emptyLayout.visibility = View.VISIBLE
            dataBinding.listView.visibility = View.INVISIBLE
        }
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    /**
     * Update bottom layout
     */
    private fun updateLayout() {
        // Sums the bytes of the checked files; for example, checked files of 1 MB and 2 MB give
        // "CLEANUP(3 MB)". A total of zero, including a selection of only empty files, restores
        // the prompt text and the gray background.
        var cleanSize: Long = 0
        for (fileList in adapter!!.checkedList) {
            for (f in fileList) {
                cleanSize += f.file!!.length()
            }
        }
        if (cleanSize > 0) {
            dataBinding.cleanText.text =
                "CLEANUP(" + formatterSize(cleanSize) + ")"
            dataBinding.cleanLayout.setBackgroundResource(R.drawable.shape_bpbutton_gbp_bpbg)
        } else {
            dataBinding.cleanText.text = "select and cleanup"
            dataBinding.cleanLayout.setBackgroundResource(R.drawable.bg_bpbt_cpbommon_gpbray)
        }
    }

    override fun initAD() {
        // The ad is added only once; if the container already has a child, or the flag or
        // readiness check fails, the container is hidden.
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()) {
            if (dataBinding.adContainer.childCount == 0) {
                showAd(this, dataBinding.adContainer, 4)
                dataBinding.adContainer.visibility = View.VISIBLE
                return
            }
        }
        dataBinding.adContainer.visibility = View.GONE
    }

    override fun initData() {
        // The coroutine runs in the activity's lifecycleScope, so it is cancelled when the
        // activity is destroyed.
        lifecycleScope.launchWhenCreated {
            val list: List<File>
            // Listing and grouping happen off the main thread, and the view updates below switch
            // back to Main.
            withContext(Dispatchers.IO) {
                list = getCameraVideo(this@CameraVideoActivity)
                // The flow emits the whole file list once and flatMapMerge turns it into one list
                // of ScannedFile, so collect runs a single time.
                flow {
                    emit(list)
                }.flatMapMerge { files ->
                    val elements = ArrayList<ScannedFile>()
                    for (file in files) {
                        // Items start unchecked, and the formatted date string becomes the key
                        // that findImageSubset groups on.
                        val scannedFile = ScannedFile(
                            file,
                            DateFormatUtils.formatDate(file.lastModified()),
                            false,
                            isVideo = true
                        )
                        elements.add(scannedFile)
                    }
                    flowOf(elements)
                }.collect { scannedFiles ->
                    val resultList = findImageSubset(scannedFiles)
                    withContext(Dispatchers.Main) {
                        setDefaultView(resultList)
                        initView(resultList)
                    }
                }
            }
        }
    }

    /**
     * Groups files that share the same date; only groups with more than one file are returned.
     */
    suspend fun findImageSubset(fileList: MutableList<ScannedFile>): List<List<ScannedFile>> {
        // Sorting changes the caller's list in place, ordering it by the date string.
        if (fileList.size > 1) {
            // Sort by date, newest first
            fileList.sortByDescending { it.date }
        }
        val listResult: MutableList<List<ScannedFile>> =
            ArrayList<List<ScannedFile>>()
        // Holds the indices already placed in a group; contains() is a linear search, so the
        // grouping costs roughly n² comparisons.
        val isFind: MutableList<Int> =
            ArrayList<Int>()

        // Example: dates [A, A, B] give the groups [[f0, f1], [f2]], with one group per distinct
        // date in sorted order.
        for (i in fileList.indices) {
            if (!isFind.contains(i)) {
                val fileItem: MutableList<ScannedFile> =
                    mutableListOf(
                        fileList[i]
                    )
                // Mark file indexes that have been searched to prevent them from being searched repeatedly
                isFind.add(i)

                // Only later indices are scanned, because earlier ones have already been placed in
                // a group.
                for (j in i + 1 until fileList.size) {
                    if (!isFind.contains(j) && fileList[i].date == fileList[j].date) {
                        // Add files with the same date to this group
                        fileItem.add(fileList[j])
                        // Mark file indexes that have been searched to prevent them from being searched repeatedly
                        isFind.add(j)
                    }
                }
                withContext(Dispatchers.Main) {
                }
                // Every date forms a group, so a file with a unique date gets a group of its own.
                listResult.add(fileItem)
            }
        }
        return listResult
    }

    private fun initListener() {
        dataBinding.cleanLayout.setOnClickListener {
            EventTracker.logEvent(150021, "Camera")
            // Nothing happens unless the adapter reports at least one checked entry.
            if ((adapter?.checkedList?.size ?: 0) > 0) {
                deleteVideo()
            }
        }
        // 返回
        dataBinding.barLayout.setOnClickListener { finish() }
    }

    private fun deleteVideo() {
        // The checked groups are flattened into one ArrayList so they can go into the Bundle as a
        // Serializable under "DeleteFile".
        val allList: ArrayList<ScannedFile> = ArrayList()
        for (list in adapter!!.checkedList) {
            allList.addAll(list)
        }
        val bundle = Bundle()
        bundle.putSerializable("DeleteFile", allList)
        val intent = Intent(this@CameraVideoActivity, DeleteResultActivity::class.java)
        intent.putExtras(bundle)
        intent.putExtra("form", "Camera Videos")
        startActivity(intent)
        // Finishing means Back from the result screen does not return to this list.
        finish()
    }

}
