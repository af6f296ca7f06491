/*
 * Pairs the view and presenter for the photo query, which ends in ScanBucketRecords or a
 * Throwable. StorageQueryContract extends both interfaces.
 */
package app.contract

import android.app.Activity
import app.model.ScanBucketRecords
import app.presenter.BasePresenter
import mvp.ProviderBase

class QueryPhotoContract {
    interface View : ProviderBase {
        fun doQueryPhotoSuccess(info: ScanBucketRecords)
        fun doQueryPhotoFailed(e: Throwable)
    }

    interface Presenter : BasePresenter {
        fun doQueryPhoto(activity: Activity)
    }
}
