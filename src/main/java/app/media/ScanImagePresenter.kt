/*
 * Loads image items off the main thread and hands the list, or the error, to the scan view.
 */
package app.media

import android.app.Activity
import app.base.AbstractPresenter
import app.contract.ScanImageContract
import app.model.ImageItem
import app.compress.ImageInfoLoader
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable

class ScanImagePresenter(view: ScanImageContract.View) : AbstractPresenter<ScanImageContract.View>(view), ScanImageContract.Presenter {

    override fun doScanImage(activity: Activity) {
        val task = ImageInfoLoader()
        task.use(activity)
        // The loader runs on the io scheduler. Its list is copied into a new mutable list and
        // delivered on the main thread.
        val ob = Observable.create(task).map { it: List<ImageItem> ->
            it.toMutableList()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { r ->
                    view?.doScanImageSuccess(r)
                },
                { e ->
                    view?.doScanImageFailed(e)
                })
        addSubscribe(ob)
    }
}
