/*
 * Binds SelectItem rows to a name label and a select icon that reflects each item's isSelect flag.
 */
package app.ui.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.model.SelectItem
import app.ui.recycler.BaseItemAdapter
import app.ui.recycler.BaseItemViewHolder
import i.dr.z.p.s.a.R
import i.dr.z.p.s.a.R.id as ViewId

class SelectableItemAdapter constructor(
    private var activity: Activity,
    mLayoutResId: Int = 0,
    mList: MutableList<SelectItem>? = mutableListOf<SelectItem>()
) : BaseItemAdapter<SelectItem, SelectableItemAdapter.InnerViewHolder>(
    mLayoutResId, mList) {

    override fun convert(holder: InnerViewHolder, data: SelectItem, position: Int) {
        val listItem = data
        holder.mDesTv?.text = listItem.name
        // Both branches set the icon, so a recycled row does not keep the previous item's state. A
        // missing icon view is skipped.
        if (holder.mSelectIv != null) {
            if (listItem.isSelect) {
                holder.mSelectIv.setImageResource(R.drawable.icon_cpbhecked)
            } else {
                holder.mSelectIv.setImageResource(R.drawable.icon_upbnchecked)
            }
        }
    }


    override fun viewHolder(view: View): InnerViewHolder {
        return InnerViewHolder(view)
    }


    class InnerViewHolder(view: View) : BaseItemViewHolder(view) {
        val mDesTv : TextView? = getView(ViewId.mEflItemNameTv)
        val mSelectIv : ImageView? = getView(ViewId.mEflItemSelectIv)
    }

}
