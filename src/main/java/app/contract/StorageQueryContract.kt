/*
 * Merges the photo, video and big-file contracts into one view and one presenter, then adds audio,
 * APK and storage queries. A single implementer thus answers six queries, each with its own
 * success and failure callbacks.
 */
package app.contract

import android.app.Activity
import app.model.DeviceInfo
import app.model.FileBucket
import app.model.ScanBucketEntries

class StorageQueryContract {
    interface View : QueryPhotoContract.View,
        QueryVideoContract.View,
        QueryBigFileContract.View {
        fun doQueryAudioInfoSuccess(info: ScanBucketEntries)
        fun doQueryAudioInfoFailed(e: Throwable)
        fun doQueryApkInfoSuccess(info: FileBucket)
        fun doQueryApkInfoFailed(e: Throwable)
        fun doQueryStorageInfoSuccess(info: DeviceInfo)
        fun doQueryStorageInfoFailed(e: Throwable)
    }

    /**
     * BasePresenter comes in through the three inherited presenters rather than being named here.
     */
    interface Presenter : QueryPhotoContract.Presenter,
        QueryVideoContract.Presenter, QueryBigFileContract.Presenter {
        fun doQueryAudio(activity: Activity)
        fun doQueryApk(activity: Activity)
        fun doQueryStorageInfo(activity: Activity)
    }
}
