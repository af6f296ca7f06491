/*
 * Lists device videos in a three-column grid and lets the user pick one to pass to
 * CompressVideoPreviewActivity. initData registers the page in ActivityStack and asks
 * ScanVideoPresenter to scan. The scan callbacks refill list, which the adapter holds by
 * reference, and toggle the empty layout. Item clicks and child clicks both go to dealItemClick,
 * which keeps at most one entry selected. dealBottomBt then stores that entry in bean and updates
 * the bottom button, which sends bean on as a parcelable extra.
 */
package app.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import ads2.ActivityStack
import ads2.AdGate
import ads2.EventTracker

import app.base2.PermissionBaseActivity
import app.contract.ScanVideoContract
import app.databinding.ActivityCompressVideoSelectBinding
import app.media.ScanVideoPresenter
import app.model.MediaFileInfo
import app.presenter.BasePresenter
import app.ui.adapter.VideoItemAdapter2
import app.ui.recycler.BaseItemAdapter
import app.util.Logger

import i.dr.z.p.s.a.R

import app.common.AdConfig

import unnamed.showAd

class VideoSelectActivity : PermissionBaseActivity(), ScanVideoContract.View,
    BaseItemAdapter.OnItemClickListener<MediaFileInfo>, BaseItemAdapter.OnItemChildClickListener<MediaFileInfo> {

    private lateinit var presenter: ScanVideoPresenter
    private val list: MutableList<MediaFileInfo> = arrayListOf()
    private lateinit var binding: ActivityCompressVideoSelectBinding
    private lateinit var adapter: VideoItemAdapter2
    private var bean: MediaFileInfo? = null

    /**
     * Takes the first selected entry; because dealItemClick clears all the others, it is the only
     * one. For a desFileSize of "12.3MB" the button reads "Next [12.3MB]". With no selection, the
     * button is disabled and shows the default prompt.
     */
    private fun dealBottomBt() {
        bean = null
        for (item: MediaFileInfo in list) {
            if (item.isSelect) {
                bean = item
                break
            }
        }
        if (bean == null) {
            binding.bottomButton.isEnabled = false
            binding.bottomButton.setText(R.string.bt_photo_compress_select)
        } else {
            binding.bottomButton.isEnabled = true
            binding.bottomButton.text = "Next [" + (bean?.desFileSize ?: "0KB") + "]"
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun dealItemClick(position: Int) {
        // Negative positions are ignored, and an index past the end is caught and logged, so a
        // click that no longer matches the list does nothing.
        if (position < 0) return
        var clicked: MediaFileInfo?
        try {
            clicked = list[position]
        } catch (t: Throwable) {
            Logger.logErrorUnguardedWithThrowable("deal on item click error?", t)
            return
        }
        if (clicked == null) return
        // Toggles the tapped entry and clears every other one, so tapping the selected video again
        // leaves nothing selected and disables the button.
        for (item: MediaFileInfo in list) {
            if (item == clicked) {
                item.isSelect = (!item.isSelect)
                continue
            }
            item.isSelect = (false)
        }
        adapter.notifyDataSetChanged()
        dealBottomBt()
    }

    override fun doScanVideoFailed(throwable: Throwable) {
        Logger.logErrorWithThrowable("scan all videos failed!", throwable)
        binding.emptyLayout.visibility = View.VISIBLE
        EventTracker.logEvent(150048)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun doScanVideoSuccess(result: MutableList<MediaFileInfo>) {
        Logger.logDebug("scan all video size: " + result.size)
        // The list is cleared and refilled in place rather than replaced, because the adapter was
        // built on this same instance in initView.
        list.clear()
        list.addAll(result)
        adapter.notifyDataSetChanged()
        if (list.size > 0) {
            binding.emptyLayout.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.VISIBLE
        }
        EventTracker.logEvent(150048)
    }

    override fun initAD() {
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()) {
            // The ad is added only to an empty container. If ads are off, not ready, or the
            // container already has children, the container and the gap line are hidden.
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

    override fun initData() {

        ActivityStack.putPage("page_compress_video_select", this)
        // presenter is lateinit and assigned here, so initPresenter must not run before initData.
        presenter = ScanVideoPresenter(this)
        presenter.doScanVideo(this)
    }

    override fun initPresenter(): BasePresenter {
        return presenter
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cpbompress_vpbideo_spbelect)
        adapter = VideoItemAdapter2(this, R.layout.item_cpbompress_vpbideo_spbelect, list)
        adapter.init()
        adapter.setOnItemClickListener(this)
        adapter.addOnItemChildClickListener(R.id.mCvsItemSelectIv, this)

        val itemDecoration: ImageSelectActivity.ResizeItemDecoration = ImageSelectActivity.ResizeItemDecoration(this)
        itemDecoration.init()
        binding.recyclerView.addItemDecoration(itemDecoration)

        // Because the item animator is set to null, notifyDataSetChanged redraws selection changes
        // without change animations.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.isNestedScrollingEnabled = (false)
        binding.recyclerView.setFadingEdgeLength(0)
        binding.recyclerView.setItemAnimator(null)
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER)
        binding.recyclerView.setAdapter(adapter)
        binding.topBackLayout.setOnClickListener(this)
        binding.bottomButton.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        super.onClick(view)

        if (view == null) return

        when (view.id) {
            R.id.mTopBackLl -> {
                finish()
            }

            R.id.mCvsBottomBt -> {
                // Without a selection, only a toast is shown. With one, this page is not finished
                // after the preview starts, so it stays on the back stack.
                if (bean == null) {
                    showToast(R.string.tips_select_one_video)
                    return
                }
                // 跳转视频预览页
                val intent: Intent = Intent(
                    this,
                    CompressVideoPreviewActivity::class.java
                )
                intent.putExtra("extra_parcelable_data", bean)
                startActivity(intent)
                EventTracker.logEvent(150049)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the same key that initData registered.
        ActivityStack.removePage("page_compress_video_select")
    }

    override fun onItemChildClick(
        adapter: BaseItemAdapter<MediaFileInfo, *>,
        view: View?,
        position: Int
    ) {
        dealItemClick(position)
    }

    override fun onItemClick(adapter: BaseItemAdapter<MediaFileInfo, *>, view: View?, position: Int) {
        dealItemClick(position)
    }
}
