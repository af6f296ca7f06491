/*
 * Shows a prompt for one premium feature named by des, with a matching icon and a description
 * built from a string resource. newInstance stores des in the arguments; onCreate reads it back,
 * and initView sets up animations, click handling, the icon, the text and the button shadow color.
 * Both clickable views go to onClick, which dismisses the dialog and then passes des to the
 * OnVipListener's cancel or watch method. onPause and onResume pause and resume the stored
 * animators.
 */
package app.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.base2.BaseDialogFragment
import app.databinding.VipDialogBinding
import app.util.ContextHolder
import app.util.Logger
import ads2.AnimHelper
import ads2.EventTracker
import ads2.StringUtils
import anim.AnimFlashListener
import i.dr.z.p.s.a.R

class VipFeatureDialog : BaseDialogFragment(), AnimFlashListener, View.OnClickListener {

    /**
     * Used both as the initial value and as the fallback in onCreate when "extra_des" is missing.
     */
    private var des: String = "Duplicate File Cleaner"

    /**
     * Assigned in getLayout; initView reads it, so getLayout must run first or access throws.
     */
    private lateinit var binding: VipDialogBinding
    private var listener: OnVipListener? = null


    private var animFlash: ObjectAnimator? = null
    private var animButton: AnimatorSet? = null
    private var animContainer: AnimatorSet? = null


    /**
     * Pulses scale 1 → 1.02 → 1 on both axes over 1600 ms, repeating forever.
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
     * Same pulse as setButtonAnim, stored in animContainer for the layout around the bottom
     * button.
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

    /**
     * Passing null, or calling with no argument, clears the listener, so clicks only dismiss and
     * log.
     */
    fun setOnVipListener(listener: OnVipListener? = null) {
        this.listener = listener
        Logger.logVerbose("vip feature dialog set listener.")
    }

    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_vpbip_fpbunction, container, false)
        return binding.root
    }

    override fun initView(view: View) {
        // This dialog receives the created animator through notifyAnimFlash.
        AnimHelper.setAnimFlash(binding.bottomImage, binding.bottomButton, this)

        setButtonAnim(binding.bottomButton)
        setFlashAnim(binding.bottomLayout)

        // Both views share onClick, which tells them apart by view id.
        binding.bottomButton.setOnClickListener(this)
        binding.cancelText.setOnClickListener(this)

        // Exact, case-sensitive matches. A des outside this list leaves the layout's own image;
        // for example, "deep clean" matches nothing.
        if (des == "Duplicate File Cleaner") binding.vipLogoImage.setImageResource(R.drawable.icon_vpbip_dpbuplicate_fpbile)
        if (des == "Deep Clean") binding.vipLogoImage.setImageResource(R.drawable.icon_vpbip_dpbeep_cpblean)
        if (des == "Similar Photo") binding.vipLogoImage.setImageResource(R.drawable.icon_vpbip_ppbhoto_spbimilar)
        if (des == "Blurry Photo") binding.vipLogoImage.setImageResource(R.drawable.icon_vpbip_ppbhoto_bpblurry)
        if (des == "Photo Compression") binding.vipLogoImage.setImageResource(R.drawable.icon_vpbip_ppbhoto_cpbompress)
        if (des == "Video Compression") binding.vipLogoImage.setImageResource(R.drawable.icon_vpbip_vpbideo_cpbompress)
        if (des == "Find hidden images") binding.vipLogoImage.setImageResource(R.drawable.icon_vpbip_ppbhoto_hpbidden)
        if (des == "Find hidden videos") binding.vipLogoImage.setImageResource(R.drawable.icon_vpbip_vpbideo_hpbidden)
        // The description and shadow color are set only when ContextHolder returns a context.
        val context = ContextHolder.getContext()
        if (context != null) {
            binding.vipDescText.text = StringUtils.getResString(context, R.string.des_vip_feature_use, des)
            // The outline shadow color setters exist only from API 28.
            if (Build.VERSION.SDK_INT >= 28) {
                val c = ContextCompat.getColor(context, R.color.bt_guide_red)
                binding.bottomButton.outlineAmbientShadowColor = c
                binding.bottomButton.outlineSpotShadowColor = c
            }
        }

        // Logged each time the view is initialized, not on every resume.
        EventTracker.logEvent(150097)
    }


    override fun notifyAnimFlash(anim: ObjectAnimator?) {
        animFlash = anim
    }


    override fun onClick(view: View?) {
        // Clicks with a null view, or with any id other than the two below, do nothing.
        view ?: return
        val id = view.id
        if (id == R.id.mCancelTv) {
            // Dismisses first, then notifies the listener with des, then logs the event.
            dismissAllowingStateLoss()
            listener?.onVipControlCancel(des)
            EventTracker.logEvent(150099)
        }
        if (id == R.id.mBottomBt) {
            dismissAllowingStateLoss()
            listener?.onVipControlWatch(des)
            EventTracker.logEvent(150098)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        des = (arguments?.getString("extra_des")) ?: "Duplicate File Cleaner"
        scaleWidth = 1f
        scaleHeight = 1f
        gravity = Gravity.CENTER
        // Always non-cancelable, whatever arguments are given.
        isCancel = false
    }


    /**
     * Pauses the animators while the dialog is not resumed; onResume restarts them.
     */
    override fun onPause() {
        super.onPause()
        AnimHelper.pauseAnim(animFlash)
        AnimHelper.pauseAnim(animButton)
        AnimHelper.pauseAnim(animContainer)
    }

    override fun onResume() {
        super.onResume()
        AnimHelper.resumeAnim(animFlash)
        AnimHelper.resumeAnim(animButton)
        AnimHelper.resumeAnim(animContainer)
    }


    /**
     * Both callbacks receive the des string, so one listener can serve several features.
     */
    interface OnVipListener {

        fun onVipControlCancel(des: String)
        fun onVipControlWatch(des: String)
    }


    companion object {
        /**
         * des goes into the arguments under "extra_des", where onCreate reads it back.
         */
        fun newInstance(des: String): VipFeatureDialog {
            val args = Bundle()
            args.putString("extra_des", des)
            val fragment = VipFeatureDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
