/*
 * Shows the hidden videos that a presenter query finds, grouped into lists, and lets the user
 * check files and send them on for deletion. initView inflates the binding and wires the back and
 * clean buttons. initData reads that binding, so it needs initView to have run first. It starts a
 * spinning icon, sets up the list and its adapter, and starts the presenter query. The presenter
 * reports back through the contract callbacks: Update and Result set progress and message text,
 * and Success or Failed stop the spinner and swap the search panel for the results or the empty
 * state. Each check in the adapter recomputes the cleanup button through updateLayout.
 */
package app.splash

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import ads2.AdGate
import ads2.EventTracker
import ads2.ScanCache
import app.common.AdConfig
import app.base2.PermissionBaseActivity
import app.contract.QueryHiddenVideosContract
import app.databinding.JunkListBinding
import app.media.HiddenVideoPresenter
import app.model.ScannedFile
import app.presenter.BasePresenter
import app.ui.adapter.GroupedFileAdapter
import app.util.Logger
import app.util.PrefsHelper
import i.dr.z.p.s.a.R
import unnamed.formatterSize
import unnamed.showAd

class HiddenVideoActivity : PermissionBaseActivity(), QueryHiddenVideosContract.View {
    private lateinit var binding: JunkListBinding
    private var adapter: GroupedFileAdapter? = null
    private var presenter: HiddenVideoPresenter? = null
    /**
     * Spins iconView while the query runs; it is cancelled on success and in onDestroy.
     */
    private var rotationAnimator: ObjectAnimator? = null

    /**
     * Flattens the checked groups into one list, so groups with 2 and 3 checked files give 5
     * entries. It stores them under the "Find hidden videos" label, opens DeleteResultActivity
     * with the same label in the "form" extra, and finishes so back does not return here.
     */
    private fun deleteImage() {
        val junkList = ArrayList<ScannedFile>()
        adapter?.checkedList?.forEach {
            junkList.addAll(it)
        }
        ScanCache.saveSimpleFiles("Find hidden videos", junkList)
        val intent = Intent(this, DeleteResultActivity::class.java)
        intent.putExtra("form", "Find hidden videos")
        startActivity(intent)
        finish()
    }

    // Sums the size of all checked files and updates the cleanup button
    private fun updateLayout() {
        // Byte total across all groups; every checked entry needs a non-null file for the !! to
        // pass. Checked files of 1,000 and 2,500 bytes give 3,500, which selects the CLEANUP label
        // and the active background, while 0 keeps the prompt.
        var actual: Long = 0
        adapter!!.checkedList.forEach { list ->
            var local: Long = 0
            list.forEach { file ->
                local += file.file!!.length()
            }
            actual += local
        }
        if (actual > 0) {
            binding.cleanText.text = "CLEANUP(${formatterSize(actual)})"
            binding.cleanLayout.setBackgroundResource(R.drawable.shape_bpbutton_gbp_bpbg)
        } else {
            binding.cleanText.text = "select and cleanup"
            binding.cleanLayout.setBackgroundResource(R.drawable.bg_bpbt_cpbommon_gpbray)
        }
    }

    /**
     * Leaves the clean button visible even on failure, with the empty layout shown in place of the
     * search panel.
     */
    override fun doQueryHiddenVideosFailed(e: Throwable) {
        Logger.logErrorUnguardedWithThrowable("do query hidden videos failed!", e)
        binding.iconView.clearAnimation()
        binding.emptyLayout.visibility = View.VISIBLE
        binding.cleanLayout.visibility = View.VISIBLE
        binding.searchLayout.visibility = View.GONE
    }

    override fun doQueryHiddenVideosResult(des: String) {
        binding.messageText.text = des
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun doQueryHiddenVideosSuccess(data: List<List<ScannedFile>>) {
        rotationAnimator?.cancel()

        if (!data.isNullOrEmpty()) {
            binding.emptyLayout.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.VISIBLE
        }
        binding.iconView.clearAnimation()
        binding.cleanLayout.visibility = View.VISIBLE
        binding.searchLayout.visibility = View.GONE
        adapter?.addData(data)
        adapter?.notifyDataSetChanged()
    }

    override fun doQueryHiddenVideosUpdate(des: String) {
        binding.searchText.text = des
    }

    /**
     * An ad is added only when the flag is on, the network is ready and the container is still
     * empty, so repeated calls never stack a second ad; every other case hides the container and
     * its gap.
     */
    override fun initAD() {
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()) {
            if (binding.adContainer.childCount == 0) {
                showAd(this, binding.adContainer, 4)
                binding.adContainer.visibility = View.VISIBLE
                binding.adGapView.visibility = View.VISIBLE
                return
            }
        }
        binding.adContainer.visibility = View.GONE
        binding.adGapView.visibility = View.GONE
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    override fun initData() {
        // Turns 0 to 350 degrees in 400 ms and restarts forever until cancelled.
        rotationAnimator = ObjectAnimator.ofFloat(binding.iconView, "rotation", 0f, 350f)
        rotationAnimator?.duration = 400
        rotationAnimator?.repeatCount = ValueAnimator.INFINITE
        rotationAnimator?.repeatMode = ValueAnimator.RESTART
        rotationAnimator?.start()

        binding.listView.isNestedScrollingEnabled = false
        binding.listView.setFadingEdgeLength(0)
        // With no item animator, redraws after a check happen without change animations.
        binding.listView.itemAnimator = null
        binding.listView.overScrollMode = View.OVER_SCROLL_NEVER
        val manager = LinearLayoutManager(this)
        manager.setOrientation(LinearLayoutManager.VERTICAL)
        binding.listView.layoutManager = manager
        adapter = GroupedFileAdapter(this)
        adapter?.setOnItemCheckListener {
            updateLayout()
        }
        binding.listView.adapter = adapter

        // The presenter exists only from here on, so initPresenter returns null if it is called
        // before initData.
        presenter = HiddenVideoPresenter(this)
        presenter?.prepare(this)
        presenter?.doQueryHiddenVideos(this)
        EventTracker.logEvent(150056)
        PrefsHelper.saveBoolean("isHiddenVideo", true)
    }

    override fun initPresenter(): BasePresenter? {
        return presenter
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hpbidden_vpbideo_lpbist)
        binding.bpcackLayout.setOnClickListener {
            finish()
        }
        binding.cleanLayout.setOnClickListener {
            // Deletion runs only when something is checked, but the event is logged on every tap.
            if (adapter?.checkedList?.isNotEmpty() == true) {
                deleteImage()
            }
            EventTracker.logEvent(150057)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        rotationAnimator?.cancel()
        binding.iconView.clearAnimation()
    }
}
