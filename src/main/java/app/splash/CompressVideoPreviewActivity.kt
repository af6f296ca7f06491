/*
 * Shows one video received through the intent (name, size, dimensions and a thumbnail) and lets
 * the user choose one of four compression levels before compression starts. initData fills views
 * through binding, so it relies on initView having set it first; a missing extra closes the screen
 * instead. Every level click goes through dealCompressLevel, which redraws the four selection
 * icons and writes the choice into the shared bean. The bottom button then passes that same bean,
 * with its level, to CompressVideoProgressActivity.
 */
package app.splash

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.databinding.DataBindingUtil
import app.R
import app.base2.PermissionBaseActivity
import app.databinding.VideoTypeSelectBinding
import app.model.MediaFileInfo
import ads2.AdGate
import ads2.ActivityStack
import ads2.EventTracker
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.io.File
import app.common.AdConfig
import unnamed.showAd

/**
 * 视频压缩
 */
class CompressVideoPreviewActivity : PermissionBaseActivity() {

    /**
     * Set only in initView; being lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: VideoTypeSelectBinding
    /**
     * The video being previewed; dealCompressLevel mutates its level and the whole object is
     * forwarded, so the chosen level travels with it.
     */
    private lateinit var bean: MediaFileInfo

    override fun initData() {
        // Uses the class-typed getParcelableExtra on API 33 and up and the deprecated untyped
        // overload below it; a null intent or absent extra reaches the run block, which finishes
        // and returns before any view is touched, leaving bean uninitialized.
        when {
            intent == null -> null
            Build.VERSION.SDK_INT >= 33 -> {
                intent.getParcelableExtra("extra_parcelable_data",MediaFileInfo::class.java)
            }
            else -> {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<MediaFileInfo>("extra_parcelable_data")
            }
        }?.let {
            bean = it
        } ?: run {
            finish()
            return
        }

        // A null path falls back to "/" so File never receives null.
        binding.videoName.text = File(bean.filePath ?: "/").name
        // Example: a bean with desFileSize "12MB", width 1920 and height 1080 shows "12MB | 1920 x
        // 1080".
        binding.videoDes.text = "${bean.desFileSize} | ${bean.width} x ${bean.height}"

        // Loads a preview from the file path with a 30-second timeout; the same drawable serves as
        // placeholder and error image, so a failed load looks like an unloaded one.
        Glide.with(this).load(bean.filePath)
            .apply(
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .timeout(30000)
                    .placeholder(R.drawable.icon_dpbefaule_ipbmage)
                    .error(R.drawable.icon_dpbefaule_ipbmage)
                    .centerCrop())
            .into(binding.topDesIv)

        // Preselects the level the bean arrived with, which also writes it straight back into
        // bean.level.
        dealCompressLevel(bean.level)
        EventTracker.logEvent(150050)
    }

    override fun initView() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_cpbompress_vpbideo_ppbreview)
        binding.backIv.setOnClickListener(this)
        binding.typeHighestContainer.setOnClickListener(this)
        binding.typeHighContainer.setOnClickListener(this)
        binding.typeNormalContainer.setOnClickListener(this)
        binding.typeLowContainer.setOnClickListener(this)
        binding.bottomBt.setOnClickListener(this)
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    /**
     * An ad is inserted only when AdConfig.IS_SHOW_ADN is on, AdGate reports ready and the
     * container is still empty; every other branch, including a container that already has a
     * child, hides both the container and the gap line.
     */
    override fun initAD() {
        if (AdConfig.IS_SHOW_ADN) {
            if (AdGate.isADNReady()) {
                if (binding.adContainer.childCount == 0) {
                    showAd(this, binding.adContainer,4)
                    binding.adContainer.visibility = View.VISIBLE
                    binding.gapLineIv.visibility = View.VISIBLE
                } else {
                    binding.adContainer.visibility = View.GONE
                    binding.gapLineIv.visibility = View.GONE
                }
            } else {
                binding.adContainer.visibility = View.GONE
                binding.gapLineIv.visibility = View.GONE
            }
        } else {
            binding.adContainer.visibility = View.GONE
            binding.gapLineIv.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Runs after super.onClick, so the base class still sees null clicks; only non-null views
        // reach the id switch.
        v ?: return
        when (v.id) {
            // Ids map to levels as highest 3, high 2, normal 1, low 0.
            R.id.mCvpTypeHighestContainerRl -> {
                dealCompressLevel(3)
            }
            R.id.mCvpTypeHighContainerRl -> {
                dealCompressLevel(2)
            }
            R.id.mCvpTypeNormalContainerRl -> {
                dealCompressLevel(1)
            }
            R.id.mCvpTypeLowContainerRl -> {
                dealCompressLevel(0)
            }
            R.id.mCvpBottomBt -> {
                // The bean carries the level picked here; this screen finishes and ActivityStack
                // is also asked to finish the page tagged "page_compress_video_select".
                val intent = Intent(this, CompressVideoProgressActivity::class.java)
                intent.putExtra("extra_parcelable_data", bean)
                startActivity(intent)
                finish()
                ActivityStack.finishPage("page_compress_video_select")
                EventTracker.logEvent(150051)
            }
            R.id.mCvpBackIv -> {
                finish()
            }
        }
    }

    /**
     * Selects exactly one of the four icons when level is 0 to 3 and clears the rest; e.g. level 2
     * marks typeHighIv selected and the other three unselected. Any other value clears all four
     * but is still stored.
     */
    private fun dealCompressLevel(level: Int = 1) {
        if (level == 3) {
            binding.typeHighestIv.setImageResource(R.drawable.icon_cpbompress_ipbmage_kpbeep_spbelect)
        } else {
            binding.typeHighestIv.setImageResource(R.drawable.icon_cpbompress_ipbmage_kpbeep_upbnselect)
        }

        if (level == 2) {
            binding.typeHighIv.setImageResource(R.drawable.icon_cpbompress_ipbmage_kpbeep_spbelect)
        } else {
            binding.typeHighIv.setImageResource(R.drawable.icon_cpbompress_ipbmage_kpbeep_upbnselect)
        }

        if (level == 1) {
            binding.typeNormalIv.setImageResource(R.drawable.icon_cpbompress_ipbmage_kpbeep_spbelect)
        } else {
            binding.typeNormalIv.setImageResource(R.drawable.icon_cpbompress_ipbmage_kpbeep_upbnselect)
        }

        if (level == 0) {
            binding.typeLowIv.setImageResource(R.drawable.icon_cpbompress_ipbmage_kpbeep_spbelect)
        } else {
            binding.typeLowIv.setImageResource(R.drawable.icon_cpbompress_ipbmage_kpbeep_upbnselect)
        }
        bean.level = level
    }
}
