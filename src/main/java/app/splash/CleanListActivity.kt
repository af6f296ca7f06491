/*
 * Lists files found by a scan and lets the user pick some to delete. The "form" extra read in
 * initView picks the mode. Audio and APK modes fill the list at once from results already held in
 * ScanCache. Any other value runs FolderScanPresenter, which sends items one by one through
 * doScanFoldersUpdate and ends with doScanFoldersSuccess or doScanFoldersFailed. Each tap flips an
 * item's isSelect and rebuilds the select list and the button label. The cleanup button stores the
 * selection in ScanCache under the page key and opens DeleteResultActivity with the same key.
 */
package app.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import ads2.AdGate
import ads2.ActivityStack
import ads2.EventTracker
import ads2.FileUtils
import ads2.IntentExtras
import ads2.ScanCache
import app.base2.PermissionBaseActivity
import app.common.AdConfig
import app.contract.ScanFoldersContract
import app.databinding.DownloadFolderBinding
import app.media.FolderScanPresenter
import app.model.FileBucket
import app.model.FileItem
import app.model.FolderInfo
import app.model.ScanBucketEntries
import app.presenter.BasePresenter
import app.ui.adapter.FileListAdapter2
import app.ui.recycler.BaseItemAdapter
import app.util.Logger
import app.util.PrefsHelper
import i.dr.z.p.s.a.R
import unnamed.showAd

class CleanListActivity :
    PermissionBaseActivity(),
    ScanFoldersContract.View,
    BaseItemAdapter.OnItemClickListener<FileItem>{

    private lateinit var binding: DownloadFolderBinding
    /**
     * Items shown in the recycler. It is passed to the adapter in initData and filled by the scan
     * callbacks, and onItemClick reads it by adapter position.
     */
    private val list = arrayListOf<FileItem>()
    /**
     * Subset of list whose isSelect is set. updateSelectLogic rebuilds it from scratch on every
     * tap and never edits it in place.
     */
    private val select = arrayListOf<FileItem>()

    private var adapter: FileListAdapter2? = null
    private var presenter: FolderScanPresenter? = null

    private var isFromDeepClean: Boolean = false
    /**
     * Key used for ScanCache, the adapter and the "form" extra sent to DeleteResultActivity. It
     * defaults to the download folder list and initView replaces it from the intent.
     */
    private var page = "page_download_folder_list"

    override fun initData() {
        // Drops any entries stored under this page key before the list is filled again.
        ScanCache.clearFilesData(page)
        adapter = FileListAdapter2(this, list, page)
        adapter?.setOnItemClickListener(this)
        binding.folderList.let {
            it.layoutManager = LinearLayoutManager(this)
            it.isNestedScrollingEnabled = false
            it.setFadingEdgeLength(0)
            it.itemAnimator = null
            it.overScrollMode = View.OVER_SCROLL_NEVER
            it.adapter = adapter
        }
        binding.apply {
            scanTipsText.visibility = View.GONE
            scanContainer.visibility = View.VISIBLE
            // The button stays disabled until a tap selects at least one item in
            // updateSelectLogic.
            bottomButton.isEnabled = false
            bottomButton.setText(R.string.des_scanning)
        }
        val anim = AnimationUtils.loadAnimation(this, R.anim.anim_spbimple_lpboading_cpbircle)
        anim.interpolator = LinearInterpolator()
        binding.scanCircleImage.startAnimation(anim)

        presenter = FolderScanPresenter(this)
        presenter?.prepare(this)
        // Audio and APK modes take results already held in ScanCache and finish at once. Any other
        // page starts a folder scan whose results arrive later through the contract callbacks.
        if (page.equals("page_audio_clean_list")) {
            doScanAudioSuccess(ScanCache.getInfoAudios())
        } else if (page.equals("page_apk_clean_list")) {
            doScanAPKSuccess(ScanCache.getInfoApks())
        } else {
            presenter?.doScanFolders(this)
        }
        PrefsHelper.saveBoolean("isDownloadFolderClean", true)

        // Only read when the cleanup button is pressed, to decide whether the deep clean menu page
        // is closed too.
        isFromDeepClean = IntentExtras.getBooleanExtra(intent, "extra_from_deep_clean", false)
    }

    override fun initPresenter(): BasePresenter? = presenter

    override fun initView() {
        // Runs before initData, which reads page and binding. A null or empty extra falls back to
        // the download folder list.
        page = IntentExtras.getStringExtra(intent, "form")
        if (TextUtils.isEmpty(page)) {
            page = "page_download_folder_list"
        }
        Logger.logDebug("page: $page")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dpbownload_fpbolder_lpbist)
        binding.apply {
            backLayout.setOnClickListener(this@CleanListActivity)
            bottomButton.setOnClickListener(this@CleanListActivity)
            scanStopImage.setOnClickListener(this@CleanListActivity)
            if (page.equals("page_audio_clean_list")) {
                topTitleText.setText(R.string.title_audio_clean)
            } else if (page.equals("page_apk_clean_list")) {
                topTitleText.setText(R.string.title_apk_clean)
            } else {
                topTitleText.setText(R.string.tab_home_menu_download_cleaner)
            }
        }
    }

    /**
     * Starts MainTabActivity only when ActivityStack reports no page_main_tab, then finishes this
     * screen in either case.
     */
    private fun dealBackLogic() {
        if (!ActivityStack.hasPage("page_main_tab")) {
            startActivity(Intent(this, MainTabActivity::class.java))
        }
        this@CleanListActivity.finish()
    }

    override fun initADLocation(): String = "FunctionAd"

    override fun initAD() {
        val isShowAd = AdConfig.IS_SHOW_ADN
        // An ad is placed only when ads are enabled, one is ready and the container is still
        // empty. In every other case both views are hidden, including when the container already
        // holds a child.
        if (isShowAd && AdGate.isADNReady()) {
            if (binding.adContainer.childCount == 0) {
                showAd(this, binding.adContainer, 4)
                binding.adContainer.visibility = View.VISIBLE
                binding.adGapImage.visibility = View.VISIBLE
                return
            }
        }
        // Hidden unless a new ad was placed above
        binding.adContainer.visibility = View.GONE
        binding.adGapImage.visibility = View.GONE
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        if (view == null) return
        when (view.id) {
            R.id.mDflBackLl -> dealBackLogic()
            R.id.mDflScanStopIv -> {
                // The stop control is hidden once the presenter is told to stop. Items already
                // added stay in the list.
                presenter?.doStopScan()
                binding.scanStopImage.visibility = View.GONE
            }
            R.id.mDflBottomBt -> {
                // The selection replaces whatever was stored under this page key, and
                // DeleteResultActivity gets the same key through the "form" extra.
                ScanCache.clearFilesData(page)
                ScanCache.saveFilesData(page, select)
                val intent = Intent(this, DeleteResultActivity::class.java)
                intent.putExtra("form", page)
                startActivity(intent)
                finish()
                EventTracker.logEvent(150078)
                // When the screen was opened from the deep clean flow, that menu page is closed as
                // well.
                if (isFromDeepClean) {
                    ActivityStack.finishPage("page_deep_clean_menu")
                }
                // Cached audio or APK results are cleared after the handoff. Folder mode has no
                // such cache to clear here.
                if (page.equals("page_audio_clean_list")) {
                    ScanCache.clearInfoAudios()
                } else if (page.equals("page_apk_clean_list")) {
                    ScanCache.clearInfoApks()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun doScanFoldersUpdate(item: FileItem) {
        // Called once per item while the folder scan runs. Each call appends the item and redraws
        // the whole list.
        list.add(item)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Replaces the list with the cached APK result and swaps the spinner for a summary showing the
     * count and desLength.
     */
    private fun doScanAPKSuccess(data: FileBucket) {
        Logger.logDebug("do scan apk end. count: ${data.list.size}")
        list.clear()
        list.addAll(data.list)
        adapter?.notifyDataSetChanged()
        binding.apply {
            scanTipsText.text = "Scan is done, ${data.list.size} files, ${data.desLength}"
            scanTipsText.visibility = View.VISIBLE
            scanCircleImage.clearAnimation()
            scanContainer.visibility = View.GONE
            bottomButton.setText(R.string.bt_select_and_cleanup)
        }
    }

    /**
     * Same steps as the APK case, using the cached audio result.
     */
    private fun doScanAudioSuccess(data: ScanBucketEntries) {
        Logger.logDebug("do scan audio end. count: ${data.list.size}")
        list.clear()
        list.addAll(data.list)
        adapter?.notifyDataSetChanged()
        binding.apply {
            scanTipsText.text = "Scan is done, ${data.list.size} files, ${data.desLength}"
            scanTipsText.visibility = View.VISIBLE
            scanCircleImage.clearAnimation()
            scanContainer.visibility = View.GONE
            bottomButton.setText(R.string.bt_select_and_cleanup)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun doScanFoldersSuccess(data: FolderInfo) {
        Logger.logDebug("do scan download folder end. count: ${data.files.size}")
        list.clear()
        list.addAll(data.files)
        adapter?.notifyDataSetChanged()
        binding.apply {
            scanTipsText.text = "Scan is done, ${data.files.size} files, ${data.desFolderLength}"
            scanTipsText.visibility = View.VISIBLE
            scanCircleImage.clearAnimation()
            scanContainer.visibility = View.GONE
            bottomButton.setText(R.string.bt_select_and_cleanup)
        }
    }

    override fun doScanFoldersFailed(e: Throwable) {
        // Only logs the error. The spinner and the scanning button text are left as they are.
        Logger.logErrorWithThrowable("do scan download folder failed!", e)
    }

    override fun onItemClick(adapter: BaseItemAdapter<FileItem, *>, view: View?, position: Int) {
        Logger.logDebug("on item click: $position")
        // A position outside list is logged and the click is ignored instead of throwing.
        val info = try {
            list[position]
        } catch (e: Exception) {
            Logger.logErrorUnguardedWithThrowable("wrong click position?", e)
            null
        } ?: return
        // Only the tapped row is refreshed. The total and the button are then recomputed from the
        // whole list.
        info.isSelect = !info.isSelect
        adapter.notifyItemChanged(position)
        updateSelectLogic()
    }

    /**
     * Rebuilds select and sums the lengths of the selected items for the label. For example, items
     * of 1048576 and 524288 bytes give 1572864, which is passed to FileUtils.formatFileSize. With
     * nothing selected, the button is disabled and its text is reset.
     */
    private fun updateSelectLogic() {
        select.clear()
        var total = 0L
        list.forEach {
            if (it.isSelect) {
                select.add(it)
                total += it.length
            }
        }
        if (select.size > 0) {
            binding.bottomButton.apply {
                isEnabled = true
                text = "CLEANUP(${FileUtils.formatFileSize(total)})"
            }
        } else {
            binding.bottomButton.apply {
                isEnabled = false
                setText(2131951759)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key takes the same path as the on-screen back button and consumes the
        // event.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            dealBackLogic()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the spinner animation and asks the presenter to stop scanning when the screen goes
        // away.
        binding.scanCircleImage.clearAnimation()
        presenter?.doStopScan()
    }

}
