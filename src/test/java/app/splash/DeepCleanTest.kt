/*
 * Checks the deep clean menu against SqlMediaStore entries. They are a song under the audio URI,
 * an APK typed by MIME, a file that only has an .apk name, and a typed APK whose file is gone. The
 * menu counts one audio and two APKs, so both existing .apk files count with or without the MIME
 * type, while the missing file does not. The APK list therefore sums 3 KB + 1 KB = 4.0KB. Picking
 * the song in the audio list and deleting it removes only that file and reports 5.0KB cleaned.
 */
package app.splash

import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import ads2.ScanCache
import app.databinding.ActivityCleanMenuBinding
import app.databinding.DownloadFolderBinding
import app.databinding.ItemListBinding
import app.splash.SqlMediaStore.Companion.add
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = app.ads.TestPbApplication::class)
class DeepCleanTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        ScanCache.clearAllFilesData()
    }

    @Test
    fun deepCleanCountsAudioAndApksAndItsAudioListDeletesThePickedSong() {
        val root = Environment.getExternalStorageDirectory()
        val store = SqlMediaStore.install()
        val song = store.add(root, "Music/song.mp3", 5 * 1024, uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
        val apk = store.add(root, "Download/old.apk", 3 * 1024, mime = "application/vnd.android.package-archive")
        store.add(root, "Download/renamed.apk", 1024)
        store.add(root, "Download/gone.apk", 1024, mime = "application/vnd.android.package-archive").delete()

        val menu = Screens.start(Screens.follow(Intent(app, SplashActivity2::class.java), "DeepCleanActivity"))
        val rows = menu.binding<ActivityCleanMenuBinding>()
        // Each size row appears only when its scan has ended, so the test waits for all three
        // before reading any count.
        Screens.waitFor { listOf(rows.sizeAudioTv, rows.sizeApkTv, rows.sizeLargeTv).all { it.isShown } }
        assertEquals("Found 1 audios", rows.countAudioTv.text.toString())
        assertEquals("Found 2 APKs", rows.countApkTv.text.toString())
        // No entry is large enough for the large-file row.
        assertEquals("Found 0 large files", rows.countLargeTv.text.toString())
        assertTrue(rows.totalTv.text.startsWith("Total: "))

        rows.menuApkLl.performClick()
        val apks = Screens.start(Screens.next(menu)!!)
        assertEquals("Scan is done, 2 files, 4.0KB", apks.binding<DownloadFolderBinding>().scanTipsText.text.toString())

        // The same menu activity is clicked again after the APK list was opened, and its next
        // intent is the audio list.
        rows.menuAudioLl.performClick()
        val audioIntent = Screens.next(menu)!!
        assertEquals("page_audio_clean_list", audioIntent.getStringExtra("form"))
        val audios = Screens.start(audioIntent).binding<DownloadFolderBinding>()
        audios.folderList.clickRow(0)
        audios.bottomButton.performClick()
        // The delete intent comes from the audio list activity, reached through its binding's
        // context.
        val delete = Screens.next(audios.root.context as android.app.Activity)!!
        val result = Screens.next(Screens.start(delete))!!
        assertFalse(song.exists())
        assertTrue(apk.exists())
        assertEquals("5.0KB cleaned", Screens.start(result).binding<ItemListBinding>().tvMsg.text.toString())
    }
}
