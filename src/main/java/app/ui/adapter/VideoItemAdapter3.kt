/*
 * Binds FileInfo items as square grid cells with a thumbnail, a size label and a select icon. The
 * cell size is computed once in init from the screen width. convert then applies it to every bound
 * holder's container and label, so all cells of one adapter share the same size. Thumbnails come
 * from each item's filePath through Glide with the shared options.
 */
package app.ui.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.model.FileInfo
import app.ui.recycler.BaseItemAdapter
import app.ui.recycler.BaseItemViewHolder
import app.util.Logger
import app.common.ScreenUtils
import ads2.DensityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import i.dr.z.p.s.a.R
import i.dr.z.p.s.a.R.id as ViewId

class VideoItemAdapter3 constructor(
    private val activity: Activity,
    mLayoutResId: Int = 0,
    mList: MutableList<FileInfo>? = ArrayList()
) : BaseItemAdapter<FileInfo, VideoItemAdapter3.InnerViewHolder>(
    mLayoutResId, mList
) {
    private val options: RequestOptions =
        RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .timeout(30000)
            .placeholder(R.drawable.icon_dpbefaule_ipbmage)
            .error(R.drawable.icon_dpbefaule_ipbmage)
            .centerCrop()

    /**
     * These stay 0 until init sets them. convert treats 0 as no size known and leaves the layout's
     * own dimensions.
     */
    private var itemWidth = 0
    private var itemHeight = 0
    private var itemDurationHeight = 0

    init {
        //初始化相册item尺寸
        ScreenUtils.init(activity)
        ScreenUtils.logScreenSize()
        val space = DensityUtils.dpToPx(activity, 17)
        val spaceBetween =
            DensityUtils.dpToPx(activity, 7)
        // Usable width is the screen width minus two 17dp spaces and two 7dp spaces, split over
        // three columns. Example: if dpToPx returns 51, 21, 312 and 84 for 17, 7, 104 and 28 on a
        // 1080px screen, then width = 1080 − 102 − 42 = 936. That gives itemWidth = itemHeight =
        // 312, and itemDurationHeight = 936 / 3 / 312 × 84 = 84.
        val width = ScreenUtils.getWidth() - 2 * space - 2 * spaceBetween
        val origin = DensityUtils.dpToPx(activity, 104)
        val durationHeight = DensityUtils.dpToPx(activity, 28)
        itemWidth = (width / 3f).toInt()
        itemHeight = itemWidth
        // The label height scales with the cell, keeping the ratio of 28dp to 104dp, so a cell
        // wider than 104dp gets a proportionally taller label.
        itemDurationHeight = (width / 3f / origin * durationHeight).toInt()
        Logger.logDebug(
            "video clean item width: " + itemHeight + " height: " + itemHeight
                    + " origin: " + origin + " duration height: " + itemDurationHeight
        )
    }

    override fun convert(holder: InnerViewHolder, data: FileInfo, position: Int) {
        //调整尺寸
        if (itemWidth > 0 && itemHeight > 0) {
            holder.mContainerFl?.layoutParams
                ?.let { layoutParams ->
                    layoutParams.width = itemWidth
                    layoutParams.height = itemHeight
                    // Assigning layoutParams back is what makes the view lay out again with the
                    // new width and height. Editing the object alone does not request a new
                    // layout.
                    holder.mContainerFl?.layoutParams = layoutParams
                }
        } else {
            Logger.logWarningGuarded("can not resize compress image view?")
        }
        //调整数字尺寸
        if (itemDurationHeight > 0) {
            holder.mSizeTv?.layoutParams
                ?.let { layoutParams ->
                    layoutParams.height = itemDurationHeight
                    holder.mSizeTv?.layoutParams = layoutParams
                }
        }
        holder.mSizeTv?.text = data.desFileSize
        if (holder.mSelectIv != null) {
            // Both states set an icon, so recycled cells do not keep the previous item's
            // selection.
            if (data.isSelect) {
                holder.mSelectIv.setImageResource(R.drawable.icon_checked_wpbc)
            } else {
                holder.mSelectIv.setImageResource(R.drawable.icon_upbnchecked_2)

            }
        }
        if (holder.mDesIv != null) {
            // A null or empty filePath shows the fixed drawable that options also uses as
            // placeholder, without starting a Glide load.
            if (TextUtils.isEmpty(data.filePath)) {
                holder.mDesIv.setImageResource(R.drawable.icon_dpbefaule_ipbmage)
            } else {
                Glide.with(holder.mDesIv)
                    .load(data.filePath)
                    .apply(options)
                    .into(holder.mDesIv)
            }
        }

    }


    override fun viewHolder(view: View): InnerViewHolder {
        return InnerViewHolder(view)
    }


    class InnerViewHolder(view: View) : BaseItemViewHolder(view) {

        val mContainerFl: FrameLayout? = getView(ViewId.mCaliRootFl)
        val mDesIv: ShapeableImageView? = getView(ViewId.mCaliDesIv)
        val mSizeTv: TextView? = getView(ViewId.mCaliDesTv)
        val mSelectIv: ImageView? = getView(ViewId.mCaliSelectIv)

    }

}
