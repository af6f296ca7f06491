/*
 * Pairs the view and presenter for compressing images. doCompress takes the image list, and the
 * view gets a progress count, a success string or a failure.
 */
package app.contract

import android.app.Activity
import app.model.ImageItem
import app.presenter.BasePresenter
import mvp.ProviderBase

class CompressContract {
    interface View : ProviderBase {
        fun doCompressSuccess(freeUp: String)
        fun doCompressProgress(count: Int)
        fun doCompressFailed(throwable: Throwable)
    }

    interface Presenter : BasePresenter {
        fun doCompress(activity: Activity, list: MutableList<ImageItem>)
    }
}
