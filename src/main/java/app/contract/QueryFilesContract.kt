/*
 * Pairs the view and presenter for the file query, which ends in one ScanData or a Throwable.
 */
package app.contract

import android.app.Activity
import app.model.ScanData
import app.presenter.BasePresenter
import mvp.ProviderBase

class QueryFilesContract {
    interface View : ProviderBase {
        fun doQueryFilesSuccess(info: ScanData)
        fun doQueryFilesFailed(e: Throwable)
    }

    interface Presenter : BasePresenter {
        fun doQueryFiles(activity: Activity)
    }
}
