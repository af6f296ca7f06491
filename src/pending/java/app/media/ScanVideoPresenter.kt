package app.media

import android.app.Activity
import app.base.AbstractPresenter
import app.compress.ImageListLoader
import app.contract.ScanVideoContract
import app.model.MediaFileInfo
import bj.a_2
import mj.b_2
import yi.z_2

class ScanVideoPresenter(view: ScanVideoContract.View) : AbstractPresenter<ScanVideoContract.View>(view), ScanVideoContract.Presenter {

    override fun doScanVideo(activity: Activity) {
        val task = ImageListLoader()
        task.use(activity)
        // The lambda returns the list as is; an empty list is still reported as success, not
        // failure.
        val ob = z_2.r1(task).A3 { it: MutableList<MediaFileInfo> ->
            it
        }.b4(a_2.c()).J5(b_2.d()).F5(
                { r ->
                    view?.doScanVideoSuccess(r)
                },
                { e ->
                    view?.doScanVideoFailed(e)
                })
        addSubscribe(ob)
    }
}
