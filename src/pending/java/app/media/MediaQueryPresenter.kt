package app.media

import android.app.Activity
import app.base.AbstractPresenter
import bj.a_2
import app.compress.ApkInfoSource
import app.compress.AudioScanner
import app.compress.StorageInfoSource
import app.compress.VideoScanner
import app.contract.StorageQueryContract
import ej.g_2
import mj.b_2
import yi.z_2

/**
 * Each query builds its own source per call, so two calls to the same method run two independent
 * pipelines; nothing here cancels an earlier one.
 */
class MediaQueryPresenter(view: StorageQueryContract.View) : AbstractPresenter<StorageQueryContract.View>(view), StorageQueryContract.Presenter {

    override fun doQueryApk(activity: Activity) {
        val mApkInfoStorageSubscribe = ApkInfoSource().also {
            // The source is handed the activity before it is wrapped, so it has its context when
            // the pipeline starts.
            it.use(activity)
        }

        val mObservable = z_2.r1(mApkInfoStorageSubscribe)
                .A3 { it }
                .b4(a_2.c())
                .J5(b_2.d())

        // The subscription is passed to the base presenter through addSubscribe rather than kept
        // in a local.
        addSubscribe(
                mObservable.F5(
                        g_2 {
                            // The view is read at delivery time with a safe call; if it is null by
                            // then, the result or error is dropped silently.
                            view?.doQueryApkInfoSuccess(it)
                        },
                        g_2<Throwable> { view?.doQueryApkInfoFailed(it) }
                )
        )
    }

    override fun doQueryAudio(activity: Activity) {
        val mApkInfoStorageSubscribe = AudioScanner().also {
            it.use(activity)
        }

        val mObservable = z_2
                .r1(mApkInfoStorageSubscribe)
                .A3 { it }
                .b4(a_2.c())
                .J5(b_2.d())

        addSubscribe(
                mObservable.F5(
                        g_2 {
                            view?.doQueryAudioInfoSuccess(it)
                        },
                        g_2<Throwable> { view?.doQueryAudioInfoFailed(it) }
                )
        )
    }

    override fun doQueryBigFile(activity: Activity) {
        val bigFileRunnable = BigFilePresenter.QueryBigFileSubscribe().also {
            it.use(activity)
        }

        val mObservable = z_2.r1(bigFileRunnable)
                .A3 { it }
                .b4(a_2.c())
                .J5(b_2.d())

        addSubscribe(
                mObservable.F5(
                        g_2 {
                            view?.doQueryBigFilesSuccess(it)
                        },
                        g_2<Throwable> { view?.doQueryBigFilesFailed(it) }
                )
        )
    }

    override fun doQueryPhoto(activity: Activity) {
        val photoRunnable = PhotoQueryPresenter.QueryPhotoSubscribe().also {
            // This source is set up through prepare rather than use, unlike the other queries.
            it.prepare(activity)
        }

        val mObservable = z_2.r1(photoRunnable)
                .A3 { it }
                .b4(a_2.c())
                .J5(b_2.d())

        addSubscribe(
                mObservable.F5(
                        g_2 {
                            view?.doQueryPhotoSuccess(it)
                        },
                        g_2<Throwable> { view?.doQueryPhotoFailed(it) }
                )
        )
    }

    override fun doQueryStorageInfo(activity: Activity) {
        val mStorageStorageSubscribe = StorageInfoSource().also {
            it.use(activity)
        }

        val mObservable = z_2.r1(mStorageStorageSubscribe)
                .A3 { it }
                .b4(a_2.c())
                .J5(b_2.d())

        addSubscribe(
                mObservable.F5(
                        g_2 {
                            view?.doQueryStorageInfoSuccess(it)
                        },
                        g_2<Throwable> { view?.doQueryStorageInfoFailed(it) }
                )
        )
    }

    override fun doQueryVideo(activity: Activity) {
        val videoRunnable = VideoScanner().also {
            it.use(activity)
        }

        val mObservable = z_2.r1(videoRunnable)
                .A3 { it }
                .b4(a_2.c())
                .J5(b_2.d())

        addSubscribe(
                mObservable.F5(
                        g_2 {
                            view?.doQueryVideoSuccess(it)
                        },
                        g_2<Throwable> { view?.doQueryVideoFailed(it) }
                )
        )
    }
}
