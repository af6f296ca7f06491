/*
 * Runs a junk-file scan screen: a spinning icon, a three-second background colour fade and a 0 to
 * 100 progress counter play while the presenter queries junk files. The animation and the query
 * each set their own done flag (isEndOfAnim, isEndOfIO) and then check the other's. Whichever
 * finishes second calls doEndWork. doEndWork sorts the results into apk, temp and log groups by
 * file-name suffix, builds one adapter per group and wires the check boxes; after that,
 * updateLayout recomputes the selected sizes and finalBeans on every check change. Clean stores
 * finalBeans in ScanCache under "Clean" and opens DeleteResultActivity, while Back only opens a
 * leave dialog once both flags are set.
 */
package app.splash

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads2.ActivityStack
import ads2.AdGate
import ads2.EventTracker
import ads2.ScanCache
import app.BaseAdApplication
import app.base2.PermissionBaseActivity
import app.contract.QueryJunkContract
import app.databinding.CleanPageBinding
import app.dialog.JunkCleanTipDialog
import app.media.JunkQueryPresenter
import app.model.ScanSummary
import app.model.ScannedFile
import app.ui.adapter.JunkAdapter
import app.util.Logger
import app.util.PrefsHelper
import i.dr.z.p.s.a.R
import app.common.AdConfig
import unnamed.formatterSize
import unnamed.showAd

class JunkCleanActivity : PermissionBaseActivity(), QueryJunkContract.View,
    JunkCleanTipDialog.OnBackLeaveListener {
    /**
     * Per-group adapters, null until fillList builds them; they stay null when the scan returned
     * nothing, and updateLayout skips any group whose adapter is null.
     */
    private var apkAdapter: JunkAdapter? = null
    private var tempAdapter: JunkAdapter? = null
    private var logAdapter: JunkAdapter? = null

    /**
     * Files selected for deletion. fillList and updateLayout rebuild it, and both clean paths hand
     * it to ScanCache only when it is non-empty.
     */
    private val finalBeans: MutableList<ScannedFile> = ArrayList()

    /**
     * Raw scan result: null until the query returns and an empty list if it fails. initPage
     * dereferences it with !!, so it must be set before doEndWork runs.
     */
    private var junkBeans: List<ScannedFile>? = null

    /**
     * Suffix-based subsets of junkBeans. A file matching none of the suffixes belongs to no group
     * and can never be selected.
     */
    private var apkList: MutableList<ScannedFile> = ArrayList()

    private var tempList: MutableList<ScannedFile> = ArrayList()

    private var logList: MutableList<ScannedFile> = ArrayList()

    private var presenter: JunkQueryPresenter? = null

    /**
     * Full byte size of each group, summed from File.length() in initPage; updateLayout subtracts
     * unchecked items from these to get the selected size.
     */
    private var apkSize: Long = 0

    private var tempSize: Long = 0

    private var logSize: Long = 0

    /**
     * Selected total in bytes, overwritten by updateLayout. Zero disables the Clean button.
     */
    private var totalSize: Long = 0


    private lateinit var binding: CleanPageBinding

    /**
     * Completion flags for the scan animation and the query; the back arrow and the back key stay
     * inert until both are true.
     */
    private var isEndOfAnim = false
    private var isEndOfIO = false
    /**
     * Formatted selected total shown on the Clean button and passed to the leave dialog; it reads
     * "0KB" until updateLayout first runs.
     */
    private var desSelectSize: String = "0KB"

    /**
     * Byte total reported by the scan, used for the large size readout. Unlike totalSize, it does
     * not change with the selection.
     */
    private var totalLength: Long = 0
    private var dialogLeaveTip: JunkCleanTipDialog? = null

    private var animCircle: ObjectAnimator? = null
    private var animSet: AnimatorSet? = null

    /**
     * Called by the leave dialog when the user chooses to leave without cleaning.
     */
    override fun onBackLeave() {
        Logger.logDebug("onBackLeave()")
        dealBackLogic()
    }

    /**
     * Called by the leave dialog's clean choice and follows the same path as the Clean button: the
     * result screen opens only when something is selected, but the event is logged either way.
     */
    override fun onBackClean() {
        Logger.logDebug("onBackClean()")
        if (finalBeans.isNotEmpty()) {
            ScanCache.clearSimpleFiles("Clean")
            ScanCache.saveSimpleFiles("Clean", finalBeans)

            val intent = Intent(this, DeleteResultActivity::class.java)
            intent.putExtra("form", "Clean")
            startActivity(intent)
            finish()
        }

        EventTracker.logEvent(150007)
    }

    /**
     * Shows an interstitial only when it is both allowed and loaded. If no "page_main_tab" page is
     * on ActivityStack, it starts MainTabActivity first so that finishing this screen still leaves
     * a page to return to.
     */
    private fun dealBackLogic() {
        if (AdGate.isAllowShowADI() && AdGate.isADIReady()) {
            AdGate.showADI(this)
        }
        if (!ActivityStack.hasPage("page_main_tab")) {
            val intent = Intent(this, MainTabActivity::class.java)
            startActivity(intent)
        }
        finish()
    }

    /**
     * Sets isEndOfIO before testing isEndOfAnim, mirroring the animation's update listener, so
     * doEndWork runs from whichever callback arrives second.
     */
    override fun doQueryJunkSuccess(data: ScanSummary) {
        isEndOfIO = true
        junkBeans = data.list

        totalLength = data.lengthAll

        if (isEndOfAnim) {
            Logger.logDebug("junk clean do end work from io[1]")
            doEndWork()
        }
    }

    /**
     * A failure is treated as an empty result so the screen still completes; fillList then returns
     * early and leaves all three adapters null.
     */
    override fun doQueryJunkFailed(e: Throwable) {
        Logger.logErrorWithThrowable("do query junk failed!", e)
        isEndOfIO = true
        junkBeans = ArrayList()

        if (isEndOfAnim) {
            Logger.logDebug("junk clean do end work from io[2]")
            doEndWork()
        }
    }

    /**
     * initListener runs before updateLayout because View.setOnClickListener makes clClean
     * clickable; updateLayout then resets clickability from the selected size. The big readout
     * shows the full scanned total rather than the selection.
     */
    private fun doEndWork() {
        initListener()
        initPage()
        fillList()
        updateLayout()

        animCircle?.cancel()
        binding.tvIcon.animate().rotation(0f)
        binding.tvIcon.setImageResource(R.drawable.icon_tpbs_cpblean)
        formatSize(1f * totalLength)
        binding.tvTip.text = "NOVA CLEANER doesn’t delete private data"
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    /**
     * The native ad container is shown only when the config flag is on and an ad is ready;
     * otherwise it is removed from layout with GONE.
     */
    override fun initAD() {
        val isShowAd = AdConfig.IS_SHOW_ADN
        if (isShowAd && AdGate.isADNReady()) {
            showAd(this, binding.adContainer, 4)
            binding.adContainer.visibility = View.VISIBLE
        } else {
            binding.adContainer.visibility = View.GONE
        }
    }

    /**
     * Starts the background query that later reports to doQueryJunkSuccess or doQueryJunkFailed.
     * The "isCleaned" preference is set as soon as the screen loads, whatever the scan's outcome.
     */
    override fun initData() {
        presenter = JunkQueryPresenter(this)
        presenter?.doQueryJunk(this)

        PrefsHelper.saveBoolean("isCleaned", true)

        EventTracker.logEvent(12)
    }

    /**
     * Splits junkBeans into three groups using case-insensitive suffix matches, so "Setup.APK"
     * counts as an apk. Because the suffix "log.txt" has no leading dot, a name such as
     * "changelog.txt" also lands in the log group. No name can end in two of the suffixes, so each
     * file falls into at most one group.
     */
    @SuppressLint("ObjectAnimatorBinding")
    fun initPage() {
        //apk
        apkList = junkBeans!!
            .filter { junk: ScannedFile -> junk.file!!.name.endsWith(".apk", true) }
            .toMutableList()

        apkSize = 0
        for (fileBean in apkList) {
            apkSize += fileBean.file!!.length()
        }


        //temp
        tempList = junkBeans!!
            .filter { junk: ScannedFile ->
                junk.file!!.name.endsWith(
                    ".odd",
                    true
                ) || junk.file!!.name
                    .endsWith(".temp", true)
            }
            .toMutableList()

        tempSize = 0
        for (fileBean in tempList) {
            tempSize += fileBean.file!!.length()
        }

        //log
        logList = junkBeans!!
            .filter { junk: ScannedFile ->
                junk.file!!.name.endsWith(
                    "log.txt",
                    true
                ) || junk.file!!.name.endsWith(".log", true) || junk.file!!.name.endsWith(
                    ".xlog",
                    true
                ) || junk.file!!.name.endsWith(".slog", true) || junk.file!!.name.endsWith(
                    ".mlog",
                    true
                )
            }
            .toMutableList()

        logSize = 0
        for (fileBean in logList) {
            logSize += fileBean.file!!.length()
        }

        totalSize = apkSize + tempSize + logSize

        // Only the apk list has its item-add animation duration set to zero.
        binding.listApk.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.listApk.itemAnimator?.addDuration = 0
        binding.listTemp.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.listLog.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }

        // Nested scrolling is disabled on each list so the outer scrollView does all the
        // scrolling.
        binding.listApk.isNestedScrollingEnabled = false
        binding.listApk.setFadingEdgeLength(0)
        binding.listApk.overScrollMode = View.OVER_SCROLL_NEVER
        binding.listTemp.isNestedScrollingEnabled = false
        binding.listTemp.setFadingEdgeLength(0)
        binding.listTemp.overScrollMode = View.OVER_SCROLL_NEVER
        binding.listLog.isNestedScrollingEnabled = false
        binding.listLog.setFadingEdgeLength(0)
        binding.listLog.overScrollMode = View.OVER_SCROLL_NEVER

    }

    /**
     * With an empty or failed scan this returns before any adapter exists, so updateLayout later
     * leaves totalSize at 0 and Clean disabled.
     */
    private fun fillList() {
        if (junkBeans.isNullOrEmpty()) {
            return
        }

        // The group boxes start unchecked; updateLayout checks each one again only when every item
        // in that group is checked.
        binding.checkApk.isChecked = false
        binding.checkTemp.isChecked = false
        binding.checkLog.isChecked = false
        //apk
        apkAdapter = JunkAdapter(
            this@JunkCleanActivity,
            apkList,
            0
        )
        apkAdapter?.setOnItemCheckListener {
            updateLayout()
        }
        // Shows the full group size for now; updateLayout replaces it with the selected size
        // straight after.
        binding.tvApkSize.text = formatterSize(apkSize)

        //temp
        tempAdapter = JunkAdapter(
            this@JunkCleanActivity,
            tempList,
            1
        )
        tempAdapter?.setOnItemCheckListener {
            updateLayout()
        }
        binding.tvTempSize.text = formatterSize(tempSize)

        //log
        logAdapter = JunkAdapter(
            this@JunkCleanActivity, logList,
            1
        )
        logAdapter?.setOnItemCheckListener {
            updateLayout()
        }
        binding.tvLogSize.text = formatterSize(logSize)

        // Seeds the selection from items whose isCheck is already true, before the adapters report
        // their own checked lists.
        finalBeans.clear()
        finalBeans.addAll(junkBeans!!.filter { x: ScannedFile -> x.isCheck }
            .toMutableList())
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cpblean_apbll_lpbist)

        // Taps on the back arrow are ignored until both the animation and the query have finished.
        binding.bpcackContainer.setOnClickListener {
            if (isEndOfAnim && isEndOfIO) {
                showLeaveTipDialog()
            }
        }

        binding.scrollView.isNestedScrollingEnabled = false
        binding.scrollView.setFadingEdgeLength(0)
        binding.scrollView.overScrollMode = View.OVER_SCROLL_NEVER

        // Spins the icon from 0 to 350 degrees every 400 ms with no repeat limit; only doEndWork
        // or onDestroy stops it.
        animCircle = ObjectAnimator.ofFloat(binding.tvIcon, "rotation", 0f, 350f)
        animCircle?.setDuration(400)
        animCircle?.repeatCount = ValueAnimator.INFINITE
        animCircle?.repeatMode = ValueAnimator.RESTART
        animCircle?.start()

        // Fades the root background between two ARGB colours over 3000 ms. ArgbEvaluator blends
        // each channel separately instead of interpolating the raw ints.
        val animBgColor = ObjectAnimator.ofInt(
            binding.clRoot,
            "backgroundColor",
            -0x2CD0D1,
            -0xf34183
        ).setDuration(3000)
        animBgColor.setEvaluator(ArgbEvaluator())

        // Drives the progress bar from 0 to 100 over the same 3000 ms as the colour fade, so both
        // animators in the set end together.
        val animScan = ValueAnimator.ofInt(0, 100).setDuration(3000)
        animScan.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Int
            binding.progressLoading.progress = value

            // Once data has arrived, the readout shows the same fraction of totalLength as the
            // progress: at value 50 with 10 MB scanned it shows 5.0 MB. The path line cycles
            // through files by value % size; with 3 files, value 7 shows index 1.
            if (isEndOfIO) {
                if (!junkBeans.isNullOrEmpty()) {
                    formatSize(1f * (totalLength * (value * 1.0f / 100)))
                    val index = value % junkBeans!!.size
                    val file = junkBeans!![index].file
                    binding.tvTip.text = "Scanning:" + file!!.absolutePath
                }
            }

            // Reaching 100 ends the animation side; doEndWork runs here only if the query has
            // already finished.
            if (value == 100) {
                isEndOfAnim = true
                if (isEndOfIO) {
                    Logger.logDebug("junk clean do end work from anim end.")
                    doEndWork()
                }
            }
        }

        animSet = AnimatorSet()
        animSet?.play(animBgColor)?.with(animScan)
        animSet?.start()
    }


    /**
     * The group boxes act only when isPressed is true, which is set by a real touch or by
     * clickView4–6. When updateLayout sets isChecked programmatically, checkAll does not fire, and
     * resetting isPressed keeps later programmatic changes inert.
     */
    private fun initListener() {
        binding.checkApk.setOnCheckedChangeListener { check, isChecked ->
            if (check.isPressed) {
                apkAdapter?.checkAll(isChecked)
                updateLayout()
                check.isPressed = false
            }
        }
        binding.checkTemp.setOnCheckedChangeListener { check, isChecked ->
            if (check.isPressed) {
                tempAdapter?.checkAll(isChecked)
                updateLayout()
                check.isPressed = false
            }
        }
        binding.checkLog.setOnCheckedChangeListener { check, isChecked ->
            if (check.isPressed) {
                logAdapter?.checkAll(isChecked)
                updateLayout()
                check.isPressed = false
            }
        }

        // Tapping a row header toggles that section's expand switch.
        binding.clickView1.setOnClickListener {
            binding.checkApkSwitch.isPressed = true
            binding.checkApkSwitch.isChecked = !binding.checkApkSwitch.isChecked
        }
        binding.clickView2.setOnClickListener {
            binding.checkTempSwitch.isPressed = true
            binding.checkTempSwitch.isChecked = !binding.checkTempSwitch.isChecked
        }
        binding.clickView3.setOnClickListener {
            binding.checkLogSwitch.isPressed = true
            binding.checkLogSwitch.isChecked = !binding.checkLogSwitch.isChecked
        }

        // Expanding a section attaches its adapter lazily
        binding.checkApkSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The adapter is attached only on first expansion and only if it exists; after an
                // empty scan the section expands to an empty list.
                run {
                    if (apkAdapter != null && binding.listApk.adapter == null) {
                        binding.listApk.adapter = apkAdapter
                    }
                }
                binding.listApk.visibility = View.VISIBLE
            } else {
                binding.listApk.visibility = View.GONE
            }
        }
        binding.checkTempSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                run {
                    if (tempAdapter != null && binding.listTemp.adapter == null) {
                        binding.listTemp.adapter = tempAdapter
                    }
                }
                binding.listTemp.visibility = View.VISIBLE
            } else {
                binding.listTemp.visibility = View.GONE
            }
        }
        binding.checkLogSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                run {
                    if (logAdapter != null && binding.listLog.adapter == null) {
                        binding.listLog.adapter = logAdapter
                    }
                }
                binding.listLog.visibility = View.VISIBLE
            } else {
                binding.listLog.visibility = View.GONE
            }
        }

        // These rows toggle the group boxes with isPressed set first, so the listeners above treat
        // the change as a user action and run checkAll.
        binding.clickView4.setOnClickListener {
            binding.checkApk.isPressed = true
            binding.checkApk.isChecked = !binding.checkApk.isChecked
        }
        binding.clickView5.setOnClickListener {
            binding.checkTemp.isPressed = true
            binding.checkTemp.isChecked = !binding.checkTemp.isChecked
        }
        binding.clickView6.setOnClickListener {
            binding.checkLog.isPressed = true
            binding.checkLog.isChecked = !binding.checkLog.isChecked
        }

        // Clicks still arrive after updateLayout has set isClickable to false if the view is
        // clickable again for any reason, so finalBeans is checked here as well.
        binding.clClean.setOnClickListener {
            if (finalBeans.isNotEmpty()) {
                ScanCache.clearSimpleFiles("Clean")
                ScanCache.saveSimpleFiles("Clean", finalBeans)

                val intent = Intent(this, DeleteResultActivity::class.java)
                intent.putExtra("form", "Clean")
                startActivity(intent)
                finish()
            }
            EventTracker.logEvent(150007)
        }
    }

    /**
     * For each built group, the selected size is the group size minus the lengths of unchecked
     * items. For example, apk files of 10, 20 and 30 MB total 60 MB, and unchecking the 20 MB file
     * gives 40 MB. Lengths are read again from disk, so they can differ from the sums taken in
     * initPage.
     */
    private fun updateLayout() {
        finalBeans.clear()

        //apk
        var apkSelected: Long = 0

        if (apkAdapter != null) {
            var apkUnChecked: Long = 0
            if (apkAdapter!!.unCheckedList.isNotEmpty()) {
                for (bean in apkAdapter!!.unCheckedList) {
                    apkUnChecked += bean.file!!.length()
                }
                apkSelected = apkSize - apkUnChecked
            } else {
                apkSelected = apkSize
            }

            // The group box is checked only when the group is non-empty and every item in it is
            // checked; otherwise the box is cleared, which is why its listener must ignore
            // non-pressed changes.
            binding.checkApk.isChecked =
                apkList.size == apkAdapter!!.checkedList.size && apkAdapter!!.checkedList.isNotEmpty()
            binding.tvApkSize.text = formatterSize(apkSelected)

            // The size label uses the title colour when the whole group is selected and grey
            // otherwise.
            if (apkList.size > 0 && apkAdapter!!.checkedList.size == apkList.size) {
                binding.tvApkSize.setTextColor(
                    ContextCompat.getColor(
                        this@JunkCleanActivity,
                        R.color.title_base
                    )
                )
            } else {
                binding.tvApkSize.setTextColor(
                    ContextCompat.getColor(
                        this@JunkCleanActivity,
                        R.color.text_file_size_gray
                    )
                )
            }
        }


        // A negative difference, possible if files changed on disk since initPage, is clamped to
        // zero.
        val apkSelectSize1 = if (apkSelected >= 0) apkSelected else 0L

        //temp
        var tempSelected: Long = 0
        if (tempAdapter != null) {
            var tempUnChecked: Long = 0
            if (tempAdapter!!.unCheckedList.isNotEmpty()) {
                for (item in tempAdapter!!.unCheckedList) {
                    tempUnChecked += item.file!!.length()
                }
                tempSelected = tempSize - tempUnChecked
            } else {
                tempSelected = tempSize
            }

            binding.checkTemp.isChecked =
                tempList.size == tempAdapter!!.checkedList.size && tempAdapter!!.checkedList.isNotEmpty()
            binding.tvTempSize.text = formatterSize(tempSelected)

            if (tempList.size > 0 && tempAdapter!!.checkedList.size == tempList.size) {
                binding.tvTempSize.setTextColor(
                    ContextCompat.getColor(
                        this@JunkCleanActivity,
                        R.color.title_base
                    )
                )
            } else {
                binding.tvTempSize.setTextColor(
                    ContextCompat.getColor(
                        this@JunkCleanActivity,
                        R.color.text_file_size_gray
                    )
                )
            }
        }

        val tempSelectSize: Long

        tempSelectSize = if (tempSelected >= 0) tempSelected else 0L


        //log
        var logSelected: Long = 0
        if (logAdapter != null) {
            var logUnChecked: Long = 0
            if (logAdapter!!.unCheckedList.isNotEmpty()) {
                for (item in logAdapter!!.unCheckedList) {
                    logUnChecked += item.file!!.length()
                }
                logSelected = logSize - logUnChecked
            } else {
                logSelected = logSize
            }
            binding.checkLog.isChecked =
                logList.size == logAdapter!!.checkedList.size && logAdapter!!.checkedList.isNotEmpty()
            binding.tvLogSize.text = formatterSize(logSelected)

            if (logList.size > 0 && logAdapter!!.checkedList.size == logList.size) {
                binding.tvLogSize.setTextColor(
                    ContextCompat.getColor(
                        this@JunkCleanActivity,
                        R.color.title_base
                    )
                )
            } else {
                binding.tvLogSize.setTextColor(
                    ContextCompat.getColor(
                        this@JunkCleanActivity,
                        R.color.text_file_size_gray
                    )
                )
            }
        }

        val logSelectSize = if (logSelected >= 0) logSelected else 0L

        // finalBeans is rebuilt only from the adapters' checked lists, replacing the seed set by
        // fillList.
        if (apkAdapter != null) {
            finalBeans.addAll(apkAdapter!!.checkedList)
        }
        if (tempAdapter != null) {
            finalBeans.addAll(tempAdapter!!.checkedList)
        }
        if (logAdapter != null) {
            finalBeans.addAll(logAdapter!!.checkedList)
        }

        // A total of zero or below disables the Clean button and gives it the grey background,
        // while any positive total enables it.
        totalSize = apkSelectSize1 + tempSelectSize + logSelectSize
        if (totalSize < 0) {
            totalSize = 0
        }
        if (totalSize > 0) {
            binding.clClean.isClickable = true
            binding.clClean.background = getDrawable(R.drawable.shape_bpbutton_gbp_bpbg)
        } else {
            binding.clClean.isClickable = false
            binding.clClean.background = getDrawable(R.drawable.bg_bpbt_cpbommon_gpbray)
        }
        desSelectSize = formatterSize(totalSize)
        binding.tvClean.text = "Clean($desSelectSize)"
    }

    /**
     * Scales by 1024 at each step and stops at the first unit below 1024. For example, 5,242,880
     * bytes becomes 5120 KB and then 5 MB. Sizes of 1024 GB or more are still shown in GB, and
     * zero or negative sizes show "0 KB".
     */
    private fun formatSize(size: Float) {
        if (size <= 0f) {
            binding.tvSize.text = "0"
            binding.tvMsg.text = "KB"
            return
        }
        var fileSize = size / 1024 //KB
        if (fileSize < 1024) {
            binding.tvSize.text = (BaseAdApplication.getInstance().df_1.format(fileSize))
            binding.tvMsg.text = ("KB")
            return
        }
        fileSize /= 1024 //MB
        if (fileSize < 1024) {
            binding.tvSize.text = (BaseAdApplication.getInstance().df_1.format(fileSize))
            binding.tvMsg.text = ("MB")
            return
        }
        fileSize /= 1024 //GB
        binding.tvSize.text = (BaseAdApplication.getInstance().df_1.format(fileSize))
        binding.tvMsg.text = ("GB")
    }

    /**
     * Cancels both animators so the update listener stops touching the binding after destruction;
     * any error from cancelling is swallowed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            this.animCircle?.cancel()
            this.animSet?.cancel()
        } catch (t: Throwable) {
        }

        dismissLeaveTipDialog()
    }

    /**
     * Back is always consumed. During the scan it does nothing, and afterwards it only opens the
     * leave dialog, which decides whether to leave.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isEndOfAnim && isEndOfIO) {
                showLeaveTipDialog()
            }

            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Dismisses any earlier dialog first so that only one is shown, then passes the current
     * selected-size text and registers this activity for the dialog's leave and clean choices.
     */
    private fun showLeaveTipDialog() {
        dismissLeaveTipDialog()

        this.dialogLeaveTip = JunkCleanTipDialog.newInstance(desSelectSize)
        dialogLeaveTip?.setOnBackLeaveListener(this)

        dialogLeaveTip?.show(supportFragmentManager, JunkCleanTipDialog::class.java.name)
    }

    /**
     * The reference is cleared even when the dialog is not showing. dismissAllowingStateLoss lets
     * this run after state has been saved, for example from onDestroy.
     */
    private fun dismissLeaveTipDialog() {
        try {
            if (dialogLeaveTip != null) {
                if (dialogLeaveTip!!.isShowing) {
                    dialogLeaveTip!!.dismissAllowingStateLoss()
                }
                dialogLeaveTip = null
            }
        } catch (t: Exception) {
            Logger.logErrorUnguardedWithThrowable("dismiss leave tip dialog error?", t)
        }
    }
}
