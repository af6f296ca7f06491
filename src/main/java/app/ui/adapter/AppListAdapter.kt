/*
 * Binds a list of AppInfo2 rows, each showing an icon loaded from the item's path, its name, and a
 * stop button whose visibility depends on the isCpuPage flag fixed at construction. convert
 * handles each row and hands the icon to loadIcon. loadIcon either sets a fixed drawable or starts
 * a Glide load tied to the activity, using the shared options. InnerViewHolder looks up the row's
 * views once, and any of them may be null, so every use is null-guarded.
 */
package app.ui.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.model.AppInfo2
import app.ui.recycler.BaseItemAdapter
import app.ui.recycler.BaseItemViewHolder
import app.util.Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import i.dr.z.p.s.a.R
import i.dr.z.p.s.a.R.id as ViewId

class AppListAdapter constructor(private val activity: Activity,
                                 mLayoutResId: Int = 0,
                                 mList: List<AppInfo2>? = emptyList(),
                                 private val isCpuPage: Boolean = false) :
    BaseItemAdapter<AppInfo2, AppListAdapter.InnerViewHolder>(
        mLayoutResId, mList
    ) {

    /**
     * Built once per adapter and reused for every Glide load. The same drawable serves as the
     * placeholder while loading and as the error image, and the load gives up after 30000 ms.
     */
    private val options: RequestOptions =
        RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .timeout(30000)
            .placeholder(R.drawable.icon_cpblean_tpbag_apbpk)
            .error(R.drawable.icon_cpblean_tpbag_apbpk)
            .centerCrop()

    override fun convert(holder: InnerViewHolder, data: AppInfo2, position: Int) {

        data.let { listItem ->
            holder.mDesIv?.let { imageView ->
                try {
                    loadIcon(imageView, listItem.path)
                } catch (e: Exception) {
                    imageView.setImageResource(R.drawable.icon_cpblean_tpbag_apbpk)
                    Logger.logErrorUnguardedWithThrowable("set app icon image error?", e)
                } catch (e: Error) {
                    imageView.setImageResource(R.drawable.icon_cpblean_tpbag_apbpk)
                    Logger.logErrorUnguardedWithThrowable("set app icon image error??", e)
                }
            }
            holder.mNameTv?.text = listItem.name
            // the stop button is hidden on the CPU page
            if (isCpuPage) {
                holder.mStopBt?.visibility = View.GONE
            } else {
                holder.mStopBt?.visibility = View.VISIBLE
            }
        }

    }

    private fun loadIcon(imageView: ShapeableImageView, path: String?) {
        // A null or empty path skips Glide and sets the fixed drawable directly, so a recycled row
        // gets a fresh image instead of keeping the previous one.
        if (TextUtils.isEmpty(path)) {
            imageView.setImageResource(R.drawable.icon_cpblean_tpbag_apbpk)
        } else {
            Glide.with(activity)
                .load(path)
                .apply(options)
                .into(imageView)
        }
    }

    override fun viewHolder(view: View): InnerViewHolder {
        return InnerViewHolder(view)
    }

    class InnerViewHolder(view: View) : BaseItemViewHolder(view) {

        val mDesIv: ShapeableImageView? = getView(ViewId.mPiDesIv)
        val mNameTv: TextView? = getView(ViewId.mPiNameTv)
        val mStopBt: TextView? = getView(ViewId.mPiStopBt)
    }

}
