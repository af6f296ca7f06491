/*
 * Shows a deep clean menu that scans storage for photos, videos, large files, audio and APKs, and
 * opens a cleaner for each type once its scan has finished. initView inflates the layout, starts
 * an animation on each row's circle and marks every row as scanning. initData clears the five
 * cached scan results and asks MediaQueryPresenter for storage info and the five scans. Each
 * success callback replaces its entry in ScanCacheManager, and both success and failure callbacks
 * redraw the row from that cache, stop its animation and show its size label. That visible size
 * label is the flag onClick checks before opening a cleaner, and the page stays registered in
 * ActivityStack from initData until onDestroy.
 */
package app.splash

import ads2.ActivityStack
import ads2.AdGate
import ads2.ScanCache as ScanCacheManager
import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.R
import app.base2.PermissionBaseActivity
import app.common.AdConfig
import app.contract.StorageQueryContract
import app.databinding.ActivityCleanMenuBinding
import app.media.MediaQueryPresenter
import app.model.DeviceInfo
import app.model.FileBucket
import app.model.FileSection
import app.model.ScanBucket
import app.model.ScanBucketEntries
import app.model.ScanBucketRecords
import app.util.Logger
import unnamed.showAd

class DeepCleanActivity : PermissionBaseActivity(), StorageQueryContract.View {

    /**
     * Set in initView. Every callback and click handler reads it, so any path that touches it
     * before initView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCleanMenuBinding

    /**
     * Created in initData and only used there to start the queries. Results come back through the
     * StorageQueryContract.View callbacks below.
     */
    private var presenter: MediaQueryPresenter? = null

    override fun initAD() {
        // The ad is shown only when AdConfig enables it, AdGate reports ready and the container is
        // still empty. In every other case the container is hidden.
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()) {
            if (binding.adContainer.childCount == 0) {
                showAd(this, binding.adContainer, 4)
                binding.adContainer.visibility = View.VISIBLE
                return
            }
        }
        binding.adContainer.visibility = View.GONE
    }
    override fun initADLocation(): String = "FunctionAd"
    override fun initNavigationBarColor(): Int = R.color.bg_gray_home

    override fun initData() {
        // Cleared before the new queries start, so no row can show results from an earlier scan.
        // Each success callback clears its entry again before saving.
        ScanCacheManager.clearInfoPhotos()
        ScanCacheManager.clearInfoVideos()
        ScanCacheManager.clearInfoBigFiles()
        ScanCacheManager.clearInfoAudios()
        ScanCacheManager.clearInfoApks()

        // Each callback only touches its own row and its own cache entry, so the order in which
        // the six results arrive does not matter.
        presenter = MediaQueryPresenter(this)
        presenter?.doQueryStorageInfo(this)
        presenter?.doQueryPhoto(this)
        presenter?.doQueryVideo(this)
        presenter?.doQueryBigFile(this)
        presenter?.doQueryAudio(this)
        presenter?.doQueryApk(this)

        // The key must match the one removed in onDestroy.
        ActivityStack.putPage("page_deep_clean_menu", this)
    }

    override fun initView() {
        // The cast assumes the layout's generated binding is ActivityCleanMenuBinding. Any other
        // binding type throws ClassCastException here.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_dpbeep_cpblean_mpbenu) as ActivityCleanMenuBinding

        binding.backLl.setOnClickListener(this)
        binding.backIv.setOnClickListener(this)

        setCircleAnim(binding.circlePhotoIv)
        setCircleAnim(binding.circleVideoIv)
        setCircleAnim(binding.circleAudioIv)
        setCircleAnim(binding.circleApkIv)
        setCircleAnim(binding.circleLargeIv)

        // Placeholder text that stays until the matching updateResultQuery method replaces it with
        // the count.
        binding.countPhotoTv.setText(R.string.des_scanning)
        binding.countVideoTv.setText(R.string.des_scanning)
        binding.countAudioTv.setText(R.string.des_scanning)
        binding.countApkTv.setText(R.string.des_scanning)
        binding.countLargeTv.setText(R.string.des_scanning)

        // A hidden size label means the scan is not finished, and onClick will not open that row
        // while it is gone.
        binding.sizePhotoTv.setVisibility(View.GONE)
        binding.sizeVideoTv.setVisibility(View.GONE)
        binding.sizeAudioTv.setVisibility(View.GONE)
        binding.sizeApkTv.setVisibility(View.GONE)
        binding.sizeLargeTv.setVisibility(View.GONE)

        binding.menuPhotoLl.setOnClickListener(this)
        binding.menuVideoLl.setOnClickListener(this)
        binding.menuLargeLl.setOnClickListener(this)
        binding.menuAudioLl.setOnClickListener(this)
        binding.menuApkLl.setOnClickListener(this)
    }

    /**
     * Sets a linear interpolator so the loaded animation runs at a constant rate. clearAnimation
     * in the update methods ends it.
     */
    private fun setCircleAnim(mIvWifi: View) {
        val hyperspaceJumpAnimation: Animation =
            AnimationUtils.loadAnimation(this, R.anim.anim_spbimple_lpboading_cpbircle)
        hyperspaceJumpAnimation.setInterpolator(LinearInterpolator())
        mIvWifi.startAnimation(hyperspaceJumpAnimation)
    }

    override fun onClick(view: View?) {
        // The base class handles the click first, and a null view is ignored after that.
        super.onClick(view)
        if (view == null) return
        val id = view.id
        when (id) {
            // finish() only schedules the close, so execution continues through the menu checks
            // below, none of which matches a back id.
            R.id.mBackIv, R.id.mBackLl -> finish()
        }

        // A menu entry only opens once its scan result (size label) is shown
        if (id == R.id.mMenuPhotoLl) {
            if (binding.sizePhotoTv.getVisibility() == View.VISIBLE) {
                val intent = Intent(this, PhotoCleanListActivity::class.java)
                // Passes extra_use_cache so the cleaner can use the results this screen saved in
                // ScanCacheManager.
                intent.putExtra("extra_use_cache", true)
                intent.putExtra("extra_from_deep_clean", true)
                startActivity(intent)
            }
        }
        if (id == R.id.mMenuVideoLl) {
            if (binding.sizeVideoTv.getVisibility() == View.VISIBLE) {
                val intent = Intent(this, VideoCleanActivity::class.java)
                intent.putExtra("extra_use_cache", true)
                intent.putExtra("extra_from_deep_clean", true)
                startActivity(intent)
            }
        }

        if (id == R.id.mMenuLargeLl) {
            if (binding.sizeLargeTv.getVisibility() == View.VISIBLE) {
                val intent = Intent(this, BigFileCleanActivity::class.java)
                intent.putExtra("extra_use_cache", true)
                intent.putExtra("extra_from_deep_clean", true)
                startActivity(intent)
            }
        }

        if (id == R.id.mMenuAudioLl) {
            if (binding.sizeAudioTv.getVisibility() == View.VISIBLE) {
               val intent = Intent(this, CleanListActivity::class.java)
                // Audio and APK share CleanListActivity, and the "form" extra tells it which page
                // it is opened as. No extra_use_cache is sent for these two rows.
                intent.putExtra("form", "page_audio_clean_list")
                intent.putExtra("extra_from_deep_clean", true)
                startActivity(intent)
            }
        }

        if (id == R.id.mMenuApkLl) {
            if (binding.sizeApkTv.getVisibility() == View.VISIBLE) {
                val intent = Intent(this, CleanListActivity::class.java)
                intent.putExtra("form", "page_apk_clean_list")
                intent.putExtra("extra_from_deep_clean", true)
                startActivity(intent)
            }
        }
    }

    /**
     * progressSD drives both the bar animation and the percent text. desSDPercent and desStorage
     * are shown as given.
     */
    override fun doQueryStorageInfoSuccess(info: DeviceInfo) {
        updateStorageProgress(info.progressSD)
        binding.percentTv.setText(info.progressSD.toString())
        binding.availableTv.text = info.desSDPercent
        binding.totalTv.text = info.desStorage
    }

    /**
     * The error is only logged, so the storage header keeps its layout defaults.
     */
    override fun doQueryStorageInfoFailed(e: Throwable) {
        Logger.logErrorWithThrowable("do query storage info error?", e)
    }

    /**
     * Clearing and then saving replaces any earlier entry with this result before the row is
     * redrawn from the cache.
     */
    override fun doQueryPhotoSuccess(info: ScanBucketRecords) {
        ScanCacheManager.clearInfoPhotos()
        ScanCacheManager.saveInfoPhotos(info)
        updateResultQueryPhoto()
    }

    /**
     * The row is still marked finished on failure, so the photo cleaner can be opened with
     * whatever the cache holds after the clear in initData.
     */
    override fun doQueryPhotoFailed(e: Throwable) {
        Logger.logErrorWithThrowable("do query all photo error?", e)
        updateResultQueryPhoto()
    }

    override fun doQueryVideoSuccess(info: FileSection) {
        ScanCacheManager.clearInfoVideos()
        ScanCacheManager.saveInfoVideos(info)
        updateResultQueryVideo()
    }

    override fun doQueryVideoFailed(e: Throwable) {
        Logger.logErrorWithThrowable("do query all video error?", e)
        updateResultQueryVideo()
    }

    override fun doQueryBigFilesSuccess(info: ScanBucket) {
        ScanCacheManager.clearInfoBigFiles()
        ScanCacheManager.saveInfoBigFiles(info)
        updateResultQueryBigFiles()
    }

    override fun doQueryBigFilesFailed(e: Throwable) {
        Logger.logErrorWithThrowable("do query big file error?", e)
        updateResultQueryBigFiles()
    }

    override fun doQueryAudioInfoSuccess(info: ScanBucketEntries) {
        ScanCacheManager.clearInfoAudios()
        ScanCacheManager.saveInfoAudios(info)
        updateResultQueryAudio()
    }

    override fun doQueryAudioInfoFailed(e: Throwable) {
        Logger.logErrorWithThrowable("do query all audio error?", e)
        updateResultQueryAudio()
    }

    override fun doQueryApkInfoSuccess(info: FileBucket) {
        ScanCacheManager.clearInfoApks()
        ScanCacheManager.saveInfoApks(info)
        updateResultQueryApk()
    }

    override fun doQueryApkInfoFailed(e: Throwable) {
        Logger.logErrorWithThrowable("do query all apk error?", e)
        updateResultQueryApk()
    }

    /**
     * Reads back from the cache rather than from a callback argument, so the success and failure
     * paths share it. For example, a count of 12 shows "Found 12 photos".
     */
    private fun updateResultQueryPhoto() {
        val info = ScanCacheManager.getInfoPhotos()
        binding.countPhotoTv.text = "Found " + info.count + " photos"
        binding.sizePhotoTv.text = info.desLength
        // Making the size label visible is what unlocks the photo row in onClick.
        binding.sizePhotoTv.visibility = View.VISIBLE

        // Stops the animation started by setCircleAnim and swaps in the finished-state image.
        binding.circlePhotoIv.clearAnimation()
        binding.circlePhotoIv.setImageResource(R.drawable.icon_tpbab_tpbools_apbrrow_rpbight)
    }

    private fun updateResultQueryVideo() {
        val info = ScanCacheManager.getInfoVideos()
        // Same pattern as the photo row, and the visible label unlocks the video row.
        binding.countVideoTv.text = "Found " + info.count + " videos"
        binding.sizeVideoTv.text = info.desLength
        binding.sizeVideoTv.visibility = View.VISIBLE

        binding.circleVideoIv.clearAnimation()
        binding.circleVideoIv.setImageResource(R.drawable.icon_tpbab_tpbools_apbrrow_rpbight)

    }

    private fun updateResultQueryAudio() {
        val info = ScanCacheManager.getInfoAudios()
        // A failed audio scan still reaches here, so the row shows whatever the cache returns for
        // the cleared entry.
        binding.countAudioTv.text = "Found " + info.count + " audios"
        binding.sizeAudioTv.text = info.desLength
        binding.sizeAudioTv.visibility = View.VISIBLE

        binding.circleAudioIv.clearAnimation()
        binding.circleAudioIv.setImageResource(R.drawable.icon_tpbab_tpbools_apbrrow_rpbight)

    }

    private fun updateResultQueryApk() {
        val info = ScanCacheManager.getInfoApks()
        // For example, a count of 3 shows "Found 3 APKs".
        binding.countApkTv.text = "Found " + info.count + " APKs"
        binding.sizeApkTv.text = info.desLength
        binding.sizeApkTv.visibility = View.VISIBLE

        binding.circleApkIv.clearAnimation()
        binding.circleApkIv.setImageResource(R.drawable.icon_tpbab_tpbools_apbrrow_rpbight)

    }

    private fun updateResultQueryBigFiles() {
        val info = ScanCacheManager.getInfoBigFiles()
        // Redraws the large file row from the cache, and the visible size label unlocks it in
        // onClick.
        binding.countLargeTv.text = "Found " + info.count + " large files"
        binding.sizeLargeTv.text = info.desLength
        binding.sizeLargeTv.visibility = View.VISIBLE

        binding.circleLargeIv.clearAnimation()
        binding.circleLargeIv.setImageResource(R.drawable.icon_tpbab_tpbools_apbrrow_rpbight)
    }

    /**
     * Animates the bar from 0 to endProgress over a time proportional to it. For example, 40 gives
     * 40 / 100 * 3000 = 1200 ms, and 100 gives 3000 ms.
     */
    private fun updateStorageProgress(endProgress: Int = 0) {
        // Zero or negative progress leaves the bar untouched and starts no animation.
        if (endProgress <= 0) return
        try {
            val animator: ValueAnimator = ValueAnimator.ofInt(0, endProgress)
                .setDuration((endProgress / 100.00f * 3000).toLong())
            animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    // ofInt produces Int animated values, so this cast holds.
                    binding.progressBar.progress = (animation.animatedValue as Int)
                }
            })
            animator.start()
        } catch (e1: Exception) {
            Logger.logErrorWithThrowable("update storage progress error?", e1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the key that initData registered.
        ActivityStack.removePage("page_deep_clean_menu")
    }
}
