/*
 * Plays a closing animation after a clean-up task, sets the title and message for the page named
 * by the "form" extra, and then hands over to CommonResultActivity. For the empty-folder page it
 * also deletes the cached folders through CleanupPresenter while the animation plays. Two flags
 * decide when to move on: the animation end clears isAnimRunning and the delete callbacks clear
 * isIODoing. Whichever of the two finishes second calls jumpPage. jumpPage passes the counts and
 * flags on as extras, may show the interstitial ad, and finishes this page.
 */
package app.splash

import ads2.AnimHelper
import ads2.ClipboardUtils
import ads2.IntentExtras
import ads2.ScanCache
import ads2.StringUtils
import android.animation.Animator
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.R
import app.base2.PermissionBaseActivity
import app.contract.DeleteFoldersAndFilesContract
import app.databinding.AnimationEndBinding2
import app.media.CleanupPresenter
import app.model.SelectItem
import app.presenter.BasePresenter
import app.util.Logger
import app.util.PrefsHelper
import ads2.AdGate

class CommonEndAnimActivity: PermissionBaseActivity(), Animator.AnimatorListener,
		DeleteFoldersAndFilesContract.View {

	override fun initNavigationBarColor() = R.color.title_base

	private lateinit var binding: AnimationEndBinding2
	private var isAnimRunning = false
	private var extraFrom = ""
	private var isEmptyClipboard = false
	private var isIODoing =false
	private var presenter: CleanupPresenter? = null
	private var countEmptyFolders = 0
	private var countFiles = 0
	private var isFromBackEvent = false   // 点击手机上的后退键而触发的事件（是否不用展示AD I）

	override fun initPresenter(): BasePresenter? {
		return presenter
	}

	override fun initView() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_cpbommon_epbnd_apbnim)
		extraFrom = StringUtils.getStringExtra(intent, "form")
		Logger.logDebug("common end anim page from: $extraFrom")
	}

	override fun initData() {
		// The presenter must exist before initWork, whose empty-folder branch calls it with a safe
		// call; a null presenter would skip the deletion while isIODoing stays true, so nothing
		// would ever call jumpPage.
		presenter = CleanupPresenter(this)
		binding.animationView.visibility = View.VISIBLE
		binding.animationView.addAnimatorListener(this)
		// Set before playback so that a delete callback arriving before onAnimationStart still
		// leaves the jump to onAnimationEnd.
		isAnimRunning = true
		binding.animationView.playAnimation()

		initWork()
		isFromBackEvent = IntentExtras.getBooleanExtra(intent, "extra_from_back_event", false)
	}

	// 有一些特殊操作（删除空白文件夹）
	private fun initWork() {
		// Any source not listed here, including an empty one, falls to the else branch and gets
		// only the app-name title.
		when (extraFrom) {
			"page_clipboard_do", "page_clipboard_scan" -> {
				binding.topText.setText(R.string.title_clipboard_clean)
				ClipboardUtils.clearClipboard(this)

				// A missing extra reads as false, so the page then shows the clipboard-cleaned
				// message rather than the empty one.
				isEmptyClipboard = intent.getBooleanExtra("clipboard_is_empty", false)
				if (isEmptyClipboard) {
					binding.bottomText.setText(R.string.des_do_clipboard_empty)
				} else {
					binding.bottomText.setText(R.string.des_do_clipboard_end)
				}
			}
			"page_empty_folder_list" -> {
				binding.topText.setText(R.string.title_empty_folder_clean)

				val emptyFolders: MutableList<SelectItem> = ScanCache.getEmptyFoldersData()
				// Counted before deletion, so the number shown and sent on is the cached list
				// size; for example, 3 items give "3 empty folders cleaned." right away.
				countEmptyFolders = emptyFolders.size
				if (emptyFolders.size > 0) {
					binding.bottomText.text = "$countEmptyFolders empty folders cleaned."
					isIODoing = true
					presenter?.doDeleteEmptyFolders(this, emptyFolders)
				} else {
					// With no deletion pending, onAnimationEnd moves on by itself.
					isIODoing = false
					binding.bottomText.setText(R.string.des_do_empty_folder_empty)
				}

			}
			"page_phone_status_detail" -> {
				binding.topText.setText(R.string.tab_home_menu_phone_status)
			}
			"page_battery_info_anim" -> {
				binding.topText.setText(R.string.title_battery_information)
			}
			"page_cpu_temp_do" -> {
				binding.topText.setText(R.string.title_cpu_information)
			}
			else -> {
				binding.topText.setText(R.string.app_name_up)
			}
		}
	}

	override fun initADLocation() = "ResultAd"

	override fun onAnimationStart(animation: Animator) {
		Logger.logDebug("common end anim start...")
		isAnimRunning = true
	}

	override fun onAnimationEnd(animation: Animator) {
		Logger.logDebug("common end anim end.")
		isAnimRunning = false
		// The jump is left to doDeleteEmptyFoldersLogic, which runs once the deletion reports
		// back.
		if (extraFrom == "page_empty_folder_list" && isIODoing == true) {
			Logger.logDebug("anim is end,but is doing delete empty folders...")
			return
		}
		jumpPage()
	}

	override fun onAnimationCancel(animation: Animator) {
		Logger.logWarningGuarded("common end anim cancel.")
	}

	override fun onAnimationRepeat(animation: Animator) {
		Logger.logWarningGuarded("common end anim repeat?")
	}

	private fun jumpPage() {
		val intent = Intent(this, CommonResultActivity::class.java)
		// Both clipboard sources reach the result page as "page_clipboard_scan".
		if (extraFrom == "page_clipboard_do") {
			extraFrom = "page_clipboard_scan"
		}
		intent.putExtra("form", extraFrom)
		intent.putExtra("clipboard_is_empty", isEmptyClipboard)
		intent.putExtra("empty_folder_count", countEmptyFolders)
		intent.putExtra("delete_files_count", countFiles)
		startActivity(intent)
		if (isFromBackEvent){
			Logger.logWarningGuarded("we need not show AD I, page from BACK EVENT?  $extraFrom ")
		} else {
			if (AdGate.isADIReady()) {
				AdGate.showADI(this)
			}
		}
		// The result page is started before finish, so it takes this page's place.
		finish()
	}

	private fun doDeleteEmptyFoldersLogic() {
		// Cleared first so that a later onAnimationEnd no longer returns early and does the jump
		// itself.
		isIODoing = false
		if (isAnimRunning) {
			Logger.logDebug("do delete empty folders end, bug anim is running...")
		} else {
			jumpPage()
			ScanCache.clearEmptyFoldersData()
		}
	}

	/**
	 * Failure takes the same path as success, so the page still leaves after a failed delete.
	 */
	override fun doDeleteEmptyFoldersFailed(e: Throwable) {
		Logger.logErrorWithThrowable("do delete empty folders failed.", e)
		doDeleteEmptyFoldersLogic()
	}

	override fun doDeleteEmptyFoldersSuccess() {
		doDeleteEmptyFoldersLogic()
	}

	private fun doDeleteFilesLogic() {
		isIODoing = false
		if (isAnimRunning) {
			Logger.logDebug("do delete files end, bug anim is running...")
		} else {
			jumpPage()
		}
	}

	override fun doDeleteFilesFailed(e: Throwable) {
		Logger.logErrorWithThrowable("do delete files failed.", e)
		doDeleteFilesLogic()
	}

	override fun doDeleteFilesSuccess(total: Long) {
		// Keeps a running total in the "delete_size" preference; for example, a stored 500 plus a
		// total of 200 saves 700.
		val deleteTotal = PrefsHelper.getLong("delete_size") + total
		PrefsHelper.saveLong("delete_size", deleteTotal)
		doDeleteFilesLogic()
	}

	override fun onDestroy() {
		super.onDestroy()
		AnimHelper.recycle(binding.animationView)
	}

	override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
		// The back key is consumed, so the user cannot leave while the animation or deletion is
		// running.
		return if(keyCode == KeyEvent.KEYCODE_BACK){
			true
		} else{
			super.onKeyDown(keyCode, event)
		}
	}
}
