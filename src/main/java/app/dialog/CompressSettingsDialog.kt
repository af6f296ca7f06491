/*
 * Shows a dialog for choosing one of four compression levels (0 to 3) and hands the chosen level
 * to a registered listener. newInstance stores the starting level in the arguments, onCreate reads
 * it back into level, and initView binds the views, attaches this class as their click listener
 * and paints the starting choice. Clicks on a choice row go through updateSelectUI, which moves
 * the highlight, sets level and swaps the description texts. Either apply button dismisses the
 * dialog and passes the current level to the listener, one callback for the current item and one
 * for all items.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.base2.BaseDialogFragment
import app.databinding.ConfigBinding
import i.dr.z.p.s.a.R

class CompressSettingsDialog : BaseDialogFragment(), View.OnClickListener {

    companion object {
        /**
         * Stores the level under the same "extra_level" key that onCreate reads, so the level
         * survives fragment re-creation along with the arguments.
         */
        fun newInstance(
            level: Int = 1
        ): CompressSettingsDialog {
            val bundle = Bundle()
            bundle.putInt("extra_level", level)
            val fragment = CompressSettingsDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Selected level, 0 to 3; starts at 1 until onCreate reads the arguments, and is then changed
     * only by updateSelectUI.
     */
    private var level: Int = 1
    /**
     * Set only through setOnSettingsChangeListener; if it is never set, the apply buttons just
     * dismiss the dialog.
     */
    private var listener: OnSettingsChangeListener? = null

    private var mConfigTv: TextView? = null
    private var mConfigExTv: TextView? = null
    private var mConfigOneIv: ImageView? = null
    private var mConfigOneLl: LinearLayout? = null
    private var mConfigTwoIv: ImageView? = null
    private var mConfigTwoLl: LinearLayout? = null
    private var mConfigThreeIv: ImageView? = null
    private var mConfigThreeLl: LinearLayout? = null
    private var mConfigFourIv: ImageView? = null
    private var mConfigFourLl: LinearLayout? = null
    private var mCurrentBt: TextView? = null
    private var mAllBt: TextView? = null

    private lateinit var dataBinding: ConfigBinding

    /**
     * Clears all four icons first, so exactly one stays highlighted. For example, position 2 marks
     * the third icon, sets level to 2 and shows the high-level texts. A position outside 0 to 3
     * leaves every icon unselected and keeps the previous level.
     */
    private fun updateSelectUI(position: Int) {
        mConfigOneIv?.setImageResource(R.drawable.icon_cpbompress_spbettings_upbnselect)
        mConfigTwoIv?.setImageResource(R.drawable.icon_cpbompress_spbettings_upbnselect)
        mConfigThreeIv?.setImageResource(R.drawable.icon_cpbompress_spbettings_upbnselect)
        mConfigFourIv?.setImageResource(R.drawable.icon_cpbompress_spbettings_upbnselect)

        if (position == 0) {
            mConfigOneIv?.setImageResource(R.drawable.icon_cpbompress_spbettings_spbelect)
            level = 0
            mConfigTv?.setText(R.string.des_compress_config_low)
            mConfigExTv?.setText(R.string.des_compress_config_ex_low)
        }
        if (position == 1) {
            mConfigTwoIv?.setImageResource(R.drawable.icon_cpbompress_spbettings_spbelect)
            level = 1
            mConfigTv?.setText(R.string.des_compress_config_normal)
            mConfigExTv?.setText(R.string.des_compress_config_ex_normal)
        }
        if (position == 2) {
            mConfigThreeIv?.setImageResource(R.drawable.icon_cpbompress_spbettings_spbelect)
            level = 2
            mConfigTv?.setText(R.string.des_compress_config_high)
            mConfigExTv?.setText(R.string.des_compress_config_ex_high)
        }
        if (position == 3) {
            mConfigFourIv?.setImageResource(R.drawable.icon_cpbompress_spbettings_spbelect)
            level = 3
            mConfigTv?.setText(R.string.des_compress_config_highest)
            mConfigExTv?.setText(R.string.des_compress_config_ex_highest)
        }
    }

    override fun getLayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_cpbompress_ipbmage_spbettings,
            container,
            false
        )
        return dataBinding.root
    }

    override fun initView(view: View) {
        super.initView(view)
        mConfigTv = dataBinding.configText
        mConfigExTv = dataBinding.configExText
        mConfigOneIv = dataBinding.configOneImage
        mConfigOneLl = dataBinding.configOneLayout
        mConfigTwoIv = dataBinding.configTwoImage
        mConfigTwoLl = dataBinding.configTwoLayout
        mConfigThreeIv = dataBinding.configThreeImage
        mConfigThreeLl = dataBinding.configThreeLayout
        mConfigFourIv = dataBinding.configFourImage
        mConfigFourLl = dataBinding.configFourLayout
        mCurrentBt = dataBinding.currentButton
        mAllBt = dataBinding.allButton

        mConfigOneLl?.setOnClickListener(this)
        mConfigTwoLl?.setOnClickListener(this)
        mConfigThreeLl?.setOnClickListener(this)
        mConfigFourLl?.setOnClickListener(this)
        mCurrentBt?.setOnClickListener(this)
        mAllBt?.setOnClickListener(this)

        // Paints the level read in onCreate, so the dialog opens with the requested choice already
        // highlighted.
        updateSelectUI(level)
    }

    override fun onClick(v: View?) {
        // Null views are ignored; otherwise the view id picks the action.
        if (v == null) {
            return
        }
        when (v.id) {
            R.id.mDcsConfigOneLl -> {
                updateSelectUI(0)
            }

            R.id.mDcsConfigTwoLl -> {
                updateSelectUI(1)
            }

            R.id.mDcsConfigThreeLl -> {
                updateSelectUI(2)
            }

            R.id.mDcsConfigFourLl -> {
                updateSelectUI(3)
            }

            R.id.mDcsCurrentBt -> {
                // Dismisses before notifying, and level is still read correctly because it is a
                // field of this instance.
                dismissAllowingStateLoss()
                listener?.onSettingsApplyCurrent(level)
            }

            R.id.mDcsAllBt -> {
                dismissAllowingStateLoss()
                listener?.onSettingsApplyAll(level)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 when the key is absent, so the fallback of 1 applies only when
        // there are no arguments at all.
        level = arguments?.getInt("extra_level") ?: 1
        // Sets the base dialog's size, centring and cancel fields before it is shown.
        scaleWidth = 1f
        scaleHeight = 1f
        gravity = Gravity.CENTER
        isCancel = false
    }

    fun setOnSettingsChangeListener(listener: OnSettingsChangeListener) {
        this.listener = listener

    }

    /**
     * Both callbacks receive the level from 0 to 3 that was selected when the button was pressed.
     */
    interface OnSettingsChangeListener {
        fun onSettingsApplyCurrent(level: Int)
        fun onSettingsApplyAll(level: Int)
    }

}
