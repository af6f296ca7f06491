/*
 * Pairs the view and presenter for scanning folders. doScanFoldersUpdate passes one FileItem per
 * call, while success delivers a whole FolderInfo, and failure passes on the Throwable.
 */
package app.contract

import android.app.Activity
import app.model.FileItem
import app.model.FolderInfo
import app.presenter.BasePresenter
import mvp.ProviderBase

class ScanFoldersContract {
    interface View : ProviderBase {
        fun doScanFoldersSuccess(data: FolderInfo)
        fun doScanFoldersUpdate(item: FileItem)
        fun doScanFoldersFailed(e: Throwable)
    }

    interface Presenter : BasePresenter {
        fun doScanFolders(activity: Activity)
    }
}
