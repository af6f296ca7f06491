/*
 * Shows the total size removed so far and a row of actions: send feedback by email, share the app,
 * rate it, and open the privacy page. Each action logs a tracking event where it has one and
 * starts an Intent inside try/catch, so a failure shows a toast instead of crashing. initView
 * inflates the binding that initData and onResume then use. onResume reloads the stored size on
 * every visit and loads an ad only into an empty container.
 */
package app.home

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import ads2.AdGate
import ads2.EventTracker
import app.ads.PbApplication
import app.base2.RewardBaseFragment
import app.databinding.FeedActionsBinding
import app.util.FirebaseEvents
import app.util.Logger
import app.common.AdConfig
import i.dr.z.p.s.a.R
import unnamed.formatterSize
import unnamed.showAd

class CleanResultFragment : RewardBaseFragment() {
    private lateinit var binding : FeedActionsBinding
    /**
     * Opened by the privacy row through ACTION_VIEW.
     */
    private val url = "https://privacy.example/policy"
    private val email = "feedback@mail.example"


    /**
     * Opens the store details page for this app's own package; if nothing can handle the URI,
     * startActivity throws and a toast is shown instead.
     */
    private fun rate() {
        EventTracker.logEvent(55)
        try {
            val uri = Uri.parse(
                "https://play.google.com/store/apps/details?id="
                    + requireContext().packageName
            )
            val gotoMarket = Intent(Intent.ACTION_VIEW, uri)

            startActivity(gotoMarket)
        } catch (e: Exception) {
            Logger.logErrorUnguardedWithThrowable("Do jump app store error!", e)
            showToast("Jump app store error, try again later.")
        }
    }

    private fun share() {
        EventTracker.logEvent(56)
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        // The share intent uses the standard plain text MIME type.
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "share")
        intent.putExtra(
            Intent.EXTRA_TEXT, "${getString(R.string.app_name)}" +
                ":https://play.google.com/store/apps/details?id=" + requireContext().packageName
        )
        val chooser = Intent.createChooser(intent, "${getString(R.string.app_name)} Share")
        try {
            startActivity(chooser)
        } catch (e: Exception) {
            Logger.logErrorUnguardedWithThrowable("Do share app error!", e)
            showToast("Share app store error, try again later.")
        }
    }

    /**
     * EXTRA_EMAIL expects an array of addresses, here holding one; setPackage limits which app may
     * receive the intent.
     */
    private fun toFeed() {
        EventTracker.logEvent(57)
        val emails = arrayOf(email)

        val intent = Intent(Intent.ACTION_SEND)

        intent.type = "plain/text"
        intent.putExtra(Intent.EXTRA_EMAIL, emails)
        intent.setPackage("com.google.android.gm")

        try {
            startActivity(Intent.createChooser(intent, "Feedback"))
        } catch (e: Exception) {
            Logger.logErrorUnguardedWithThrowable("Do feedback error!", e)
            showToast("Send feedback error, try again later.")
        }
    }

    /**
     * Reading this before initView has inflated the binding throws, because binding is lateinit.
     */
    override val pageRootView: ViewGroup get() {
        return binding.rootPageLayout
    }

    /**
     * Wires the four action rows; only the privacy row checks for a handler before starting and
     * also reports failures to FirebaseEvents.
     */
    override fun initData() {
        binding.apply {
            feedLayout.setOnClickListener {
                toFeed()
            }
            shareLayout.setOnClickListener {
                share()
            }
            likeLayout.setOnClickListener {
                rate()
            }
            privacyLayout.setOnClickListener {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // A null result means no installed app can open the URL, so the user gets a
                    // toast instead of an exception.
                    if (intent.resolveActivity(requireContext().packageManager) != null) {
                        requireContext().startActivity(intent)
                    } else {
                        showToast("No application found on device to open view!")
                    }
                } catch (e: Exception) {
                    Logger.logErrorUnguardedWithThrowable("Do open browser error!", e)
                    showToast("Open browser error, try again later.")
                    FirebaseEvents.recordError(e)
                }
            }
        }
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tpbab_mpbe,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        EventTracker.logEvent(54)
        // Falls back to 0 when "delete_size" was never written; reading it on each resume shows
        // any new value saved while the user was away.
        val speedCount = PbApplication.instance.sp.getLong("delete_size", 0L)
        binding.sizeText.text = formatterSize(speedCount)
        // The ad is only loaded once into an empty container
        if (binding.adContainer.childCount > 0) {
            return
        }
        // If the flag is off or no ad is ready, the container is hidden; once an ad has been
        // added, the early return above leaves it visible on later resumes.
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()) {
            if (binding.adContainer.childCount == 0) {
                showAd(requireActivity(), binding.adContainer, 1)
                binding.adContainer.visibility = View.VISIBLE
            }
        } else {
            binding.adContainer.visibility = View.GONE
        }
    }
}
