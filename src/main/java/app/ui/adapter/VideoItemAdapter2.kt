/*
 * Binds MediaFileInfo items into a three-column grid of square thumbnails, each with a size label
 * and a selection icon. init must run before any binding, because it measures the screen, sets the
 * pixel sizes and builds the Glide options that convert reads. convert then resizes each holder's
 * container and label, loads the thumbnail from filePath, and shows the size text and selection
 * state.
 */
package app.ui.adapter

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import app.model.MediaFileInfo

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

class VideoItemAdapter2(private var activity: Activity, mLayoutResId: Int = 0, mList: List<MediaFileInfo>? = emptyList()) : BaseItemAdapter<MediaFileInfo, VideoItemAdapter2.InnerViewHolder>(mLayoutResId, mList) {
    /**
     * Pixel sizes are set only by init. While the width or height is still 0, convert logs a
     * warning and leaves the container size alone.
     */
    private var itemWidth = 0
    private var itemHeight = 0
    private var itemDurationHeight = 0
    /**
     * Assigned only in init, so binding before init throws UninitializedPropertyAccessException on
     * this lateinit read.
     */
    private lateinit var options: RequestOptions

    override fun convert(holder: InnerViewHolder, data: MediaFileInfo, position: Int) {
        if (itemWidth > 0 && itemHeight > 0) {
            val params = holder.mContainerFl?.layoutParams
            if (null != params) {
                params.width = itemWidth
                params.height = itemHeight
                holder.mContainerFl?.layoutParams = params
            }
        } else {
            Logger.logWarningGuarded("can not resize compress video view?")
        }
        if (itemDurationHeight > 0) {
            val params = holder.mDesTv?.layoutParams
            if (null != params) {
                params.height = itemDurationHeight
                holder.mDesTv?.layoutParams = params
            }
        }

        holder.mDesIv?.let { imageView ->
            Glide
                .with(imageView)
                .load(data.filePath)
                .apply(options)
                .into(imageView)
        }
        holder.mDesTv?.let {
            it.text = data.desFileSize
        }

        // Both branches set an icon, so a recycled holder never keeps the previous item's
        // selection state.
        holder.mSelectIv?.let {
            if (data.isSelect) {
                it.setImageResource(R.drawable.icon_checked_wpbc)
            } else {
                it.setImageResource(R.drawable.icon_upbnchecked)
            }
        }
    }

    fun init() {
        ScreenUtils.init(activity)
        ScreenUtils.logScreenSize()
        val dp17 = DensityUtils.dpToPx(activity, 17)
        val dp7 = DensityUtils.dpToPx(activity, 7)
        // Width left after the side margins and gaps, split into three square items
        val screenWidth = ScreenUtils.getWidth() - dp17 * 2 - dp7 * 2
        val origin = DensityUtils.dpToPx(activity, 104)
        val originDuration = DensityUtils.dpToPx(activity, 28)
        val cardWidth = screenWidth / 3f
        val cardSmallHeight = cardWidth
        itemWidth = cardWidth.toInt()
        itemHeight = cardSmallHeight.toInt()
        // Keeps the label at 28/104 of the card height. For example, a 1080 px screen where dpToPx
        // scales by 3 gives 1080 - 102 - 42 = 936 and cards of 312 px. With origin at 312 and
        // originDuration at 84, the label is 312 / 312 * 84 = 84 px.
        itemDurationHeight = (cardSmallHeight / origin * originDuration).toInt()
        Logger.logDebug("compress video item width: $itemWidth height: $itemHeight origin: $origin duration height: $itemDurationHeight")

        // Caches all variants on disk, gives up after 30 seconds, and shows the same drawable
        // while loading and on failure. centerCrop fills the square card.
        options =
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).timeout(30000).placeholder(R.drawable.icon_dpbefaule_ipbmage)
                .error(R.drawable.icon_dpbefaule_ipbmage).centerCrop()
    }

    override fun viewHolder(view: View): InnerViewHolder {
        return InnerViewHolder(view)
    }

    class InnerViewHolder(view: View) : BaseItemViewHolder(view) {
        /**
         * The nullable casts turn a lookup that returns null into a null field here, and the safe
         * calls in convert then skip that view.
         */
        val mContainerFl: FrameLayout? = getView(R.id.mCvsItemContainerFl) as FrameLayout?
        val mDesIv: ShapeableImageView? = getView(R.id.mCvsItemDesIv) as ShapeableImageView?
        val mDesTv: TextView? = getView(R.id.mCvsItemDesTv) as TextView?
        val mSelectIv: ImageView? = getView(R.id.mCvsItemSelectIv) as ImageView?
    }
}
