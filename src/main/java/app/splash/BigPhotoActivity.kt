/*
 * Lists large photos grouped by their formatted modification date and lets the user check groups
 * for cleanup. initData loads the files on the IO dispatcher and wraps each in a ScannedFile. It
 * groups them with findImageSubset, then on the main thread fills the summary text and builds the
 * adapter. The adapter's check callback drives updateLayout, and the cleanup button hands the
 * checked files to DeleteResultActivity.
 */
package app.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ads2.AdGate
import ads2.DateFormatUtils
import ads2.EventTracker
import app.base2.PermissionBaseActivity
import app.databinding.PhotoCleanBigBinding
import app.model.ScannedFile
import app.ui.adapter.GroupedFileAdapter
import app.util.PrefsHelper
import app.common.AdConfig
import i.dr.z.p.s.a.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import unnamed.formatterSize
import unnamed.getBigPhoto
import unnamed.showAd

class BigPhotoActivity : PermissionBaseActivity() {

    private lateinit var dataBinding: PhotoCleanBigBinding
    /**
     * Stays null until initView(result) runs after loading, which is why the cleanup click reaches
     * it through safe calls.
     */
    private var adapter: GroupedFileAdapter? = null

    private fun deleteImage() {
        val arrayList = arrayListOf<ScannedFile>()
        // Each checkedList entry is itself a collection of files, so addAll flattens the checked
        // groups into one list.
        adapter!!.checkedList.iterator().forEach { iterator ->
            arrayList.addAll(iterator)
        }
        val bundle = Bundle()
        // The flat list travels as a Serializable extra under "DeleteFile", with "form" naming the
        // source screen; finish() then closes this screen.
        bundle.putSerializable("DeleteFile", arrayList)
        startActivity(
            Intent(
                this@BigPhotoActivity, DeleteResultActivity::class.java
            ).putExtras(bundle).putExtra("form", "Big Photo")
        )
        finish()
    }

    /**
     * Groups files that share the same date; only groups with more than one file are returned.
     */
    private suspend fun findImageSubset(parentOrPathList: MutableList<ScannedFile>): List<MutableList<ScannedFile>> {

        // Sorts by the formatted date string, descending; the grouping below compares strings for
        // equality, so its groups do not depend on this order.
        if (parentOrPathList.size > 1){
            parentOrPathList.sortByDescending { it.date }
        }

        val allFiles: MutableList<MutableList<ScannedFile>> = ArrayList()

        // Holds the indices already placed in a group, so each file lands in exactly one group.
        val visited = ArrayList<Int>()
        for (i in parentOrPathList.indices) {
            if (visited.contains(i)) {
                continue
            }
            val files: MutableList<ScannedFile> = ArrayList()
            files.add(parentOrPathList.get(i))
            visited.add(i)
            // Example: dates [d1, d1, d2] give groups [[f0, f1], [f2]]. A file with a unique date
            // still forms its own one-element group, so every input file is returned.
            for (j in i + 1 until parentOrPathList.size) {
                if (!visited.contains(j)
                    && parentOrPathList.get(i).date == parentOrPathList.get(j).date
                ) {
                    files.add(parentOrPathList.get(j))
                    visited.add(j)
                }
            }
            // Empty switch to the main thread once per group.
            withContext(Dispatchers.Main) {
            }
            allFiles.add(files)
        }

        return allFiles
    }

    private fun initListener() {
        dataBinding.clClean.setOnClickListener {
            adapter?.checkedList?.let {
                if (it.isNotEmpty()){
                    deleteImage()
                }
            }
            // Logged on every tap, even when nothing is checked and no deletion starts.
            EventTracker.logEvent(150015,"BigPhoto")
        }
        dataBinding.clBar.setOnClickListener { finish() }
    }

    private fun initView(result: List<MutableList<ScannedFile>>) {
        adapter = GroupedFileAdapter(this, result)
        dataBinding.list.apply {
            layoutManager = LinearLayoutManager(this@BigPhotoActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // Each check change recomputes the selected size and the button state.
            this@BigPhotoActivity.adapter!!.setOnItemCheckListener {
                updateLayout()
            }
            setAdapter(this@BigPhotoActivity.adapter)
            isNestedScrollingEnabled = false
            setFadingEdgeLength(0)
            setItemAnimator(null)
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        // An empty result shows the empty-state view and hides the list while it keeps its layout
        // space.
        if (result.size > 0){
            dataBinding.clEmpty.visibility = View.GONE
            dataBinding.list.visibility = View.VISIBLE
        }else{
            dataBinding.clEmpty.visibility = View.VISIBLE
            dataBinding.list.visibility = View.INVISIBLE
        }
    }

    private fun setDefaultView(result: List<MutableList<ScannedFile>>) {

        var allNum = 0
        var allSize = 0L

        for (i in result.indices){
            // file!! throws if any entry has no file. Example: groups of 100+200 bytes and 50
            // bytes give 3 files and 350 bytes.
            allSize += result[i].sumOf { it.file!!.length() }
            allNum += result[i].size
        }

        dataBinding.tvMsg.text = "Scan is done, $allNum files, ${formatterSize(allSize)}"
    }

    private fun updateLayout() {
        val selectedSize = adapter!!.checkedList.sumOf { group -> group.sumOf { it.file!!.length() } }
        // Zero selected bytes, whether nothing is checked or the checked files are empty, falls
        // back to the prompt text and the grey background.
        if (selectedSize > 0L){
            dataBinding.tvClean.text = "CLEANUP(${formatterSize(selectedSize)})"
            dataBinding.clClean.setBackgroundResource(R.drawable.shape_bpbutton_gbp_bpbg)
        }else{
            dataBinding.tvClean.text = "select and cleanup"
            dataBinding.clClean.setBackgroundResource(R.drawable.bg_bpbt_cpbommon_gpbray)
        }
    }


    override fun initAD() {
        // The childCount check keeps a second ad from being added; when the container already
        // holds a view, the else branch hides it.
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady() && dataBinding.ad.childCount==0) {
            showAd(this, dataBinding.ad, 4)
            dataBinding.ad.visibility = View.VISIBLE
        }else{
            dataBinding.ad.visibility = View.GONE
        }
    }

    override fun initADLocation() = "FunctionAd"


    override fun initData() {
        // Loading runs on IO, and only the view updates switch back to Main.
        lifecycleScope.launchWhenCreated {
            withContext(Dispatchers.IO){
                val list = getBigPhoto(this@BigPhotoActivity)
                flow { emit(list) }
                    .flatMapMerge { files ->
                        val result = ArrayList<ScannedFile>()
                        files.forEach { file ->
                            result.add(ScannedFile(file, DateFormatUtils.formatDate(file.lastModified()), false))
                        }
                        flowOf(result)
                    }.collect {
                        val value: List<MutableList<ScannedFile>> = findImageSubset(it)
                        withContext(Dispatchers.Main) {
                            setDefaultView(value)
                            initView(value)
                        }
                    }
            }
        }
        // Written as soon as loading is launched, not after it completes.
        PrefsHelper.saveBoolean("isBigPhoto",true)
    }

    override fun initView() {
        // dataBinding must be assigned here before initListener or any other member reads it.
        dataBinding = DataBindingUtil.setContentView<PhotoCleanBigBinding>(
            this,
            R.layout.activity_ppbhoto_cpblean_bpbig
        )
        dataBinding.clEmpty.visibility = View.GONE
        EventTracker.logEvent(150014,"BigPhoto")
        initListener()
    }
}
