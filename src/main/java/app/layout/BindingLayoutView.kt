/*
 * ConstraintLayout that inflates R.layout.layout_rpbed_vpbiew into itself through data binding and
 * exposes the generated ContainerBinding. The one-argument constructor delegates to the
 * two-argument one, so binding is always set by the end of construction.
 */
package app.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import app.databinding.ContainerBinding

import i.dr.z.p.s.a.R

class BindingLayoutView : ConstraintLayout {

    lateinit var binding: ContainerBinding


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true, the inflated views become children of this layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_rpbed_vpbiew, this, true)
    }
}
