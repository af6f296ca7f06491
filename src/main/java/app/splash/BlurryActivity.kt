/*
 * Scans the device's photos for blurry ones and lets the user choose groups of them to delete.
 * initView sets up the layout and a spinning icon, then, on the IO dispatcher, decodes each photo,
 * tests it with ImageAnalyzer and records it as a ScannedFile. While isSearching is true, each new
 * photo rebuilds the date groups of the blurry files and refreshes the list. When the flow
 * completes or the search button is tapped, finishView clears isSearching, regroups the blurry
 * files, shows the totals and shows the cleanup button. isSearching, dataList and imageCount are
 * shared between the IO scan loop and the main-thread handlers.
 */
package app.splash

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.base2.PermissionBaseActivity
import app.databinding.ContentPageBinding
import app.model.ScannedFile
import app.ui.adapter.GroupedFileAdapter
import app.util.ImageAnalyzer
import app.util.Logger
import app.util.PrefsHelper
import ads2.AdGate
import ads2.DateFormatUtils
import ads2.EventTracker
import ads2.FileUtils
import app.common.AdConfig
import unnamed.formatterSize
import unnamed.getPhoto
import unnamed.showAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import java.io.File

class BlurryActivity : PermissionBaseActivity() {

    /**
     * Number of photos added to dataList during the search; it also serves as the index of the
     * latest entry, so it must be incremented only right after an add.
     */
    private var imageCount = 0
    /**
     * Created by the first initView(list) call; later calls pass new groups to it through
     * updateLayout.
     */
    private var adapter: GroupedFileAdapter? = null
    /**
     * Holds every decoded photo recorded while searching, blurry or not; the isBlurry filter is
     * applied before grouping.
     */
    private var dataList: MutableList<ScannedFile> = ArrayList()
    /**
     * Read by the IO scan loop: once false, remaining photos are still decoded and checked but no
     * longer recorded or shown.
     */
    private var isSearching = true

    private lateinit var dataBinding: ContentPageBinding

    /**
     * Flattens the checked groups into one ArrayList, passes it as the serializable extra
     * "DeleteFile" along with the "form" label, and closes this screen.
     */
    private fun deleteImage() {
        val deleteList = ArrayList<ScannedFile>()
        adapter!!.checkedList.forEach { group ->
            deleteList.addAll(group)
        }

        val bundle = Bundle()
        bundle.putSerializable("DeleteFile", deleteList)
        val intent = Intent(this, DeleteResultActivity::class.java)
        intent.putExtras(bundle)
        intent.putExtra("form", "Blurry Photo")
        startActivity(intent)
        finish()
    }

    /**
     * Returns null when BitmapFactory cannot decode the file; the caller then skips that photo.
     */
    private fun fileToBitmap(file: File): Bitmap? {
        return BitmapFactory.decodeFile(file.path)
    }

    /**
     * Groups files whose date values are equal. The list is first sorted newest first in place,
     * which changes the caller's list. Then each unused index starts a group that collects every
     * later unused file with the same date, and those indices are marked as used. Example: dates
     * [d1, d2, d1], with d1 sorting above d2, become [d1, d1, d2] and give [[d1, d1], [d2]]. Empty
     * input returns an empty list.
     */
    private suspend fun findImageSubset(fileList: MutableList<ScannedFile>): List<List<ScannedFile>> {
        if (fileList.size > 1)
            fileList.sortByDescending { it.date }//根据时间降序排序
        val tempFileList = ArrayList<List<ScannedFile>>()
        val doneIndex = ArrayList<Int>()
        for (i in fileList.indices) {
            if (doneIndex.contains(i)) {
                continue
            }
            val tempList = mutableListOf(fileList[i])
            doneIndex.add(i)
            for (j in i + 1 until fileList.size) {
                if (doneIndex.contains(j)) {
                    continue
                }
                if (fileList[i].date == fileList[j].date) {
                    tempList.add(fileList[j])
                    doneIndex.add(j)
                }
            }
            withContext(Dispatchers.Main) {
            }
            if (tempList.size > 0) {
                tempFileList.add(tempList)
            }
        }
        return tempFileList
    }

    /**
     * 扫描结束
     */
    private fun finishView() {
        // Cleared before the launch, so the IO loop stops adding entries while the final groups
        // are built.
        isSearching = false
        lifecycleScope.launch {
            // Groups the blurry photos, as the scan showed them, so the final list and the totals
            // in setDefaultView leave the sharp ones out.
            val tempFileList = findImageSubset(dataList.filter { it.isBlurry }.toMutableList())
            withContext(Dispatchers.Main) {
                setDefaultView(tempFileList)
                initView(tempFileList)
            }
        }

    }

    private fun initListener() {
        dataBinding.clBar.setOnClickListener {
            finish()
        }

        // Ends the search early; finishView then shows whatever blurry photos were found so far.
        dataBinding.clSearch.setOnClickListener {
            isSearching = false
            finishView()
        }
        // Deletion proceeds only when at least one group is checked, but the event is logged on
        // every tap.
        dataBinding.clClean.setOnClickListener {
           adapter?.let {
                if (it.checkedList.isNotEmpty()) {
                    deleteImage()
                }
            }
            EventTracker.logEvent(150015, "Blurry")
        }
    }

    /**
     * Runs after each recorded photo and again at the end. Once searching has stopped, it shows
     * the cleanup button in place of the search button.
     */
    private fun initView(listFile: List<List<ScannedFile>>) {
        if (!isSearching) {
            dataBinding.ivIcon.animate().cancel()
            dataBinding.clClean.setVisibility(View.VISIBLE)
            dataBinding.clSearch.setVisibility(View.GONE)
        }
        if (adapter == null) {
            adapter = GroupedFileAdapter(this, listFile)
            adapter?.setOnItemCheckListener {
                updateLayout()
            }
        } else {
            adapter?.updateLayout(listFile)
        }
        // The RecyclerView is configured only on the first call, while it still has no layout
        // manager.
        if (null == dataBinding.recyclerList.layoutManager) {
            dataBinding.recyclerList.layoutManager = (LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.VERTICAL
            })
            dataBinding.recyclerList.adapter = adapter
            dataBinding.recyclerList.setNestedScrollingEnabled(false)
            dataBinding.recyclerList.setFadingEdgeLength(0)
            dataBinding.recyclerList.setItemAnimator(null)
            dataBinding.recyclerList.setOverScrollMode(View.OVER_SCROLL_NEVER)
        }

        // With no groups, the empty state is shown; INVISIBLE keeps the list's space in the
        // layout.
        if (listFile.isNotEmpty()) {
            dataBinding.clEmpty.visibility = View.GONE
            dataBinding.recyclerList.visibility = View.VISIBLE
        } else {
            dataBinding.clEmpty.visibility = View.VISIBLE
            dataBinding.recyclerList.visibility = View.INVISIBLE
        }
    }

    /**
     * Sums file counts and byte lengths across all groups; for example, groups of 2 and 1 files of
     * 1 MB each give "3 files" and a formatted 3 MB.
     */
    private fun setDefaultView(listFile: List<List<ScannedFile>>) {
        val fileCount = listFile.sumOf { it.size }
        val totalSize = listFile.sumOf { file -> file.sumOf { it.file!!.length() } }
        dataBinding.tvMsg.text = "Scan is done, " + fileCount + " files, " + formatterSize(totalSize)
    }

    /**
     * Runs on every check change and sums the byte lengths of the checked files. A positive total
     * shows that size with the active background; a total of zero shows the prompt with the grey
     * background.
     */
    private fun updateLayout() {
        val totalSize = adapter!!.checkedList.sumOf { file -> file.sumOf { it.file!!.length() } }
        if (totalSize > 0) {
            dataBinding.tvClean.text = "CLEANUP(" + formatterSize(totalSize) + ")"
            dataBinding.clClean.setBackgroundResource(R.drawable.shape_bpbutton_gbp_bpbg)
        } else {
            dataBinding.tvClean.text = "select and cleanup"
            dataBinding.clClean.setBackgroundResource(R.drawable.bg_bpbt_cpbommon_gpbray)
        }
    }

    override fun initView() {
        // dataBinding is assigned here, so every other method that reads it depends on this
        // running first.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_ppbhoto_cpblean_bpblurry)
        dataBinding.clEmpty.visibility = View.GONE
        EventTracker.logEvent(150014, "Blurry")

        // Rotates the icon from 0 to 350 degrees every 400 ms, restarting without end, while the
        // scan runs.
        val animator = ObjectAnimator.ofFloat(dataBinding.ivIcon, "rotation", 0f, 350f)
        animator.setDuration(400)
        animator.setRepeatCount(ObjectAnimator.INFINITE)
        animator.setRepeatMode(ObjectAnimator.RESTART)
        animator.start()

        initListener()
        lifecycleScope.launchWhenCreated {
            var list: List<File>
            withContext(Dispatchers.IO) {
                list = getPhoto(this@BlurryActivity)
                // Emits the whole photo list once. onCompletion runs finishView after collection
                // ends, whether it ends normally, by exception or by cancellation.
                flow {
                    emit(list)
                }
                    .onCompletion {
                        // 数据加载完成回调
                        finishView()
                    }
                    .collect { fileList ->
                        withContext(Dispatchers.IO) {
                            // Photos are processed one at a time on IO.
                            fileList.forEach { file ->
                                val bitmap: Bitmap? = try {
                                    // Both Error (such as OutOfMemoryError) and Exception are
                                    // caught and logged, so one bad photo becomes null and is
                                    // skipped instead of ending the scan.
                                    fileToBitmap(file)
                                } catch (error: Error) {
                                    Logger.logErrorUnguardedWithThrowable("photo blurry decode to bitmap error?", error)
                                    null
                                } catch (e: Exception) {
                                    Logger.logErrorUnguardedWithThrowable("photo blurry decode to bitmap error??", e)
                                    null
                                }
                                bitmap?.apply {
                                    val isBlurry = try {
                                        // A failed check counts the photo as not blurry.
                                        ImageAnalyzer.isImageBlurry(this@apply)
                                    } catch (error: Error) {
                                        Logger.logErrorUnguardedWithThrowable("is image blurry check error?", error)
                                        false
                                    } catch (e: Exception) {
                                        Logger.logErrorUnguardedWithThrowable("is image blurry check error??", e)
                                        false
                                    }
                                    // Groups match on this formatted string, so its format decides
                                    // how coarse the groups are.
                                    val date = DateFormatUtils.formatDate(file.lastModified())
                                    val data = ScannedFile(file, date, false, isBlurry = isBlurry)
                                    if (isSearching) {
                                        dataList.add(data)
                                        // 显示当前扫描的文件名
                                        withContext(Dispatchers.Main) {
                                            // imageCount still equals the index of the entry just
                                            // added, so the label shows the new file with its
                                            // 1-based number; for example, the third photo shows
                                            // "Scanning[3]:name".
                                            dataBinding.tvMsg.text = "Scanning[${(imageCount + 1)}]:${dataList[imageCount].file!!.name}"
                                            dataBinding.tvSearch.text = "Scanning…[ ${(imageCount + 1)} ]"
                                        }
                                        // Incremented only after the UI update, which relies on
                                        // the old value.
                                        imageCount++

                                        val blurryFile = ArrayList<ScannedFile>()
                                        // Rebuilds the blurry list from all of dataList after each
                                        // photo, so grouping redoes the full set every time.
                                        dataList.forEach {
                                            if (it.isBlurry) {
                                                blurryFile.add(it)
                                            }
                                        }
                                        // findImageSubset sorts this copy, which leaves the order
                                        // of dataList unchanged.
                                        flowOf(blurryFile.toMutableList()).collect { dataList ->
                                            val tempFileList = findImageSubset(dataList)
                                            withContext(Dispatchers.Main) {
                                                initView(tempFileList)
                                            }
                                        }
                                    }
                                    // Each bitmap is released after its photo is handled, whether
                                    // or not it was recorded, to limit memory use across many
                                    // images.
                                    FileUtils.releaseBitmap(this@apply)
                                    FileUtils.releaseMemory()
                                }
                            }
                        }
                    }
            }
        }
    }

    override fun initData() {
        PrefsHelper.saveBoolean("isBlurry", true)
    }

    /**
     * Ad placement name for this screen.
     */
    override fun initADLocation(): String {
        return "FunctionAd"
    }

    /**
     * An ad is added only when ads are enabled, the network is ready and the container is still
     * empty. In every other case, including a container that already holds a view, the code falls
     * through and hides the container.
     */
    override fun initAD() {
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()) {
            if (dataBinding.adContainer.childCount == 0) {
                showAd(this@BlurryActivity, dataBinding.adContainer, 4)
                dataBinding.adContainer.visibility = View.VISIBLE
                return
            }
        }
        dataBinding.adContainer.visibility = View.GONE
    }

}
