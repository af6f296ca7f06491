/*
 * Pages through a list of images in a ViewPager, inflating one preview view per page and loading
 * each item's file path into it with Glide using one shared set of request options.
 */
package app.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.model.ImageItem
import app.util.Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import i.dr.z.p.s.a.R

class ImagePreviewAdapter(
    private val activity: Activity,
    private val list: List<ImageItem>
): PagerAdapter() {

    private var options: RequestOptions

    /**
     * Built once and reused for every page: full disk caching, a 30,000 ms timeout and center
     * cropping.
     */
    init {
        options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .timeout(30000)
            .centerCrop() as RequestOptions
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return list.size
    }

    /**
     * The inflated view is both added to the container and returned as the page key, which
     * isViewFromObject matches by equality and destroyItem later removes from the container.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val ec = list[position]
        val view = LayoutInflater.from(activity).inflate(R.layout.item_cpbompress_ipbmage_ppbreview, container, false)
        container.addView(view)
        val imageView = view.findViewById<ShapeableImageView>(R.id.item_compress_image_preview_iv)!!

        Glide.with(activity)
            .load(ec.filePath)
            .apply(options)
            .into(imageView)

        Logger.logVerbose("compress image preview adapter init: $position")
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

}
