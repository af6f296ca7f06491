/*
 * Checks that ScanCache keeps one file list per page name, each list a copy made at save time, and
 * that it can clear one page or all pages.
 */
package ads2

import app.model.ScannedFile
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScanCacheTest {
    @Test
    fun pagesKeepTheirOwnCopiesUntilCleared() {
        val clean = mutableListOf(ScannedFile(File("/sdcard/a.log")))
        ScanCache.saveSimpleFiles("Clean", clean)
        ScanCache.saveSimpleFiles("All Videos", mutableListOf(ScannedFile(File("/sdcard/b.mp4")), ScannedFile(File("/sdcard/c.mp4"))))
        ScanCache.saveSimpleFiles("", mutableListOf(ScannedFile()))
        // The list is changed after it was saved, and the cached copy keeps only a.log.
        clean.add(ScannedFile(File("/sdcard/later.log")))

        assertEquals(listOf(File("/sdcard/a.log")), ScanCache.getSimpleFiles("Clean").map { it.file })
        assertEquals(2, ScanCache.getSimpleFiles("All Videos").size)
        assertTrue(ScanCache.getSimpleFiles("").isEmpty())

        ScanCache.clearSimpleFiles("Clean")
        assertTrue(ScanCache.getSimpleFiles("Clean").isEmpty())
        // Clearing one page leaves the other pages' lists untouched.
        assertEquals(2, ScanCache.getSimpleFiles("All Videos").size)
        ScanCache.clearSimpleFilesAll()
        assertTrue(ScanCache.getSimpleFiles("All Videos").isEmpty())
    }
}
