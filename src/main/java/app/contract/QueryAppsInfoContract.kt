/*
 * Pairs the view and presenter for querying apps. doQueryApps takes an Activity, and the view
 * receives a list of AppInfo or the error.
 */
package app.contract

import android.app.Activity
import app.model.AppInfo
import app.presenter.BasePresenter
import mvp.ProviderBase

class QueryAppsInfoContract {
    interface View : ProviderBase {
        fun doQueryAppsFailed(e: Throwable)
        fun doQueryAppsSuccess(apps: List<AppInfo>)
    }

    interface Presenter : BasePresenter {
        fun doQueryApps(activity: Activity)
    }
}
