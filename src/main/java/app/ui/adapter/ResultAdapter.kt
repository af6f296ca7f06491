/*
 * Fills a RecyclerView with result cards, one per TagInfo, picking each card's icon, title,
 * message and button text from the item's tag string within a group chosen by type (1, 2 or 9).
 * Every row uses the same data-bound layout: onCreateViewHolder inflates it and wires a row click
 * to onItemCheckListener with the type and the row's position. For type 9, row 0 gets a taller red
 * button and three looping animations: a scale pulse on animLayout, one on bottomFrame, and a
 * flash started through AnimHelper. Their animators are kept in fields so pauseAnim and resumeAnim
 * can act on them. The caller supplies data with setData and the click callback with
 * setOnItemCheckListener.
 */
package app.ui.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.model.TagInfo

import ads2.AnimHelper
import ads2.AppInfoScanner
import ads2.DensityUtils
import ads2.StringUtils

import anim.AnimFlashListener

import i.dr.z.p.s.a.R

import app.databinding.AnimIconBaseBinding

import app.util.Logger

import unnamed.imageLoad

/**
 * Implements AnimFlashListener so AnimHelper.setAnimFlash can take this adapter and hand its flash
 * animator back through notifyAnimFlash. The three animator fields are shared by all rows, but
 * only a bind of row 0 in type 9 fills them.
 */
class ResultAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AnimFlashListener {
    /**
     * Set by both secondary constructors. With the primary constructor it stays unset, which is
     * harmless only while type is 0, because getItemCount then returns 0 and no holder is created
     * or bound.
     */
    private lateinit var context: Context

    /**
     * Filled only through notifyAnimFlash, and null until an animator has been handed back there.
     */
    private var animFlash: ObjectAnimator? = null
    private var animButton: AnimatorSet? = null
    private var animContainer: AnimatorSet? = null

    private var list: List<TagInfo>? = null
    private var onItemCheckListener: ((Int, Int) -> Unit)? = null
    /**
     * Selects the branch in onBindViewHolder and getItemCount. Types 1 and 2 map tags to string
     * resources, and 9 maps them to literal text plus the row 0 styling. Any other value,
     * including the default 0, yields no rows.
     */
    private var type = 0
    /**
     * Heights later assigned to layoutParams.height, which is in pixels. They stay 0 with the
     * one-argument constructor, but that constructor keeps type 0, so no row is ever bound to read
     * them.
     */
    private var dp33: Int = 0
    private var dp37: Int = 0

    constructor(context: Context) : this() {
        this.context = context
    }

    constructor(context: Context, type: Int) : this() {
        this.context = context
        this.type = type
        dp33 = DensityUtils.dpToPx(context, 33)
        dp37 = DensityUtils.dpToPx(context, 37)

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getBinding finds a binding only on views inflated through DataBindingUtil, which
        // onCreateViewHolder does, so the non-null assertion and the cast hold for every holder
        // this adapter creates.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)
        val mBinding = binding!! as AnimIconBaseBinding
        when (type) {
            1 -> {
                // A null item or null tag becomes the empty string, which matches no branch. A tag
                // not listed here also falls through, so that row keeps whatever icon and text its
                // view already showed.
                when (list?.get(position)?.tag ?: "") {
                    "isBlurry" -> {
                        context.imageLoad(
                            R.drawable.icon_bpblurry,
                            mBinding!!.iconView
                        )
                        mBinding.titleText.setText(R.string.des_cr_title_photo_blurry)
                        mBinding.msgText.setText(R.string.des_cr_des_photo_blurry)
                    }

                    "isDuplicate" -> {
                        context.imageLoad(
                            R.drawable.icon_dpbuplicate,
                            mBinding!!.iconView
                        )
                        mBinding.titleText.setText(R.string.des_cr_title_photo_duplicate)
                        mBinding.msgText.setText(R.string.des_cr_des_photo_duplicate)
                    }

                    "isCompressPhoto" -> {
                        context.imageLoad(
                            R.drawable.icon_cpbompress_ppbhoto,
                            mBinding!!.iconView
                        )
                        mBinding.titleText.setText(R.string.des_cr_title_compress_photo)
                        mBinding.msgText.setText(R.string.des_cr_des_compress_photo)
                        // In types 1 and 2 only the two compress tags set the button text; other
                        // rows keep the layout's text or a recycled view's text.
                        mBinding.bottomButton.setText(R.string.des_cr_bt_optmuze)
                    }

                    "isBigPhoto" -> {
                        context.imageLoad(
                            R.drawable.icon_bpbig_ppbhoto,
                            mBinding!!.iconView
                        )
                        mBinding.titleText.setText(R.string.des_cr_title_photo_big)
                        mBinding.msgText.setText(R.string.des_cr_des_photo_big)
                    }

                    "isSimilar" -> {
                        context.imageLoad(
                            R.drawable.icon_spbimilar,
                            mBinding!!.iconView
                        )
                        mBinding.titleText.setText(R.string.des_cr_title_photo_similar)
                        mBinding.msgText.setText(R.string.des_cr_des_photo_similar)
                    }

                    "isScreenShot" -> {
                        context.imageLoad(
                            R.drawable.icon_spbcreenshot,
                            mBinding!!.iconView
                        )
                        mBinding.titleText.setText(R.string.des_cr_title_photo_screenshot)
                        mBinding.msgText.setText(R.string.des_cr_des_photo_screenshot)
                    }

                    "isHiddenImage" -> {
                        context.imageLoad(
                            R.drawable.icon_hpbide_ipbmage,
                            mBinding!!.iconView
                        )
                        mBinding.titleText.setText(R.string.des_cr_title_hidden_image)
                        mBinding.msgText.setText(R.string.des_cr_des_hidden_image)
                    }
                }
            }

            // Follows the same pattern as type 1 with video tags. Neither type touches heights,
            // gap visibility or animations; only the type 9 branch sets those.
            2 -> {
                when (list?.get(position)?.tag ?: "") {
                    "isVideoAllClean" -> {
                        context.imageLoad(
                            R.drawable.icon_tpbab_tpbools_vpbideo_apbll,
                            mBinding!!.iconView
                        )
                        mBinding.titleText.setText(R.string.des_cr_title_video_all)
                        mBinding.msgText.setText(R.string.des_cr_des_video_all)
                    }

                    "isCompressVideo" -> {
                        context.imageLoad(
                            R.drawable.icon_tpbab_tpbools_vpbideo_cpbompress,
                            mBinding!!.iconView
                        )
                        mBinding.titleText.setText(R.string.des_cr_title_compress_video)
                        mBinding.msgText.setText(R.string.des_cr_des_compress_video)
                        mBinding.bottomButton.setText(R.string.des_cr_bt_optmuze)
                    }

                    "isBigVideo" -> {
                        context.imageLoad(
                            R.drawable.icon_bpbig_vpbideo,
                            mBinding!!.iconView
                        )
                        mBinding.titleText.setText(R.string.des_cr_title_video_big)
                        mBinding.msgText.setText(R.string.des_cr_des_video_big)
                    }

                    "isHiddenVideo" -> {
                        context.imageLoad(
                            R.drawable.icon_hpbide_vpbideo,
                            mBinding!!.iconView
                        )
                        mBinding.titleText.setText(R.string.des_cr_title_hidden_video)
                        mBinding.msgText.setText(R.string.des_cr_des_hidden_video)
                    }
                }
            }

            // Type 9 uses literal strings rather than resources for its titles, messages and
            // button labels.
            9 -> {
                when (list?.get(position)?.tag ?: "") {
                    "isCleaned" -> {
                        context.imageLoad(
                            R.drawable.icon_cpbommon_rpbesult_jpbunk_cpblean,
                            mBinding!!.iconView
                        )
                        mBinding.titleText.setText("Junk Clean")
                        mBinding.msgText.setText("Try cleaning to free up more space.")
                        mBinding.bottomButton.setText("CLEAN NOW")
                    }

                    "isCleanFile" -> {
                        context.imageLoad(
                            R.drawable.icon_cpbommon_rpbesult_lpbarge_fpbile,
                            mBinding!!.iconView
                        )
                        mBinding.titleText.setText("Scan Large Files")
                        mBinding.msgText.setText("Clean up large files to release space")
                        mBinding.bottomButton.setText("CLEAN")
                    }

                    "isClipboardClean" -> {
                        context.imageLoad(
                            R.drawable.icon_cpbommon_rpbesult_cpblipboard,
                            mBinding!!.iconView
                        )
                        mBinding.titleText.setText("Clipboard Cleaner")
                        mBinding.msgText.setText("Clean up clipboard to protect phone privacy")
                        mBinding.bottomButton.setText("CLEAN")
                    }

                    "isEmptyFolderClean" -> {
                        context.imageLoad(
                            R.drawable.icon_cpbommon_rpbesult_epbmpty_fpbolder,
                            mBinding!!.iconView
                        )
                        mBinding.titleText.setText("Empty Folder Cleaner")
                        mBinding.msgText.setText("Clean up empty folders to release space")
                        mBinding.bottomButton.setText("CLEAN")
                    }

                    "isProcess" -> {
                        context.imageLoad(
                            R.drawable.icon_cpbommon_rpbesult_ppbrocess,
                            mBinding!!.iconView
                        )
                        mBinding.titleText.setText("Process Manager")
                        // AppInfoScanner.get(false) is queried on every bind. For example, 12
                        // entries give size = "12 apps", which becomes the format argument of
                        // des_exit_tips_process_2.
                        var size = "${AppInfoScanner.get(false).size.toString()} apps"
                        val des =
                            StringUtils.getResString(context, R.string.des_exit_tips_process_2, size)
                        // setSpan throws when size.length exceeds the formatted text's length. The
                        // catch then shows the plain text and logs the error, so the row still
                        // gets a message.
                        try {
                            val sp = SpannableString(des)
                            // Colors characters 0 until size.length of the formatted text, e.g.
                            // the first 7 for "12 apps". These are the count's characters only
                            // when the string resource begins with its argument.
                            sp.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(context, R.color.red_dot)
                                ),
                                0, size.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            mBinding.msgText.setText(sp)
                        } catch (e: Exception) {
                            mBinding.msgText.setText(des)
                            Logger.logErrorUnguardedWithThrowable("common result page format spannable string error?", e)
                        }
                        mBinding.bottomButton.setText("SCAN")
                    }

                    "isBattery" -> {
                        context.imageLoad(
                            R.drawable.icon_cpbommon_rpbesult_bpbattery,
                            mBinding!!.iconView
                        )
                        mBinding.titleText.setText("Battery Information")
                        mBinding.msgText.setText("Click to view the current battery status.")
                        mBinding.bottomButton.setText("VIEW")
                        // Only this branch makes cardRoot visible; no branch in this method hides
                        // it again.
                        mBinding.cardRoot.visibility = View.VISIBLE
                    }

                    "isCpuTempClean" -> {
                        context.imageLoad(
                            R.drawable.icon_cpbommon_rpbesult_cpbpu_tpbemp,
                            mBinding!!.iconView
                        )
                        mBinding.titleText.setText("Temp Detect")
                        mBinding.msgText.setText("Detect phone temperature and identify the cause of overheating")
                        mBinding.bottomButton.setText("ANALYZE")
                    }
                }
                //第一个item的按钮需要做闪光动画
                if (position == 0)
                {
                    // Row 0 of type 9 gets the dp37 height on the button, animLayout and
                    // animIconView. It also hides gaps 2 and 4, shows tagText and uses the red
                    // background.
                    val bparams: ViewGroup.LayoutParams = mBinding.bottomButton.layoutParams
                    bparams.height = dp37
                    mBinding.bottomButton.layoutParams = bparams
                    val aparams: ViewGroup.LayoutParams = mBinding.animLayout.layoutParams
                    aparams.height = dp37
                    mBinding.animLayout.layoutParams = aparams
                    val vparams: ViewGroup.LayoutParams = mBinding.animIconView.layoutParams
                    vparams.height = dp37
                    mBinding.animIconView.layoutParams = vparams

                    mBinding.bottomGap1.visibility = View.VISIBLE
                    mBinding.bottomGap2.visibility = View.GONE
                    mBinding.bottomGap3.visibility = View.VISIBLE
                    mBinding.bottomGap4.visibility = View.GONE
                    mBinding.tagText.visibility = View.VISIBLE
                    mBinding.animLayout.visibility = View.VISIBLE
                    mBinding.animIconView.visibility = View.VISIBLE


                    mBinding.bottomButton.setBackgroundResource(R.drawable.selector_bpbg_bpbg_cpbommon_rpbesult_ipbtem_red)
                    // Cancelling first stops the animators from an earlier row 0 bind before the
                    // fields are overwritten, so only one set keeps running and the fields point
                    // at the live ones.
                    animFlash?.cancel()
                    animButton?.cancel()
                    animContainer?.cancel()
                    // Passes this adapter as the listener, so the flash animator arrives through
                    // notifyAnimFlash and lands in animFlash.
                    AnimHelper.setAnimFlash(mBinding.animIconView, mBinding.bottomButton, this)
                    // Each bind of row 0 cancels the animators of the bind before and creates new
                    // ones, which pauseAnim and resumeAnim act on.
                    setFlashAnim(mBinding.animLayout)
                    setButtonAnim(mBinding.bottomFrame)
                } else {
                    // Other rows undo the row 0 styling a recycled view may carry: button height,
                    // all four gaps, tagText and background. The heights of animLayout and
                    // animIconView are left as they were.
                    val bparams: ViewGroup.LayoutParams = mBinding.bottomButton.layoutParams
                    bparams.height = dp33
                    mBinding.bottomButton.layoutParams = bparams
                    mBinding.bottomGap1.visibility = View.VISIBLE
                    mBinding.bottomGap2.visibility = View.VISIBLE
                    mBinding.bottomGap3.visibility = View.VISIBLE
                    mBinding.bottomGap4.visibility = View.VISIBLE
                    mBinding.tagText.visibility = View.GONE
                    mBinding.animLayout.visibility = View.VISIBLE
                    mBinding.animIconView.visibility = View.VISIBLE
                    mBinding.bottomButton.setBackgroundResource(R.drawable.selector_bpbg_bpbg_cpbommon_rpbesult_ipbtem)
                    // clearAnimation removes View animations. The ObjectAnimators held in the
                    // fields are stopped only by the cancel calls above, at the next row 0 bind.
                    mBinding.animIconView.clearAnimation()
                    mBinding.bottomFrame.clearAnimation()
                }
            }
        }
    }


    /**
     * Types 1, 2 and 9 all report the list size, or 0 before setData has been called; every other
     * type reports 0.
     */
    override fun getItemCount(): Int {
        return when (type) {
            1 -> list?.size ?: 0
            2 -> list?.size ?: 0
            9 -> {
                list?.size ?: 0
            }
            else -> 0
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every row inflates item_cpbommon_rpbesult regardless of viewType. DataBindingUtil is
        // used so onBindViewHolder can fetch the binding back from itemView.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                context
            ), R.layout.item_cpbommon_rpbesult, parent, false
        )
        val mBinding = binding as AnimIconBaseBinding?
        val itemView = mBinding!!.root
        val holder: MyViewHolder = MyViewHolder(itemView)
        // The lambda reads onItemCheckListener at click time, so a listener set after holders
        // exist still gets clicks. layoutPosition is RecyclerView.NO_POSITION (-1) while the
        // holder isn't laid out, and that value is passed on unchanged.
        mBinding.rootLayout.setOnClickListener {
            onItemCheckListener?.invoke(type, holder.layoutPosition)
        }
        return holder
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    /**
     * Acts on whichever animators the last type 9 row 0 bind left in the fields; each one is null
     * before that bind happens.
     */
    fun pauseAnim() {
        AnimHelper.pauseAnim(animFlash)
        AnimHelper.pauseAnim(animButton)
        AnimHelper.pauseAnim(animContainer)
    }

    /**
     * Counterpart of pauseAnim over the same three fields, in the same order.
     */
    fun resumeAnim() {
        AnimHelper.resumeAnim(animFlash)
        AnimHelper.resumeAnim(animButton)
        AnimHelper.resumeAnim(animContainer)
    }

    /**
     * Only stores the reference. The caller has to notify the adapter for rows to be re-counted
     * and rebound.
     */
    fun setData(list: List<TagInfo>) {
        this.list = list
    }

    /**
     * Whatever animator arrives here becomes the one that pauseAnim, resumeAnim and the row 0
     * cancel act on; a null argument clears the field.
     */
    override fun notifyAnimFlash(anim: ObjectAnimator?) {
        animFlash = anim
    }

    //给button设置动画
    private fun setButtonAnim(view: View) {
        // scaleX runs 1 to 1.05 and back to 1 in each 1600 ms cycle. A repeat count of -1
        // (ValueAnimator.INFINITE) keeps it looping until it is cancelled or paused.
        val animX: ObjectAnimator =
            ObjectAnimator.ofFloat(
                view,
                "scaleX",
                1f,
                1.05f,
                1f
            )
        animX.setDuration(1600)
        animX.setRepeatCount(-1)
        val animY: ObjectAnimator =
            ObjectAnimator.ofFloat(
                view,
                "scaleY",
                1f,
                1.05f,
                1f
            )
        animY.setDuration(1600)
        animY.setRepeatCount(-1)
        // Playing X with Y makes both axes pulse in step. The set is stored in animButton before
        // it starts, so pauseAnim, resumeAnim and the next row 0 cancel reach it.
        animButton = AnimatorSet()
        animButton!!.play(animX)?.with(animY)
        animButton!!.start()
    }

    //给容器加个动画，放大、缩小
    private fun setFlashAnim(view: View) {

        // Uses the same 1600 ms, 5% endless pulse as setButtonAnim, applied to animLayout and
        // stored in animContainer instead.
        val animX: ObjectAnimator =
            ObjectAnimator.ofFloat(
                view,
                "scaleX",
                1f,
                1.05f,
                1f
            )
        animX.setDuration(1600)
        animX.setRepeatCount(-1)
        val animY: ObjectAnimator =
            ObjectAnimator.ofFloat(
                view,
                "scaleY",
                1f,
                1.05f,
                1f
            )
        animY.setDuration(1600)
        animY.setRepeatCount(-1)
        animContainer = AnimatorSet()
        animContainer!!.play(animX)?.with(animY)
        animContainer!!.start()
    }

    /**
     * The callback receives (type, layoutPosition) on each click of a row's rootLayout; a later
     * call replaces the earlier callback for all rows.
     */
    fun setOnItemCheckListener(onItemCheckListener: (Int, Int) -> Unit) {
        this.onItemCheckListener = onItemCheckListener
    }
}
