/*
 * Shows a centered, cancellable tip about the junk size it was created with, lets the user choose
 * to clean, leave or close, and passes that choice to an optional listener. newInstance stores the
 * size string in the arguments, onCreate reads it back into the size field, and initView uses it
 * to pick the message and button layout. The animators are kept in fields so that onPause can
 * pause any of them that has been set, whether started here or handed in through notifyAnimFlash.
 */
package app.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import ads2.AnimHelper
import anim.AnimFlashListener
import app.base2.BaseDialogFragment
import app.databinding.CleanBackDialogBinding
import app.util.ContextHolder
import app.util.Logger
import i.dr.z.p.s.a.R

class JunkCleanTipDialog : BaseDialogFragment(), View.OnClickListener, AnimFlashListener {
    private lateinit var binding: CleanBackDialogBinding
    /**
     * The default matches initView's "nothing to clean" check, so a missing argument shows the
     * fallback message and hides the clean button.
     */
    private var size: String = "0KB"
    /**
     * Only assigned through notifyAnimFlash; this dialog never starts it and keeps it only so
     * onPause can pause it.
     */
    private var animFlash: ObjectAnimator? = null
    private var animButton: AnimatorSet? = null
    private var animContainer: AnimatorSet? = null
    /**
     * May stay null; every button still dismisses the dialog, and the safe calls just skip the
     * callback.
     */
    private var listener: OnBackLeaveListener? = null

    companion object {
        /**
         * Keeping the size in fragment arguments rather than a constructor parameter lets the
         * framework restore it when the fragment is recreated.
         */
        fun newInstance(size: String = "0KB"): JunkCleanTipDialog =
            JunkCleanTipDialog().apply {
                arguments = Bundle().apply {
                    putString("size", size)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScaleWidth(1f)
        setScaleHeight(1f)
        setGravity(Gravity.CENTER)
        setCancel(true)
        // getString with a default already covers a missing key, so the elvis only matters when
        // arguments itself is null.
        size = arguments?.getString("size", "0KB") ?: "0KB"
        Logger.logDebug("tip dialog size: $size")
    }

    override fun onPause() {
        super.onPause()
        // Fields that were never assigned are still null when handed to pauseAnim.
        AnimHelper.pauseAnim(animFlash)
        AnimHelper.pauseAnim(animButton)
        AnimHelper.pauseAnim(animContainer)
    }

    /**
     * Pulses the view from 1.00 to 1.02 and back over 1600 ms, forever; a 100 px wide button
     * reaches 102 px at the 800 ms midpoint.
     */
    private fun setButtonAnim(inputView: View) {
        val first = 1.00f
        val second = 1.02f

        val animX = ObjectAnimator.ofFloat(
            inputView,
            "scaleX",
            first,
            second,
            first
        ).apply {
            duration = 1600
            repeatCount = ValueAnimator.INFINITE
        }
        val animY = ObjectAnimator.ofFloat(
            inputView,
            "scaleY",
            first,
            second,
            first
        ).apply {
            duration = 1600
            repeatCount = ValueAnimator.INFINITE
        }
        animButton = AnimatorSet().apply {
            // with() runs X and Y together so the view scales evenly; both children repeat
            // infinitely, so the set never finishes on its own.
            play(animX)?.with(animY)
            start()
        }
    }

    private fun setFlashAnim(inputView: View) {
        val first = 1.00f
        val second = 1.02f

        val animX = ObjectAnimator.ofFloat(
            inputView,
            "scaleX",
            first,
            second,
            first
        ).apply {
            duration = 1600
            repeatCount = ValueAnimator.INFINITE
        }
        val animY = ObjectAnimator.ofFloat(
            inputView,
            "scaleY",
            first,
            second,
            first
        ).apply {
            duration = 1600
            repeatCount = ValueAnimator.INFINITE
        }
        animContainer = AnimatorSet().apply {
            play(animX)?.with(animY)
            start()
        }
    }

    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_cpblean_bpback,
            container,
            false
        )
        return binding.root
    }

    override fun initView(view: View) {
        // The comparison ignores case, so "0kb" and "0.0KB" both count as empty; any other text,
        // such as "12.5MB", is formatted into the message.
        if (size.equals("0KB", true) || size.equals("0.0KB", true)) {
            // Nothing to clean: hide the clean button and let the exit button fill the row
            binding.msgText.setText(R.string.des_junk_clean_tip_2)
            binding.btnTo.visibility = View.GONE
            val param = binding.exitText.layoutParams as LinearLayout.LayoutParams
            // The new weight only takes effect because the params object is assigned back to the
            // view on the next line.
            param.weight = 100f
            binding.exitText.layoutParams = param
        } else {
            try {
                // The size is put into the format string and the result is parsed as HTML so
                // markup in the resource renders; if either step throws, the plain fallback
                // message is shown.
                val text = ContextHolder.getContext().getString(R.string.des_junk_clean_tip, size)
                binding.msgText.text = Html.fromHtml(text)
            } catch (e: Exception) {
                Logger.logErrorUnguardedWithThrowable("format tip back error?", e)
                binding.msgText.setText(R.string.des_junk_clean_tip_2)
            }
        }

        binding.exitText.setOnClickListener(this)
        binding.btnTo.setOnClickListener(this)
        binding.closeImage.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        // A null view returns early; each id is checked in turn and matches at most one branch.
        val id = v?.id ?: return
        if (id == R.id.ivClose) {
            dismissAllowingStateLoss()
        }
        if (id == R.id.tvExit) {
            dismissAllowingStateLoss()
            // The dialog is dismissed before the callback runs, so the listener acts after the
            // dismiss has been requested.
            listener?.onBackLeave()
        }
        if (id == R.id.btnTo) {
            dismissAllowingStateLoss()
            listener?.onBackClean()
        }
    }

    override fun notifyAnimFlash(anim: ObjectAnimator?) {
        this.animFlash = anim
    }

    fun setOnBackLeaveListener(listener: OnBackLeaveListener) {
        this.listener = listener
    }

    /**
     * onBackClean follows btnTo and onBackLeave follows tvExit; ivClose only dismisses and calls
     * neither.
     */
    interface OnBackLeaveListener {
        fun onBackClean()

        fun onBackLeave()
    }
}
