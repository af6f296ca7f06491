/*
 * Scans the device's photos for near-duplicates and lets the user pick copies to send for
 * deletion. initView() starts a spinning icon, then on the IO dispatcher decodes each photo,
 * computes an average hash for it, and groups the results with findImageSubset. It then switches
 * to the main thread, where setDefaultView writes the totals and initView(groupResult) builds the
 * list. The adapter field stays null until that scan finishes, so updateLayout and deleteImage
 * dereference it only after it exists. Checking items refreshes the cleanup button, and clicking
 * that button passes every checked file to DeleteResultActivity.
 */
package app.splash

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.base2.PermissionBaseActivity
import app.databinding.CleanActivityBinding2
import app.model.ScannedFile
import app.ui.adapter.DuplicateAdapter
import app.util.ImageAnalyzer
import app.util.Logger
import app.util.PrefsHelper
import ads2.AdGate
import ads2.EventTracker
import ads2.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import app.common.AdConfig
import unnamed.formatterSize
import unnamed.getPhoto
import unnamed.showAd

class DuplicatePhotoActivity : PermissionBaseActivity() {

    private lateinit var dataBinding: CleanActivityBinding2
    private var adapter: DuplicateAdapter? = null // 삭제 대상 중복 사진 어댑터

    override fun initView() {

        // Every other method reads dataBinding, so this assignment has to come first.
        dataBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_ppbhoto_cpblean_dpbuplicate) as CleanActivityBinding2
        dataBinding.emptyLayout.visibility = View.GONE
        // 통계
        EventTracker.logEvent(150014, "Duplicate")

        // The icon spins from 0 to 350 degrees every 400 ms and repeats for as long as the scan
        // runs.
        val empAuto = ObjectAnimator.ofFloat(dataBinding.iconImage, "rotation", 0.0f, 350.0f).apply {
            duration = 400
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            start()
        }

        initListener()

        // The coroutine belongs to lifecycleScope, so it is cancelled together with the activity.
        // Decoding and hashing run off the main thread.
        lifecycleScope.launchWhenCreated {
            withContext(Dispatchers.IO) {
                val photoList = getPhoto(this@DuplicatePhotoActivity)

                // The flow emits the single photo list, and flatMapMerge turns it into one list of
                // ScannedFile, so collect runs exactly once.
                flow { emit(photoList) }.flatMapMerge { fileList ->
                    val resultList = ArrayList<ScannedFile>()
                    for (item in fileList) {

                        // The bitmap is declared outside the try so that the finally block can
                        // recycle it even when hashing throws.
                        var bitmap: Bitmap? = null

                        try {
                            // A photo that fails to decode or hash is logged and left out of
                            // resultList, so it can never join a group.
                            bitmap = item.fileToBitmap()

                            resultList.add(
                                ScannedFile(
                                    file = item,
                                    hash = ImageAnalyzer.calculateAverageHash(bitmap)
                                )
                            )
                        } catch (e: Error) {
                            // Catching Error as well as Exception means that one oversized image,
                            // such as one that raises OutOfMemoryError, does not end the whole
                            // scan.
                            Logger.logErrorWithThrowable("duplicate photo error?", e)
                        } catch (e: Exception) {
                            Logger.logErrorWithThrowable("duplicate photo error??", e)
                        } finally {
                            if (bitmap != null) {
                                FileUtils.recycleBitmap(bitmap)
                                FileUtils.releaseMemory()
                            }
                        }
                    }
                    flowOf(resultList)

                }.collect {

                    // findImageSubset suspends and runs here inside the IO context.
                    val result = findImageSubset(it)

                    // The view changes must happen on the main thread. setDefaultView fills in the
                    // summary text before initView swaps in the list.
                    withContext(Dispatchers.Main) {
                        setDefaultView(result)
                        initView(result)
                    }

                }
            }
        }
    }

    override fun initData() {
        PrefsHelper.saveBoolean("isDuplicate", true)
    }

    override fun initAD() {
        // An ad is shown only when ads are enabled, an ad is ready, and the container is still
        // empty. In every other case the container is hidden.
        if (!AdConfig.IS_SHOW_ADN || !AdGate.isADNReady() || dataBinding.adContainer.getChildCount() != 0) {
            dataBinding.adContainer.visibility = View.GONE
        } else {
            showAd(this, dataBinding.adContainer, 4)
            dataBinding.adContainer.visibility = View.VISIBLE
        }
    }

    /**
     * The files are not deleted here. The flattened list of checked files goes to
     * DeleteResultActivity, and this screen then finishes. The only caller checks that adapter is
     * non-null first.
     */
    private fun deleteImage() {

        val selectedList = ArrayList<ScannedFile>()

        adapter!!.checkedList.forEach {
            selectedList.addAll(it)
        }

        Intent(this, DeleteResultActivity::class.java).apply {
            putExtras(Bundle().apply {
                putSerializable("DeleteFile", selectedList)
            })
            putExtra("form", "Duplicate Photo")
        }.apply {
            startActivity(this)
        }
        finish()
    }

    fun File.fileToBitmap(): Bitmap? {
        return BitmapFactory.decodeFile(path)
    }

    // 중복 사진 감지
    // @param fileList 검색 사진 리스트
    private suspend fun findImageSubset(fileList: List<ScannedFile>): MutableList<List<ScannedFile>> {

        // Grouping is greedy. Each photo that is not yet grouped seeds a group, and each later
        // ungrouped photo that is more than 99% similar to that seed joins it. Example: if A
        // matches B at 99.5, B matches C at 99.5, and A matches C at 98, the group is [A, B], and
        // C seeds a group of its own.
        val result = arrayListOf<List<ScannedFile>>()
        val discardIndex = arrayListOf<Int>()

        for (slowIndex in fileList.indices) {

            if (discardIndex.contains(slowIndex))
                continue

            val subset: MutableList<ScannedFile> = mutableListOf(fileList[slowIndex])
            // The seed is marked even when it finds no match, so later passes never reconsider it.
            discardIndex.add(slowIndex)

            for (fastIndex in slowIndex + 1 until fileList.size) {

                // A photo with an empty hash is never compared, so it stays alone and is dropped
                // from the result.
                if (fileList[slowIndex].hash.isEmpty() || fileList[fastIndex].hash.isEmpty()) {
                    continue
                }

                if (!discardIndex.contains(fastIndex)) {

                    // 두 사진의 유사성이 99 % 보다 높으면 유사하다고 판정한다.
                    val percentage = ImageAnalyzer.compareAverageHash(fileList[slowIndex].hash, fileList[fastIndex].hash)

                    // The test is strictly greater, so a score of exactly 99.0 does not count as a
                    // match.
                    if (percentage > 99.0) {

                        subset.add(fileList[fastIndex])
                        discardIndex.add(fastIndex)
                    }
                }
            }

            withContext(Dispatchers.Main) {
            }

            // Subsets of one photo are not duplicates, so the result contains only groups of two
            // or more.
            if (subset.size > 1) {
                result.add(subset)
            }
        }

        return result
    }

    /**
     * This overload runs after the scan. It hides the search layout, creates the adapter and shows
     * either the list or emptyLayout when no groups were found.
     */
    fun initView(groupResult: List<List<ScannedFile>>) {
        dataBinding.iconImage.animate().cancel()
        dataBinding.cleanLayout.visibility = View.VISIBLE
        dataBinding.searchLayout.visibility = View.GONE

        adapter = DuplicateAdapter(this, groupResult)
        dataBinding.listView.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // Every change to the checked items recomputes the cleanup button's label and background.
        adapter!!.setOnItemCheckListener {
            updateLayout()
        }
        dataBinding.listView.adapter = adapter
        dataBinding.listView.isNestedScrollingEnabled = false
        dataBinding.listView.setFadingEdgeLength(0)
        dataBinding.listView.itemAnimator = null
        dataBinding.listView.overScrollMode = View.OVER_SCROLL_NEVER


        if ((groupResult.size) > 0) {
            dataBinding.emptyLayout.visibility = View.GONE
            dataBinding.listView.visibility = View.VISIBLE
        } else {
            dataBinding.emptyLayout.visibility = View.VISIBLE
            dataBinding.listView.visibility = View.INVISIBLE
        }

    }

    /**
     * Every file in every group is counted. For example, groups of 2 and 3 files give "5 files"
     * and the combined byte size.
     */
    fun setDefaultView(groupResult: List<List<ScannedFile>>) {

        var totalCnt = 0
        var totalSize: Long = 0

        groupResult.forEach {

            var cnt: Long = 0
            var size: Long = 0

            it.forEach {
                size += it.file!!.length()
                cnt++
            }

            totalCnt += cnt.toInt()
            totalSize += size
        }

        dataBinding.msgText.text = "Scan is done, " + totalCnt + " files, " + formatterSize(totalSize)
    }

    private fun updateLayout() {

        // The sizes of all files across all checked groups are summed. A total of zero, such as
        // when nothing is checked, resets the button to its prompt state.
        val checkedList = adapter!!.checkedList
        var checkedSize: Long = 0

        checkedList.forEach { components ->

            var size: Long = 0

            components.forEach {
                size += it.file!!.length()
            }

            checkedSize += size
        }

        if (checkedSize > 0) {
            dataBinding.cleanText.text = "CLEANUP(" + formatterSize(checkedSize) + ")"
            dataBinding.cleanLayout.setBackgroundResource(R.drawable.shape_bpbutton_gbp_bpbg)
        } else {
            dataBinding.cleanText.text = "select and cleanup"
            dataBinding.cleanLayout.setBackgroundResource(R.drawable.bg_bpbt_cpbommon_gpbray)
        }
    }

    private fun initListener() {
        dataBinding.cleanLayout.setOnClickListener{
            if (adapter != null && adapter!!.checkedList.isNotEmpty()) {
                deleteImage()
            }
            // The event is logged on every click, even when nothing is checked.
            EventTracker.logEvent(150015, "Duplicate")
        }

        dataBinding.cleanBarLayout.setOnClickListener{
            finish()
        }
    }

    override fun initADLocation() : String = "FunctionAd"
}
