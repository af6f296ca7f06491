/*
 * Home tab fragment that turns feature tiles into launches of their screens and keeps the header,
 * hint dots and junk summary in step with a feature-state stream. initView inflates the binding
 * that every other method reads, and initData wires the clicks and starts collecting
 * PbApplication.instance.stateEvent. Each emission picks a clean or not-clean header, may scan
 * junk on the IO dispatcher, and picks one tile index (0 to 5) that both setFunctionTitleColor and
 * setFunctionRedDot turn red. Duplicate File Cleaner and Deep Clean can route through a reward
 * dialog whose outcome returns to dealRewardCallback with the same label string.
 */
package app.home

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.base2.RewardBaseFragment
import app.splash.ScanAnimActivity
import app.splash.ProcessActivity
import app.splash.BatteryActivity
import app.splash.ClipboardLoadingActivity
import app.splash.EmptyFolderLoadingActivity
import app.splash.SplashActivity
import app.splash.PhotoScanActivity
import app.splash.DuplicateScanActivity
import app.splash.DuplicateFilesActivity
import app.splash.ScanLoadingActivity
import app.splash.SplashActivity2
import app.splash.DeepCleanActivity
import app.splash.CpuTempLoadingActivity
import app.splash.JunkScanActivity
import app.splash.LoadingActivity4
import ads2.AdGate
import ads2.EventTracker
import ads2.ScanCache
import ads2.AnimHelper
import ads2.DensityUtils
import app.location.LocationTag
import app.model2.FeatureToggles
import app.util.PrefsHelper
import app.util.Logger
import app.util.RandomUtils
import app.util.ContextHolder
import app.ads.PbApplication
import app.databinding.HomeFunctionsBinding
import cleanup.AppResetHelper
import i.dr.z.p.s.a.R
import unnamed.checkState
import unnamed.getUsageSize
import unnamed.getSdCardSize
import unnamed.getJunkFile
import unnamed.formatterSize
import unnamed.showAd

class HomeTabFragment : RewardBaseFragment() {

    /**
     * Tile index currently highlighted, as last computed from a state emission; 0 is the process
     * tile and -1 means none.
     */
    internal var redPosition: Int = 0



    internal lateinit var binding: HomeFunctionsBinding
    /**
     * Infinite bounce on the arrow icon, kept so onPause and onResume can pause and resume it.
     */
    private var animArrow: ObjectAnimator? = null
    /**
     * The single scale animation on whichever red dot is shown; setFunctionRedDot cancels it
     * before choosing a new dot.
     */
    private var redAnimSet: AnimatorSet? = null
    /**
     * Both colours stay -1 if no context is available in initData, and -1 as an ARGB int is opaque
     * white.
     */
    private var colorRed = -1
    private var colorBlack = -1
    /**
     * Sum in bytes of the last junk scan; reset to zero at the start of each scan.
     */
    internal var junkFilesSize: Long = 0


    /**
     * Hands the base class the root layout of the inflated binding.
     */
    override val pageRootView: ViewGroup get() {
        return binding.rootLayout
    }

    /**
     * Reads colours first because setFunctionTitleColor below uses them, then wires every tile,
     * shows a placeholder and subscribes to feature state.
     */
    override fun initData() {
        ContextHolder.getContext()?.let {
            colorRed = ContextCompat.getColor(it, R.color.red_dot)
            colorBlack = ContextCompat.getColor(it, R.color.tab_me_menu_title)
        }
        // Highlights the process tile (index 0) until the first state emission supplies a real
        // index.
        setFunctionTitleColor(0)
        setFunctionRedDot(0)
        binding.scrollView.overScrollMode = View.OVER_SCROLL_NEVER


        binding.backgroundAnim
            .setOnClickListener {
                EventTracker.logEvent(44)
                // The clean header only pauses its animation and opens the scan when checkAllFile
                // returns true for the "Clean" label; the event is logged either way.
                if (checkAllFile("Clean")) {
                    binding.backgroundAnim.pauseAnimation()
                    startActivity(Intent(requireActivity(), ScanAnimActivity::class.java))
                }
            }

        binding.processLayout
            .setOnClickListener {
                startActivity(Intent(requireActivity(), ProcessActivity::class.java))
                EventTracker.logEvent(150058)
            }
        binding.batteryLayout
            .setOnClickListener {
                startActivity(Intent(requireActivity(), BatteryActivity::class.java))
                EventTracker.logEvent(150059)
            }
        binding.cpuTempLayout
            .setOnClickListener {
                // Tiles passed through checkAllFile open nothing when it returns false, but their
                // events are still logged.
                if (checkAllFile("Temp Detect")) {
                    startActivity(Intent(requireActivity(), CpuTempLoadingActivity::class.java))
                }
                EventTracker.logEvent(150092)



            }
        binding.clipboardLayout
            .setOnClickListener {
                startActivity(Intent(requireActivity(), ClipboardLoadingActivity::class.java))
                EventTracker.logEvent(150065)
            }
        binding.photoAllLayout
            .setOnClickListener {
                if (checkAllFile("Photos Cleaner")) {
                    startActivity(Intent(requireActivity(), PhotoScanActivity::class.java))
                }
                EventTracker.logEvent(150075)
            }
        binding.largeFileLayout
            .setOnClickListener {
                EventTracker.logEvent(150003)
                 if (checkAllFile("Large Files Cleaner")) {
                     startActivity(Intent(requireActivity(), JunkScanActivity::class.java))
                }
            }
        binding.phoneStatusLayout
            .setOnClickListener {
                startActivity(Intent(requireActivity(), ScanLoadingActivity::class.java))
                // Persisting this flag is what keeps checkRedTag hiding the phone status tag on
                // later resumes.
                PrefsHelper.saveBoolean("key_tag_phone_status", true)
                binding.phoneStatusTag.visibility = View.GONE
                EventTracker.logEvent(150079)
            }
        binding.duplicateFileLayout
            .setOnClickListener {

                if (checkAllFile("Duplicate File Cleaner")) {

                    val act = getCurActivity()
                    // The reward route needs the gate to allow it, an ad to be ready and a
                    // FragmentActivity host; otherwise the free scan screen opens directly. The
                    // label must match the string tested in dealRewardCallback.
                    if (AdGate.isAllowShowADR() && AdGate.isADRReady() && act is FragmentActivity) {
                        showVipFeatureDialog(act,"Duplicate File Cleaner")
                    } else {
                        startActivity(Intent(requireActivity(), DuplicateScanActivity::class.java))
                    }

                }
                EventTracker.logEvent(150081)
            }
        binding.emptyFolderLayout
            .setOnClickListener {
                if (checkAllFile("Empty Folder Cleaner")) {
                    startActivity(Intent(requireActivity(), EmptyFolderLoadingActivity::class.java))
                }
                EventTracker.logEvent(150066)
            }
        binding.downloadFolderLayout
            .setOnClickListener {
                if (checkAllFile("Download Cleaner")) {
                    // The download cleaner tile opens SplashActivity.
                    startActivity(Intent(requireActivity(), SplashActivity::class.java))
                }
                EventTracker.logEvent(150077)
            }
        binding.deepCleanLayout
            .setOnClickListener {
                if (checkAllFile("Deep Clean")) {
                    val act = getCurActivity()
                    if (AdGate.isAllowShowADR() && AdGate.isADRReady() && act is FragmentActivity) {
                        showVipFeatureDialog(act,"Deep Clean")

                    } else {
                        startActivity(Intent(requireActivity(), SplashActivity2::class.java))
                    }

                }

                EventTracker.logEvent(150083)
            }
        binding.appManagerLayout
            .setOnClickListener {
                startActivity(Intent(requireActivity(), LoadingActivity4::class.java))
                EventTracker.logEvent(150004)
            }

        // Placeholder until the first state emission decides between the junk line and the storage
        // line.
        binding.junkText.text = "Scanning..."
        binding.junkText.visibility = View.VISIBLE
        binding.storageText.visibility = View.GONE
        binding.storageUseText.visibility = View.GONE

        // The collector lives in the fragment's lifecycleScope, so it runs until the fragment is
        // destroyed and each emission redraws the header and dots.
        lifecycleScope.launch {
            PbApplication.instance.stateEvent.collect { stateBean ->
                withContext(Dispatchers.Main) {

                    if (!stateBean.isClean) {
                        binding.storageText.text = ""
                        binding.storageUseText.text = ""
                        binding.storageText.visibility = View.GONE
                        binding.storageUseText.visibility = View.GONE
                        // The stored colour acts as a latch, so the red animation is loaded and
                        // restarted only when the stored value is not already "red", not on every
                        // emission.
                        if (PbApplication.instance.sp.getString("cleanup_color", "") != "red") {
                            binding.backgroundAnim.setAnimation(R.raw.mpbain_rpbed)
                            PbApplication.instance.sp.edit().putString("cleanup_color", "red").apply()
                            binding.backgroundAnim.playAnimation()
                        }
                        // Junk files are only scanned when storage access is granted
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (Environment.isExternalStorageManager()) {
                                withContext(Dispatchers.IO) {
                                    setJunkFileSize()
                                }
                            }
                        } else if (ContextCompat.checkSelfPermission(
                                requireActivity(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            withContext(Dispatchers.IO) {
                                setJunkFileSize()
                            }
                        }
                    } else {
                        binding.junkText.text = ""
                        binding.junkText.visibility = View.INVISIBLE
                        binding.storageText.visibility = View.VISIBLE
                        binding.storageUseText.visibility = View.VISIBLE
                        binding.storageText.text = "Storage Used "
                        // Builds "used GB / total GB" from the two size helpers, both formatted
                        // with df_1.
                        val usedDF = "${PbApplication.instance.df_1.format(getUsageSize())} GB / ${PbApplication.instance.df_1.format(getSdCardSize())} GB"
                        // Text is set only when it differs, so repeated identical emissions leave
                        // the view untouched.
                        if ((binding.storageUseText.text.toString()) != usedDF) {
                            binding.storageUseText.text = usedDF
                        }

                        if (PbApplication.instance.sp.getString("cleanup_color", "") != "green") {
                            binding.backgroundAnim.setAnimation(R.raw.mpbain_gpbreen)
                            PbApplication.instance.sp.edit().putString("cleanup_color", "green").apply()
                            binding.backgroundAnim.playAnimation()
                        }

                    }

                    // Until AppResetHelper.isClicked() is true the process tile stays highlighted;
                    // afterwards the index comes from getRedPosition and may be -1.
                    redPosition = if (AppResetHelper.isClicked()) {
                        getRedPosition(stateBean)
                    } else {
                        0
                    }


                    Logger.logDebug("tab home red dot position: $redPosition")
                    setFunctionTitleColor(redPosition)
                    setFunctionRedDot(redPosition)

                }
            }
        }


        // Starts the arrow bounce once per initData.
        setArrowAnimDo()

    }



    /**
     * Shows the phone status tag until the tile has been opened once, as recorded at the phone
     * status click.
     */
    private fun checkRedTag() {
        val phoneStatus = PrefsHelper.getBoolean("key_tag_phone_status")
        if (phoneStatus) {
            binding.phoneStatusTag.visibility = View.GONE
        } else {
            binding.phoneStatusTag.visibility = View.VISIBLE
        }
    }

    /**
     * Unlock tags appear only while reward gating is allowed, and each hides once its feature has
     * been unlocked through a reward; when gating is off both are hidden.
     */
    private fun dealUnlockLogic() {
        val isUnlocking = AdGate.isAllowShowADR()
        if (isUnlocking) {
            val deepUnLock = PrefsHelper.getBoolean("key_tag_unlock_deep_clean", false)
            if (deepUnLock) {
                Logger.logVerbose("deal unlock logic deep clean used.")
                binding.deepCleanTag.visibility = View.GONE
            } else {
                Logger.logVerbose("deal unlock logic deep clean unused.")
                binding.deepCleanTag.visibility = View.VISIBLE
            }
            val fileUnLock = PrefsHelper.getBoolean("key_tag_unlock_duplicate_file", false)
            if (fileUnLock) {
                Logger.logVerbose("deal unlock logic duplicate file used.")
                binding.duplicateFileTag.visibility = View.GONE
            } else {
                Logger.logVerbose("deal unlock logic duplicate file unused.")
                binding.duplicateFileTag.visibility = View.VISIBLE
            }
        } else {
            binding.deepCleanTag.visibility = View.GONE
            binding.duplicateFileTag.visibility = View.GONE
            Logger.logVerbose("deal unlock logic is not allowed?")
        }
    }


    // Picks the unfinished feature with the highest random score; -1 when every feature is done
    internal fun getRedPosition(stateBean: FeatureToggles): Int {

        // A finished feature scores 0 and an unfinished one gets a random score from
        // randomInRange(1, 100). The order of the six scores fixes the tile index used by
        // setFunctionRedDot and setFunctionTitleColor.
        val process = if (!stateBean.isProcess) RandomUtils.randomInRange(1, 100) else 0
        val battery = if (!stateBean.isBattery) RandomUtils.randomInRange(1, 100) else 0
        val cpu = if (!stateBean.isCpuTemp) RandomUtils.randomInRange(1, 100) else 0
        val clipRandom = if (!stateBean.isClipboard) RandomUtils.randomInRange(1, 100) else 0
        val cleanFile = if (!stateBean.isCleanPhoto) RandomUtils.randomInRange(1, 100) else 0
        val filesCleaner = if (!stateBean.isCleanFile) RandomUtils.randomInRange(1, 100) else 0

        // Returns -1 only when all six scores are 0.
        return if (process == 0 && battery == 0 && cpu == 0 && clipRandom == 0 && cleanFile == 0 && filesCleaner == 0) {
            -1
        } else {
            val randomArray = intArrayOf(process, battery, cpu, clipRandom, cleanFile, filesCleaner)
            // indexOf returns the first index holding the maximum, so ties go to the lower index.
            // Example: scores 0, 37, 82, 12, 82, 5 give max 82 at indexes 2 and 4, and the result
            // is 2, the CPU temperature tile.
            val position = randomArray.indexOf(randomArray.max())
            position
        }
    }

    /**
     * Moves the arrow from -5dp to +5dp and back over 2000 ms, repeating forever with easing at
     * both ends; any failure is only logged and leaves animArrow possibly null.
     */
    private fun setArrowAnimDo() {
        try {
            val offset = DensityUtils.dpToPx(ContextHolder.getContext(), 5)
            animArrow = ObjectAnimator.ofFloat(
                binding.arrowIcon, "translationY", -1f * offset, 1f * offset, -1f * offset
            )
            animArrow?.duration = 2000
            animArrow?.repeatCount = ValueAnimator.INFINITE
            animArrow?.interpolator = AccelerateDecelerateInterpolator()
            animArrow?.start()
        } catch (e: Exception) {
            Logger.logErrorWithThrowable("set tab home arrow anim error?", e)
        }
    }

    /**
     * With the default of -1 every dot is hidden and left still, which is how onPause stops them.
     */
    internal fun setFunctionRedDot(position: Int = -1) {
        // Cancelling first matters because redAnimSet holds only one set; without it the previous
        // dot's scaling animation would keep running untracked.
        redAnimSet?.cancel()
        redAnimSet = null

        // Each branch clears the view animation; only the matching index becomes visible and gets
        // a new scale animation, so at most one dot pulses.
        if (position == 0) {
            binding.processRedDot.clearAnimation()
            binding.processRedDot.visibility = View.VISIBLE
            setRedAnim(binding.processRedDot)
        } else {
            binding.processRedDot.clearAnimation()
            binding.processRedDot.visibility = View.GONE
        }

        if (position == 1) {
            binding.batteryRedDot.clearAnimation()
            binding.batteryRedDot.visibility = View.VISIBLE
            setRedAnim(binding.batteryRedDot)
        } else {
            binding.batteryRedDot.clearAnimation()
            binding.batteryRedDot.visibility = View.GONE
        }

        if (position == 2) {
            binding.cpuTempRedDot.clearAnimation()
            binding.cpuTempRedDot.visibility = View.VISIBLE
            setRedAnim(binding.cpuTempRedDot)
        } else {
            binding.cpuTempRedDot.clearAnimation()
            binding.cpuTempRedDot.visibility = View.GONE
        }

        if (position == 3) {
            binding.clipboardRedDot.clearAnimation()
            binding.clipboardRedDot.visibility = View.VISIBLE
            setRedAnim(binding.clipboardRedDot)
        } else {
            binding.clipboardRedDot.clearAnimation()
            binding.clipboardRedDot.visibility = View.GONE
        }

        if (position == 4) {
            binding.photoAllRedDot.clearAnimation()
            binding.photoAllRedDot.visibility = View.VISIBLE
            setRedAnim(binding.photoAllRedDot)
        } else {
            binding.photoAllRedDot.clearAnimation()
            binding.photoAllRedDot.visibility = View.GONE
        }

        if (position == 5) {
            binding.largeFileRedDot.clearAnimation()
            binding.largeFileRedDot.visibility = View.VISIBLE
            setRedAnim(binding.largeFileRedDot)
        } else {
            binding.largeFileRedDot.clearAnimation()
            binding.largeFileRedDot.visibility = View.GONE
        }

    }

    /**
     * Same index mapping as setFunctionRedDot; the matching title turns red and the rest use
     * colorBlack, so -1 or any out-of-range value resets all six.
     */
    internal fun setFunctionTitleColor(position: Int = -1) {
        if (position == 0) {
            binding.menuProcessTitle.setTextColor(colorRed)
        } else {
            binding.menuProcessTitle.setTextColor(colorBlack)
        }

        if (position == 1) {
            binding.menuBatteryTitle.setTextColor(colorRed)
        } else {
            binding.menuBatteryTitle.setTextColor(colorBlack)
        }

        if (position == 2) {
            binding.menuCpuTempTitle.setTextColor(colorRed)
        } else {
            binding.menuCpuTempTitle.setTextColor(colorBlack)
        }

        if (position == 3) {
            binding.menuClipboardTitle.setTextColor(colorRed)
        } else {
            binding.menuClipboardTitle.setTextColor(colorBlack)
        }

        if (position == 4) {
            binding.photoAllTitle.setTextColor(colorRed)
        } else {
            binding.photoAllTitle.setTextColor(colorBlack)
        }

        if (position == 5) {
            binding.largeFileTitle.setTextColor(colorRed)
        } else {
            binding.largeFileTitle.setTextColor(colorBlack)
        }
    }

    /**
     * Assigns the lateinit binding; any other method reading binding before this has run would
     * throw UninitializedPropertyAccessException.
     */
    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = DataBindingUtil.inflate<HomeFunctionsBinding>(
            inflater, R.layout.fragment_tpbab_hpbome, container, false
        )
        return binding.root
    }

    /**
     * Called inside withContext(Dispatchers.IO) from the state collector, so the scan and cache
     * writes happen off the main thread and only the view update hops back to main.
     */
    internal suspend fun setJunkFileSize() {
        junkFilesSize = 0
        val junkFiles = getJunkFile(requireContext())
        // Clearing before saving means ScanCache holds only this scan's list, never a merge with
        // an earlier one.
        ScanCache.clearBasicJunkFiles()
        ScanCache.saveBasicJunkFiles(junkFiles.toMutableList())
        Logger.logDebug("tab home scan basic junk files count: " + junkFiles.size)
        withContext(Dispatchers.Main) {
            if (junkFiles.isNotEmpty()) {
                // Adds up each entry's length(); for example, files of 1024 and 2048 bytes give
                // junkFilesSize 3072 before formatting.
                for (file in junkFiles) {
                    junkFilesSize += file.length()
                }
                val sizeStr = formatterSize(junkFilesSize)
                val size = Html.fromHtml("<b>${sizeStr}</b> Junk found")
                if ((binding.junkText.text) != size) {
                    binding.junkText.text = size
                    binding.junkText.visibility = View.VISIBLE
                }
            } else {
                // An empty scan shows a fixed zero label instead of going through formatterSize.
                val size = Html.fromHtml("<b>0.0KB</b> Junk found")
                if ((binding.junkText.text.toString()) != size.toString()) {
                    binding.junkText.text = size
                    binding.junkText.visibility = View.VISIBLE
                }

            }
        }
    }




    /**
     * Scales the view from 1x to 2x and back on both axes together over 1000 ms, forever; storing
     * the set lets the next setFunctionRedDot cancel it.
     */
    private fun setRedAnim(target: View) {
        val objX = ObjectAnimator.ofFloat(target, "scaleX", 1f, 2f, 1f)
        objX.duration = 1000
        objX.repeatCount = ValueAnimator.INFINITE

        val objY = ObjectAnimator.ofFloat(target, "scaleY", 1f, 2f, 1f)
        objY.duration = 1000
        objY.repeatCount = ValueAnimator.INFINITE

        val animatorSet = AnimatorSet()
        animatorSet.play(objX).with(objY)
        redAnimSet = animatorSet
        animatorSet.start()

    }

    /**
     * Receives the outcome of the dialog opened from the duplicate or deep clean tiles; des is the
     * label passed there.
     */
    override fun dealRewardCallback(des: String, isEarned: Boolean) {
        if (des == "Duplicate File Cleaner") {
            // When the reward is earned, the full feature screen opens and the unlock flag is
            // saved, which keeps the tag hidden from then on; otherwise only the ordinary scan
            // screen opens.
            if (isEarned) {
                startActivity(Intent(requireActivity(), DuplicateFilesActivity::class.java))
                PrefsHelper.saveBoolean("key_tag_unlock_duplicate_file", true)
                binding.duplicateFileTag.visibility = View.GONE

            } else {
                startActivity(Intent(requireActivity(), DuplicateScanActivity::class.java))
            }
         }
        if (des == "Deep Clean") {
            if (isEarned) {
                startActivity(Intent(requireActivity(), DeepCleanActivity::class.java))
                PrefsHelper.saveBoolean("key_tag_unlock_deep_clean", true)
                binding.deepCleanTag.visibility = View.GONE

            } else {
                startActivity(Intent(requireActivity(), SplashActivity2::class.java))
            }
         }

        // Refreshes both unlock tags from the saved flags after either outcome.
        dealUnlockLogic()
    }


    override fun onPause() {
        super.onPause()
        AnimHelper.pauseAnim(binding.backgroundAnim)
        AnimHelper.pauseAnim(animArrow)
        // Passing -1 cancels the dot animation and hides all dots while the tab is not visible.
        setFunctionRedDot(-1)
        Logger.logVerbose("tab home onPause()")
    }

    override fun onResume() {
        super.onResume()

        AnimHelper.resumeAnim(binding.backgroundAnim)
        AnimHelper.resumeAnim(animArrow)

        // Called on every resume alongside the tag refreshes.
        checkState()

        EventTracker.logEvent(43)


        checkRedTag()
        dealUnlockLogic()
        LocationTag.set("HomeAd")

        Logger.logVerbose("tab home onResume()")

        // An ad view already in the container stays as it is, so only one ad is placed. If no ad
        // is ready, the container is hidden and a later resume can try again.
        if (binding.adContainer.childCount > 0) return
        if (AdGate.isADNReady()) {
            if (binding.adContainer.childCount == 0) {
                showAd(requireActivity(), binding.adContainer, 4)
                binding.adContainer.visibility = View.VISIBLE
            }
        } else {
            binding.adContainer.visibility = View.GONE
        }
    }


}
