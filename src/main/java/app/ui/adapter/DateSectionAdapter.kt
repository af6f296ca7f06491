/*
 * Shows photos grouped under a date label. Each PhotoGroup row shows its date, total size, a
 * select icon and an expand arrow, and holds a nested three-column grid of the group's photos
 * driven by a VideoItemAdapter3. convert sets up that grid only the first time a row's
 * RecyclerView is bound. On later binds of the recycled row, it swaps the child adapter's list and
 * refreshes it. The click listener given at construction is handed to every child adapter, so a
 * tap on any photo in any group reaches the same callback.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.FileInfo
import app.model.PhotoGroup
import app.splash.ImageSelectActivity
import app.ui.recycler.BaseItemAdapter
import app.ui.recycler.BaseItemViewHolder
import i.dr.z.p.s.a.R
import i.dr.z.p.s.a.R.id as ViewId

class DateSectionAdapter(
    private val activity: Activity,
    mLayoutResId: Int = 0,
    mList: MutableList<PhotoGroup>? = ArrayList(),
    private val onItemClickListener: BaseItemAdapter.OnItemClickListener<FileInfo>
) : BaseItemAdapter<PhotoGroup, DateSectionAdapter.InnerViewHolder>(
    mLayoutResId, mList
) {

    /**
     * Both colors are resolved once from the activity and reused for every row.
     */
    private val colorGreen = ContextCompat.getColor(activity, R.color.title_base)
    private val colorGray = ContextCompat.getColor(activity, R.color.text_file_size_gray)


    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: InnerViewHolder, data: PhotoGroup, position: Int) {


        holder.mDateTv?.text = data.desTimestamp
        // A group counts as fully selected only when countSelect equals countAll. For example, 5
        // of 5 shows the checked icon and colorGreen size text, while 3 of 5 shows the unchecked
        // icon and colorGray text. An empty group, 0 of 0, also matches.
        if (data.countAll == data.countSelect) {
            if (holder.mSelectIv != null) {
                holder.mSelectIv.setImageResource(R.drawable.icon_cpbhecked)
            }
            holder.mSizeTv?.text = data.desLength
            holder.mSizeTv?.setTextColor(colorGreen)
        } else {
            if (holder.mSelectIv != null) {
                holder.mSelectIv.setImageResource(R.drawable.icon_upbnchecked)
            }
            holder.mSizeTv?.text = data.desLength
            holder.mSizeTv?.setTextColor(colorGray)
        }

        // isOpen drives both the nested grid's visibility and the arrow icon. The grid stays bound
        // to its photos even while hidden.
        if (data.isOpen) {
            holder.mRv?.visibility = View.VISIBLE
            holder.mArrowIv?.setImageResource(R.drawable.icon_section_arrow_up)
        } else {
            holder.mRv?.visibility = View.GONE
            holder.mArrowIv?.setImageResource(R.drawable.icon_section_arrow_down)
        }

        holder.mRv?.run {
            val subAdapter = holder.mRv.adapter
            // The setup runs only while no adapter is attached, so the decoration, layout manager
            // and pool are added once per RecyclerView. Running it on every bind would stack
            // another item decoration each time.
            if (subAdapter == null) {
                // first bind: set up the nested photo grid
                val childAdapter = VideoItemAdapter3(activity, R.layout.item_ppbhoto_cpblean_apbll_lpbist_ipbtem, data.photos)
                childAdapter.setOnItemClickListener(onItemClickListener)
                // Three columns match VideoItemAdapter3, which sizes each cell as a third of the
                // usable screen width.
                val layoutManager = GridLayoutManager(activity, 3)
                holder.mRv.setLayoutManager(layoutManager)
                val itemDecoration = ImageSelectActivity.ResizeItemDecoration(activity)
                itemDecoration.init()
                holder.mRv.addItemDecoration(itemDecoration)
                holder.mRv.setNestedScrollingEnabled(false)
                holder.mRv.setFadingEdgeLength(0)
                holder.mRv.setItemAnimator(null)
                holder.mRv.setOverScrollMode(View.OVER_SCROLL_NEVER)
                holder.mRv.setHasFixedSize(true)
                // Each group grid gets its own view pool and a cache of up to 200 views, so its
                // cells are not recycled through other groups' grids.
                holder.mRv.setItemViewCacheSize(200)
                val rvPhotoPool = RecyclerView.RecycledViewPool()
                holder.mRv.setRecycledViewPool(rvPhotoPool)
                holder.mRv.setAdapter(childAdapter)
            } else {
                (subAdapter as VideoItemAdapter3).mList = data.photos;
                subAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun viewHolder(view: View): InnerViewHolder {
        return InnerViewHolder(view)
    }



    class InnerViewHolder(view: View) : BaseItemViewHolder(view) {
        val mDateTv: TextView? = getView(ViewId.mCalsTimeTv)
        val mArrowIv: ImageView? = getView(ViewId.mCalsArrowIv)
        val mSizeTv: TextView? = getView(ViewId.mCalsSizeTv)
        val mSelectIv: ImageView? = getView(ViewId.mCalsSelectIv)
        val mRv: RecyclerView? = getView(ViewId.mCalsRv)
    }


}
