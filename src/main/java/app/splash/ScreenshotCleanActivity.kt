/*
 * Lists the device's screenshots on an IO coroutine and wraps each one in a ScannedFile carrying
 * its formatted modification date. Files whose dates match exactly are grouped, and only groups of
 * two or more are shown in a grouped list. The header shows the total count and size of the
 * groups. Each check change in the adapter recomputes the size of the selected files shown on the
 * cleanup button. Tapping cleanup hands every checked file to DeleteResultActivity and closes this
 * screen.
 */
package app.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.PermissionBaseActivity
import app.databinding.ScreenshotCleanBinding
import app.model.ScannedFile
import app.ui.adapter.GroupedFileAdapter
import app.util.PrefsHelper
import ads2.AdGate
import ads2.DateFormatUtils
import ads2.EventTracker
import i.dr.z.p.s.a.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import app.common.AdConfig
import unnamed.formatterSize
import unnamed.getScreenshot
import unnamed.showAd

class ScreenshotCleanActivity : PermissionBaseActivity() {
    /**
     * Assigned first in initView(), so the listeners and the scan coroutine that follow can use
     * it.
     */
    private lateinit var dataBinding: ScreenshotCleanBinding
    /**
     * Stays null until the scan finishes and initView(data) builds it, so every use before then
     * needs a null check.
     */
    private var adapter: GroupedFileAdapter? = null

    /*
    * 查找符合条件的图片
    * */
    private suspend fun findImageSubset(fileList: MutableList<ScannedFile>): MutableList<MutableList<ScannedFile>> {
        if (fileList.size > 1) {
            // Sorting puts equal dates next to each other, so groups come out newest first.
            fileList.sortByDescending { it.date }
        }
        val subsetList = mutableListOf<MutableList<ScannedFile>>()
        val indexList = mutableListOf<Int>()
        // Files group only when their formatted date strings are equal, so the grain of the
        // grouping comes from DateFormatUtils.formatDate. For example, dates A, B, A, C, B give
        // the groups {A, A} and {B, B}, and C is dropped as a single.
        for (indexA in fileList.indices) {
            // indexList holds every index already placed in a group, so each file lands in at most
            // one group.
            if (!indexList.contains(indexA)) {
                val children = mutableListOf(fileList[indexA])
                indexList.add(indexA)
                for (indexB in indexA + 1 until fileList.size) {
                    if (!indexList.contains(indexB)) {
                        if ((fileList[indexA].date == fileList[indexB].date)) {
                            children.add(fileList[indexB])
                            indexList.add(indexB)
                        }
                    }
                }
                // 切换到主线程，块内不做任何操作
                withContext(Dispatchers.Main) {
                }
                // Singles are left out, so an empty or one-file input returns an empty list.
                if (children.size > 1) {
                    subsetList.add(children)
                }
            }
        }
        return subsetList
    }

    private fun initListener() {
        dataBinding.cleanLayout.setOnClickListener {
            // A tap before the scan finishes, or with nothing checked, only logs the event.
            if (adapter != null && adapter!!.checkedList.isNotEmpty()) {
                deleteImage()
            }
            EventTracker.logEvent(150015, "Screenshot")
        }
        dataBinding.bclarLayout.setOnClickListener {
            finish()
        }
    }

    /*
    * 删除照片
    * */
    private fun deleteImage() {
        val fileList = ArrayList<ScannedFile>()
        // checkedList holds groups, which are flattened here into one serializable list for the
        // result screen.
        for (item in adapter!!.checkedList) {
            fileList.addAll(item)
        }
        val bundle = Bundle()
        bundle.putSerializable("DeleteFile", fileList)
        val intent = Intent(this, DeleteResultActivity::class.java)
        intent.putExtras(bundle)
        intent.putExtra("form", "Screenshot Photo")
        startActivity(intent)
        // Closing here keeps the user from coming back to a list that still shows deleted files.
        finish()
    }

    private fun initView(data: MutableList<MutableList<ScannedFile>>) {
        adapter = GroupedFileAdapter(this, data)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        dataBinding.listView.layoutManager = linearLayoutManager
        adapter!!.setOnItemCheckListener {
            updateLayout()
        }
        dataBinding.listView.adapter = adapter
        dataBinding.listView.isNestedScrollingEnabled = false
        dataBinding.listView.setFadingEdgeLength(0)
        dataBinding.listView.itemAnimator = null
        dataBinding.listView.overScrollMode = View.OVER_SCROLL_NEVER
        // With no groups the empty layout is shown and the list is hidden.
        if (data.size > 0) {
            dataBinding.emptyLayout.visibility = View.GONE
            dataBinding.listView.visibility = View.VISIBLE
        } else {
            dataBinding.emptyLayout.visibility = View.VISIBLE
            dataBinding.listView.visibility = View.INVISIBLE
        }
    }

    private fun setDefaultView(result: MutableList<MutableList<ScannedFile>>) {
        var count = 0
        var totalSize: Long = 0
        for (item in result) {
            // The !! throws if any ScannedFile has no file. Groups of two and three files give a
            // count of 5.
            totalSize += item.sumOf { it.file!!.length() }
            count += item.size
        }
        dataBinding.messageText.text = "Scan is done, $count files, ${formatterSize(totalSize)}"
    }

    private fun updateLayout() {
        var totalSize: Long = 0
        // Recomputed from scratch on every check change. The total is 0 when nothing is checked,
        // which turns the button back to the grey prompt.
        for (item in adapter!!.checkedList) {
            totalSize += item.sumOf { it.file!!.length() }
        }
        if (totalSize > 0) {
            dataBinding.cleanText.text = "CLEANUP(${formatterSize(totalSize)})"
            dataBinding.cleanLayout.setBackgroundResource(R.drawable.shape_bpbutton_gbp_bpbg)
        } else {
            dataBinding.cleanText.text = "select and cleanup"
            dataBinding.cleanLayout.setBackgroundResource(R.drawable.bg_bpbt_cpbommon_gpbray)
        }
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    override fun initAD() {
        // The childCount check means a repeat call never adds a second ad to a container that
        // already holds one.
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady() && dataBinding.adContainer.childCount == 0) {
            showAd(this, dataBinding.adContainer, 4)
            dataBinding.adContainer.visibility = View.VISIBLE
        } else {
            dataBinding.adContainer.visibility = View.GONE
        }
    }

    override fun initData() {
        PrefsHelper.saveBoolean("isScreenShot", true)
    }

    override fun initView() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_ppbhoto_cpblean_spbcreenshot)
        dataBinding.emptyLayout.visibility = View.GONE
        EventTracker.logEvent(150014, "Screenshot")
        initListener()
        // 使用协程查询数据
        lifecycleScope.launchWhenCreated {
            var list: List<File>
            // 切换到IO线程
            withContext(Dispatchers.IO) {
                list = getScreenshot(this@ScreenshotCleanActivity)
                // The flow emits the single screenshot list once, and flatMapMerge maps it to
                // ScannedFile items. Collection, grouping and file-size reads therefore all run on
                // the IO dispatcher.
                flow {
                    emit(list)
                }.flatMapMerge { screenShots ->
                    val result = mutableListOf<ScannedFile>()
                    for (item in screenShots) {
                        result.add(ScannedFile(item, DateFormatUtils.formatDate(item.lastModified()), false))
                    }
                    flowOf(result)
                }.collect {
                    val result = findImageSubset(it)
                    // 重新在主线程更新UI
                    withContext(Dispatchers.Main) {
                        setDefaultView(result)
                        initView(result)
                    }
                }
            }
        }
    }
}
