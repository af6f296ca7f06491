/*
 * Pairs the view and presenter for the hidden-video query. The view gets the found files as a list
 * of ScannedFile lists, plus separate update and result strings, or a failure.
 */
package app.contract

import android.app.Activity
import app.model.ScannedFile
import app.presenter.BasePresenter
import mvp.ProviderBase

class QueryHiddenVideosContract {
    interface View : ProviderBase {
        fun doQueryHiddenVideosSuccess(data: List<List<ScannedFile>>)
        fun doQueryHiddenVideosUpdate(des: String)
        fun doQueryHiddenVideosResult(des: String)
        fun doQueryHiddenVideosFailed(e: Throwable)
    }

    interface Presenter : BasePresenter {
        fun doQueryHiddenVideos(activity: Activity)
    }
}
