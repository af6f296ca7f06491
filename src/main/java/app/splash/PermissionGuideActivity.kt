/*
 * Shows a permission guide whose title is parsed from an HTML string resource. No data is loaded,
 * and both the close icon and the empty area simply finish the activity.
 */
package app.splash

import android.text.Html
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base2.PermissionBaseActivity
import app.databinding.CollapsibleHeaderBinding
import i.dr.z.p.s.a.R

class PermissionGuideActivity : PermissionBaseActivity() {

  private lateinit var binding: CollapsibleHeaderBinding

  override fun initData() {
  }

  override fun initView() {
    binding = DataBindingUtil.setContentView(
        this, R.layout.activity_ppbermission_gpbuide_spbtorage
    )

    binding.mTitleTv.text = Html.fromHtml(getString(R.string.des_permission_find_app))
    binding.mCloseIv.setOnClickListener(this)
    binding.mEmptyLl.setOnClickListener(this)
  }

  override fun onClick(v: View?) {
    super.onClick(v)
    v?.run {
      when (this.id) {
        R.id.mCloseIv,
        R.id.mEmptyLl -> finish()
      }
    }
  }
}
