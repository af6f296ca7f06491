/*
 * Lays out video thumbnails in a three-column grid, sizing each cell from the screen width and
 * showing the image, size text and selection icon for each ImageItem. init measures the screen and
 * builds the Glide options. convert is called for each row by BaseItemAdapter and applies those
 * sizes and options, so init must run before the first row is bound.
 */
package app.ui.adapter

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import app.model.ImageItem

import ads2.DensityUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView

import app.ui.recycler.BaseItemViewHolder
import app.ui.recycler.BaseItemAdapter

import i.dr.z.p.s.a.R

import app.common.ScreenUtils

import app.util.Logger

class VideoItemAdapter(
    private var activity: Activity,
    mLayoutResId: Int = 0,
    mList: List<ImageItem>? = emptyList(),
) : BaseItemAdapter<ImageItem, VideoItemAdapter.InnerViewHolder>(mLayoutResId, mList) {

    class InnerViewHolder(view: View) : BaseItemViewHolder(view) {

        val mContainerFl = getView(R.id.mCisItemContainerFl) as FrameLayout?
        val mDesIv = getView(R.id.mCisItemDesIv) as ShapeableImageView?
        val mDesTv = getView(R.id.mCisItemDesTv) as TextView?
        val mSelectIv = getView(R.id.mCisItemSelectIv) as ImageView?
    }

    private var itemWidth = 0
    private var itemHeight = 0
    private var itemDurationHeight = 0
    /**
     * Set only by init; convert reads it for every row, so an unset value throws there.
     */
    private lateinit var options: RequestOptions

    fun init() {
        ScreenUtils.init(activity)
        ScreenUtils.logScreenSize()
        // Takes 17dp and 7dp off each side before dividing the remaining width among three
        // columns.
        val horizontalPadding = DensityUtils.dpToPx(activity, 17) * 2 + DensityUtils.dpToPx(activity, 7) * 2
        val activitySizeWidth = ScreenUtils.getWidth() - horizontalPadding
        val baseExample = DensityUtils.dpToPx(activity, 104)
        val textHeight = DensityUtils.dpToPx(activity, 28)
        // For example, a 1080 px screen with 144 px of padding leaves 936, giving 312 px square
        // items; if 104dp is 300 px and 28dp is 80 px, the duration bar becomes 312 / 300 * 80 =
        // 83 px.
        val scaledSize = activitySizeWidth / 3f
        val itemSize = scaledSize.toInt()
        itemWidth = itemSize
        itemHeight = itemSize
        // Scales the duration bar so it keeps the 28dp : 104dp ratio to the item size
        itemDurationHeight = (scaledSize / baseExample * textHeight).toInt()

        Logger.logDebug("video clean item width: $itemWidth height: $itemHeight origin: $baseExample duration height: $itemDurationHeight")
        options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .timeout(30000)
            .placeholder(R.drawable.icon_dpbefaule_ipbmage)
            .error(R.drawable.icon_dpbefaule_ipbmage)
            .centerCrop()
    }

    override fun convert(holder: InnerViewHolder, data: ImageItem, position: Int) {
        // Zero sizes mean init has not produced a width, so the cell keeps its layout size.
        if (itemWidth > 0 && itemHeight > 0) {
            holder.mContainerFl?.layoutParams?.apply {
                width = itemWidth
                height = itemHeight
                // Assigning layoutParams back is what makes the view apply the new size.
                holder.mContainerFl.layoutParams = this
            }
        } else {
            Logger.logWarningGuarded("can not resize compress image view?")
        }
        if (itemDurationHeight > 0) {
            holder.mDesTv?.layoutParams?.apply {
                height = itemDurationHeight
                holder.mDesTv.layoutParams = this
            }
        }
        holder.mDesIv?.run {
            Glide.with(this)
                .load(data.filePath)
                .apply(options)
                .into(this)
        }
        holder.mDesTv?.text = data.desFileSize

        // The icon is set in both branches, so a recycled holder never keeps the previous item's
        // selection.
        holder.mSelectIv?.apply {
            if (data.isSelect) {
                setImageResource(R.drawable.icon_checked_wpbc)
            } else {
                setImageResource(R.drawable.icon_upbnchecked_2)
            }
        }
    }

    override fun viewHolder(view: View) = InnerViewHolder(view)
}
