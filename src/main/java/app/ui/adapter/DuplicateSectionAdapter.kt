/*
 * Shows duplicate files grouped into sections. Each outer row holds its own RecyclerView, which
 * lists that section's FileItem entries through a DuplicateFileAdapter. The first bind of a row
 * builds and configures the inner list. Later binds of the recycled row reuse that inner adapter
 * with the new section's data.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.FileItem
import app.ui.recycler.BaseItemAdapter
import app.ui.recycler.BaseItemViewHolder
import i.dr.z.p.s.a.R

class DuplicateSectionAdapter(
    private val activity: Activity,
    mList: List<List<FileItem>>? = ArrayList(),
    private val onItemClickListener: BaseItemAdapter.OnItemClickListener<FileItem>
) : BaseItemAdapter<List<FileItem>, DuplicateSectionAdapter.InnerViewHolder>(R.layout.item_duplicate_files_section, mList) {

    override fun viewHolder(view: View): InnerViewHolder {
        return InnerViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: InnerViewHolder, data: List<FileItem>, position: Int) {
        val rv = holder.mRv ?: return
        val adapter = rv.adapter
        // The shared listener is set before the adapter is attached, because the base adapter
        // wires clicks only when it creates rows. Positions it reports are within the section, and
        // the adapter passed to it is the inner one.
        if (adapter == null) {
            val folderAdapter = DuplicateFileAdapter(data)
            folderAdapter.setOnItemClickListener(onItemClickListener)
            rv.layoutManager = LinearLayoutManager(activity)
            // Nested scrolling, fading edges, item animation and overscroll are all turned off, so
            // the inner list does not act as a separate scrolling area.
            rv.isNestedScrollingEnabled = false
            rv.setFadingEdgeLength(0)
            rv.itemAnimator = null
            rv.overScrollMode = View.OVER_SCROLL_NEVER
            rv.adapter = folderAdapter
        } else {
            // The cast relies on the adapter having been attached by the first branch. Replacing
            // mList and calling notifyDataSetChanged redraws every inner row for the new section.
            with(adapter as DuplicateFileAdapter) {
                mList = data
                notifyDataSetChanged()
            }
        }
    }

    class InnerViewHolder(view: View) : BaseItemViewHolder(view) {

        val mRv: RecyclerView? = getView(R.id.mSectionRv) as RecyclerView?

    }
}
