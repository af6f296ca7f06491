/*
 * Shows the images picked for compression in a paged carousel and, for the current page, compares
 * the original file size with an estimated compressed size. The `images` list and `index` are the
 * shared state. Each event (page swipe, keep-origin toggle, settings-dialog callback) changes an
 * item or the index and then calls `dealPageSelect` to redraw both panels. Edits go onto the same
 * `ImageItem` objects that `data` holds, so the bottom button forwards them unchanged to
 * `CompressProgressActivity`. `initData` uses `binding`, so `initView` has to run first.
 */
package app.splash

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import ads2.ActivityStack
import ads2.AdGate
import ads2.DensityUtils
import ads2.EventTracker
import ads2.FileUtils
import app.R
import app.databinding.CipBaseBinding
import app.base2.PermissionBaseActivity
import app.dialog.CompressSettingsDialog
import app.model.ImageGroup
import app.model.ImageItem
import app.ui.adapter.ImagePreviewAdapter
import app.util.Logger
import imaging.CompressLevels
import app.common.AdConfig
import app.common.ScreenUtils
import transformer.ScalePageTransformer
import unnamed.showAd

/**
 * 图片压缩：压缩图片选择完毕，预览页面
 */
class CompressPreviewActivity : PermissionBaseActivity(), ViewPager.OnPageChangeListener,
        CompressSettingsDialog.OnSettingsChangeListener {

    /**
     * Assigned in `initView`; `initData` and `dealPageSelect` read it, so touching it earlier
     * throws.
     */
    private lateinit var binding: CipBaseBinding
    private lateinit var adapter: ImagePreviewAdapter

    /**
     * Holds the same item references as `data.list`, so level and keep-origin edits made here are
     * also seen through `data`.
     */
    private val images = mutableListOf<ImageItem>()
    /**
     * Index of the page on screen. It starts at 0 and is updated only by `onPageSelected`.
     */
    private var index: Int = 0

    private var data: ImageGroup? = null

    /**
     * Kept so a dialog that is already open can be closed before a new one opens, and on teardown.
     */
    private var mSettingsDialog: CompressSettingsDialog? = null

    private fun dismissCompressSettingsDialog() {
        // A null dialog means there is nothing to close.
        mSettingsDialog ?: return
        try {
            if (mSettingsDialog!!.isShowing) {
                // `dismissAllowingStateLoss` avoids the `IllegalStateException` a normal dismiss
                // throws after state has been saved.
                mSettingsDialog?.dismissAllowingStateLoss()
            }
            mSettingsDialog = null
        } catch (throwable: Throwable) {
            // Errors are only logged; when this catch runs, the reference is not cleared.
            Logger.logErrorWithThrowable("dismiss compress settings dialog error?", throwable)
        }
    }

    private fun showCompressSettingsDialog() {
        // Closing first keeps at most one settings dialog tracked. The new dialog opens preset to
        // the current item's level and reports back through `onSettingsApplyCurrent` or
        // `onSettingsApplyAll`.
        dismissCompressSettingsDialog()
        mSettingsDialog = CompressSettingsDialog.newInstance(images[index].compressLevel)
        mSettingsDialog?.setOnSettingsChangeListener(this)
        mSettingsDialog?.show(supportFragmentManager, CompressSettingsDialog::class.java.name)
        Logger.logVerbose(images[index].toString())
    }

    private fun dealKeepOrigin() {
        val item = images[index]
        // Flips the flag on the shared item, then redraws the page so the check icon matches.
        item.isKeepOrigin = !item.isKeepOrigin
        dealPageSelect(index)
    }

    private fun dealPageSelect(position: Int) {
        // Each panel takes its values from this one item; no other state is read.
        val item = images[position]

        // A
        val sizeABundle = FileUtils.formatFileSizeParts(item.fileSize)
        binding.sizeAText.text = sizeABundle["size"]
        binding.unitAText.text = sizeABundle["unit"]
        val levelInfo = CompressLevels.ratio(item.compressLevel)
        binding.configDimensionText.text = "${levelInfo.scale}x"
        // The reduction is shown truncated. For example, a reduce of 0.357 becomes 35 and is shown
        // as "-35%".
        binding.configLevelText.text = "-${(levelInfo.reduce * 100).toInt()}%"

        // keep origin
        if (item.isKeepOrigin) {
            binding.keepImage.setImageResource(R.drawable.icon_cpbhecked)
        } else {
            binding.keepImage.setImageResource(R.drawable.icon_upbncheck_ipbtem)
        }

        // B
        val sizeBBundle = FileUtils.estimateCompressSize(item.width, item.height, item.quality, item.fileSize,
                item.compressLevel, item.mimeType)
        binding.sizeBText.text = sizeBBundle["size"]
        binding.unitBText.text = sizeBBundle["unit"]
        binding.configReduceText.text = sizeBBundle["reduce"]
    }

    /******************** 解析参数 ********************/

    override fun initData() {
        val it = intent
        // Without an intent there is no image group, so the screen closes.
        if (it == null) {
            finish()
            return
        }

        // From API 33 the typed `getParcelableExtra` overload is used; older versions use the
        // untyped one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data = it.getParcelableExtra("extra_parcelable_data", ImageGroup::class.java)
        } else {
            data = it.getParcelableExtra("extra_parcelable_data")
        }
        if (data == null) {
            finish()
            return
        }

        Logger.logDebug("select data images count: ${data?.list?.size ?: -1}")
        images.clear()
        images.addAll(data?.list ?: mutableListOf())

        // A limit equal to the item count keeps every page alive instead of recreating pages as
        // the user swipes.
        binding.viewPager.offscreenPageLimit = images.size
        binding.viewPager.addOnPageChangeListener(this)
        adapter = ImagePreviewAdapter(this, images)
        binding.viewPager.adapter = adapter
        binding.viewPager.setPageTransformer(true, ScalePageTransformer())
        binding.viewPager.currentItem = index

        ScreenUtils.init(this)

        val mImageViewWidth = DensityUtils.dpToPx(this, 17)
        val mPadding = DensityUtils.dpToPx(this, 10)
        // Uses integer arithmetic. For example, a width of 1080 gives 1080/20 = 54, times 2 = 108
        // px of right padding.
        val mOffset = ScreenUtils.getWidth() / 20 * 2

        binding.viewPager.setPadding(mImageViewWidth, 0, mOffset, 0)
        // With padding and no clipping, the neighbouring pages show at the edges of the pager.
        binding.viewPager.clipToPadding = false

        binding.viewPager.pageMargin = mPadding
        adapter.notifyDataSetChanged()

        // The panels are filled here for the first page; after this, page changes arrive through
        // `onPageSelected`.
        dealPageSelect(index)

        EventTracker.logEvent(150046)
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView<CipBaseBinding>(this, R.layout.activity_cpbompress_ipbmage_ppbreview)

        binding.backImage.setOnClickListener(this)
        binding.settingsImage.setOnClickListener(this)
        binding.bottomButton.setOnClickListener(this)
        binding.sizeAContainer.setOnClickListener(this)
        binding.sizeBContainer.setOnClickListener(this)
        binding.configContainer.setOnClickListener(this)
        binding.keepContainer.setOnClickListener(this)
    }

    /**
     * All registered views come here. The size, config and settings areas all open the same
     * settings dialog.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        view ?: return
        when (view.id) {
            R.id.mCipBackIv -> {
                finish()
            }

            R.id.mCipConfigContainerLl, R.id.mCipSettingsIv,
            R.id.mCipSizeBLl, R.id.mCipSizeALl -> {
                showCompressSettingsDialog()
            }

            R.id.mCipKeepLl -> {
                dealKeepOrigin()
            }

            R.id.mCipBottomBt -> {
                // 页面跳转，进入加载中页面
                val intent = Intent(this, CompressProgressActivity::class.java)
                // Forwards the whole group, including the levels edited on this screen.
                intent.putExtra("extra_parcelable_data", data)
                startActivity(intent)

                // This screen and the selection page both close, so back navigation does not
                // return to them after compression starts.
                finish()

                // 关闭选择页面
                ActivityStack.finishPage("page_compress_image_select")

                EventTracker.logEvent(150047)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissCompressSettingsDialog()
    }

    override fun onPause() {
        super.onPause()
        // Closes the dialog while the activity is still finishing, before its window goes away.
        if (isFinishing) {
            dismissCompressSettingsDialog()
        }
    }

    override fun onPageScrolled(
            position: Int, positionOffset: Float,
            positionOffsetPixels: Int
    ) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        Logger.logDebug("compress image preview onPageSelected: $position")
        this.index = position
        dealPageSelect(index)
    }

    override fun onSettingsApplyCurrent(level: Int) {
        val item = images[index]
        // Changes only the item on screen. Other pages keep their own level.
        item.compressLevel = level
        dealPageSelect(this.index)
    }

    override fun onSettingsApplyAll(level: Int) {
        // Sets the same level on every item. Only the visible page is redrawn here; the others
        // show the new level when selected.
        images.forEach {
            it.compressLevel = level
        }
        dealPageSelect(this.index)
    }

    override fun initAD() {
        // The ad is inserted only when the config flag is on, the ad gate is ready and the
        // container is empty. In every other case, including a container that already has a child,
        // the container and gap line are hidden.
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()) {
            if (binding.adContainer.childCount == 0) {
                showAd(this, binding.adContainer, 4)
                binding.adContainer.visibility = View.VISIBLE
                binding.gapLineImage.visibility = View.VISIBLE
                return
            }
        }
        binding.adContainer.visibility = View.GONE
        binding.gapLineImage.visibility = View.GONE
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

}
