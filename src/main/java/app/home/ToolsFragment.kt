/*
 * Presents a menu of photo, video and device tools and turns taps into activity launches. onClick
 * passes each tool through checkAllFile. It then either launches the tool's screen directly or,
 * for six reward-gated features, opens showVipFeatureDialog when AdGate allows a reward ad and has
 * one ready. The dialog's outcome returns through dealRewardCallback with the same feature name.
 * On a reward that opens the full feature; otherwise it opens the same fallback screen used when
 * no ad is offered. onResume places a native ad in adContainer only while the container is empty.
 */
package app.home

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import ads2.AdGate
import ads2.EventTracker
import app.R
import app.base2.RewardBaseFragment
import app.common.AdConfig
import app.databinding.FileCleanBinding
import app.splash.BlurryActivity
import app.splash.HiddenImageActivity
import app.splash.HiddenVideoActivity
import app.splash.ImageSelectActivity
import app.splash.LoadingActivity
import app.splash.BatteryActivity
import app.splash.PhotoCleanAnimActivity
import app.splash.ScanLoadingActivity
import app.splash.ScanSplashActivity
import app.splash.SimilarPhotoActivity
import app.splash.SplashImageActivity
import app.splash.SplashVideoActivity
import app.splash.VideoCleanAnimActivity
import app.splash.VideoSelectActivity
import app.util.PrefsHelper
import unnamed.showAd

class ToolsFragment : RewardBaseFragment() {


    /**
     * Set in initView; initData, pageRootView and onResume all read it, so initView must run
     * first.
     */
    private lateinit var binding: FileCleanBinding

    /**
     * des must equal the exact feature string that onClick passed to showVipFeatureDialog; the six
     * checks are separate ifs, and any other string starts nothing. Each feature maps to two
     * screens: isEarned true opens the full tool, and false opens the fallback that onClick uses
     * when no ad is shown. Example: "Photo Compression" with isEarned false starts
     * ScanSplashActivity with the text extra set to that name. A null getCurActivity ends the
     * method with no launch.
     */
    override fun dealRewardCallback(des: String, isEarned: Boolean) {
        val activity = getCurActivity() ?: return

        if (des == "Similar Photo") {
            if (isEarned) {
                startActivity(Intent(activity, SimilarPhotoActivity::class.java))

            } else {
                val intent = Intent(activity, PhotoCleanAnimActivity::class.java)
                intent.putExtra("text", des)
                startActivity(intent)
            }
        }
        if (des == "Blurry Photo") {
            if (isEarned) {
                startActivity(Intent(activity, BlurryActivity::class.java))

            } else {
                val intent = Intent(activity, PhotoCleanAnimActivity::class.java)
                intent.putExtra("text", des)
                startActivity(intent)
            }
        }
        if (des == "Photo Compression") {
            if (isEarned) {
                startActivity(Intent(activity, ImageSelectActivity::class.java))

            } else {
                val intent = Intent(activity, ScanSplashActivity::class.java)
                intent.putExtra("text", des)
                startActivity(intent)
            }
        }
        if (des == "Video Compression") {
            if (isEarned) {
                startActivity(Intent(activity, VideoSelectActivity::class.java))

            } else {
                val intent = Intent(activity, LoadingActivity::class.java)
                intent.putExtra("text", des)
                startActivity(intent)
            }
        }
        if (des == "Find hidden images") {
            if (isEarned) {
                startActivity(Intent(activity, HiddenImageActivity::class.java))

            } else {
                val intent = Intent(activity, SplashImageActivity::class.java)
                intent.putExtra("text", des)
                startActivity(intent)
            }
        }
        if (des == "Find hidden videos") {
            if (isEarned) {
                startActivity(Intent(activity, HiddenVideoActivity::class.java))

            } else {
                val intent = Intent(activity, SplashVideoActivity::class.java)
                intent.putExtra("text", des)
                startActivity(intent)
            }
        }

    }

    override val pageRootView: ViewGroup get() {
        return binding.rootPage
    }

    override fun initData() {
        // Turns off overscroll effects on the tool list's scroll view.
        binding.scrollView.overScrollMode = View.OVER_SCROLL_NEVER


        // Every tool row routes through this fragment's onClick, which dispatches on view id.
        binding.phoneStatus.setOnClickListener(this)
        binding.batteryInfo.setOnClickListener(this)
        binding.photoSimilar.setOnClickListener(this)
        binding.photoBlurry.setOnClickListener(this)
        binding.photoScreenshot.setOnClickListener(this)
        binding.photoBig.setOnClickListener(this)
        binding.photoCompress.setOnClickListener(this)
        binding.photoHidden.setOnClickListener(this)
        binding.videoAll.setOnClickListener(this)
        binding.videoBig.setOnClickListener(this)
        binding.videoCompress.setOnClickListener(this)
        binding.videoHidden.setOnClickListener(this)

    }

    /**
     * Inflates without attaching; this is the only assignment of binding.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tpbab_tpbools,
            container, false
        )
        return binding.root
    }

    /**
     * Each tool branch logs its own event id after the checkAllFile gate, whether or not the gate
     * passed. The six reward-gated features need AdGate to allow a reward ad, have one ready and
     * have a FragmentActivity host; if any of these is missing, the fallback screen starts at once
     * with no reward. The screenshot, big photo, all videos and big video rows never offer the
     * dialog.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        if (view == null) {
            return
        }

        when (view.id) {
            R.id.mFttPhotoSimilarLl -> {
                if (checkAllFile("Similar Photo")) {
                    // getCurActivity may return null or a non-FragmentActivity; act is null in
                    // both cases, which sends the tap to the fallback branch.
                    val activity = getCurActivity()

                    val act = if (activity is FragmentActivity) activity else null

                    if (AdGate.isAllowShowADR() && AdGate.isADRReady() && act != null) {
                        showVipFeatureDialog(act, "Similar Photo")
                    } else {
                        // The fallback intent carries the feature name in the text extra, the same
                        // value dealRewardCallback sends for an unearned reward.
                        val intent = Intent(act, PhotoCleanAnimActivity::class.java)
                        intent.putExtra("text", "Similar Photo")
                        startActivity(intent)
                    }

                }
                EventTracker.logEvent(150009)
            }

            R.id.mFttPhotoBlurryLl -> {
                if (checkAllFile("Blurry Photo")) {
                    val activity = getCurActivity()

                    val act = if (activity is FragmentActivity) activity else null


                    if (AdGate.isAllowShowADR() && AdGate.isADRReady() && act != null) {
                        showVipFeatureDialog(act, "Blurry Photo")
                    } else {
                        val intent = Intent(act, PhotoCleanAnimActivity::class.java)
                        intent.putExtra("text", "Blurry Photo")
                        startActivity(intent)
                    }


                }
                EventTracker.logEvent(150010)
            }

            R.id.mFttPhotoScreenshotLl -> {
                if (checkAllFile("Screenshot Photo")) {
                    // These rows skip the ad check and start the cleaning screen as soon as
                    // checkAllFile passes, passing the row's name in the text extra.
                    val intent = Intent(activity, PhotoCleanAnimActivity::class.java)
                    intent.putExtra("text", "Screenshot Photo")
                    startActivity(intent)
                }
                EventTracker.logEvent(150012)
            }

            R.id.mFttPhotoBigLl -> {
                if (checkAllFile("Big Photo")) {
                    val intent = Intent(activity, PhotoCleanAnimActivity::class.java)
                    intent.putExtra("text", "Big Photo")
                    startActivity(intent)
                }
                EventTracker.logEvent(150013)
            }

            R.id.mFttPhotoCompressLl -> {
                if (checkAllFile("Photo Compression")) {

                    val activity = getCurActivity()

                    val act = if (activity is FragmentActivity) activity else null

                    if (AdGate.isAllowShowADR() && AdGate.isADRReady() && act != null) {
                        showVipFeatureDialog(act, "Photo Compression")
                    } else {
                        val intent = Intent(act, ScanSplashActivity::class.java)
                        intent.putExtra("text", "Photo Compression")
                        startActivity(intent)
                    }


                }
                EventTracker.logEvent(150040)
            }

            R.id.mFttPhotoHiddenLl -> {
                if (checkAllFile("Find hidden images")) {
                    val activity = getCurActivity()

                    val act = if (activity is FragmentActivity) activity else null
                    if (AdGate.isAllowShowADR() && AdGate.isADRReady() && act != null) {
                        showVipFeatureDialog(act, "Find hidden images")
                    } else {
                        val intent = Intent(act, SplashImageActivity::class.java)
                        intent.putExtra("text", "Find hidden images")
                        startActivity(intent)
                    }

                }
                EventTracker.logEvent(150042)
            }

            // Video rows without a reward gate go to VideoCleanAnimActivity and differ only by the
            // text extra.
            R.id.mFttVideoAllLl -> {
                if (checkAllFile("All Videos")) {
                    val intent = Intent(activity, VideoCleanAnimActivity::class.java)
                    intent.putExtra("text", "All Videos")
                    startActivity(intent)
                }
                EventTracker.logEvent(150018)
            }

            R.id.mFttVideoBigLl -> {
                if (checkAllFile("Big Video")) {
                    val intent = Intent(activity, VideoCleanAnimActivity::class.java)
                    intent.putExtra("text", "Big Video")
                    startActivity(intent)
                }
                EventTracker.logEvent(150019)
            }

            R.id.mFttVideoCompressLl -> {
                if (checkAllFile("Video Compression")) {

                    val activity = getCurActivity()

                    val act = if (activity is FragmentActivity) activity else null
                    if (AdGate.isAllowShowADR() && AdGate.isADRReady() && act != null) {
                        showVipFeatureDialog(act, "Video Compression")
                    } else {
                        val intent = Intent(act, LoadingActivity::class.java)
                        intent.putExtra("text", "Video Compression")
                        startActivity(intent)
                    }

                }
                EventTracker.logEvent(150041)
            }

            R.id.mFttVideoHiddenLl -> {
                if (checkAllFile("Find hidden videos")) {
                    val activity = getCurActivity()

                    val act = if (activity is FragmentActivity) activity else null
                    if (AdGate.isAllowShowADR() && AdGate.isADRReady() && act != null) {
                        showVipFeatureDialog(act, "Find hidden videos")
                    } else {
                        val intent = Intent(act, SplashVideoActivity::class.java)
                        intent.putExtra("text", "Find hidden videos")
                        startActivity(intent)
                    }

                }
                EventTracker.logEvent(150043)
            }

            // The phone status and battery rows bypass checkAllFile and the ad gate; the phone
            // status row also stores true under key_tag_phone_status on every tap, after starting
            // its screen.
            R.id.mPhoneStatusLl -> {
                startActivity(Intent(requireActivity(), ScanLoadingActivity::class.java))
                PrefsHelper.saveBoolean("key_tag_phone_status", true)
                EventTracker.logEvent(150079)

            }

            R.id.mBatteryInfoLl -> {
                startActivity(Intent(requireActivity(), BatteryActivity::class.java))
                EventTracker.logEvent(150059)
            }

            else -> {

            }
        }
    }

    /**
     * The native ad is placed only while adContainer is empty: the first check returns when the
     * container already has a child, so later resumes keep the existing ad. Example: on a first
     * resume with zero children, IS_SHOW_ADN true and a ready ad, showAd is called and the
     * container is shown. A later resume with one child returns before any ad logic. If either ad
     * condition fails while the container is empty, the container is hidden.
     */
    override fun onResume() {
        super.onResume()

        EventTracker.logEvent(150039)


        if (!binding.adContainer.childCount.equals(0) && binding.adContainer.childCount > 0) {
            return
        }

        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()) {
            if (binding.adContainer.childCount.equals(0)) {
                showAd(requireActivity(), binding.adContainer, 4)
                binding.adContainer.visibility = View.VISIBLE
            }
        } else {
            binding.adContainer.visibility = View.GONE
        }


    }
}
