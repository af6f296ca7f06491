/*
 * Plays a timed cleaning animation while a presenter deletes a list of files, then opens
 * CommonResultActivity. initView uses the "form" extra to pick where the list comes from (a scan
 * cache or the launching intent) and finishes early when none is found. initData starts a
 * three-second colour change and size countdown, then hands the list to FilesDeletePresenter. Two
 * flags, isRunAnim and isRunIO, tie the ending together: the animation end and the delete callback
 * each clear their own flag, and only the one that finishes second calls toNext. After deletion
 * the matching scan cache is cleared, on failure too.
 */
package app.splash

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.R
import app.base2.PermissionBaseActivity
import app.contract.DeleteFilesContract
import app.databinding.ActivityPhotoCleanDeleteBinding
import app.media.FilesDeletePresenter
import app.model.ScannedFile
import app.presenter.BasePresenter
import ads2.AdGate
import ads2.EventTracker
import ads2.ScanCache
import ads2.StringUtils
import ads2.IntentExtras
import app.BaseAdApplication
import app.util.PrefsHelper
import app.util.StatusBarUtils
import app.util.Logger
import java.io.File
import java.util.ArrayList

/**
 * 清理动画与删除、返回的结果页面
 */
class DeleteResultActivity : PermissionBaseActivity(), DeleteFilesContract.View {

    /**
     * Used only to tag log messages about status and navigation bar errors.
     */
    private val tag = "pcda"

    private lateinit var binding: ActivityPhotoCleanDeleteBinding

    private var presenter: FilesDeletePresenter? = null

    /**
     * Set in initView; null means no source gave a list, and then both initView and initData
     * finish the activity.
     */
    private var deleteFiles: MutableList<ScannedFile>? = null

    /**
     * Total bytes to delete, computed in initData; it drives the countdown, is added to the saved
     * "delete_size" total on success and is sent as the "size" extra to the result screen.
     */
    private var totalSize: Long = 0

    //是否是从深度清理跳转过来的，默认是false
    private var isFromDeepClean = false

    override fun initADLocation(): String {
        return "ResultAd"
    }

    /**
     * isRunAnim stays true until the end animation finishes; isRunIO stays true until the
     * presenter reports back. Each path clears its own flag and moves on only if the other is
     * already false, so the jump waits for both.
     */
    private var isRunAnim = false
    private var isRunIO = false

    /**
     * Uses the binding and deleteFiles built in initView, so it must run after it.
     */
    override fun initData() {
        if (deleteFiles == null) {
            finish()
            return
        }
        //动画
        val rotate: Animation = AnimationUtils.loadAnimation(this, R.anim.anim_spbimple_lpboading_cpbircle)
        val interpolator = LinearInterpolator()
        rotate.interpolator = interpolator
        binding.iconImage.startAnimation(rotate)
        // The six list pages sum the lengths copied from their cache entries.
        if (form == "page_photo_clean_all_list") {
            binding.nameText.setText(R.string.tab_home_menu_clean_photo)
            totalSize = deleteFiles!!.sumOf { it.length }
        } else if (form == "page_download_folder_list") {
            binding.nameText.setText(R.string.tab_home_menu_download_cleaner)
            totalSize = deleteFiles!!.sumOf { it.length }
        } else if (form == "page_duplicate_files_list") {
            binding.nameText.setText(R.string.tab_home_menu_duplicate_file_cleaner)
            totalSize = deleteFiles!!.sumOf { it.length }
        } else if (form == "page_big_file_clean_list") {
            binding.nameText.setText(R.string.tab_home_menu_clean_large_files)
            totalSize = deleteFiles!!.sumOf { it.length }
        } else if (form == "page_apk_clean_list") {
            binding.nameText.setText(R.string.title_apk_clean)
            totalSize = deleteFiles!!.sumOf { it.length }
        } else if (form == "page_audio_clean_list") {
            binding.nameText.setText(R.string.title_audio_clean)
            totalSize = deleteFiles!!.sumOf { it.length }
        } else {
            binding.nameText.text = form.uppercase()
            // Other sources read the size from the file on disk and count 0 for entries with no
            // File.
            totalSize = deleteFiles!!.sumOf { it.file?.length() ?: 0L }
        }
        // Shows the full size before the countdown begins.
        formatSize(totalSize.toFloat())
        val bAnima = ObjectAnimator.ofInt(
            binding.backgroundLayout,
            "backgroundColor",
            -0x2cd0d1,
            -0xef4960
        )
        bAnima.duration = 3000
        bAnima.setEvaluator(ArgbEvaluator())
        // Counts from totalSize down to 0 over the same 3000 ms as the colour change. For example,
        // 5 MB shrinks to 0.0 KB as the background shifts, and when the countdown ends
        // updateLayout hides it.
        val progressAnim = ValueAnimator.ofFloat(totalSize.toFloat(), 0f).setDuration(3000)
        progressAnim.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                formatSize(animation.animatedValue as Float)
            }
        })
        progressAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                updateLayout()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        val animSet = AnimatorSet()
        // play(...).with(...) runs the colour and countdown animators together.
        animSet.play(bAnima).with(progressAnim)
        animSet.start()
        // Both flags are set before the delete call, so either callback sees the other's state.
        isRunAnim = true
        isRunIO = true

        //是不是从深度清理跳转过来的
        isFromDeepClean = IntentExtras.getBooleanExtra(intent, "extra_from_deep_clean", false)

        presenter = FilesDeletePresenter(this)
        // The presenter reports back through doDeleteFilesSuccess or doDeleteFilesFailed.
        presenter!!.doDeleteFiles(this, deleteFiles!!)
    }

    /**
     * Runs when the countdown ends: hides the number, its unit, the message and the spinning icon.
     */
    private fun updateLayout() {
        binding.danText.visibility = View.GONE
        binding.messageText.visibility = View.GONE
        binding.progressText.visibility = View.GONE
        binding.iconImage.visibility = View.GONE
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ppbhoto_cpblean_dpbelete)
        //获取需要删除的文件
        form = StringUtils.getStringExtra(intent, "form")
        if (form == "page_photo_clean_all_list") {
            // The photo page turns each cached entry's path and size into a ScannedFile.
            val directoryFiles = ScanCache.getPhotosData().map { mp ->
                val fi = ScannedFile()
                fi.path = mp.filePath
                fi.length = mp.fileSize
                fi
            }

            deleteFiles = ArrayList()
            for (file in directoryFiles) {
                deleteFiles?.add(file)
            }
        } else if (form == "page_download_folder_list" || form == "page_duplicate_files_list" || form == "page_big_file_clean_list" || form == "page_apk_clean_list" || form == "page_audio_clean_list") {
            // The other list pages read a cache keyed by form and copy path and length the same
            // way.
            val directoryFiles = ScanCache.getFilesData(form)
                .map { td ->
                    val fi = ScannedFile()
                    fi.path = td.path
                    fi.length = td.length
                    fi
                }
            deleteFiles = ArrayList()
            for (file in directoryFiles) {
                deleteFiles?.add(file)
            }
        } else {
            if (form == "Clean") {
                // These forms take the list from a simple-file cache and clear that cache at once,
                // so the list is used only once.
                deleteFiles = ScanCache.getSimpleFiles("Clean").toMutableList()
                ScanCache.clearSimpleFiles("Clean")
                Logger.logDebug("page junk clean file count: ${deleteFiles?.size ?: 0}")
            } else {
                if (form == "All Videos" || form == "Find hidden images" || form == "Find hidden videos") {
                    deleteFiles = ScanCache.getSimpleFiles(form).toMutableList()
                    ScanCache.clearSimpleFiles(form)
                    Logger.logDebug("page: $form  file count: ${deleteFiles?.size ?: 0}")
                } else {
                    try {
                        // Fallback: a serialized list in the "DeleteFile" extra. A failed read or
                        // wrong type is logged and leaves deleteFiles null, which finishes the
                        // activity below.
                        if (intent.hasExtra("DeleteFile")) {
                            @Suppress("UNCHECKED_CAST")
                            deleteFiles = intent.getSerializableExtra("DeleteFile") as MutableList<ScannedFile>
                        }
                    } catch (ignored: Exception) {
                        Logger.logErrorUnguardedWithThrowable("a empty files to delete?", ignored)
                    }
                }
            }
        }

        // No list or an empty form ends the screen before listeners are set or the event is
        // logged.
        if (deleteFiles == null || TextUtils.isEmpty(form)) {
            finish()
            return
        }
        EventTracker.logEvent(150024)

        initListener()
    }

    @SuppressLint("SetTextI18n")
    private fun formatSize(f: Float) {
        val kb = f / 1024
        if (kb < 1024) {
            binding.progressText.text = BaseAdApplication.getInstance().df_1.format(kb.toDouble())
            binding.danText.text = "KB"
        } else {
            val mb = kb / 1024
            if (mb < 1024) {
                binding.progressText.text = BaseAdApplication.getInstance().df_1.format(mb.toDouble())
                binding.danText.text = "MB"
            } else {
                val gb = mb / 1024
                binding.progressText.text = BaseAdApplication.getInstance().df_1.format(gb.toDouble())
                binding.danText.text = "GB"
            }
        }
    }

    /**
     * Only registers the listener; when the first animation ends, doCleanAnimEnd swaps in the
     * second.
     */
    private fun initListener() {
        isRunAnim = true
        binding.startAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isRunAnim = true
                Logger.logDebug("delete page anim 1 start")
            }

            override fun onAnimationEnd(animation: Animator) {
                Logger.logDebug("delete page anim 1 end")
                doCleanAnimEnd()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }

    /**
     * Hides the first animation view, shows the second and plays it. When it ends, isRunAnim is
     * cleared and toNext runs only if deletion has already reported back.
     */
    private fun doCleanAnimEnd() {

        binding.startAnimation.visibility = View.INVISIBLE
        binding.endAnimation.visibility = View.VISIBLE
        binding.endAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                Logger.logDebug("delete page anim 2 start")
            }

            override fun onAnimationEnd(animation: Animator) {
                Logger.logDebug("delete page anim 2 end")
                isRunAnim = false
                if (isRunIO) {
                    Logger.logDebug("anim is end,but IO is doing...")
                    return
                }
                toNext()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        binding.endAnimation.playAnimation()
    }

    /**
     * Sends a media-scanner broadcast for the parent folder of each file, using its File or else
     * its path, so media listings refresh. If one broadcast throws, the rest of the loop is
     * skipped and the error is logged, and the flow still goes on to the result screen.
     */
    override fun doDeleteFilesSuccess() {
        Logger.logDebug("do delete files success.")
        if (deleteFiles != null) {
            try {
                for (file in deleteFiles!!) {
                    val realFile = file.file
                    if (realFile != null) {
                        val scanFile = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        scanFile.data = Uri.fromFile(realFile.parentFile)
                        sendBroadcast(scanFile)
                    } else {
                        if (StringUtils.isNotEmpty(file.path)) {
                            val scanFile = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                            scanFile.data = Uri.fromFile(File(file.path ?: "").parentFile)
                            sendBroadcast(scanFile)
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.logErrorWithThrowable("send file delete broadcast error?", e)
            }
        }
        // Running total that builds up across launches in preferences.
        val deleteSize = PrefsHelper.getLong("delete_size", 0) + totalSize
        PrefsHelper.saveLong("delete_size", deleteSize)
        doDealIOEnd()
        doClearCache()
    }

    /**
     * Failure takes the same ending as success but sends no broadcasts and adds nothing to
     * delete_size, so the result screen still opens.
     */
    override fun doDeleteFilesFailed(e: Throwable) {
        // 删除失败，重置全局缓存
        Logger.logErrorWithThrowable("do delete files failed!", e)
        doDealIOEnd()
        doClearCache()
    }

    /**
     * Clears isRunIO. If the animation is still running, its end listener calls toNext instead.
     */
    private fun doDealIOEnd() {
        isRunIO = false
        if (isRunAnim) {
            Logger.logDebug("IO is end, bug anim is running...")
            return
        }
        toNext()
    }

    /**
     * Clears only the list-page caches; the simple-file caches were already cleared in initView.
     */
    private fun doClearCache() {
        if (form == "page_photo_clean_all_list") {
            ScanCache.clearPhotosData()
        }
        if (form == "page_download_folder_list" || form == "page_duplicate_files_list" || form == "page_big_file_clean_list" || form == "page_apk_clean_list" || form == "page_audio_clean_list") {
            ScanCache.clearFilesData(form)
        }
    }

    /**
     * Left empty; status and navigation bar styling is done in initNavigationBar.
     */
    override fun defaultInitStatusBar() {

    }

    override fun initNavigationBar() {
        try {
            //设置状态栏透明
            StatusBarUtils.setStatusBarTransparent(this)
            //设置字体颜色为白色
            StatusBarUtils.setLightStatusBar(this, false)
        } catch (e: Exception) {
            Logger.logErrorUnguardedWithThrowable("init status bar error![$tag]", e)
        }

        //布局延伸到底部NavigationBar，并设为透明
        try {
            val window = window ?: return
            val decorView = window.decorView
            // ORs the new flags into the current value so flags already set are kept, and lets the
            // layout extend under the navigation bar.
            val option = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            decorView.systemUiVisibility = option
            window.navigationBarColor = ContextCompat.getColor(this, R.color.transparent)
        } catch (e: Exception) {
            Logger.logErrorUnguardedWithThrowable("init navigation bar error![$tag]", e)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed, so the user cannot leave while the cleanup runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Returns null if called before initData creates the presenter.
     */
    override fun initPresenter(): BasePresenter? {
        return presenter
    }

    /**
     * Passes form, size and the deep-clean flag to the result screen and finishes this one. It
     * then shows the AdGate ADI if it is ready and logs the event.
     */
    private fun toNext() {
        Logger.logDebug("jump common result param: $form")
        val intent = Intent(this@DeleteResultActivity, CommonResultActivity::class.java)
        intent.putExtra("form", form)
        intent.putExtra("size", totalSize)
        intent.putExtra("extra_from_deep_clean", isFromDeepClean)
        startActivity(intent)
        finish()
        if (AdGate.isADIReady()) {
            AdGate.showADI(this)
        }
        EventTracker.logEvent(150025)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            gc()
        }
    }
}
