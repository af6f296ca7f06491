/*
 * Pairs the view and presenter for compressing one video. doCompressVideo takes a single
 * MediaFileInfo, and the view gets progress as a string, then success or failure.
 */
package app.contract

import android.app.Activity
import app.model.MediaFileInfo
import app.presenter.BasePresenter
import mvp.ProviderBase

class CompressVideoContract {
    interface View : ProviderBase {
        fun doCompressVideoSuccess(free: String)
        fun doCompressVideoProgress(progress: String)
        fun doCompressVideoFailed(throwable: Throwable)
    }

    interface Presenter : BasePresenter {
        fun doCompressVideo(activity: Activity, bean: MediaFileInfo)
    }
}
