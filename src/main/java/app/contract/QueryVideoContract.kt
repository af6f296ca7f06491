/*
 * Pairs the view and presenter for the video query, which ends in a FileSection or a Throwable.
 * StorageQueryContract also extends both interfaces.
 */
package app.contract

import android.app.Activity
import app.model.FileSection
import app.presenter.BasePresenter
import mvp.ProviderBase

class QueryVideoContract {
    interface View : ProviderBase {
        fun doQueryVideoSuccess(info: FileSection)
        fun doQueryVideoFailed(e: Throwable)
    }

    interface Presenter : BasePresenter {
        fun doQueryVideo(activity: Activity)
    }
}
