/*
 * Shows FileItem rows in the download-folder row layout. Each row has a fixed icon, the item's
 * name, its modified-time and size text, and a checked or unchecked mark. The base adapter
 * inflates the row, calls viewHolder once to look up the views, and then calls convert on every
 * bind.
 */
package app.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.model.FileItem
import app.ui.recycler.BaseItemAdapter
import app.ui.recycler.BaseItemViewHolder
import i.dr.z.p.s.a.R

/**
 * Download folder adapter.
 */
class DownloadFolderAdapter @JvmOverloads constructor(
    mList: List<FileItem>? = ArrayList()
) : BaseItemAdapter<FileItem, DownloadFolderAdapter.InnerViewHolder>(R.layout.item_dpbownload_fpbolder_lpbist, mList) {

    /**
     * Called once per created row, right after inflation, so the view lookups in InnerViewHolder
     * are not repeated on each bind.
     */
    override fun viewHolder(view: View): InnerViewHolder {
        return InnerViewHolder(view)
    }

    override fun convert(holder: InnerViewHolder, data: FileItem, position: Int) {
        // bind.
        if (holder.mDesIv != null) {
            holder.mDesIv.setImageResource(R.drawable.icon_dpbeep_cpblean_lpbarge_fpbile)
        }
        if (holder.mFileNameTv != null) {
            holder.mFileNameTv.text = data.name
        }
        if (holder.mFileTimeTv != null) {
            holder.mFileTimeTv.text = data.desTimeModified
        }
        if (holder.mFileSizeTv != null) {
            holder.mFileSizeTv.text = data.desLength
        }
        if (holder.mSelectIv != null) {
            // Both branches set an image, so a recycled row never keeps the mark of the item it
            // showed before.
            if (data.isSelect) {
                holder.mSelectIv.setImageResource(R.drawable.icon_cpbhecked)
            } else {
                holder.mSelectIv.setImageResource(R.drawable.icon_upbnchecked)
            }
        }
    }

    class InnerViewHolder(view: View) : BaseItemViewHolder(view) {

        /**
         * Each field is null when getView returns null, and convert skips that view rather than
         * binding it.
         */
        val mDesIv: ImageView? = getView(R.id.mDclDesIv) as ImageView?

        val mFileNameTv: TextView? = getView(R.id.mDclNameTv) as TextView?

        val mFileTimeTv: TextView? = getView(R.id.mDclTimeTv) as TextView?

        val mFileSizeTv: TextView? = getView(R.id.mDclSizeTv) as TextView?

        val mSelectIv: ImageView? = getView(R.id.mDclSelectIv) as ImageView?

    }
}
