/*
 * Pairs the view and presenter for the big-file query, which ends in one ScanBucket or a
 * Throwable. StorageQueryContract also extends both interfaces.
 */
package app.contract

import android.app.Activity
import app.model.ScanBucket
import app.presenter.BasePresenter
import mvp.ProviderBase

class QueryBigFileContract {
    interface View : ProviderBase {
        fun doQueryBigFilesSuccess(info: ScanBucket)
        fun doQueryBigFilesFailed(e: Throwable)
    }

    interface Presenter : BasePresenter {
        fun doQueryBigFile(activity: Activity)
    }
}
