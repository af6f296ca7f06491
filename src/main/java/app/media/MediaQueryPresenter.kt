/*
 * Runs six device queries (APK, audio, big files, photos, storage info and video) for a
 * StorageQueryContract view. Each method sets up a source object with the Activity and wraps it in
 * Observable.create. The source's work runs on the io scheduler, and its results are delivered on
 * the main thread. Each result goes to the view's matching success callback, and an error goes to
 * the matching failed callback. Each subscription is handed to addSubscribe from
 * AbstractPresenter.
 */
package app.media

import android.app.Activity
import app.base.AbstractPresenter
import io.reactivex.schedulers.Schedulers
import app.compress.ApkInfoSource
import app.compress.AudioScanner
import app.compress.StorageInfoSource
import app.compress.VideoScanner
import app.contract.StorageQueryContract
import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable

/**
 * The view passed here goes to the base class, and the callbacks below read it as a nullable view.
 */
class MediaQueryPresenter(view: StorageQueryContract.View) : AbstractPresenter<StorageQueryContract.View>(view), StorageQueryContract.Presenter {

    override fun doQueryApk(activity: Activity) {
        // use(activity) is called before Observable.create, while the source's work waits until
        // subscription on the io thread.
        val mApkInfoStorageSubscribe = ApkInfoSource().also {
            it.use(activity)
        }

        // Nothing runs until subscribe below. subscribeOn moves the source's emission onto an io
        // thread, and observeOn moves each result back to the main thread so the view can update
        // UI.
        val mObservable = Observable.create(mApkInfoStorageSubscribe)
                .map { it }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // The Disposable returned by subscribe is passed to addSubscribe rather than dropped here.
        addSubscribe(
                mObservable.subscribe(
                        Consumer {
                            // Because of the safe call, a result that arrives while view is null
                            // is discarded without error.
                            view?.doQueryApkInfoSuccess(it)
                        },
                        Consumer<Throwable> { view?.doQueryApkInfoFailed(it) }
                )
        )
    }

    override fun doQueryAudio(activity: Activity) {
        val mApkInfoStorageSubscribe = AudioScanner().also {
            it.use(activity)
        }

        val mObservable = Observable
                .create(mApkInfoStorageSubscribe)
                .map { it }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        addSubscribe(
                mObservable.subscribe(
                        Consumer {
                            // This follows the same chain as doQueryApk; only the source and the
                            // view callbacks differ.
                            view?.doQueryAudioInfoSuccess(it)
                        },
                        Consumer<Throwable> { view?.doQueryAudioInfoFailed(it) }
                )
        )
    }

    override fun doQueryBigFile(activity: Activity) {
        // This source is a type nested in BigFilePresenter, not a class from app.compress.
        val bigFileRunnable = BigFilePresenter.QueryBigFileSubscribe().also {
            it.use(activity)
        }

        val mObservable = Observable.create(bigFileRunnable)
                .map { it }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        addSubscribe(
                mObservable.subscribe(
                        Consumer {
                            view?.doQueryBigFilesSuccess(it)
                        },
                        Consumer<Throwable> { view?.doQueryBigFilesFailed(it) }
                )
        )
    }

    override fun doQueryPhoto(activity: Activity) {
        val photoRunnable = PhotoQueryPresenter.QueryPhotoSubscribe().also {
            // This source is set up with prepare(activity) instead of use(activity), and it is
            // still called before subscription.
            it.prepare(activity)
        }

        val mObservable = Observable.create(photoRunnable)
                .map { it }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        addSubscribe(
                mObservable.subscribe(
                        Consumer {
                            view?.doQueryPhotoSuccess(it)
                        },
                        Consumer<Throwable> { view?.doQueryPhotoFailed(it) }
                )
        )
    }

    override fun doQueryStorageInfo(activity: Activity) {
        val mStorageStorageSubscribe = StorageInfoSource().also {
            it.use(activity)
        }

        val mObservable = Observable.create(mStorageStorageSubscribe)
                .map { it }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        addSubscribe(
                mObservable.subscribe(
                        Consumer {
                            // If the source emits more than once, this callback runs for each
                            // emission, always on the main thread.
                            view?.doQueryStorageInfoSuccess(it)
                        },
                        Consumer<Throwable> { view?.doQueryStorageInfoFailed(it) }
                )
        )
    }

    override fun doQueryVideo(activity: Activity) {
        val videoRunnable = VideoScanner().also {
            it.use(activity)
        }

        val mObservable = Observable.create(videoRunnable)
                .map { it }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        addSubscribe(
                mObservable.subscribe(
                        Consumer {
                            // Every query method repeats this chain, so a change to scheduling or
                            // error handling has to be made in all six.
                            view?.doQueryVideoSuccess(it)
                        },
                        Consumer<Throwable> { view?.doQueryVideoFailed(it) }
                )
        )
    }
}
