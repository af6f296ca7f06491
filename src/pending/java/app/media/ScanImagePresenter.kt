package app.media

import android.app.Activity
import app.base.AbstractPresenter
import app.contract.ScanImageContract
import app.model.ImageItem
import app.compress.ImageInfoLoader
import bj.a_2
import mj.b_2
import yi.z_2

class ScanImagePresenter(view: ScanImageContract.View) : AbstractPresenter<ScanImageContract.View>(view), ScanImageContract.Presenter {

    /**
     * Results reach the view only if it is still non-null when they arrive; the subscription is
     * tracked through addSubscribe.
     */
    override fun doScanImage(activity: Activity) {
        val task = ImageInfoLoader()
        task.use(activity)
        val ob = z_2.r1(task).A3 { it: MutableList<ImageItem> ->
            it
        }.b4(a_2.c()).J5(b_2.d()).F5(
                { r ->
                    view?.doScanImageSuccess(r)
                },
                { e ->
                    view?.doScanImageFailed(e)
                })
        addSubscribe(ob)
    }
}
