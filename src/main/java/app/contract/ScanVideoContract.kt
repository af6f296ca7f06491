/*
 * Pairs the view and presenter for scanning videos. Success gives a mutable MediaFileInfo list,
 * and CompressVideoContract's doCompressVideo takes one such item at a time.
 */
package app.contract

import android.app.Activity
import app.model.MediaFileInfo
import app.presenter.BasePresenter
import mvp.ProviderBase

class ScanVideoContract {
    interface View : ProviderBase {
        fun doScanVideoSuccess(result: MutableList<MediaFileInfo>)
        fun doScanVideoFailed(throwable: Throwable)
    }

    interface Presenter : BasePresenter {
        fun doScanVideo(activity: Activity)
    }
}
