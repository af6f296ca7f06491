/*
 * Loads MediaFileInfo entries through ImageListLoader off the main thread and hands them, or the
 * error, to the video scan view.
 */
package app.media

import android.app.Activity
import app.base.AbstractPresenter
import app.compress.ImageListLoader
import app.contract.ScanVideoContract
import app.model.MediaFileInfo
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable

class ScanVideoPresenter(view: ScanVideoContract.View) : AbstractPresenter<ScanVideoContract.View>(view), ScanVideoContract.Presenter {

    override fun doScanVideo(activity: Activity) {
        val task = ImageListLoader()
        task.use(activity)
        // The loader runs on the io scheduler. Its result is copied into a new mutable list before
        // being delivered on the main thread.
        val ob = Observable.create(task).map { it: List<MediaFileInfo> ->
            it.toMutableList()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { r ->
                    view?.doScanVideoSuccess(r)
                },
                { e ->
                    view?.doScanVideoFailed(e)
                })
        addSubscribe(ob)
    }
}
