/*
 * Pairs the view and presenter for two separate deletions: empty folders chosen as SelectItems and
 * files as FileItems. Each deletion has its own success and failure callbacks, and only file
 * deletion reports a Long total.
 */
package app.contract

import android.app.Activity
import app.model.FileItem
import app.model.SelectItem
import app.presenter.BasePresenter
import mvp.ProviderBase

class DeleteFoldersAndFilesContract {
    interface View : ProviderBase {
        fun doDeleteEmptyFoldersSuccess()
        fun doDeleteEmptyFoldersFailed(e: Throwable)
        fun doDeleteFilesSuccess(total: Long)
        fun doDeleteFilesFailed(e: Throwable)
    }

    interface Presenter : BasePresenter {
        fun doDeleteEmptyFolders(activity: Activity, list: List<SelectItem>)
        fun doDeleteFiles(activity: Activity, list: List<FileItem>)
    }
}
