/*
 * Scans for large videos off the main thread and groups those that share a formatted last-modified
 * date. The groups are shown in a RecyclerView through GroupedFileAdapter. The no-argument
 * initView creates dataBinding, so it has to run before anything else that reads the binding. The
 * adapter exists only after the scan's collect block calls initView(list). Adapter check changes
 * drive updateLayout, and the clean button passes every checked file to DeleteResultActivity.
 */
package app.splash

import ads2.AdGate
import ads2.DateFormatUtils
import ads2.EventTracker
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.base2.PermissionBaseActivity
import app.databinding.VideoCleanBigBinding
import app.model.ScannedFile
import app.ui.adapter.GroupedFileAdapter
import app.util.PrefsHelper
import app.common.AdConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import unnamed.formatterSize
import unnamed.getBigVideo
import unnamed.showAd

class BigVideoActivity : PermissionBaseActivity() {
    /**
     * Stays null until the scan finishes. deleteVideo and updateLayout force-unwrap it, so they
     * depend on that scan having completed.
     */
    private var adapter: GroupedFileAdapter? = null
    private lateinit var dataBinding: VideoCleanBigBinding

    /**
     * Flattens the checked groups into one ArrayList so the list can go into the Bundle as a
     * Serializable under "DeleteFile". finish() then takes this screen off the back stack.
     */
    private fun deleteVideo() {
        val arrayList = arrayListOf<ScannedFile>()
        adapter!!.checkedList.forEach {
            arrayList.addAll(it)
        }
        val bundle = Bundle()
        bundle.putSerializable("DeleteFile", arrayList)
        val intent = Intent(this, DeleteResultActivity::class.java)
        intent.putExtras(bundle)
        intent.putExtra("form", "Big Video")
        startActivity(intent)
        finish()
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    /**
     * Sorts the caller's list in place, newest date first, then collects every later file whose
     * date string equals file i's. The checked index list keeps each file in exactly one group,
     * and an empty input returns an empty list. Example: dates X, Y, X give the groups [X, X] and
     * [Y].
     */
    private suspend fun findImageSubset(fileList: MutableList<ScannedFile>): List<List<ScannedFile>> {
        if (fileList.size > 1) {
            fileList.sortByDescending { it.date }
        }
        val resultList = arrayListOf<List<ScannedFile>>()
        val checked = arrayListOf<Int>()
        for (i in fileList.indices) {
            // 跳过已检查过的元素
            if (checked.contains(i)) continue

            // 将元素加入临时序列
            val list = mutableListOf(fileList[i])
            // 将元素索引加入已检查列表
            checked.add(i)

            // 遍历后续元素
            for (j in i + 1 until fileList.size) {
                // 如果已检查过当前元素，则跳过
                if (checked.contains(j)) continue

                // 比较当前元素与后续元素的日期是否相同
                if (fileList[i].date == fileList[j].date) {
                    list.add(fileList[j])
                    checked.add(j)
                }
            }
            withContext(Dispatchers.Main) {
            }
            // Every date forms a group, so a video with a unique date gets a group of its own.
            // For example, dates A, A, B give the groups [A, A] and [B].
            resultList.add(list)
        }
        return resultList
    }

    private fun initListener() {
        // Deletion starts only when the adapter exists and has at least one checked group. Earlier
        // taps just log the event.
        dataBinding.clClean.setOnClickListener {
            EventTracker.logEvent(150021, "BigVideo")
            adapter?.let {
                if (it.checkedList.isNotEmpty()) {
                    deleteVideo()
                }
            }
        }
        dataBinding.clBar.setOnClickListener {
            finish()
        }
    }

    /**
     * Runs on the main thread with the grouped result and wires check changes to updateLayout.
     * With no groups, the empty view shows and the list goes INVISIBLE, which keeps its layout
     * space.
     */
    fun initView(resultList: List<List<ScannedFile>>) {
        adapter = GroupedFileAdapter(this, resultList)
        dataBinding.list.layoutManager = LinearLayoutManager(this@BigVideoActivity).apply {
            orientation = RecyclerView.VERTICAL
        }
        adapter!!.setOnItemCheckListener {
            updateLayout()
        }
        dataBinding.list.adapter = adapter
        dataBinding.list.isNestedScrollingEnabled = false
        dataBinding.list.setFadingEdgeLength(0)
        dataBinding.list.itemAnimator = null
        dataBinding.list.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        if (resultList.size > 0) {
            dataBinding.clEmpty.visibility = View.GONE
            dataBinding.list.visibility = View.VISIBLE
        } else {
            dataBinding.clEmpty.visibility = View.VISIBLE
            dataBinding.list.visibility = View.INVISIBLE
        }
    }

    /**
     * Counts every file and sums File.length() for the header. file!! requires each ScannedFile to
     * carry a file, as the scan's do. Example: groups [100 B, 50 B] and [30 B] give 3 files and
     * 180 bytes.
     */
    fun setDefaultView(list: List<List<ScannedFile>>) {
        var size = 0L
        var itemSize = 0

        for (images in list) {
            var imageSize = 0L
            for (image in images) {
                imageSize += image.file!!.length()
            }
            itemSize  += images.size
            size += imageSize
        }
        dataBinding.tvMsg.text = "Scan is done, ${itemSize} files, ${formatterSize(size)}"
    }

    /**
     * Recomputes the total byte size of the checked files on every check change. A total of 0
     * restores the prompt text and the grey background.
     */
    private fun updateLayout() {
        var itemSize = 0L
        for (images in adapter!!.checkedList) {
            var imageSize = 0L
            for (image in images) {
                imageSize += image.file!!.length()
            }
            itemSize += imageSize

        }
        if (itemSize > 0) {
            dataBinding.tvClean.text = "CLEANUP(${formatterSize(itemSize)})"
            dataBinding.clClean.setBackgroundResource(R.drawable.shape_bpbutton_gbp_bpbg)
        } else {
            dataBinding.tvClean.text = "select and cleanup"
            dataBinding.clClean.setBackgroundResource(R.drawable.bg_bpbt_cpbommon_gpbray)
        }
    }

    override fun initView() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_vpbideo_cpblean_bpbig)
        EventTracker.logEvent(150020, "BigVideo")
        initListener()
        // The flow emits the whole getBigVideo result once. flatMapMerge wraps each file as an
        // unchecked video ScannedFile, and collect groups them on IO before switching to Main to
        // update the UI.
        lifecycleScope.launchWhenCreated {
            withContext(Dispatchers.IO) {
                flow {
                    emit(getBigVideo(this@BigVideoActivity))
                }.flatMapMerge {
                    val list = arrayListOf<ScannedFile>()
                    for (f in it) {
                        list.add(ScannedFile(f, DateFormatUtils.formatDate(f.lastModified()), false, isVideo = true))
                    }
                    flowOf(list)
                }.collect {
                    val result = findImageSubset(it)
                    withContext(Dispatchers.Main) {
                        setDefaultView(result)
                        initView(result)
                    }
                }
            }
        }
    }

    override fun initData() {
        PrefsHelper.saveBoolean("isBigVideo", true)
    }

    override fun initAD() {
        // An ad is placed in slot 4 only when the config flag is on, AdGate is ready and the
        // container is empty. In every other case, including a container that already holds a
        // child, the container is set to GONE.
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady() && dataBinding.ad.childCount == 0) {
            showAd(this, dataBinding.ad, 4)
            dataBinding.ad.visibility = View.VISIBLE
        } else {
            dataBinding.ad.visibility = View.GONE
        }
    }
}
