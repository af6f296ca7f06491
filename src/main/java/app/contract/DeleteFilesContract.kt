/*
 * Pairs the view and presenter for deleting scanned files. Success is a bare signal with no count,
 * and failure passes on the Throwable.
 */
package app.contract

import android.app.Activity
import app.model.ScannedFile
import app.presenter.BasePresenter
import mvp.ProviderBase

class DeleteFilesContract {
    interface View : ProviderBase {
        fun doDeleteFilesSuccess()
        fun doDeleteFilesFailed(e: Throwable)
    }

    interface Presenter : BasePresenter {
        /**
         * The list may be null.
         */
        fun doDeleteFiles(activity: Activity, files: List<ScannedFile>?)
    }
}
