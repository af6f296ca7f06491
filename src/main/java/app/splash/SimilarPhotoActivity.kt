/*
 * Scans the device's photos for near-duplicates and lets the user pick some to delete. initView
 * starts a looping spinner, then on the IO dispatcher loads the photo files, gives each one an
 * average hash in scanFiles and groups similar hashes in findImageSubset. It then switches to
 * Main, where setDefaultView and initScan show the totals and the grouped list. Checking items
 * calls updateLayout to refresh the selected size, and the cleanup button hands every checked file
 * to DeleteResultActivity.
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
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.base2.PermissionBaseActivity
import app.databinding.CleanListBinding2
import app.model.ScannedFile
import app.ui.adapter.DuplicateAdapter
import app.util.ImageAnalyzer
import app.util.Logger
import app.util.PrefsHelper
import ads2.AdGate
import ads2.EventTracker
import ads2.FileUtils
import app.common.AdConfig
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import unnamed.formatterSize
import unnamed.getPhoto
import unnamed.showAd

class SimilarPhotoActivity : PermissionBaseActivity() {

    private lateinit var dataBinding: CleanListBinding2
    /**
     * Stays null until initScan runs, so cleanup taps made while scanning do nothing because of
     * the null-safe let.
     */
    private var adapter: DuplicateAdapter? = null
    /**
     * Kept so that initScan and onDestroy can stop the endless spin.
     */
    private var rotationAnimator: ObjectAnimator? = null

    override fun initData() {
        PrefsHelper.saveBoolean("isSimilar", true)
    }

    @OptIn(FlowPreview::class)
    override fun initView() {

        dataBinding = DataBindingUtil.setContentView<CleanListBinding2>(this, R.layout.activity_ppbhoto_cpblean_spbmiilar)


        EventTracker.logEvent(150014, "Similar")
        dataBinding.emptyLayout.visibility = View.GONE
        // Turns the icon from 0 to 350 degrees every 400 ms, and repeatCount -1 repeats it without
        // end, jumping back to 0 each time.
        val animator = ObjectAnimator.ofFloat(dataBinding.iconImage, "rotation", 0f, 350f)
        animator.duration = 400
        animator.repeatCount = -1
        animator.repeatMode = ValueAnimator.RESTART
        animator.start()
        rotationAnimator = animator

        initListener()

        // Tied to the activity's lifecycle, so the scan is cancelled on destroy; decoding and
        // hashing run on IO and only the view updates switch to Main.
        lifecycleScope.launchWhenCreated {
            withContext(Dispatchers.IO) {
                val fileList = getPhoto(this@SimilarPhotoActivity)
                // The flow emits a single list, so collect runs once with every scanned file.
                flow { emit(fileList) }
                    .flatMapMerge { files -> flowOf(scanFiles(files)) }
                    .collect { scannedFiles ->
                        val result = findImageSubset(scannedFiles)
                        withContext(Dispatchers.Main) {
                            setDefaultView(result)
                            initScan(result)
                        }
                    }
            }
        }
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    override fun onDestroy() {
        rotationAnimator?.cancel()
        super.onDestroy()
    }

    override fun initAD() {
        // The empty-container check keeps a repeat call from adding a second ad.
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady() && dataBinding.adContainer.childCount == 0) {
            showAd(this, dataBinding.adContainer, 4)
            dataBinding.adContainer.visibility = View.VISIBLE
        } else {
            dataBinding.adContainer.visibility = View.GONE
        }
    }

    private fun fileToBitmap(file: File): Bitmap? {
        // Gives null when the file can't be decoded as an image.
        return BitmapFactory.decodeFile(file.path)
    }

    private fun initListener() {
        dataBinding.barLayout.setOnClickListener { finish() }
        dataBinding.cleanLayout.setOnClickListener {

            adapter?.let {
                // Deletion only starts when at least one item is checked, but the click is logged
                // either way.
                if (it.checkedList.isNotEmpty()) {
                    deleteImage()
                }
            }
            EventTracker.logEvent(150015, "Similar")
        }
    }

    private fun deleteImage() {
        // checkedList holds groups, and they are flattened here: groups [a, b] and [c] become [a,
        // b, c].
        val deleteList = arrayListOf<ScannedFile>()
        adapter!!.checkedList.forEach {
            deleteList.addAll(it)
        }
        val data = Bundle()
        data.putSerializable("DeleteFile", deleteList)
        val intent = Intent(this, DeleteResultActivity::class.java)

        intent.putExtras(data)
        intent.putExtra("form", "Similar Photo")
        startActivity(intent)
        // Closing this screen means going back never shows a list that still holds deleted files.
        finish()
    }

    private fun updateLayout() {
        // Adds up the byte length of every checked file. A total of 0 puts back the prompt text
        // and the gray background.
        var checkedSize = 0L
        adapter!!.checkedList.forEach { group ->
            group.forEach { checkedSize += it.file!!.length() }
        }
        if (checkedSize > 0) {
            dataBinding.cleanText.text = "CLEANUP(" + formatterSize(checkedSize) + ")"
            dataBinding.cleanLayout.setBackgroundResource(R.drawable.shape_bpbutton_gbp_bpbg)
        } else {
            dataBinding.cleanText.text = "select and cleanup"
            dataBinding.cleanLayout.setBackgroundResource(R.drawable.bg_bpbt_cpbommon_gpbray)
        }
    }

    private  fun  setDefaultView(list: List<List<ScannedFile>>) {
        // Counts every file in every group: groups of 3 and 2 files give "5 files".
        var totalSize = 0L
        var totalCount = 0
        list.forEach {list ->
            list.forEach {totalSize += it.file!!.length() }
            totalCount += list.size
        }
        dataBinding.messageText.text = "Scan is done, " + totalCount + " files, " + formatterSize(totalSize)
    }

    private fun initScan(list: List<List<ScannedFile>>) {
        // Both the view animation and the ObjectAnimator spin are stopped once results arrive.
        dataBinding.iconImage.animate().cancel()
        rotationAnimator?.cancel()
        dataBinding.cleanLayout.visibility = View.VISIBLE
        dataBinding.searchLayout.visibility = View.GONE

        adapter = DuplicateAdapter(this, list)
        dataBinding.listView.layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        adapter!!.setOnItemCheckListener {
            updateLayout()
        }
        dataBinding.listView.adapter = adapter
        dataBinding.listView.isNestedScrollingEnabled = false
        dataBinding.listView.setFadingEdgeLength(0)
        dataBinding.listView.itemAnimator = null
        dataBinding.listView.overScrollMode = View.OVER_SCROLL_NEVER
        // With no groups the empty layout shows, and the list is set INVISIBLE, so it still takes
        // up its space.
        if (list.isNotEmpty()) {
            dataBinding.emptyLayout.visibility = View.GONE
            dataBinding.listView.visibility = View.VISIBLE
        } else {
            dataBinding.emptyLayout.visibility = View.VISIBLE
            dataBinding.listView.visibility = View.INVISIBLE
        }
    }

    private fun scanFiles(fileList :List<File>): MutableList<ScannedFile> {
        val list = mutableListOf<ScannedFile>()
        fileList.forEach {file->
            var bitmap: Bitmap? = null
            try {
                bitmap = fileToBitmap(file)
                val avgHash = ImageAnalyzer.calculateAverageHash(bitmap)
                list.add(ScannedFile(file = file, hash = avgHash))
            } catch (error: Error) {
                Logger.logErrorWithThrowable("similar photo error?",error)
            } catch (e: Exception) {
                Logger.logErrorWithThrowable("similar photo error??",e)
            } finally {
                if (bitmap != null) {
                    FileUtils.recycle(bitmap)
                    FileUtils.flush()
                }
            }
        }
        return list
    }

    private suspend fun findImageSubset(fileList: List<ScannedFile>): List<List<ScannedFile>> {
        val result = mutableListOf<List<ScannedFile>>()

        // Holds the indices already placed in a group. Each index not yet placed starts a group,
        // and only later indices not yet placed are compared with it, so each file lands in at
        // most one group.
        val compareList = arrayListOf<Int>()
        for (i in 0 until fileList.size) {
            if (compareList.contains(i)) {
                continue
            }
            compareList.add(i)
            val saveSameList = mutableListOf(fileList[i]) //后面saveSameList.add()进行相同图片的保存

            for (index in i + 1 until fileList.size) {
                // Files with an empty hash are never matched, so they stay alone and are dropped.
                if (fileList[i].hash.isNotEmpty() && fileList[index].hash.isNotEmpty() && !compareList.contains(index)) {
                    val sameValue = ImageAnalyzer.compareAverageHash(fileList[i].hash, fileList[index].hash)
                    // Matching is done only against the group's first file. If A–B scores 85, B–C
                    // scores 85 and A–C scores 70, the result is [A, B], and C starts its own
                    // group.
                    if (sameValue > 80) {
                        compareList.add(index)
                        saveSameList.add(fileList[index])
                    }
                }
            }
            // empty hop to the main dispatcher after each group
            withContext(Dispatchers.Main) {

            }
            // Only groups with two or more files are returned.
            if (saveSameList.size > 1) {
                result.add(saveSameList)
            }
        }
        return result
    }
}
