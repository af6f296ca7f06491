/*
 * Tests StorageInfoSource as the RxJava subscribe function of an Observable. After use(activity),
 * it emits a summary of external storage that shows the total and free space in decimal gigabytes
 * and the used share as a percentage. Removed storage yields zeros, and subscribing without
 * calling use first delivers an error.
 */
package app.compress

import android.app.Activity
import android.os.Environment
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class StorageInfoSourceTest {
    @Test
    fun externalStorageTotalsAndUsedShareInDecimalGigabytes() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // 4096-byte blocks: 102.4 GB in all, 25.6 GB free.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 25_000_000, 6_250_000, 6_250_000)
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val info = Observable.create(StorageInfoSource().apply { use(activity) }).blockingFirst()
        assertEquals("Total: 102.4GB", info.desStorage)
        assertEquals("Available: 25.6GB", info.desSDPercent)
        // The used share is (102.4 - 25.6) / 102.4 = 75 percent.
        assertEquals(75, info.progressSD)

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED)
        val none = Observable.create(StorageInfoSource().apply { use(activity) }).blockingFirst()
        assertEquals("Total: 0GB", none.desStorage)
        assertEquals(0, none.progressSD)
        // This source is never given a context; test() collects the resulting error instead of
        // letting it throw.
        val unused = Observable.create(StorageInfoSource()).test()
        assertEquals("a null context for use?", unused.errors().single().message)
    }
}
