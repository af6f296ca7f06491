/*
 * Binds FileItem rows into a fixed layout showing name, modification time, size and a select icon.
 * The left-hand icon depends on the mPage string given at construction. "page_audio_clean_list"
 * gives one fixed drawable, and "page_apk_clean_list" loads each item's thumbnail through Glide
 * with the shared options. Any other value, including the default, gives another fixed drawable.
 */
package app.ui.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.model.FileItem
import app.ui.recycler.BaseItemAdapter
import app.ui.recycler.BaseItemViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import i.dr.z.p.s.a.R
import i.dr.z.p.s.a.R.id as ViewId

class FileListAdapter2 constructor(private var activity: Activity,
                                   mList: MutableList<FileItem>? = ArrayList<FileItem>(),
                                   private val mPage: String = "page_download_folder_list")
     : BaseItemAdapter<FileItem, FileListAdapter2.InnerViewHolder>(R.layout.item_dpbownload_fpbolder_lpbist, mList
) {

    /**
     * Built once and reused for every thumbnail load. The same drawable is used as placeholder and
     * error image, with a 30000 ms timeout.
     */
    private val options: RequestOptions =
        RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .timeout(30000)
            .placeholder(R.drawable.icon_cpblean_tpbag_apbpk)
            .error(R.drawable.icon_cpblean_tpbag_apbpk)
            .centerCrop()
    override fun convert(holder: InnerViewHolder, data: FileItem, position: Int) {
        holder.mFileNameTv?.text = data.name
        holder.mFileTimeTv?.text = data.desTimeModified
        holder.mFileSizeTv?.text = data.desLength
        // The select icon is set in both states because a recycled holder would otherwise keep the
        // icon of the row it last showed.
        if (holder.mSelectIv != null) {
            if (data.isSelect) {
                holder.mSelectIv.setImageResource(R.drawable.icon_cpbhecked)
            } else {
                holder.mSelectIv.setImageResource(R.drawable.icon_upbnchecked)
            }
        }

        // Page values are compared as exact strings, so an unlisted or misspelled value falls
        // through to the last branch.
        if (mPage == "page_audio_clean_list") {
            holder.mDesIv?.setImageResource(R.drawable.icon_dpbeep_cpblean_apbudio)
        } else if (mPage == "page_apk_clean_list") {
            if (holder.mDesIv != null) {
                // A null or empty thumbnail skips Glide and sets the fixed drawable. Otherwise
                // Glide.with(holder.mDesIv) ties the load to that view's lifecycle.
                if (TextUtils.isEmpty(data.thumbnail)) {
                    holder.mDesIv.setImageResource(R.drawable.icon_cpblean_tpbag_apbpk)
                } else {
                    Glide.with(holder.mDesIv)
                        .load(data.thumbnail)
                        .apply(options)
                        .into(holder.mDesIv)
                }
            }
        } else {
            holder.mDesIv?.
                setImageResource(R.drawable.icon_dpbownload_fpbolder_ipbtem)
        }

    }

    override fun viewHolder(view: View): InnerViewHolder {
        return InnerViewHolder(view)
    }



    class InnerViewHolder(view: View) : BaseItemViewHolder(view) {
        val mDesIv: ImageView? = getView(ViewId.mDclDesIv)
        val mFileNameTv: TextView? = getView(ViewId.mDclNameTv)
        val mFileTimeTv: TextView? = getView(ViewId.mDclTimeTv)
        val mFileSizeTv: TextView? = getView(ViewId.mDclSizeTv)
        val mSelectIv : ImageView? = getView(ViewId.mDclSelectIv)
    }


}
