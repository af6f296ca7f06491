/*
 * Pairs the view and presenter for scanning images. Success hands over a mutable ImageItem list,
 * the same type that CompressContract's doCompress takes.
 */
package app.contract

import android.app.Activity
import app.model.ImageItem
import app.presenter.BasePresenter
import mvp.ProviderBase

class ScanImageContract {
    interface View : ProviderBase {
        fun doScanImageSuccess(result: MutableList<ImageItem>)
        fun doScanImageFailed(throwable: Throwable)
    }

    interface Presenter : BasePresenter {
        fun doScanImage(activity: Activity)
    }
}
