/*
 * Shows the screen that follows a finished clean, scan or compress action. It suggests other
 * features the user has not tried yet. initView reads the "form" extra and the size or count
 * extras to set the title and message texts. It also fills the shared list of feature tags and
 * creates an adapter whose type (9 general, 1 photo, 2 video) later picks the routing table.
 * initData then attaches that adapter, routes row taps to the next activity, closes guide pages
 * and clears scan caches. The back key and the top bar both use the first list entry to choose
 * where to go. initView must run before initData, because initData finishes the page when no
 * adapter was created.
 */
package app.splash

import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import ads2.ActivityStack
import ads2.AdGate
import ads2.DataRefresher
import ads2.EventTracker
import ads2.FileUtils
import ads2.IntentExtras
import ads2.ScanCache
import ads2.StringUtils
import app.base2.PermissionBaseActivity
import app.databinding.ItemListBinding
import app.model.TagInfo
import app.ui.adapter.ResultAdapter
import app.util.Logger
import app.util.PrefsHelper
import cleanup.AppResetHelper
import i.dr.z.p.s.a.R
import java.util.Locale
import unnamed.formatterSize
import unnamed.showAd

/**
 * 放置实际要展示的页面，目前只用于操作完成后的结果展示
 */
class CommonResultActivity: PermissionBaseActivity() {

    /**
     * Byte count from the "size" extra, or 0 when the extra is missing. formatterSize turns it
     * into the "... cleaned" message and the freed text on the hidden-media forms.
     */
    private var size = 0L
    /**
     * Read from "extra_from_deep_clean". It is only checked in the video-form branch, where true
     * swaps the video list for the general one.
     */
    private var isFromDeepClean: Boolean = false
    private lateinit var binding: ItemListBinding
    /**
     * Created only when initView matches a known form. For any other form it stays null, and
     * initData then ends the page.
     */
    private var itemAdapter: ResultAdapter? = null
    /**
     * Feature tags shown as rows. The initList helpers clear and rebuild it. The click handler and
     * dealBackLogic read it by index, so the adapter positions must line up with this order.
     */
    private val list: MutableList<TagInfo> = ArrayList()

    /**
     * Colour resource returned to the base class for the navigation bar.
     */
    override fun initNavigationBarColor() = R.color.bg_gray

    /**
     * Ad placement name returned to the base class.
     */
    override fun initADLocation() = "ResultAd"

    /**
     * Inflates the layout, reads the extras and sets the texts for the given form, then builds the
     * matching tag list and adapter.
     */
    override fun initView() {
        binding = DataBindingUtil.setContentView<ItemListBinding>(this, R.layout.activity_cpbommon_rpbesult)
        // Stored in the inherited form property, which dealSaveLog reads. The assignment must come
        // before the dealSaveLog call below, or the event would get the old value.
        val form = StringUtils.getStringExtra(intent, "form")
        this.form = form
        isFromDeepClean = IntentExtras.getBooleanExtra(
            intent,
            "extra_from_deep_clean",
            false
        )
        size = intent.getLongExtra("size", 0)
        Logger.logDebug("common result page from: " + form)
        // Logs the page-open event (id 119) with the label that dealSaveLog derives from form.
        dealSaveLog(false)
        // Each branch sets the title and message and picks the adapter type. Type 9 goes with
        // initListTypeTwo, 1 with the photo list and 2 with the video list, and the click handler
        // switches on that same type. An unmatched form sets nothing and leaves itemAdapter null.
        when (form) {
            "page_phone_status_detail" -> {
                binding.tvTitle.setText(R.string.tab_home_menu_phone_status)
                binding.tvMsg.setText(R.string.des_common_welcome)
                binding.tvMsg2.setVisibility(View.GONE)
                initListTypeTwo()
                // setData runs only after initListTypeTwo has filled the list, so the adapter gets
                // the finished tags.
                itemAdapter = ResultAdapter(this, 9)
                itemAdapter!!.setData(list)
            }
            "page_clipboard_scan" -> {
                binding.tvTitle.setText(R.string.title_clipboard_clean)
                // The flag from the clipboard flow picks the "empty" text or the "done" text; a
                // missing extra counts as not empty.
                if (intent.getBooleanExtra("clipboard_is_empty", false)) {
                    binding.tvMsg.setText(R.string.des_do_clipboard_empty)
                } else {
                    binding.tvMsg.setText(R.string.des_do_clipboard_end)
                }
                binding.tvMsg2.setVisibility(View.GONE)
                initListTypeTwo()
                itemAdapter = ResultAdapter(this, 9)
                itemAdapter!!.setData(list)
            }
            "page_cpu_temp_do" -> {
                binding.tvTitle.setText(R.string.title_cpu_information)
                binding.tvMsg.setText(R.string.des_cpu_end)
                binding.tvMsg2.setVisibility(View.GONE)
                initListTypeTwo()
                itemAdapter = ResultAdapter(this, 9)
                itemAdapter!!.setData(list)
            }
            "page_battery_info_anim" -> {
                binding.tvTitle.setText(R.string.title_battery_information)
                binding.tvMsg.setText(R.string.des_common_welcome)
                binding.tvMsg2.setVisibility(View.GONE)
                initListTypeTwo()
                itemAdapter = ResultAdapter(this, 9)
                itemAdapter!!.setData(list)
            }
            "page_big_file_clean_list" -> {
                // Example: size 0 from a missing extra still gives formatterSize(0) followed by "
                // cleaned".
                binding.tvMsg.setText(formatterSize(size) + " cleaned")
                binding.tvTitle.setText(R.string.title_big_file_clean)
                initListTypeTwo()
                itemAdapter = ResultAdapter(this, 9)
                itemAdapter!!.setData(list)
            }
            "page_apk_clean_list" -> {
                binding.tvTitle.setText(R.string.title_apk_clean)
                binding.tvMsg.setText(formatterSize(size) + " cleaned")
                binding.tvMsg2.setVisibility(View.GONE)
                initListTypeTwo()
                itemAdapter = ResultAdapter(this, 9)
                itemAdapter!!.setData(list)
            }
            "page_photo_clean_all_list" -> {
                binding.tvTitle.setText(R.string.tab_home_menu_clean_photo)
                binding.tvMsg.setText(formatterSize(size) + " cleaned")
                binding.tvMsg2.setVisibility(View.GONE)
                initListTypeTwo()
                itemAdapter = ResultAdapter(this, 9)
                itemAdapter!!.setData(list)
            }
            "page_empty_folder_list" -> {
                binding.tvTitle.setText(R.string.title_empty_folder_clean)
                binding.tvMsg.setText(R.string.des_common_welcome)
                binding.tvMsg2.setVisibility(View.GONE)
                initListTypeTwo()
                itemAdapter = ResultAdapter(this, 9)
                itemAdapter!!.setData(list)
                // This overrides the welcome text set a few lines up. For example, a count of 3
                // gives "3 empty folders cleaned.", while 0 or a missing extra gives
                // des_do_empty_folder_empty.
                val emptyFolderCount = intent.getIntExtra("empty_folder_count", 0)
                if (emptyFolderCount > 0) {
                    binding.tvMsg.setText(emptyFolderCount.toString() + " empty folders cleaned.")
                } else {
                    binding.tvMsg.setText(R.string.des_do_empty_folder_empty)
                }
            }
            "page_audio_clean_list" -> {
                binding.tvTitle.setText(R.string.title_audio_clean)
                binding.tvMsg.setText(formatterSize(size) + " cleaned")
                binding.tvMsg2.setVisibility(View.GONE)
                initListTypeTwo()
                itemAdapter = ResultAdapter(this, 9)
                itemAdapter!!.setData(list)
            }
            "page_compress_video_anim" -> {
                val compressCount = intent.getIntExtra("count", 0)
                // The "free" value is inserted into the string_freed resource and shown through
                // Html.fromHtml in tvMsg2. This is the only branch that makes tvMsg2 visible with
                // a caller-supplied text.
                val freeSize = "${intent.getStringExtra("free")}"
                binding.tvTitle.setText(StringUtils.getResString(this, R.string.title_video_compress))
                binding.tvMsg.setText("Compressed $compressCount video")
                binding.tvMsg2.setVisibility(View.VISIBLE)
                binding.tvMsg2.setText(
                    Html.fromHtml(StringUtils.getResString(this, R.string.string_freed, freeSize))
                )
                // The video adapter is created before initListTypeOfVideo fills the list. setData
                // below then passes in the filled list.
                itemAdapter = ResultAdapter(this, 2)
                initListTypeOfVideo()
                itemAdapter?.setData(list)
            }
            "page_compress_image_anim" -> {
                val compressCount = intent.getIntExtra("count", 0)
                // Unlike the video branch, this one reads the freed size through
                // StringUtils.getStringExtra.
                val freeSize = StringUtils.getStringExtra(intent, "free")
                binding.tvTitle.setText(StringUtils.getResString(this, R.string.title_photo_compress))
                binding.tvMsg.setText("Compressed $compressCount photo(s)")
                binding.tvMsg2.setVisibility(View.VISIBLE)
                binding.tvMsg2.setText(Html.fromHtml(
                    StringUtils.getResString(this, R.string.string_freed, freeSize)))
                itemAdapter = ResultAdapter(this, 1)
                initListTypeOfPhoto()
                itemAdapter?.setData(list)
            }
            "Clean" -> {
                binding.tvMsg.setText(formatterSize(size) + " cleaned")
                binding.tvTitle.setText("Junk Clean")
                initListTypeTwo()
                itemAdapter = ResultAdapter(this, 9)
                itemAdapter!!.setData(list)
            }
            "page_download_folder_list" -> {
                binding.tvTitle.setText(R.string.tab_home_menu_download_cleaner)
                binding.tvMsg.setText(formatterSize(size) + " cleaned")
                binding.tvMsg2.setVisibility(View.GONE)
                initListTypeTwo()
                itemAdapter = ResultAdapter(this, 9)
                itemAdapter!!.setData(list)
            }
            "Find hidden videos" -> {
                // Here the form value is itself the visible title and part of the message, and the
                // freed text comes from size rather than a "free" extra.
                binding.tvTitle.setText(form)
                binding.tvMsg.setText(form + " cleaned")
                binding.tvMsg2.setVisibility(View.VISIBLE)
                binding.tvMsg2.text = Html.fromHtml(
                    StringUtils.getResString(this, R.string.string_freed, formatterSize(size))
                )
                itemAdapter = ResultAdapter(this, 2)
                initListTypeOfVideo()
                itemAdapter?.setData(list)
            }
            "Find hidden images" -> {
                binding.tvTitle.setText(form)
                binding.tvMsg.setText(form + " cleaned")
                binding.tvMsg2.setVisibility(View.VISIBLE)
                binding.tvMsg2.text = Html.fromHtml(
                    StringUtils.getResString(this, R.string.string_freed, formatterSize(size))
                )
                itemAdapter = ResultAdapter(this, 1)
                initListTypeOfPhoto()
                itemAdapter?.setData(list)
            }
            "All Videos", "Camera Videos", "Big Video" -> {
                binding.tvMsg.setText(formatterSize(size) + " cleaned")
                binding.tvTitle.setText(form)
                // coming from the deep clean flow shows the general entrance list instead of the video one
                if (isFromDeepClean) {
                    initListTypeTwo()
                    itemAdapter = ResultAdapter(this, 9)
                    itemAdapter!!.setData(list)
                } else {
                    itemAdapter = ResultAdapter(this, 2)
                    initListTypeOfVideo()
                    itemAdapter?.setData(list)
                }
            }
            "Duplicate Photo", "Similar Photo", "Screenshot Photo", "Blurry Photo", "Big Photo" -> {
                binding.tvMsg.setText(formatterSize(size) + " cleaned")
                binding.tvTitle.setText(form)
                itemAdapter = ResultAdapter(this, 1)
                initListTypeOfPhoto()
                itemAdapter?.setData(list)
            }
            "page_duplicate_files_list" -> {
                binding.tvTitle.setText(R.string.tab_home_menu_duplicate_file_cleaner)
                binding.tvMsg.setText(formatterSize(size) + " cleaned")
                binding.tvMsg2.setVisibility(View.GONE)
                initListTypeTwo()
                itemAdapter = ResultAdapter(this, 9)
                itemAdapter!!.setData(list)
            }
            "page_process_manager_anim" -> {
                binding.tvTitle.setText(R.string.title_process_manager)
                binding.tvMsg.setText(R.string.des_common_welcome)
                binding.tvMsg2.setVisibility(View.GONE)
                initListTypeTwo()
                itemAdapter = ResultAdapter(this, 9)
                itemAdapter!!.setData(list)
            }
            else -> {
            }
        }
        // Uppercases whatever title the branch set, using Locale.ROOT so the result does not
        // depend on the device language. For example, "Junk Clean" becomes "JUNK CLEAN". An
        // exception is only logged, and the title stays as set.
        try {
            val title: String = binding.tvTitle.getText().toString().trim().uppercase(
                Locale.ROOT)
            binding.tvTitle.setText(title)
        } catch (e: Exception) {
            Logger.logErrorUnguardedWithThrowable("wrong title?", e)
        }
    }

    /**
     * Builds the video suggestions in a fixed order, leaving out every tag whose preference flag
     * is already true. For example, if only "isBigVideo" is stored as true, the list becomes
     * isVideoAllClean, isCompressVideo, isHiddenVideo.
     */
    private fun initListTypeOfVideo() {
        list.clear()
        checkFunction("isVideoAllClean")
        checkFunction("isBigVideo")
        checkFunction("isCompressVideo")
        checkFunction("isHiddenVideo")
        for (info in list) {
            Logger.logDebug("show function: " + info.tag)
        }
    }

    /**
     * Photo version of the same rule: seven candidate tags, in this order, each kept only while
     * its preference flag is false or missing.
     */
    private fun initListTypeOfPhoto() {
        list.clear()
        checkFunction("isSimilar")
        checkFunction("isDuplicate")
        checkFunction("isBlurry")
        checkFunction("isScreenShot")
        checkFunction("isBigPhoto")
        checkFunction("isHiddenImage")
        checkFunction("isCompressPhoto")
        for (info in list) {
            Logger.logDebug("show function: " + info.tag)
        }
    }

    /**
     * The general list starts with the tags AppResetHelper returns after check(). The empty-folder
     * and junk-file tags are then added at the end if their flags are unset. The helper's tags
     * therefore come first, and dealBackLogic uses whichever tag ends up at index 0.
     */
    private fun initListTypeTwo() {
        list.clear()
        AppResetHelper.check()
        val tags: List<String> = AppResetHelper.get()
        for (tag in tags) {
            list.add(TagInfo(tag))
        }
        checkFunction("isEmptyFolderClean")
        checkFunction("isCleanFile")
        for (info in list) {
            Logger.logDebug("show function: " + info.tag)
        }
    }

    /**
     * Adds the tag as one row when the feature counts as unused. Calling it twice with the same
     * name would add two rows.
     */
    private fun checkFunction(function: String) {
        if (isFunctionNotUsed(function)) {
            list.add(TagInfo(function))
        }
    }

    /**
     * A missing preference reads as false, so a feature that has never been recorded counts as
     * unused and is shown.
     */
    private fun isFunctionNotUsed(function: String): Boolean {
        return !PrefsHelper.getBoolean(function, false)
    }

    /**
     * Attaches the list and click routing, then closes guide pages and clears cached scan data. A
     * null adapter means initView matched no form, so the page finishes without showing anything.
     */
    override fun initData() {
        if (itemAdapter == null) {
            Logger.logErrorUnguarded("a null adapter for common result page use?!")
            finish()
            return
        }
        // Vertical list with nested scrolling, fading edges, item animations and overscroll glow
        // all turned off, so the rows scroll with the page and data changes are not animated.
        binding.itemList.layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        binding.itemList.adapter = itemAdapter
        binding.itemList.isNestedScrollingEnabled = false
        binding.itemList.setFadingEdgeLength(0)
        binding.itemList.itemAnimator = null
        binding.itemList.overScrollMode = View.OVER_SCROLL_NEVER
        initListener()
        // Each tap first logs event 150026 with the same label used on open. The tag at
        // list[position] then picks the target. The adapter type decides which set of tags is
        // looked up.
        itemAdapter!!.setOnItemCheckListener { type, position ->
            dealSaveLog(true)
            Logger.logDebug("on item click type: $type position: $position")
            when (type) {
                // Photo routes send a "text" extra equal to one of the photo form names that
                // initView handles, such as "Similar Photo". For types 1 and 2, the page finishes
                // only when the tag matched a branch.
                1 -> when (list[position].tag) {
                    "isDuplicate" -> {
                        val intent1 = Intent(this@CommonResultActivity,
                            DuplicatePhotoActivity::class.java)
                        intent1.putExtra("text", "Duplicate Photo")
                        startActivity(intent1)
                        finish()
                    }
                    "isBlurry" -> {
                        val intent1 = Intent(this@CommonResultActivity,
                            BlurryActivity::class.java)
                        intent1.putExtra("text", "Blurry Photo")
                        startActivity(intent1)
                        finish()
                    }
                    "isCompressPhoto" -> {
                        startActivity(
                            Intent(this@CommonResultActivity,
                                ScanSplashActivity::class.java))
                        finish()
                    }
                    "isBigPhoto" -> {
                        val intent1 = Intent(this@CommonResultActivity,
                            BigPhotoActivity::class.java)
                        intent1.putExtra("text", "Big Photo")
                        startActivity(intent1)
                        finish()
                    }
                    "isSimilar" -> {
                        val intent1 = Intent(this@CommonResultActivity,
                            PhotoCleanAnimActivity::class.java)
                        intent1.putExtra("text", "Similar Photo")
                        startActivity(intent1)
                        finish()
                    }
                    "isScreenShot" -> {
                        val intent1 = Intent(this@CommonResultActivity,
                            ScreenshotCleanActivity::class.java)
                        intent1.putExtra("text", "Screenshot Photo")
                        startActivity(intent1)
                        finish()
                    }
                    "isHiddenImage" -> {
                        startActivity(
                            Intent(this@CommonResultActivity,
                                SplashImageActivity::class.java))
                        finish()
                    }
                    else -> {
                    }
                }
                // Video routes: all-videos and big-video both open VideoCleanAnimActivity and
                // differ only in the "text" extra.
                2 -> when (list[position].tag) {
                    "isVideoAllClean" -> {
                        val intent1 = Intent(this@CommonResultActivity,
                            VideoCleanAnimActivity::class.java)
                        intent1.putExtra("text", "All Videos")
                        startActivity(intent1)
                        finish()
                    }
                    "isCompressVideo" -> {
                        startActivity(
                            Intent(this@CommonResultActivity, LoadingActivity::class.java))
                        finish()
                    }
                    "isBigVideo" -> {
                        val intent1 = Intent(this@CommonResultActivity,
                            VideoCleanAnimActivity::class.java)
                        intent1.putExtra("text", "Big Video")
                        startActivity(intent1)
                        finish()
                    }
                    "isHiddenVideo" -> {
                        startActivity(
                            Intent(this@CommonResultActivity,
                                SplashVideoActivity::class.java))
                        finish()
                    }
                    else -> {
                    }
                }
                // General routes start the target without an extra. Unlike types 1 and 2, the page
                // finishes after this block even when the tag matched nothing.
                9 -> {
                    when (list[position].tag) {
                        "isCpuTempClean" -> {
                            startActivity(
                                Intent(this@CommonResultActivity,
                                    CpuTempLoadingActivity::class.java))
                        }
                        "isBattery" -> {
                            startActivity(
                                Intent(this@CommonResultActivity,
                                    BatteryActivity::class.java))
                        }
                        "isProcess" -> {
                            startActivity(
                                Intent(this@CommonResultActivity,
                                    ProcessActivity::class.java))
                        }
                        "isEmptyFolderClean" -> {
                            startActivity(
                                Intent(this@CommonResultActivity,
                                    EmptyFolderLoadingActivity::class.java))
                        }
                        "isCleanFile" -> {
                            startActivity(
                                Intent(this@CommonResultActivity,
                                    JunkScanActivity::class.java))
                        }
                        "isCleaned" -> {
                            startActivity(
                                Intent(this@CommonResultActivity,
                                    ScanAnimActivity::class.java))
                        }
                        "isClipboardClean" -> {
                            startActivity(
                                Intent(this@CommonResultActivity,
                                    ClipboardLoadingActivity::class.java))
                        }
                        else -> {
                        }
                    }
                    finish()
                }
            }
        }
        // These run each time the result data is set up. They close the named guide pages through
        // ActivityStack, drop the cached photo, video, big file, audio and apk scan results, clear
        // the file cache and trigger a data refresh.
        ActivityStack.finishPage("page_guide_junk_clean")
        ActivityStack.finishPage("page_guide_process_manage")
        ActivityStack.finishPage("page_guide_battery_info")
        ActivityStack.finishPage("page_guide_clipboard_clean")
        ScanCache.clearInfoPhotos()
        ScanCache.clearInfoVideos()
        ScanCache.clearInfoBigFiles()
        ScanCache.clearInfoAudios()
        ScanCache.clearInfoApks()
        FileUtils.clearCache()
        DataRefresher.refresh()
    }

    /**
     * Turns form into an analytics label and logs it. isJump chooses event 150026 for a row tap
     * and 119 for the page opening. For example, form "Similar Photo" gives the label "Similar".
     * Forms with an empty branch, or not listed at all, keep an empty label.
     */
    private fun dealSaveLog(isJump: Boolean = false) {
        var contentForLog = ""
        when (form) {
            "page_photo_clean_all_list" -> {
            }
            "Duplicate Photo" -> contentForLog = "Duplicate"
            "All Videos" -> contentForLog = "AppVideo"
            "Camera Videos" -> contentForLog = "Camera"
            "Similar Photo" -> contentForLog = "Similar"
            "Screenshot Photo" -> contentForLog = "Screenshot"
            "Big Videos" -> contentForLog = "BigVideo"
            "Large Files Clean" -> contentForLog = "Files"
            "page_compress_video_anim" -> contentForLog = "VideoCompress"
            "page_compress_image_anim" -> contentForLog = "PhotoCompress"
            "page_process_manager_anim" -> contentForLog = "Process"
            "page_phone_status_detail" -> {
            }
            "page_clipboard_scan" -> contentForLog = "Clipboard"
            "Blurry Photo" -> contentForLog = "Blurry"
            "page_cpu_temp_do" -> contentForLog = "Temp"
            "Clean" -> contentForLog = "Clean"
            "page_empty_folder_list" -> contentForLog = "EmptyFolder"
            "page_big_file_clean_list" -> contentForLog = "LargeFiles"
            "page_battery_info_anim" -> contentForLog = "Battery"
            "Find hidden images" -> contentForLog = "ImagesHidden"
            "page_duplicate_files_list" -> {
            }
            "Find hidden videos" -> contentForLog = "VideosHidden"
            "Big Photo" -> contentForLog = "BigPhoto"
            "page_download_folder_list" -> {
            }
            else -> {
            }
        }
        // An empty label only produces a warning; the event below is still sent, with the empty
        // string.
        if (TextUtils.isEmpty(contentForLog)) {
            Logger.logWarning("a empty tag for common result page?")
        }
        if (isJump) {
            EventTracker.logEvent(150026, contentForLog)
        } else {
            EventTracker.logEvent(119, contentForLog)
        }
    }

    /**
     * Binds the top bar; the back key is handled separately in onKeyDown.
     */
    private fun initListener() {
        // A tap on the top bar behaves like the back key.
        binding.clBclar.setOnClickListener { dealBackLogic() }
    }

    /**
     * Shows an ad only when AdGate reports one ready and the ad container has no child yet, and
     * makes the container visible. In every other case the container is hidden.
     */
    override fun initAD() {
        if (AdGate.isADNReady() && binding.ad.childCount == 0) {
            showAd(this@CommonResultActivity, binding.ad, 1)
            binding.ad.visibility = View.VISIBLE
            return
        }
        binding.ad.visibility = View.GONE
    }

    /**
     * The back key is always consumed (returns true) and handed to dealBackLogic; every other key
     * goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var result = false
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            result = true
            dealBackLogic()
        } else {
            result = super.onKeyDown(keyCode, event)
        }
        return result
    }

    /**
     * With no suggestions left, back goes to MainTabActivity. Otherwise the first tag picks a
     * guide page; for example, "isBattery" opens BatteryGuideActivity. Any tag without a branch,
     * including every photo and video tag, falls through to MainTabActivity. The page finishes in
     * every case.
     */
    private fun dealBackLogic() {
        if (list.isEmpty()) {
            val intent = Intent(this@CommonResultActivity, MainTabActivity::class.java)
            startActivity(intent)
            finish()
            return
        }
        val firstItemInConclusion: TagInfo = list[0]
        when (firstItemInConclusion.tag) {
            "isCpuTempClean" -> {
                startActivity(
                    Intent(this@CommonResultActivity, CpuTempGuidePage::class.java)
                            )
            }
            "isBattery" -> {
                startActivity(
                    Intent(this@CommonResultActivity, BatteryGuideActivity::class.java))
            }
            "isProcess" -> {
                startActivity(
                    Intent(this@CommonResultActivity, ProcessManageGuideActivity::class.java))
            }
            "isCleaned" -> {
                startActivity(
                    Intent(this@CommonResultActivity, GuideActivity::class.java))
            }
            "isClipboardClean" -> {
                startActivity(
                    Intent(this@CommonResultActivity, ClipboardGuideActivity::class.java))
            }
            else -> {
                startActivity(Intent(this@CommonResultActivity, MainTabActivity::class.java))
            }
        }
        finish()
    }

    /**
     * Pauses and resumes the adapter's animations with the activity lifecycle. The null check
     * covers a form that created no adapter.
     */
    override fun onPause() {
        super.onPause()
        if (itemAdapter != null) {
            itemAdapter?.pauseAnim()
        }
    }

    override fun onResume() {
        super.onResume()
        if (itemAdapter != null) {
            itemAdapter?.resumeAnim()
        }
    }

    /**
     * Runs the inherited gc() each time the window gains focus, not only the first time.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            gc()
        }
    }
}
