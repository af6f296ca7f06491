/*
 * Scans installed apps off the main thread and gives the view a list of AppInfo built from the
 * scan. AppInfoScanner.get(false) supplies the raw entries. Each entry is copied field by field
 * into a new AppInfo, with readable size and install-date strings added. The full list is emitted
 * once, followed by completion. Any Exception or Error goes to doQueryAppsFailed.
 */
package app.media

import android.app.Activity
import app.base.AbstractPresenter
import app.contract.QueryAppsInfoContract
import app.model.AppInfo
import ads2.AppInfoScanner
import ads2.DateFormatUtils
import ads2.FileUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observable
import java.lang.ref.SoftReference

class QueryAppsPresenter(view: QueryAppsInfoContract.View) : AbstractPresenter<QueryAppsInfoContract.View>(view),
        QueryAppsInfoContract.Presenter {
    override fun doQueryApps(activity: Activity) {
        val subscribe = QueryAppsSubscribe()
        subscribe.use(activity)
        val observer = Observable.create(subscribe)
                .map { list -> list }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        addSubscribe(observer.subscribe(
                Consumer { fileList -> view?.doQueryAppsSuccess(fileList) },
                Consumer { throwable -> view?.doQueryAppsFailed(throwable) }
        ))
    }

    class QueryAppsSubscribe : ObservableOnSubscribe<List<AppInfo>> {

        private var mActivity: SoftReference<Activity>? = null

        override fun subscribe(emitter: ObservableEmitter<List<AppInfo>>) {
            try {
                // The list is filled completely before it is emitted; if the scan returns no
                // entries, an empty list is still delivered as success.
                val appList = arrayListOf<AppInfo>()
                AppInfoScanner.get(false).forEach {
                    val appName = it.name
                    val isSystem = it.isSystemApp
                    val size = it.fileSize
                    val packageName = it.packageName
                    val path = it.path
                    val firstInstallTime = it.firstInstallTime
                    // The raw numeric size and install time are kept alongside these formatted
                    // strings in the AppInfo.
                    val desFileSize = FileUtils.formatSize(size)
                    val desInstallTime = DateFormatUtils.formatDate(firstInstallTime)
                    // isCheck is set to false, so every app in the result starts unchecked.
                    val appInfo = AppInfo(name = appName, isSystemApp = isSystem, packageName = packageName, path = path, fileSize = size,
                            installTime = firstInstallTime, isCheck = false, desFileSize = desFileSize, desInstallTime = desInstallTime)
                    appList.add(appInfo)
                }
                emitter.onNext(appList)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            } catch (e: Error) {
                emitter.onError(e)
            }
        }

        fun use(activity: Activity) {
            mActivity = SoftReference(activity)
        }
    }
}
