/*
 * Pairs the view and presenter for the junk query. doQueryJunk ends with a ScanSummary on success
 * or a Throwable on failure.
 */
package app.contract

import android.app.Activity
import app.model.ScanSummary
import app.presenter.BasePresenter
import mvp.ProviderBase

class QueryJunkContract {
    interface View : ProviderBase {
        fun doQueryJunkSuccess(data: ScanSummary)
        fun doQueryJunkFailed(e: Throwable)
    }

    interface Presenter : BasePresenter {
        fun doQueryJunk(activity: Activity)
    }


}
