/*
 * Pairs the view and presenter for the device-info query, which ends in one DeviceInfo or a
 * Throwable.
 */
package app.contract

import android.app.Activity
import app.model.DeviceInfo
import app.presenter.BasePresenter
import mvp.ProviderBase

class QueryInfoContract {
    interface View : ProviderBase {
        fun doQueryInfoSuccess(info: DeviceInfo)
        fun doQueryInfoFailed(e: Throwable)
    }

    interface Presenter : BasePresenter {
        fun doQueryInfo(activity: Activity)
    }
}
