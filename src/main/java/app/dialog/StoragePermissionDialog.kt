/*
 * Asks the user about storage permission and reports which button was pressed through a callback
 * that takes a Boolean. The name passed to newInstance or setData chooses the message and the
 * confirm label in onResume. An empty name shows the first tip with "SETTING", and any other name
 * shows the second tip with "GRANT". The binding exists only between getLayout and onDestroyView.
 */
package app.dialog

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base2.BaseDialogFragment
import app.databinding.PermissionDialogBinding
import i.dr.z.p.s.a.R

class StoragePermissionDialog : BaseDialogFragment() {

    companion object {
        fun newInstance(
            name: String
        ): StoragePermissionDialog {
            val bundle = Bundle()
            bundle.putString("extra_name", name)
            val fragment = StoragePermissionDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var dataBinding: PermissionDialogBinding? = null
    /**
     * Throws if used after onDestroyView has cleared dataBinding, so it is touched only from view
     * callbacks and onResume.
     */
    private val binding get() = dataBinding!!
    private var onClickListener: ((Boolean) -> Unit)? = null

    private var name = ""

    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_ppbermission_spbtorage,
            container,
            false
        )
        return binding.root
    }

    override fun initView(view: View) {
        super.initView(view)
        setState()
    }

    private fun setState() {

    }

    override fun initListener() {
        super.initListener()
        // The confirm button reports false and the cancel button reports true, and each one then
        // closes the dialog.
        binding.settingText.setOnClickListener {
            onClickListener?.invoke(false)
            dismissAllowingStateLoss()
        }
        binding.cancelText.setOnClickListener {
            onClickListener?.invoke(true)
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves name empty, which selects the first message in onResume.
        name = arguments?.getString("extra_name") ?: ""
        scaleWidth = 1f
        scaleHeight = 1f
        gravity = Gravity.CENTER
        isCancel = false
    }

    override fun onDestroyView() {
        // Releases the binding so the destroyed view hierarchy is not held by this fragment.
        dataBinding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The check runs on every resume, so a name set through setData before the dialog becomes
        // visible still decides the texts.
        if (name.isEmpty()) {
            binding.messageText.text =
                Html.fromHtml(getString(R.string.dialog_permission_storage_tips))
            binding.settingText.text = "SETTING"
        } else {
            binding.messageText.text =
                Html.fromHtml(getString(R.string.dialog_permission_storage_tips_2))
            binding.settingText.text = "GRANT"
        }
    }

    /**
     * Changes only the field; the texts are not updated until the next onResume.
     */
    fun setData(
        name: String = ""
    ) {
        this.name = name
    }

    fun setOnClickListener(onClickListener: (Boolean) -> Unit) {
        this.onClickListener = onClickListener
    }

}
