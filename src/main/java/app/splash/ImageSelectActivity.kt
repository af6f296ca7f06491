/*
 * Shows the scanned images in a three-column grid, lets the user toggle a selection on each, and
 * hands the selected set to the compression preview screen. initView builds the binding, adapter
 * and grid, and initData registers the page and starts the scan through ScanImagePresenter. The
 * presenter's success or failure callback either fills the shared list or shows the empty layout.
 * Each tap flips one item's isSelect flag, then dealBottomBt recounts every total from the whole
 * list. The bottom button packs the totals from the latest recount into an ImageGroup extra.
 */
package app.splash

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base2.PermissionBaseActivity
import app.common.AdConfig
import app.contract.ScanImageContract
import app.databinding.CompressImageSelectBinding
import app.util.Logger
import app.media.ScanImagePresenter
import app.model.ImageGroup
import app.model.ImageItem
import app.presenter.BasePresenter
import app.ui.adapter.VideoItemAdapter
import app.ui.recycler.BaseItemAdapter
import ads2.ActivityStack
import ads2.AdGate
import ads2.DensityUtils
import ads2.EventTracker
import ads2.FileUtils
import i.dr.z.p.s.a.R
import unnamed.showAd

class ImageSelectActivity : PermissionBaseActivity(), ScanImageContract.View,
    BaseItemAdapter.OnItemClickListener<ImageItem>,
    BaseItemAdapter.OnItemChildClickListener<ImageItem> {

    private lateinit var binding: CompressImageSelectBinding
    private lateinit var adapter: VideoItemAdapter
    /**
     * Assigned only in initData, so initPresenter must not be called before initData; reading this
     * lateinit earlier throws.
     */
    private lateinit var presenter: ScanImagePresenter

    /**
     * These four totals are rebuilt together by dealBottomBt and only read when the bottom button
     * builds the ImageGroup.
     */
    private var desAllFileSize: String = "0KB"
    private var allCount: Int = 0
    private var allFileSize: Long = 0
    private var allSelectList: MutableList<ImageItem> = ArrayList()

    /**
     * This same instance is given to the adapter, so it is only cleared and refilled in place,
     * never reassigned.
     */
    private val list: MutableList<ImageItem> = ArrayList()

    override fun initView() {
        binding = DataBindingUtil
            .setContentView(this, R.layout.activity_cpbompress_ipbmage_spbelect)
        adapter = VideoItemAdapter(
            this,
            R.layout.item_cpbompress_ipbmage_spbelect,
            this.list
        )

        adapter.init()
        adapter.setOnItemClickListener(this)
        adapter.addOnItemChildClickListener(
            R.id.mCisItemSelectIv,
            this
        )

        // init must run before the decoration is attached; otherwise both insets stay 0 and the
        // cells get no spacing.
        val itemDecoration = ResizeItemDecoration(this)
        itemDecoration.init()
        binding.recyclerView.addItemDecoration(itemDecoration)
        // The span count of 3 must match the position % 3 column test in ResizeItemDecoration.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.setFadingEdgeLength(0)
        // With no item animator, the notifyItemChanged from a toggle redraws the cell without the
        // default change animation.
        binding.recyclerView.setItemAnimator(null)
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        binding.recyclerView.adapter = adapter

        binding.backImage.setOnClickListener(this)
        binding.bottomButton.setOnClickListener(this)
    }

    override fun initData() {
        // The page is registered under this key here and removed under the same key in onDestroy.
        ActivityStack.putPage("page_compress_image_select", this)

        presenter = ScanImagePresenter(this)
        presenter.doScanImage(this)
    }

    override fun initPresenter(): BasePresenter {
        return presenter
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (null == v) {
            return
        }

        val id = v.id
        if (id == R.id.mCisBackIv) {
            finish()
        } else if (id == R.id.mCisBottomBt) {
            val intent = Intent(this, CompressPreviewActivity::class.java)
            // Carries whatever dealBottomBt last computed; before any tap that is 0, 0, "0KB" and
            // an empty list.
            val imageGroup: ImageGroup? =
                ImageGroup(allCount, allFileSize, desAllFileSize, allSelectList)
            intent.putExtra("extra_parcelable_data", imageGroup)
            startActivity(intent)
            EventTracker.logEvent(150045)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        ActivityStack.removePage("page_compress_image_select")
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun doScanImageSuccess(result: MutableList<ImageItem>) {
        Logger.logDebug("scan all image size: " + result.size)

        // Clearing and refilling keeps the adapter's list reference valid before the full refresh.
        this.list.clear()
        this.list.addAll(result)
        adapter.notifyDataSetChanged()

        if (this.list.size > 0) {
            binding.emptyLayout.setVisibility(View.GONE)
        } else {
            binding.emptyLayout.setVisibility(View.VISIBLE)
        }

        // The same event is logged on success and on failure, so it marks only that a scan
        // finished.
        EventTracker.logEvent(150044)
    }

    override fun doScanImageFailed(throwable: Throwable) {
        Logger.logErrorWithThrowable("scan all image failed?", throwable)

        showToast(R.string.tips_scan_all_image_failed)
        binding.emptyLayout.setVisibility(View.VISIBLE)

        EventTracker.logEvent(150044)
    }

    private fun dealItemClick(position: Int) {
        // Rejects negative positions, such as -1 for a view no longer bound to the adapter.
        if (position < 0) {
            Logger.logError("a wrong position for click?")
            return
        }

        val imageItem = this.list.get(position)
        // Flips the item's selection flag, then redraws only that cell before recounting the
        // totals.
        imageItem.isSelect = !imageItem.isSelect
        adapter.notifyItemChanged(position)
        dealBottomBt()
    }

    private fun dealBottomBt() {
        // Every total is reset and recounted from the full list rather than adjusted by the single
        // toggled item.
        allCount = 0
        allFileSize = 0
        allSelectList.clear()
        desAllFileSize = "0KB"

        for (item in this.list) {
            if (item.isSelect) {
                allCount++
                allFileSize = allFileSize + item.fileSize
                allSelectList.add(item)
            }
        }

        // Example: with items of 300000 and 200000 bytes selected out of 10, allFileSize becomes
        // 500000 and the text reads "IMPROVE  2 / 10 (" plus the formatted size plus ")".
        if (allCount > 0) {
            val totalCount = list.size
            desAllFileSize = FileUtils.formatSize(allFileSize)
            binding.bottomButton.isEnabled = true
            binding.bottomButton.text = "IMPROVE  " + allCount + " / " + totalCount + " (" + desAllFileSize + ")"
        } else {
            // When nothing is selected, the button is disabled and shows its default label.
            binding.bottomButton.isEnabled = false
            binding.bottomButton.setText(R.string.bt_photo_compress_select)
        }
    }

    override fun onItemChildClick(
        adapter: BaseItemAdapter<ImageItem, *>,
        view: View?,
        position: Int
    ) {
        // This guard must come before the log line, because list.get would fail on a negative
        // index.
        if (position < 0) {
            Logger.logError("a wrong position for click?")
            return
        }

        Logger.logDebug("page cis on item child click: " + position + " data: " + list.get(position))
        dealItemClick(position)
    }

    override fun onItemClick(
        adapter: BaseItemAdapter<ImageItem, *>,
        view: View?,
        position: Int
    ) {
        Logger.logDebug("page cis on item click: " + position)
        dealItemClick(position)
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    override fun initAD() {
        val free: Boolean = AdConfig.IS_SHOW_ADN
        // The ad views stay visible only when the flag is set, the gate reports ready and the
        // container is still empty. In any other case, including a container that already holds a
        // view, both are hidden.
        if (free && AdGate.isADNReady()) {
            if (binding.adContainer.getChildCount() == 0) {
                showAd(this, binding.adContainer, 4)
                binding.adContainer.visibility = View.VISIBLE
                binding.gapLine.visibility = View.VISIBLE
                return
            }
        }
        binding.adContainer.visibility = View.GONE
        binding.gapLine.visibility = View.GONE
    }

    // Spaces the three grid columns: outer columns get the wide edge inset, the middle one an even gap.
    open class ResizeItemDecoration(private val activity: Activity) :
        RecyclerView.ItemDecoration() {
        private var left = 0
        private var middle = 0

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            if (position < 0) {
                return
            }

            // Gives the column. Example: position 4 is column 1 and gets a middle gap on both
            // sides; position 5 is column 2 and gets the edge inset on its right only.
            val num = position % 3
            if (num == 0) {
                outRect.left = this.left
                outRect.right = 0
            } else if (num == 2) {
                outRect.left = 0
                outRect.right = this.left
            } else {
                outRect.right = this.middle
                outRect.left = this.middle
            }
        }

        fun init() {
            // Both insets are converted from dp to pixels for the activity's screen density.
            this.left = DensityUtils.dpToPx(this.activity, 17)
            this.middle = DensityUtils.dpToPx(this.activity, 7)
        }
    }

}
