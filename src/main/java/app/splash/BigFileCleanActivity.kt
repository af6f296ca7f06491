/*
 * Shows a list of large files, taken either from a cached scan result or from a fresh query
 * through BigFilePresenter, and lets the user tick files for cleanup. initData chooses the source,
 * and both routes end in doQueryBigFilesSuccess, which refills the list the adapter was built on
 * and switches between the empty view and the list. Each tap flips an item's isSelect, and
 * updateSelectLogic then rebuilds select and the cleanup button's label, colour and enabled state.
 * A cleanup click stores select in ScanCache under a page key and opens DeleteResultActivity with
 * that key in the "form" extra. Both back routes reopen MainTabActivity when "page_main_tab" is
 * not in ActivityStack.
 */
package app.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.base2.PermissionBaseActivity
import app.common.AdConfig
import app.contract.QueryBigFileContract
import app.databinding.CleanListBackBaseBinding
import app.media.BigFilePresenter
import app.model.FileItem
import app.model.ScanBucket
import app.presenter.BasePresenter
import app.ui.adapter.DownloadFolderAdapter
import app.ui.recycler.BaseItemAdapter
import app.util.Logger
import app.util.PrefsHelper
import ads2.ActivityStack
import ads2.AdGate
import ads2.EventTracker
import ads2.FileUtils
import ads2.IntentExtras
import ads2.ScanCache
import unnamed.showAd

class BigFileCleanActivity : PermissionBaseActivity(), QueryBigFileContract.View,
    BaseItemAdapter.OnItemClickListener<FileItem> {
	
	/**
	 * Assigned in initView; any access before that throws UninitializedPropertyAccessException.
	 */
	private lateinit var dataBinding: CleanListBackBaseBinding
	
	/**
	 * Created in initData; initPresenter returns whatever this holds when it is called.
	 */
	private var presenter: BigFilePresenter? = null
	/**
	 * The list given to DownloadFolderAdapter; it is refilled in place and followed by notify
	 * calls so the rows match.
	 */
	private val list: MutableList<FileItem> = ArrayList()
	private var adapter: DownloadFolderAdapter? = null
	/**
	 * Rebuilt from scratch on every tap; it is what the cleanup click saves to ScanCache.
	 */
	private val select: MutableList<FileItem> = ArrayList()
	
	/**
	 * Read in initData; when true, a cleanup also closes "page_deep_clean_menu" and clears the
	 * cached big-file result.
	 */
	private var isFromDeepClean = false
	
    override fun initView() {
		Logger.logDebug("big file clean page init." + hashCode())
		
		dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_bpbig_fpbile_cpblean_dpbo)
		dataBinding.cleanLayout.setOnClickListener(this)
		dataBinding.backView.setOnClickListener(this)
		
		val layoutManager = LinearLayoutManager(this)
		layoutManager.orientation = LinearLayoutManager.VERTICAL
		dataBinding.listView.layoutManager = layoutManager
		adapter = DownloadFolderAdapter(list).apply {
			setOnItemClickListener(this@BigFileCleanActivity)
		}
		dataBinding.listView.adapter = adapter
		dataBinding.listView.isNestedScrollingEnabled = false
		dataBinding.listView.setFadingEdgeLength(0)
		// With no item animator, notifyItemChanged rebinds a row at once instead of cross-fading
		// it.
		dataBinding.listView.itemAnimator = null
		dataBinding.listView.overScrollMode = View.OVER_SCROLL_NEVER
		dataBinding.msgText.setText(R.string.example_scan_download_folder_result)

		if (list.size > 0) {
			dataBinding.emptyLayout.visibility = View.GONE
			dataBinding.listView.visibility = View.VISIBLE
		} else {
			dataBinding.emptyLayout.visibility = View.VISIBLE
			dataBinding.listView.visibility = View.INVISIBLE
		}
	}
	
	override fun initData() {
		presenter = BigFilePresenter(this)
		val intent = intent
		// Defaults to false when the extra is missing, so the presenter query is the default
		// route.
		val useCache = IntentExtras.getBooleanExtra(intent, "extra_use_cache", false)
		Logger.logDebug("big file clean do page use cache: $useCache")
		if (useCache) {
			val info = ScanCache.getInfoBigFiles()
			// The cached result is fed straight into the success callback, so the screen is
			// updated the same way as for a presenter result.
			doQueryBigFilesSuccess(info)
		} else {
			presenter?.doQueryBigFile(this)
		}
        PrefsHelper.saveBoolean("isCleanFile", true)
		isFromDeepClean = IntentExtras.getBooleanExtra(intent, "extra_from_deep_clean", false)
		
		EventTracker.logEvent(38)
	}
	
	override fun initPresenter(): BasePresenter? {
		return presenter
	}
	
	@SuppressLint("NotifyDataSetChanged")
	override fun doQueryBigFilesSuccess(info: ScanBucket) {
		// Clearing first means each result replaces the rows rather than appending to them.
		list.clear()
		val temp = info.list
		list.addAll(temp!!)
		adapter?.notifyDataSetChanged()
		// Three files give "Scan is done, 3 files, " followed by the bucket's desLength text.
		dataBinding.msgText.text = "Scan is done, ${list.size} files, ${info.desLength}"
		if (list.size > 0) {
			dataBinding.emptyLayout.visibility = View.GONE
			dataBinding.listView.visibility = View.VISIBLE
		} else {
			dataBinding.emptyLayout.visibility = View.VISIBLE
			dataBinding.listView.visibility = View.INVISIBLE
		}
	}
	
	override fun doQueryBigFilesFailed(e: Throwable) {
		Logger.logErrorWithThrowable("do query big files error.", e)
	}
	
	override fun onItemClick(adapter: BaseItemAdapter<FileItem, *>, view: View?, position: Int) {
		Logger.logDebug("on item click: $position")
		
		var item: FileItem? = null
		// A position outside list throws IndexOutOfBoundsException; it is logged and the tap is
		// ignored.
		try {
			item = list[position]
		} catch (e: Exception) {
			Logger.logErrorUnguardedWithThrowable("wrong click position?", e)
		}
		item ?: return
		
		item.isSelect = item.isSelect.not()
		adapter.notifyItemChanged(position)
		updateSelectLogic()
	}
	
	private fun updateSelectLogic() {
		// Example: ticked items of 10 MB and 5 MB give count 2, totalLength 15 MB, and a label of
		// "CLEANUP(" plus FileUtils.formatSize of that total plus ")".
		select.clear()
		var count = 0
		var totalLength: Long = 0
		for (item in list) {
			if (item.isSelect) {
				count++
				select.add(item)
				totalLength += item.length
			}
		}
		if (count > 0) {
			dataBinding.cleanLayout.isEnabled = true
			dataBinding.cleanText.text = "CLEANUP(${FileUtils.formatSize(totalLength)})"
			dataBinding.cleanLayout.setBackgroundResource(R.drawable.bt_bpbg_cpbommon_gpbreen)
		} else {
			dataBinding.cleanLayout.isEnabled = false
			dataBinding.cleanText.text = "select and cleanup"
			dataBinding.cleanLayout.setBackgroundResource(R.drawable.bt_bpbg_cpbommon_gpbray)
		}
	}
	
	override fun initADLocation(): String {
		return "FunctionAd"
	}
	
	override fun initAD() {
		// Only a freshly shown ad keeps the container visible; otherwise it is hidden
		if (AdConfig.IS_SHOW_ADN
			&& AdGate.isADNReady()) {
			if (dataBinding.adContainer.childCount == 0) {
				showAd(this, dataBinding.adContainer, 4)
				dataBinding.adContainer.visibility = View.VISIBLE
				return
			}
		}
		dataBinding.adContainer.visibility = View.GONE
	}
	
	override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
		// Returning true consumes the back key, so only this branch's navigation runs.
		return if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!ActivityStack.hasPage("page_main_tab")) {
				startActivity(Intent(this, MainTabActivity::class.java))
			}
			finish()
			true
		} else {
			super.onKeyDown(keyCode, event)
		}
	}
	
	override fun onClick(v: View?) {
		// The base handling runs first; a null view then ends the method.
		super.onClick(v)
		v ?: return
		
		when (v.id) {
			R.id.clClean -> {
				// Clearing and then saving under the same key that goes into the "form" extra
				// leaves only this selection stored there.
				ScanCache.clearFilesData("page_big_file_clean_list")
				ScanCache.saveFilesData("page_big_file_clean_list", select)
				val intent = Intent(this, DeleteResultActivity::class.java)
				intent.putExtra("form", "page_big_file_clean_list")
				startActivity(intent)
				finish()
				EventTracker.logEvent(41)
				
				if (isFromDeepClean) {
					ActivityStack.finishPage("page_deep_clean_menu")
				}
				if (isFromDeepClean) {
					ScanCache.clearInfoBigFiles()
				}
			}
			R.id.mLfcBackView -> {
				// Same navigation as the back key, so both exits leave the main tab page behind
				// this one.
				if (!ActivityStack.hasPage("page_main_tab")) {
					startActivity(Intent(this, MainTabActivity::class.java))
				}
				finish()
				Logger.logVerbose("close big file clean do page.")
			}
		}
	}
}
