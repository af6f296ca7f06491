/*
 * Scans external storage for images on a background thread, groups the results by date into a
 * checkable list, and passes the checked files on to a delete screen. initView inflates the layout
 * and wires the clicks. initData starts the spinner, sets up the list and adapter, and launches
 * the scan. When the scan finishes, overSearch runs on the main thread. Checking items recomputes
 * the cleanup label, and tapping cleanup stores the flattened selection in ScanCache before
 * opening DeleteResultActivity.
 */
package app.splash

import android.content.Intent
import android.animation.ObjectAnimator
import android.os.Environment
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.PermissionBaseActivity
import app.databinding.CleanResultBinding2
import app.model.ScannedFile
import app.ui.adapter.GroupedFileAdapter
import app.util.PrefsHelper
import ads2.AdGate
import ads2.EventTracker
import ads2.ScanCache
import i.dr.z.p.s.a.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import app.common.AdConfig
import unnamed.formatterSize
import unnamed.showAd

class HiddenImageActivity : PermissionBaseActivity() {

    private lateinit var dataBinding: CleanResultBinding2
    private var adapter: GroupedFileAdapter? = null
    /**
     * Filled during the scan on the IO dispatcher; overSearch reads it only after that withContext
     * block has returned.
     */
    private val imageFiles = ArrayList<ScannedFile>()

    var rotationAnimator: ObjectAnimator? = null

    override fun initView() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_hpbidden_ipbmage_lpbist)
        initListener()
    }

    override fun initData() {
        // The icon spins from 0 to 350 degrees every 400 ms until overSearch or onDestroy cancels it.
        rotationAnimator = ObjectAnimator.ofFloat(dataBinding.iconImage, "rotation", 0f, 350f).apply {
            duration = 400
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            start()
        }
        dataBinding.listView.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        val drawable = ContextCompat.getDrawable(this, R.drawable.bg_lpbist_gpbray_lpbine)
        if (drawable != null) {
            val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            divider.setDrawable(drawable)
            dataBinding.listView.addItemDecoration(divider)
        }

        adapter = GroupedFileAdapter(this)
        adapter?.setOnItemCheckListener {
            updateLayout()
        }
        dataBinding.listView.adapter = adapter

        // 开始扫描
        val rootFolder = Environment.getExternalStorageDirectory()

        // lifecycleScope ties the scan to this activity, and the block resumes on the main thread
        // after the IO part, so overSearch can update views directly.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                searchForHiddenImages(rootFolder, imageFiles, false)
            }
            overSearch()
        }

        // The flag is stored as soon as the scan starts, not when it finishes.
        PrefsHelper.saveBoolean("isHiddenImage", true)

        EventTracker.logEvent(150054)
    }

    // Groups files that share the same date, newest first
    fun findImageSubset(list: MutableList<ScannedFile>): List<List<ScannedFile>> {
        val ret = mutableListOf<List<ScannedFile>>()
        // Sorting in place also reorders the caller's list, and it puts equal dates next to each
        // other. Example: dates 3,1,3 become 3,3,1 and yield the groups [3,3] and [1].
        if (list.size > 1) {
            list.sortByDescending { scannedFile -> scannedFile.date }
        }
        var i = 0
        // Indices already placed in a group; any later i found here is skipped, so no file lands
        // in two groups.
        val fileExclude = mutableListOf<Int>()
        while (i < list.size) {
            if (!fileExclude.contains(i)) {
                val sameDateList = mutableListOf<ScannedFile>()
                sameDateList.add(list[i])
                fileExclude.add(i)
                for (j in i + 1 until list.size) {
                    if (!fileExclude.contains(j) && list[i].date == list[j].date) {
                        sameDateList.add(list[j])
                        fileExclude.add(j)
                    }
                }
                if (sameDateList.size > 0) {
                    ret.add(sameDateList)
                }
            }
            i++
        }
        return ret

    }

    suspend fun searchForHiddenImages(
        root: File,
        imageFiles: ArrayList<ScannedFile>,
        isHidden: Boolean,
    ) {

        // A one-item flow carrying only root. The scanning work belongs to ImageCollector, which
        // receives this activity, the output list and isHidden. This call suspends until
        // collection ends.
        flow {
            emit(root)
        }.onCompletion {
        }.collect(
            ImageCollector(this@HiddenImageActivity, imageFiles, isHidden)
        )


    }

    private fun updateLayout() {
        var size = 0L
        // checkedList holds groups, and the file lengths of every group are summed; for example,
        // groups of 1000 and 500 bytes give 1500. Every checked entry must carry a non-null file.
        adapter!!.checkedList.forEach {
            var subsize = 0L
            it.forEach { scannedFile -> subsize += scannedFile.file!!.length() }
            size += subsize
        }
        if (size > 0L) {
            dataBinding.cleanText.text = "CLEANUP(${formatterSize(size)})"
            dataBinding.cleanLayout.setBackgroundResource(R.drawable.shape_bpbutton_gbp_bpbg)
        } else {
            dataBinding.cleanText.text = "select and cleanup"
            dataBinding.cleanLayout.setBackgroundResource(R.drawable.bg_bpbt_cpbommon_gpbray)
        }
    }

    /**
     * Flattens the checked groups and replaces the cached list under the label. It then opens the
     * delete screen with the same label as the "form" extra and closes this one.
     */
    private fun deleteImage() {
        val files = ArrayList<ScannedFile>()
        adapter?.checkedList?.forEach {
            files.addAll(it)
        }
        ScanCache.clearSimpleFiles("Find hidden images")
        ScanCache.saveSimpleFiles("Find hidden images", files)
        val intent = Intent(this, DeleteResultActivity::class.java)
        intent.putExtra("form", "Find hidden images")
        this@HiddenImageActivity.startActivity(intent)
        finish()
    }


    private fun overSearch() {
        rotationAnimator?.cancel()
        // When files were found, the empty layout is hidden.
        var hasFiles = imageFiles.isNotEmpty()

        if (hasFiles) {
            dataBinding.emptyLayout.visibility = GONE
        } else {
            dataBinding.emptyLayout.visibility = VISIBLE
        }
        dataBinding.cleanLayout.visibility = VISIBLE
        dataBinding.searchLayout.visibility = GONE
        // findImageSubset sorts imageFiles in place, so from here on the list is in date order;
        // the size total below does not depend on that order.
        adapter?.addData(findImageSubset(imageFiles))

        var size = 0L

        imageFiles.forEach {
            size += it.file!!.length()
        }

        dataBinding.titleText.text = "Scan is done, ${imageFiles.size} files, ${formatterSize(size)}"
    }

    private fun initListener() {
        dataBinding.barLayout.setOnClickListener {
            finish()
        }
        dataBinding.cleanLayout.setOnClickListener {
            // Deletion runs only when something is checked, but the event is logged on every tap.
            if (adapter != null && !adapter!!.checkedList.isEmpty()) {
                deleteImage()
            }

            EventTracker.logEvent(150055)
        }
    }

    override fun onDestroy() {
        // Cancelling the infinite animator here keeps it from outliving the activity.
        rotationAnimator?.cancel()
        super.onDestroy()
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    override fun initAD() {
        // An ad is shown only when the flag is on, the ad is ready and the container is still
        // empty. In every other case, including a container that already has a child, control
        // falls through and the container is hidden.
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()) {
            if (dataBinding.adContainer.childCount == 0) {
                showAd(this, dataBinding.adContainer, 4)
                dataBinding.adContainer.visibility = VISIBLE
                return
            }
        }
        dataBinding.adContainer.visibility = GONE

    }
}
