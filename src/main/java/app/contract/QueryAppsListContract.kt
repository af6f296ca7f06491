/*
 * Has the same shape as QueryAppsInfoContract, but success delivers a list of AppInfo2 instead of
 * AppInfo.
 */
package app.contract

import android.app.Activity
import app.model.AppInfo2
import app.presenter.BasePresenter
import mvp.ProviderBase

class QueryAppsListContract {
    interface View : ProviderBase {
        fun doQueryAppsFailed(e: Throwable)
        fun doQueryAppsSuccess(list: List<AppInfo2>)
    }

    interface Presenter : BasePresenter {
        fun doQueryApps(activity: Activity)
    }
}
