/*
 * Lists the device's photos grouped into sections, lets the user select photos singly or a section
 * at a time, and hands the selection to DeleteResultActivity. Data arrives either from ScanCache
 * or from PhotoQueryPresenter, and both paths end in doQueryPhotoSuccess, which fills the shared
 * list that DateSectionAdapter renders. Each click on a photo or section header flips isSelect
 * flags on the model objects, then refreshes the section counts and recomputes the selected files
 * and the bottom button. Pressing the cleanup button saves the selection to ScanCache before the
 * result screen opens.
 */
package app.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.presenter.BasePresenter
import app.base2.PermissionBaseActivity
import app.contract.QueryPhotoContract
import app.databinding.ScanBinding
import app.media.PhotoQueryPresenter
import app.model.FileInfo
import app.model.PhotoGroup
import app.model.ScanBucketRecords
import app.ui.adapter.DateSectionAdapter
import app.ui.recycler.BaseItemAdapter
import app.util.Logger
import app.util.PrefsHelper
import ads2.AdGate
import ads2.ActivityStack
import ads2.EventTracker
import ads2.FileUtils
import ads2.IntentExtras
import ads2.ScanCache
import app.common.AdConfig
import unnamed.showAd

/**
 * 照片清理列表界面
 */
class PhotoCleanListActivity :
        PermissionBaseActivity(),
        QueryPhotoContract.View {

    /**
     * 业务对象
     */
    private var presenter: PhotoQueryPresenter? = null

    /**
     * DataBindingUtil
     */
    private lateinit var binding: ScanBinding

    /**
     * 选中文件
     */
    private val select = ArrayList<FileInfo>()

    /**
     * 适配器
     */
    private var adapter: DateSectionAdapter? = null

    /**
     * 分组子视图点击监听
     */
    private var sectionOnItemChildClickListener: SectionOnItemChildClickListener? = null

    /**
     * 数组列表
     */
    private val list = ArrayList<PhotoGroup>()

    /**
     *是否从深度清理进入
     */
    private var isFromDeepClean: Boolean = false

    /**
     * Both views route their clicks to onClick below, which dispatches on the view id.
     */
    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ppbhoto_cpblean_lpbist)
        // 菜单点击事件
        binding.backLayout.setOnClickListener(this)
        binding.bottomButton.setOnClickListener(this)
    }

    override fun initData() {
        binding.scanTipsText.visibility = View.GONE // 扫描结果提示文案
        binding.scanStopImage.visibility = View.GONE
        // 加载动画
        val anim =
                AnimationUtils.loadAnimation(this, R.anim.anim_spbimple_lpboading_cpbircle).also { it.interpolator = LinearInterpolator() }
        binding.scanCircleImage.startAnimation(anim)

        // 适配器
        sectionOnItemChildClickListener = SectionOnItemChildClickListener(this)
        // The adapter gets this activity's list instance, so clearing and refilling that list
        // followed by a notify call is how new results reach the screen.
        adapter =
                DateSectionAdapter(
                        this,
                        R.layout.item_ppbhoto_cpblean_apbll_lpbist_spbection,
                        list,
                        BlockOnItemClickListener(this)
                )

        // All four header views share one listener: the time text and arrow expand or collapse a
        // section, while the select icon and size text toggle the whole section.
        adapter!!.addOnItemChildClickListener(
                R.id.mCalsTimeTv,
                sectionOnItemChildClickListener
        )
        adapter!!.addOnItemChildClickListener(
                R.id.mCalsArrowIv,
                sectionOnItemChildClickListener
        )
        adapter!!.addOnItemChildClickListener(
                R.id.mCalsSizeTv,
                sectionOnItemChildClickListener
        )
        adapter!!.addOnItemChildClickListener(
                R.id.mCalsSelectIv,
                sectionOnItemChildClickListener
        )

        // The divider is added only when the drawable resolves; otherwise the list has no
        // dividers.
        val drawable = ContextCompat.getDrawable(this, R.drawable.bg_lpbist_gpbray_lpbine)
        if (null != drawable) {
            val decoration =
                    DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
                            .also {
                                it.setDrawable(drawable)
                            }
            binding.recyclerView.addItemDecoration(decoration)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.setFadingEdgeLength(0)
        // With no item animator, notifyItemChanged redraws a section without a change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        binding.recyclerView.adapter = adapter

        presenter = PhotoQueryPresenter(this)
        // With the cache flag set, the cached result goes straight to doQueryPhotoSuccess and no
        // query runs; otherwise the presenter queries and reports back through the contract
        // callbacks.
        val useCache = IntentExtras.getBooleanExtra(intent, "extra_use_cache", false)
        Logger.logDebug("photo clean all list page use cache: $useCache")
        if (useCache) {
            doQueryPhotoSuccess(ScanCache.getInfoPhotos())
        } else {
            presenter?.doQueryPhoto(this)
        }
        // 记录已进入过照片清理
        PrefsHelper.saveBoolean("isCleanPhoto", true)

        // This flag is read only when cleanup is pressed, to decide whether the deep clean menu
        // page also closes.
        isFromDeepClean = IntentExtras.getBooleanExtra(intent, "extra_from_deep_clean", false)
    }

    override fun initPresenter(): BasePresenter? {
        return presenter
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    override fun initAD() {
        // The ad container is shown only when the config flag is on, AdGate reports the ad ready
        // and the container is still empty; every other case hides both the container and the gap
        // image.
        if (AdConfig.IS_SHOW_ADN) {
            if (AdGate.isADNReady()) {
                if(binding.adContainer.childCount == 0) {
                    showAd(this, binding.adContainer, 4)
                    binding.adContainer.visibility = View.VISIBLE
                    binding.gapImage.visibility = View.VISIBLE
                } else {
                    binding.adContainer.visibility = View.GONE
                    binding.gapImage.visibility = View.GONE
                }
            } else {
                binding.adContainer.visibility = View.GONE
                binding.gapImage.visibility = View.GONE
            }
        } else {
            binding.adContainer.visibility = View.GONE
            binding.gapImage.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v ?: return
        when (v.id) {
            R.id.mPclBackLl -> {
                dealBackLogic()
            }
            // The cache's photo data is cleared and then replaced with the current selection, so
            // the result screen reads exactly what is selected now.
            R.id.mPclBottomBt -> {
                ScanCache.clearPhotosData()
                ScanCache.savePhotosData(select)

                val i = Intent(this, DeleteResultActivity::class.java)
                i.putExtra("form", "page_photo_clean_all_list")
                startActivity(i)
                finish()

                EventTracker.logEvent(150076)
                if (isFromDeepClean) {
                    // When this screen was opened from deep clean, that menu page is closed too,
                    // so returning does not land on it.
                    ActivityStack.finishPage("page_deep_clean_menu")
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dealBackLogic()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun dealBackLogic() {
        // If the main tab page is not in the activity stack, it is started first so that finishing
        // this screen does not leave the user without a home screen.
        if (!ActivityStack.hasPage("page_main_tab")) {
            startActivity(Intent(this, MainTabActivity::class.java))
        }
        finish()
    }

    /**
     * Handles clicks on a single photo: it flips that photo's selection, redraws its row, then has
     * the activity recount its section and the overall selection.
     */
    class BlockOnItemClickListener(val activity: PhotoCleanListActivity) : BaseItemAdapter.OnItemClickListener<FileInfo> {
        override fun onItemClick(adapter: BaseItemAdapter<FileInfo, *>, v: View?, position: Int) {
            v ?: return
            try {
                when (v.id) {
                    else -> {
                        var item: FileInfo? = null
                        try {
                            // A bad position or missing list is logged and leaves item null, so
                            // the click is ignored rather than crashing.
                            item = adapter.mList?.get(position)
                        } catch (e: Exception) {
                            Logger.logErrorUnguardedWithThrowable("photo clean page block data error?", e)
                        }

                        if (null == item) return

                        Logger.logDebug("block on item click position: $position")
                        item.isSelect = !item.isSelect
                        adapter.notifyItemChanged(position)

                        // The order matters: the flag is flipped first, so the section count and
                        // the selection total both see the new state.
                        activity.dealOnBlockItemClick(item)
                        activity.updateSelectLogic()
                    }
                }
            } catch (e: Exception) {
                Logger.logErrorUnguardedWithThrowable("deal block on item click error?", e)
            }
        }
    }

    class SectionOnItemChildClickListener(val activity: PhotoCleanListActivity) :
            BaseItemAdapter.OnItemChildClickListener<PhotoGroup> {

        /**
         * Handles clicks on section header views; any exception is logged and the click is
         * dropped.
         */
        override fun onItemChildClick(adapter: BaseItemAdapter<PhotoGroup, *>, v: View?, position: Int) {
            v ?: return
            try {
                val id = v.id
                var item: PhotoGroup? = null
                try {
                    item = adapter.mList?.get(position)
                } catch (e: Exception) {
                    Logger.logErrorUnguardedWithThrowable("photo clean page section data error?", e)
                }

                if (null == item) return

                Logger.logDebug("section on item child click position: $position")
                when (id) {
                    R.id.mCalsArrowIv, R.id.mCalsTimeTv -> {
                        item.isOpen = !item.isOpen
                        adapter.notifyItemChanged(position)
                    }
                    R.id.mCalsSelectIv, R.id.mCalsSizeTv -> {
                        // A fully selected section is cleared, and any other state selects all;
                        // for example, countAll 5 and countSelect 3 selects all five and sets
                        // countSelect to 5.
                        if (item.countAll == item.countSelect) {
                            item.photos.forEach { it.isSelect = false }
                            item.countSelect = 0
                        } else {
                            item.photos.forEach { it.isSelect = true }
                            item.countSelect = item.countAll
                        }
                        adapter.notifyItemChanged(position)
                        activity.updateSelectLogic()
                    }
                    else -> {
                    }
                }
            } catch (e: Exception) {
                Logger.logErrorUnguardedWithThrowable("deal section on item child click error?", e)
            }
        }
    }

    /**
     * Item子视图单击
     *
     * @param item item数据
     */
    private fun dealOnBlockItemClick(item: FileInfo) {
        // Recounts selected photos section by section until it reaches the section that holds the
        // clicked item, then redraws only that section's row.
        val section = list
        var find = false
        var secIndex = 0
        for (sec in section) {

            // 遍历每一项Section
            // 1.计算选中照片数量
            // 2.查出当前需要触发Item
            var selectCount = 0
            sec.photos.forEach {

                // 遍历每一级Item
                val select = it.isSelect
                if (select) selectCount++
                if (it == item) find = true
            }

            // Every section visited before the match is recounted as well, which keeps their
            // counts in step with the isSelect flags.
            sec.countSelect = selectCount
            if (find) break
            secIndex++
        }

        if (find && null != adapter) {
            // secIndex is the matching section's position; when nothing matches it equals the list
            // size and no row is redrawn.
            adapter!!.notifyItemChanged(secIndex)
        }
        Logger.logDebug("section find: $find index: $secIndex")
    }

    /**
     * 计算选中文件
     */
    private fun updateSelectLogic() {
        // Rebuilds the selection from scratch on every call by walking every photo in every
        // section, so the select list never keeps stale entries.
        var selectCount = 0
        var selectSize: Long = 0

        select.clear()

        list.forEach { next ->
            next.photos.forEach {
                if (it.isSelect) {
                    selectCount++
                    select.add(it)

                    selectSize += it.fileSize
                }
            }
        }
        // Example: two selected photos of 1024 and 2048 bytes give selectSize 3072, which goes
        // into the CLEANUP label through FileUtils.formatFileSize; with nothing selected the
        // button is disabled.
        if (selectCount > 0) {
            binding.bottomButton.isEnabled = true
            binding.bottomButton.text = "CLEANUP(${FileUtils.formatFileSize(selectSize)})"
        } else {
            binding.bottomButton.isEnabled = false
            binding.bottomButton.setText(2131951759)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun doQueryPhotoFailed(e: Throwable) {
        // A failed query empties the list and removes the scanning overlay, so the screen shows an
        // empty list instead of a spinner that never stops.
        Logger.logErrorWithThrowable("do query photos failed!", e)

        list.clear()
        adapter?.notifyDataSetChanged()

        binding.scanCircleImage.clearAnimation()
        binding.scanContainerLayout.visibility = View.GONE
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun doQueryPhotoSuccess(info: ScanBucketRecords) {
        // The list is replaced rather than appended to, so running this again never duplicates
        // sections.
        list.clear()
        list.addAll(info.list)
        Logger.logDebug("section count: ${list.size}")
        adapter?.notifyDataSetChanged()

        binding.scanCircleImage.clearAnimation()
        binding.scanContainerLayout.visibility = View.GONE

        // The summary adds up each section's countAll and length; for example, sections of 3 and 4
        // photos give "7 files" and the combined formatted size.
        var count = 0
        var size = 0L
        list.forEach {
            Logger.logDebug("section: $it")
            count += it.countAll
            size += it.length
        }
        val value = FileUtils.formatFileSize(size)
        binding.scanTipsText.text = "Scan is done, ${count} files, $value"
        binding.scanTipsText.visibility = View.VISIBLE
    }
}
