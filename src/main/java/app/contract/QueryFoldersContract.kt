/*
 * Pairs the view and presenter for the folder query. Besides the final success, which carries no
 * data, and failure, the view gets doQueryFolderUpdate calls, where both the path and the item may
 * be null.
 */
package app.contract

import android.app.Activity
import app.model.SelectItem
import app.presenter.BasePresenter
import mvp.ProviderBase

class QueryFoldersContract {
    interface View : ProviderBase {
        fun doQueryFoldersSuccess()

        fun doQueryFoldersFailed(e: Throwable)
        fun doQueryFolderUpdate(path: String?, bean: SelectItem?)
    }

    interface Presenter : BasePresenter {
        fun doQueryFolders(activity: Activity)
    }
}
