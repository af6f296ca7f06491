/*
 * Robolectric tests of the junk-clean flow. The first test puts log, temp, APK and photo files on
 * shared storage through SqlMediaStore. It then follows the scan screen to the junk list, unticks
 * the APK group and cleans. It checks that only the log and temp files are deleted and that the
 * freed size reaches the result screen. The second test calls unnamed.getJunkFile directly to
 * check which files count as junk and in what order they come back.
 */
package app.splash

import android.content.Intent
import android.os.Environment
import ads2.ScanCache
import app.splash.SqlMediaStore.Companion.add
import i.dr.z.p.s.a.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = app.ads.TestPbApplication::class)
class JunkCleanTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        // ScanCache keeps scanned file lists in static state, so clearing it after each test stops
        // one test's lists from reaching the next.
        ScanCache.clearSimpleFilesAll()
    }

    @Test
    fun homeCleanScansJunkDeletesItAndShowsTheFreedSize() {
        val root = Environment.getExternalStorageDirectory()
        val store = SqlMediaStore.install()
        val log = store.add(root, "a/app.log", 1024)
        val temp = store.add(root, "b/x.temp", 2048)
        val apk = store.add(root, "Download/old.apk", 1024, mime = "application/vnd.android.package-archive")
        val photo = store.add(root, "DCIM/p.jpg", 4096, mime = "image/jpeg")

        val list = Screens.start(Screens.follow(Intent(app, ScanAnimActivity::class.java), "JunkCleanActivity"))
        // The scan fills the rows in the background, so the sizes are read only once the tip text
        // has changed.
        Screens.waitFor { list.text(R.id.tvTip).startsWith("NOVA") }
        // The sizes follow the bytes given to add: 1024 bytes gives 1.0KB and 2048 gives 2.0KB;
        // the photo is in no row.
        assertEquals(listOf("1.0KB", "2.0KB", "1.0KB"), listOf(R.id.tvApkSize, R.id.tvTempSize, R.id.tvLogSize).map { list.text(it) })
        // All three groups start ticked: 1024 + 2048 + 1024 = 4096 bytes, shown as 4.0KB; without
        // the APK it is 3072, shown as 3.0KB.
        assertEquals("Clean(4.0KB)", list.text(R.id.tvClean))
        list.click(R.id.clickView4) // the APK group's row: its box unticks every APK
        assertEquals("Clean(3.0KB)", list.text(R.id.tvClean))
        list.click(R.id.clClean)
        val delete = Screens.next(list)!!
        assertEquals("Clean", delete.getStringExtra("form"))

        val result = Screens.next(Screens.start(delete))!!
        assertFalse(log.exists() || temp.exists())
        assertTrue(apk.exists() && photo.exists())
        // Only the log and temp files are counted: 1024 + 2048 = 3072 bytes.
        assertEquals(3072L, result.getLongExtra("size", 0))
        assertEquals("3.0KB cleaned", Screens.start(result).text(R.id.tvMsg))
    }

    @Test
    fun junkIsApksByTypeAndTempAndLogFilesByNameNewestFirst() {
        val root = Environment.getExternalStorageDirectory()
        val store = SqlMediaStore.install()
        val names = listOf("a.temp", "b.log", "c/log.txt", "d.xlog", "e.slog", "f.mlog", "g.odd", "h.bin", "i.jpg", "j.txt")
        // Each file's modified time is its index, so later names are newer; only h.bin has the APK
        // type, and the others have an empty type.
        names.forEachIndexed { i, name -> store.add(root, name, 10, mime = if (name == "h.bin") "application/vnd.android.package-archive" else "", modified = i.toLong()) }

        // The first eight names are junk and i.jpg and j.txt are not; the list is reversed because
        // the modified times rise with the index, so the newest comes first.
        assertEquals(names.take(8).reversed().map { File(root, it) }, unnamed.getJunkFile(app))
    }
}
