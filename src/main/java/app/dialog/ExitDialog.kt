/*
 * Shows an exit dialog that either offers one app feature (junk, processes, battery, CPU
 * temperature, clipboard or empty folders) or, for any other function key, shows only the bottom
 * panel. The function key and a cancel flag go into the arguments in newInstance, and onCreate
 * reads them back. getLayout creates the binding, initView starts the pulse animations, and
 * initListener wires the buttons. Each onResume refills the content, sets state and may add an ad;
 * onPause and onResume pause and resume the three stored animators. The caller's callback receives
 * whether the user chose to exit, plus the state index.
 */
package app.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.base2.BaseDialogFragment
import app.databinding.ExitDialogBinding
import app.util.ContextHolder
import app.util.Logger
import ads2.AdGate
import ads2.AnimHelper
import ads2.AppInfoScanner
import ads2.DataRefresher
import ads2.EventTracker
import ads2.StringUtils
import anim.AnimFlashListener
import i.dr.z.p.s.a.R
import app.common.AdConfig
import app.location.LocationTag
import unnamed.showAd

class ExitDialog : BaseDialogFragment(), AnimFlashListener {

    /**
     * Function key read from "extra_function" in onCreate; any value not matched in onResume,
     * including the empty default, hides clContent and shows clBottom.
     */
    private var function: String = ""

    // index of the offered feature, passed to the click listener
    private var state = 0

    /**
     * Read from "extra_flag" and copied into isCancel, so it decides whether the dialog is
     * cancelable.
     */
    private var flag: Boolean = false


    /**
     * Set in getLayout and cleared in onDestroyView; the binding getter below throws if read
     * outside that window.
     */
    private var dataBinding: ExitDialogBinding? = null
    private val binding: ExitDialogBinding
        get() = dataBinding!!

    /**
     * First argument is true for exitText and btnExit and false for btnTo; the second is the
     * current state.
     */
    private var onClickListener: ((Boolean, Int) -> Unit)? = null


    /**
     * The three animator handles are kept only so that onPause and onResume can reach them;
     * animFlash arrives through notifyAnimFlash.
     */
    private var animFlash: ObjectAnimator? = null
    private var animButton: AnimatorSet? = null
    private var animContainer: AnimatorSet? = null


    /**
     * Pulses the view's scale 1 → 1.02 → 1 on both axes over 1600 ms, repeating forever, with X
     * and Y played together in one set.
     */
    private fun setButtonAnim(target: View) {
        val animX = ObjectAnimator.ofFloat(target, "scaleX", 1f, 1.02f, 1f)
        animX.duration = 1600
        animX.repeatCount = ObjectAnimator.INFINITE
        val animY = ObjectAnimator.ofFloat(target, "scaleY", 1f, 1.02f, 1f)
        animY.duration = 1600
        animY.repeatCount = ObjectAnimator.INFINITE
        animButton = AnimatorSet()
        animButton?.play(animX)?.with(animY)
        animButton?.start()
    }

    /**
     * Same pulse as setButtonAnim, but stored in animContainer and applied to the layout that
     * wraps the button.
     */
    private fun setFlashAnim(target: View) {
        val animX = ObjectAnimator.ofFloat(target, "scaleX", 1f, 1.02f, 1f)
        animX.duration = 1600
        animX.repeatCount = ObjectAnimator.INFINITE
        val animY = ObjectAnimator.ofFloat(target, "scaleY", 1f, 1.02f, 1f)
        animY.duration = 1600
        animY.repeatCount = ObjectAnimator.INFINITE
        animContainer = AnimatorSet()
        animContainer?.play(animX)?.with(animY)
        animContainer?.start()
    }

    private fun setState() {
    }


    /**
     * attachToRoot is false, so the returned root is attached by the caller rather than by the
     * inflater.
     */
    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_epbxit_apbpp, container, false)
        return binding.root
    }

    override fun initView(view: View) {
        super.initView(view)
        setState()

        // This dialog is passed as the AnimFlashListener, so the animator created here is handed
        // back through notifyAnimFlash.
        AnimHelper.setAnimFlash(binding.btnToIv, binding.btnTo, this)

        setButtonAnim(binding.btnTo)
        setFlashAnim(binding.btnToLayout)
    }

    override fun initListener() {
        super.initListener()
        // Tapping the overlay dismisses without invoking the callback, so no choice is reported.
        binding.overlayClose.setOnClickListener { dismissAllowingStateLoss() }
        // exitText and btnExit behave the same: they log event 62, report exit = true with the
        // current state, then dismiss.
        binding.exitText.setOnClickListener {
            EventTracker.logEvent(62)
            onClickListener?.invoke(true, state)
            dismissAllowingStateLoss()
        }
        binding.btnExit.setOnClickListener {
            EventTracker.logEvent(62)
            onClickListener?.invoke(true, state)
            dismissAllowingStateLoss()
        }
        // The offered-feature button reports exit = false, so the caller can open the feature
        // indicated by state.
        binding.btnTo.setOnClickListener {
            onClickListener?.invoke(false, state)
            dismissAllowingStateLoss()
        }
    }


    /**
     * May receive null; AnimHelper's pause and resume calls are then given null.
     */
    override fun notifyAnimFlash(anim: ObjectAnimator?) {
        animFlash = anim
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument falls back to "" or false, which leads to the bottom-panel branch and
        // a non-cancelable dialog.
        function = (arguments?.getString("extra_function")) ?: ""
        flag = (arguments?.getBoolean("extra_flag")) ?: false
        scaleWidth = 1f
        scaleHeight = 1f
        gravity = Gravity.CENTER
        isCancel = flag
        Logger.logDebug("set param in on create.")
        LocationTag.set("ExitAd")
    }

    override fun onDestroyView() {
        dataBinding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        AnimHelper.pauseAnim(animFlash)
        AnimHelper.pauseAnim(animButton)
        AnimHelper.pauseAnim(animContainer)
        Logger.logDebug("exit dialog onPause()")
    }

    override fun onResume() {
        super.onResume()
        // Without a context, the method returns before filling content, showing the ad or resuming
        // the animations.
        context ?: return
        // Runs on every resume, so state is set again each time; the else branch leaves state at
        // its previous value (0 at first).
        when (function) {
            "isCleaned" -> {
                binding.clContent.visibility = View.VISIBLE
                binding.clBottom.visibility = View.GONE
                binding.ivImage.setImageResource(R.drawable.icon_epbxit_dpbialog_jpbunk_cpblean)
                binding.msgText.setText(R.string.des_exit_tips_junk_clean)
                binding.btnTo.setText(R.string.bt_clean_now_2)
                state = 0
                EventTracker.logEvent(60, "Clean")
            }
            "isProcess" -> {
                binding.clContent.visibility = View.VISIBLE
                binding.clBottom.visibility = View.GONE
                binding.ivImage.setImageResource(R.drawable.icon_epbxit_dpbialog_ppbrocess)
                // For example, 12 apps gives n = "12 apps" with length 7. The span then colors
                // characters 0–6 of tips red.
                val n = AppInfoScanner.get(false).size.toString() + " apps"
                val tips = StringUtils.getResString(context, R.string.des_exit_tips_process_2, n)
                try {
                    val builder = SpannableString(tips)
                    // If tips is shorter than n, setSpan throws, and the catch shows the plain
                    // text instead.
                    builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red_dot)), 0, n.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.msgText.setText(builder)
                } catch (e: Exception) {
                    binding.msgText.setText(tips)
                    Logger.logErrorUnguardedWithThrowable("exit dialog format spannable string error?", e)
                }
                binding.btnTo.setText(R.string.bt_scan_now)
                state = 1
                EventTracker.logEvent(60, "Process")
            }
            "isBattery" -> {
                binding.clContent.visibility = View.VISIBLE
                binding.clBottom.visibility = View.GONE
                binding.ivImage.setImageResource(R.drawable.icon_epbxit_dpbialog_bpbattery)
                binding.msgText.setText(R.string.des_exit_tips_battery)
                binding.btnTo.setText(R.string.bt_view_now)
                state = 2
                EventTracker.logEvent(60, "Battery")
            }
            "isCpuTempClean" -> {
                binding.clContent.visibility = View.VISIBLE
                binding.clBottom.visibility = View.GONE
                binding.ivImage.setImageResource(R.drawable.icon_epbxit_dpbialog_cpbpu_tpbemp)
                val temp = DataRefresher.getTemperature()
                try {
                    // The temperature is formatted into the string resource, and Html.fromHtml
                    // renders any markup in it. If that fails, a fixed English sentence with the
                    // raw value is used.
                    binding.msgText.text = Html.fromHtml(ContextHolder.getContext().getString(R.string.des_exit_tips_cpu_temp, temp.toString()))
                } catch (e: Exception) {
                    binding.msgText.text = "The phone temperature reaches $temp°C, identify the cause."
                }
                binding.btnTo.setText(R.string.bt_detect_now)
                state = 3
                EventTracker.logEvent(60, "Temp")
            }
            "isClipboardClean" -> {
                binding.clContent.visibility = View.VISIBLE
                binding.clBottom.visibility = View.GONE
                binding.ivImage.setImageResource(R.drawable.icon_epbxit_dpbialog_cpblipboard)
                binding.msgText.setText(R.string.des_exit_tips_clipboard)
                binding.btnTo.setText(R.string.bt_clean_now_2)
                state = 4
                EventTracker.logEvent(60, "Clipboard")
            }
            "isEmptyFolderClean" -> {
                binding.clContent.visibility = View.VISIBLE
                binding.clBottom.visibility = View.GONE
                binding.ivImage.setImageResource(R.drawable.icon_epbxit_dpbialog_epbmpty_fpbolder)
                binding.msgText.setText(R.string.des_exit_tips_empty_folder)
                binding.btnTo.setText(R.string.bt_clean_now_2)
                state = 5
                EventTracker.logEvent(60, "EmptyFolder")
            }
            else -> {
                binding.clContent.visibility = View.GONE
                binding.clBottom.visibility = View.VISIBLE
            }
        }
        // The ad is shown only when both the config switch and AdGate allow it. The childCount
        // check stops another ad from being added on each resume.
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()) {
            if (binding.adContainer.childCount == 0) {
                showAd(requireActivity(), binding.adContainer, 1)
            }
            binding.adContainer.visibility = View.VISIBLE
        } else {
            binding.adContainer.visibility = View.GONE
        }

        // Restarts the animators that onPause stopped.
        AnimHelper.resumeAnim(animFlash)
        AnimHelper.resumeAnim(animButton)
        AnimHelper.resumeAnim(animContainer)
        Logger.logDebug("exit dialog onResume()")
    }


    /**
     * Kept in a plain field, not in arguments, so it must be set again if the fragment is
     * re-created.
     */
    fun setOnClickListener(onClickListener: (exit: Boolean, state: Int) -> Unit) {
        this.onClickListener = onClickListener
    }


    companion object {

        /**
         * A null function is stored as null; onCreate turns it into "", which selects the
         * bottom-panel branch.
         */
        fun newInstance(function: String?, flag: Boolean = false): ExitDialog {
            val args = Bundle()
            args.putString("extra_function", function)
            args.putBoolean("extra_flag", flag)
            val fragment = ExitDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
