/*
 * Gives dialog fragments a shared frame: a subclass supplies its view through getLayout, and
 * onViewCreated then stores it and calls initView before initListener. Window size, gravity,
 * transparent background and cancel behaviour are applied in onStart from fields that the setters
 * change, so setter calls made before the dialog starts take effect on that start. Width and
 * height are fractions of the display size read in onStart. show removes this fragment from the
 * manager before showing it.
 */
package app.base2

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.util.Logger
import app.R

abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Fractions of the display size used for the window in onStart, where 1 fills the display;
     * e.g. 0.8 on a 1080-pixel-wide display gives a width of 864 pixels.
     */
    @JvmField protected var scaleWidth = 1f
    @JvmField protected var scaleHeight = 1f
    /**
     * Fixed window height, used only when scaleHeight is 0.
     */
    private var height = LayoutParams.WRAP_CONTENT
    @JvmField protected var gravity = Gravity.CENTER
    @JvmField protected var isCancel = true
    lateinit var rootView: View
    lateinit var dm: DisplayMetrics

    /**
     * Needs dm, so it is only valid once onStart has filled it; e.g. a 2400-pixel-high display
     * with scaleHeight 0.5 gives 1200.
     */
    private fun settingHeight(): Int {
        return if (scaleHeight == 0f) {
            height
        } else {
            (dm.heightPixels * scaleHeight).toInt()
        }
    }

    /**
     * A subclass may return its own metrics object; onStart fills it from the display either way.
     */
    open fun getDisplayMetrics(): DisplayMetrics {
        return DisplayMetrics()
    }

    abstract fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View

    open fun initListener() {

    }

    open fun initView(view: View) {

    }

    /** True while the dialog is on screen. */
    val isShowing: Boolean
        get() = dialog?.isShowing == true

    open fun isCancel(): Boolean {
        return isCancel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return getLayout(inflater, container)
    }

    override fun onStart() {
        super.onStart()
        dm = getDisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Width has no zero case like settingHeight, so scaleWidth 0 gives a window zero pixels
        // wide.
        dialog?.window?.setLayout((dm.widthPixels * scaleWidth).toInt(), settingHeight())
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.setGravity(gravity)
        // Back-press and outside-touch cancelling both follow isCancel(), which a subclass can
        // override instead of setting the field.
        dialog?.setCancelable(isCancel())
        dialog?.setCanceledOnTouchOutside(isCancel())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // rootView is lateinit, so reading it before this step throws.
        rootView = view
        initView(rootView)
        initListener()
    }

    open fun setCancel(isCancel: Boolean) {
        this.isCancel = isCancel
    }

    /**
     * 默认居中
     */
    open fun setGravity(gravity: Int? = Gravity.CENTER) {
        this.gravity = gravity!!
    }

    open fun setHeight(height: Int) {
        this.height = height
    }

    /**
     * @param height 0~1参照屏幕进行缩放
     */
    open fun setScaleHeight(height: Float) {
        this.scaleHeight = height
    }

    /**
     * @param scaleWidth 0~1参照屏幕进行缩放
     */
    open fun setScaleWidth(scaleWidth: Float) {
        this.scaleWidth = scaleWidth
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // The removal is committed before the show transaction starts; any exception from
            // either step is logged and swallowed, and the dialog then does not appear.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            Logger.logErrorUnguarded("show fragment dialog error?")
        }

    }
}
