/*
 * Runs an empty-folder scan screen that lists each folder as it is found and lets the user choose
 * which ones to hand on to a completion screen. On start it plays a two-second animation that
 * fades the header color and fills the progress bar, spins a circle image, and asks the presenter
 * to query folders. The presenter calls back once per found item, then once with success or
 * failure. Both outcomes stop the spinner, and if nothing was found the screen jumps straight to
 * the end screen. The list field holds every found item. The select field is a copy that is
 * rebuilt only when the selection changes, and it is what the bottom button saves.
 */
package app.splash

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import ads2.AdGate
import ads2.ActivityStack
import ads2.EventTracker
import ads2.ScanCache
import ads2.StringUtils
import app.base2.PermissionBaseActivity
import app.contract.QueryFoldersContract
import app.media.EmptyFolderPresenter
import app.model.SelectItem
import app.presenter.BasePresenter
import app.ui.adapter.SelectableItemAdapter
import app.ui.recycler.BaseItemAdapter
import app.util.Logger
import app.util.PrefsHelper
import app.databinding.ScanListBinding
import i.dr.z.p.s.a.R
import app.common.AdConfig
import unnamed.showAd

class EmptyFolderActivity : PermissionBaseActivity(), ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, QueryFoldersContract.View, BaseItemAdapter.OnItemClickListener<SelectItem> {

    private lateinit var binding: ScanListBinding
    private var presenter: EmptyFolderPresenter? = null
    private var animSet: AnimatorSet? = null
    private var adapter: SelectableItemAdapter? = null
    /**
     * Every item reported by the presenter, in arrival order; the adapter is given this list, so
     * changes here appear after a notify call.
     */
    private val list = mutableListOf<SelectItem>()
    /**
     * Selected subset of list, rebuilt from scratch by updateSelectLogic; items added later by the
     * scan are not counted here until the selection changes again.
     */
    private val select = mutableListOf<SelectItem>()

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_epbmpty_fpbolder_lpbist)
        binding.backImage.setOnClickListener(this)
        binding.backText.setOnClickListener(this)
        binding.count2Text.setOnClickListener(this)
        binding.selectImage.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.arrowImage.setOnClickListener(this)
        binding.bottomButton.setOnClickListener(this)

        binding.countText.setText(R.string.example_zero)
        binding.count2Text.setText(R.string.example_zero)

        binding.arrowImage.setImageResource(R.drawable.icon_apbrrow_upbp)
        binding.selectImage.setImageResource(R.drawable.icon_upbnchecked)

        binding.progressBar.progress = 0
        binding.bottomButton.isEnabled = false

        binding.recyclerView.visibility = View.VISIBLE
        binding.arrowImage.setImageResource(R.drawable.icon_apbrrow_upbp)
        adapter = SelectableItemAdapter(this, R.layout.item_epbmpty_fpbolder_lpbist, list)
        adapter!!.setOnItemClickListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.setFadingEdgeLength(0)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        presenter = EmptyFolderPresenter(this)
        presenter!!.prepare(this)
        // The header color and the progress bar run together for 2000 ms. The bar goes from 0 to
        // 100 by elapsed time alone, not by scan progress, with each value written in
        // onAnimationUpdate.
        val objectAnimator = ObjectAnimator.ofInt(binding.topLayout, "backgroundColor", 0xffd32f2f.toInt(), 0xff10b6a0.toInt())
        objectAnimator.duration = 2000
        objectAnimator.setEvaluator(ArgbEvaluator())
        val valueAnimator = ValueAnimator.ofInt(0, 100).setDuration(2000)
        valueAnimator.addUpdateListener(this)
        animSet = AnimatorSet()
        animSet!!.play(objectAnimator).with(valueAnimator)
        animSet!!.addListener(this)
        animSet!!.start()

        val rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_spbimple_lpboading_cpbircle)
        val linearInterpolator = LinearInterpolator()
        rotateAnimation.interpolator = linearInterpolator
        binding.circleImage.startAnimation(rotateAnimation)

        // The query starts only after the presenter is created and prepared; results come back
        // through doQueryFolderUpdate and then doQueryFoldersSuccess or doQueryFoldersFailed.
        presenter!!.doQueryFolders(this)

        PrefsHelper.saveBoolean("isEmptyFolderClean", true)
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        binding.progressBar.progress = value
    }

    override fun onAnimationStart(animation: Animator) {
        Logger.logDebug("bg anim start...")
    }

    override fun onAnimationEnd(animation: Animator) {
        Logger.logDebug("bg anim end.")
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(view: View?) {
        super.onClick(view)
        if (view == null) return
        val id = view.id
        if (id == R.id.mEflBackIv) {
            dealBackLogic()
        }
        if (id == R.id.mEflBackTv) {
            dealBackLogic()
        }
        if (id == R.id.mEflCount2Tv || id == R.id.mEflSelectIv) {
            // Select-all toggle: if the shown selected count equals the list size, every item is
            // cleared, otherwise every item is selected. For example, with 1 of 3 selected the
            // text is 1, which is not 3, so all three become selected and updateSelectLogic then
            // shows 3 with the checked icon. The parse relies on count2Text holding only digits.
            val count2 = binding.count2Text.text.toString().trim().toInt()
            if (count2 == list.size) {
                for (item in list) {
                    item.isSelect = false
                }
            } else {
                for (item in list) {
                    item.isSelect = true
                }
            }

            adapter?.notifyDataSetChanged()
            updateSelectLogic()
        }
        if (id == R.id.mEflArrowIv || id == R.id.mEflTitleTv) {
            if (binding.recyclerView.visibility == View.VISIBLE) {
                binding.recyclerView.visibility = View.GONE
                binding.arrowImage.setImageResource(R.drawable.icon_apbrrow_dpbown)
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.arrowImage.setImageResource(R.drawable.icon_apbrrow_upbp)
            }
        }
        if (id == R.id.mEflBottomBt) {
            // The bottom button is enabled only while the last recount found at least one selected
            // item, so select here holds the items chosen at that recount.
            ScanCache.saveEmptyFoldersData(select)
            val intent = Intent(this, CommonEndAnimActivity::class.java)
            intent.putExtra("form", "page_empty_folder_list")
            startActivity(intent)
            finish()
            EventTracker.logEvent(150068)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun doQueryFolderUpdate(path: String?, bean: SelectItem?) {
        if (StringUtils.isNotEmpty(path)) {
            binding.scanText.text = "Scanning: $path"
        }
        if (bean != null) {
            // Each found item is appended and the top count refreshed; the bottom selected count
            // and the select list are not recomputed here.
            list.add(bean)
            adapter?.notifyDataSetChanged()
            updateTopCount()
            // Only the first found item can trigger the ADI ad. The flag is cleared even when the
            // gate refuses or the ad is not ready, so no later item tries again on this screen.
            if (isNeedShowADI) {
                isNeedShowADI = false
                if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
                    AdGate.showADI(this)
                }
            }
        }
    }

    override fun doQueryFoldersSuccess() {
        updateTopCount()
        updateCircleLogic()
        updateScanEndLogic()
    }

    /**
     * A failure ends the scan the same way as success, keeping whatever items arrived before the
     * error.
     */
    override fun doQueryFoldersFailed(e: Throwable) {
        Logger.logErrorWithThrowable("query empty folders error!", e)
        updateTopCount()
        updateCircleLogic()
        updateScanEndLogic()
    }

    /**
     * Starts true when the activity is constructed, before any presenter callback can read it, and
     * is set false after the first reported item.
     */
    private var isNeedShowADI = true  // 是否需要展示广告

    override fun initPresenter(): BasePresenter? {
        return presenter
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    override fun initAD() {
        // 初始化广告
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()) {
            // The ad frame is filled and shown only when the config flag is on and the ad is
            // ready; otherwise the frame is hidden so it takes no space.
            showAd(this, binding.adFrame, 4)
            binding.adFrame.visibility = View.VISIBLE
        } else {
            binding.adFrame.visibility = View.GONE
        }
    }

    /**
     * 更新中间旋转图标的状态
     */
    private fun updateCircleLogic() {
        // 清除旋转动画
        binding.circleImage.clearAnimation()
        binding.circleImage.setImageResource(R.drawable.icon_tpbs_cpblean)
        // Animates the view's rotation property back to zero after the spinning view animation has
        // been cleared.
        binding.circleImage.animate().rotation(0f)
        binding.scanText.text = "Primo Booster doesn’t delete private data"
    }

    /**
     * 如果扫描的垃圾为空，那么跳转到页面结束动画页面
     */
    private fun updateScanEndLogic() {
        // With nothing found there is nothing to select, so the cached empty-folder data is
        // cleared and the user goes straight to the end screen while this one finishes.
        if (list.size == 0) {
            ScanCache.clearEmptyFoldersData()
            val intent = Intent(this, CommonEndAnimActivity::class.java)
            intent.putExtra("form", "page_empty_folder_list")
            startActivity(intent)
            finish()
        }
    }

    /**
     * 更新最顶上的数量显示
     */
    private fun updateTopCount() {
        binding.countText.text = this.list.size.toString()
    }

    /**
     * 更新底部的选择数量显示
     */
    private fun updateSelectLogic() {
        select.clear()
        var count = 0
        for (item in list) {
            val select = item.isSelect
            if (select) {
                count++
                this.select.add(item)
            }
        }
        if (count > 0) {
            binding.bottomButton.isEnabled = true
            binding.count2Text.setTextColor(ContextCompat.getColor(this, R.color.title_base))
        } else {
            binding.bottomButton.isEnabled = false
            binding.count2Text.setTextColor(ContextCompat.getColor(this, R.color.text_gray))
        }
        binding.count2Text.text = count.toString()
        // With an empty list, a count of 0 equals a size of 0, so the checked icon is shown.
        if (count == list.size) {
            binding.selectImage.setImageResource(R.drawable.icon_cpbhecked)
        } else {
            binding.selectImage.setImageResource(R.drawable.icon_upbnchecked)
        }
    }

    /**
     * 处理物理返回键和顶部返回按钮的点击逻辑
     */
    private fun dealBackLogic() {
        // Opens the main tab screen first when the activity stack reports no page_main_tab, so
        // that one is still open after this screen finishes.
        if (!ActivityStack.hasPage("page_main_tab")) {
            startActivity(Intent(this, MainTabActivity::class.java))
        }
        finish()
    }

    override fun onItemClick(adapter: BaseItemAdapter<SelectItem, *>, view: View?, position: Int) {
        Logger.logDebug("on item click: $position")
        // A position outside list throws on access; it is logged and the click is ignored.
        val item: SelectItem? = try {
            list[position]
        } catch (e: Exception) {
            Logger.logErrorUnguardedWithThrowable("wrong click position?", e)
            null
        }
        if (item == null) return
        // Flips one item, redraws only its row, then recounts the whole selection so the bottom
        // count, button state and select list stay in step.
        item.isSelect = !item.isSelect
        adapter.notifyItemChanged(position)
        updateSelectLogic()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key takes the same path as the on-screen back controls and is
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dealBackLogic()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the color and progress animation if it is still running, so its update listener
        // stops writing to the progress bar once the screen is destroyed.
        if (animSet != null) {
            if (animSet!!.isRunning) animSet!!.cancel()
        }
        binding.circleImage.clearAnimation()
    }

}
