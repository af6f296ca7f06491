/*
 * Pairs the view and presenter for the CPU info query. Its success callback carries no data, and
 * failure passes on the Throwable.
 */
package app.contract

import android.app.Activity
import app.presenter.BasePresenter
import mvp.ProviderBase

class QueryCpuInfoContract {
    interface View : ProviderBase {
        fun doQueryCpuInfoSuccess()
        fun doQueryCpuInfoFailed(e: Throwable)
    }

    interface Presenter : BasePresenter {
        fun doQueryCpuInfo(activity: Activity)
    }
}
