/*
 * Loads groups of duplicate files through a presenter, lets the user tick files, and hands the
 * ticked files to DeleteResultActivity. initView builds the binding, starts the spinner and wires
 * the adapter to the shared `list`. initData then starts the query, whose success or failure
 * callback stops the spinner. Item clicks flip `isSelect` on a FileItem and call
 * updateSelectLogic, which rebuilds `select` and the bottom button. Those callbacks use `binding`,
 * so initView must have set it before the query reports back.
 */
package app.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import ads2.AdGate
import ads2.EventTracker
import ads2.FileUtils
import ads2.ScanCache
import app.base2.PermissionBaseActivity
import app.contract.QueryFilesContract
import app.databinding.AdScanListBinding
import app.media.DuplicateFilesPresenter
import app.model.FileItem
import app.model.ScanData
import app.presenter.BasePresenter
import app.ui.adapter.DuplicateSectionAdapter
import app.ui.recycler.BaseItemAdapter
import app.util.Logger
import app.common.AdConfig
import i.dr.z.p.s.a.R
import unnamed.showAd

class DuplicateFilesActivity : PermissionBaseActivity(), QueryFilesContract.View {
    private lateinit var binding: AdScanListBinding
    private var adapter: DuplicateSectionAdapter? = null
    /**
     * The adapter gets this same list object in initView, so it is cleared and refilled in place
     * for notifyDataSetChanged to show new data.
     */
    private val list: MutableList<List<FileItem>> = mutableListOf()
    /**
     * Rebuilt from scratch by updateSelectLogic; this is what the bottom button stores in
     * ScanCache.
     */
    private var select: MutableList<FileItem> = mutableListOf()
    /**
     * Stays null until initData runs, and initPresenter returns this field as it stands.
     */
    private var presenter: DuplicateFilesPresenter? = null

    /**
     * Replaces all groups with the result, then recomputes the selection so files already marked
     * `isSelect` in the data count toward the button.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun doQueryFilesSuccess(info: ScanData) {
        val data = info.data
        Logger.logDebug("do query duplicate file count: ${data.size}")
        list.clear()
        list.addAll(data)
        adapter?.notifyDataSetChanged()
        binding.bottomBt.setText(R.string.bt_select_and_cleanup)
        binding.scanTipsTv.text = info.desScan
        binding.scanTipsTv.visibility = View.VISIBLE
        binding.scanCircleIv.clearAnimation()
        binding.scanContainerLl.visibility = View.GONE
        updateSelectLogic()
    }

    /**
     * `list` keeps its old contents and the button keeps the scanning text; only the tip text and
     * the spinner change.
     */
    override fun doQueryFilesFailed(e: Throwable) {
        Logger.logErrorWithThrowable("do query duplicate files error?", e)
        binding.scanTipsTv.setText(R.string.example_scan_download_folder_result)
        binding.scanTipsTv.visibility = View.VISIBLE
        binding.scanCircleIv.clearAnimation()
        binding.scanContainerLl.visibility = View.GONE
    }

    override fun initData() {
        presenter = DuplicateFilesPresenter(this)
        presenter?.doQueryFiles(this)
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dpbuplicate_fpbile_lpbist)
        binding.backLl.setOnClickListener(this)
        binding.backIv.setOnClickListener(this)
        binding.bottomBt.setOnClickListener(this)
        binding.scanTipsTv.visibility = View.GONE
        binding.scanStopIv.visibility = View.GONE
        // The spinner runs until either query callback calls clearAnimation.
        val animation = AnimationUtils.loadAnimation(this, R.anim.anim_spbimple_lpboading_cpbircle)
        animation.interpolator = LinearInterpolator()
        binding.scanCircleIv.startAnimation(animation)
        binding.bottomBt.setText(R.string.des_scanning)

        // The listener holds this activity so a toggle can call updateSelectLogic.
        adapter = DuplicateSectionAdapter(this, list, BlockOnItemClickListener(this))
        ContextCompat.getDrawable(
            this,
            R.drawable.bg_lpbist_gpbray_lpbine
        )?.let {
            val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(it)
            binding.rv.addItemDecoration(dividerItemDecoration)
        }
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.isNestedScrollingEnabled = false
        // 取消View的渐变效果
        binding.rv.setFadingEdgeLength(0)
        // With no item animator, notifyItemChanged redraws a toggled row without a change
        // animation.
        binding.rv.itemAnimator = null
        binding.rv.overScrollMode = View.OVER_SCROLL_NEVER
        binding.rv.adapter = adapter
    }

    override fun initPresenter(): BasePresenter? = presenter

    override fun initADLocation(): String = "FunctionAd"

    /**
     * The empty-container check keeps repeated calls from adding a second ad.
     */
    override fun initAD() {
        val isShowAD = AdConfig.IS_SHOW_ADN && AdGate.isADNReady()
        if (isShowAD && binding.adContainerFl.childCount == 0) {
            showAd(this, binding.adContainerFl, 4)
            binding.adContainerFl.visibility = View.VISIBLE
            binding.adGapIv.visibility = View.VISIBLE
        } else {
            binding.adContainerFl.visibility = View.GONE
            binding.adGapIv.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val vid = v?.id ?: return
        when (vid) {
            // This `when` has no else and does not return, so the bottom-button check below still
            // runs.
            R.id.mBackLl, R.id.mBackIv -> finish()
        }
        if (vid == R.id.mBottomBt) {
            // The selection is cleared and then saved under a key, and the same string goes in the
            // "form" extra for the next screen.
            ScanCache.clearFilesData("page_duplicate_files_list")
            ScanCache.saveFilesData("page_duplicate_files_list", select)
            val intent = Intent(this, DeleteResultActivity::class.java)
            intent.putExtra("form", "page_duplicate_files_list")
            startActivity(intent)
            // Finishing after startActivity means Back from the result screen does not return
            // here.
            finish()
            EventTracker.logEvent(150082)
        }
    }

    /**
     * Example: groups [[a selected 1024 B, b], [c selected 2048 B]] give count 2, size 3072 and
     * select [a, c]. The button is then enabled with text "CLEANUP(" + formatSize(3072) + ")".
     * With nothing selected the button is disabled and takes its text from a resource id.
     */
    private fun updateSelectLogic() {
        select.clear()

        var count = 0
        var size = 0L
        for (files in list) {
            for (file in files) {
                if (file.isSelect) {
                    count++
                    size += file.length
                    select.add(file)
                }
            }
        }
        if (count > 0) {
            binding.bottomBt.isEnabled = true
            binding.bottomBt.text = "CLEANUP(${FileUtils.formatSize(size)})"
        } else {
            binding.bottomBt.isEnabled = false
            binding.bottomBt.setText(2131951759)
        }
    }

    /**
     * A nested class, not inner, so it reaches the activity only through the `activity` reference
     * passed in.
     */
    class BlockOnItemClickListener(val activity: DuplicateFilesActivity) :
        BaseItemAdapter.OnItemClickListener<FileItem> {
        override fun onItemClick(
            adapter: BaseItemAdapter<FileItem, *>,
            view: View?,
            position: Int
        ) {
            view ?: return
            try {
                // An out-of-range position throws inside `get`, which is logged and turned into
                // null. That null, or a null `mList`, ends the click with no toggle.
                val jp = try {
                    adapter.mList?.get(position)
                } catch (e: Exception) {
                    Logger.logErrorUnguardedWithThrowable(
                        "duplicate file page block data error?",
                        e
                    )
                    null
                } ?: return
                Logger.logDebug("block on item click position: $position")
                // The FileItem is the same object stored in `list`, so flipping it here is what
                // updateSelectLogic counts.
                jp.isSelect = !jp.isSelect
                adapter.notifyItemChanged(position)
                activity.updateSelectLogic()
            } catch (e: Exception) {
                Logger.logErrorUnguardedWithThrowable(
                    "deal block on item click error?",
                    e
                )
            }
        }
    }
}
