/*
 * Puts video rows into the test media store, opens each video job from its entry screen and checks
 * the groups the list shows, then what Clean hands to the delete page. Hidden videos are found
 * from real files under external storage, with no rows, and the test then waits for the delete
 * page to remove them. Compression selects an unreadable file, follows the chain through the
 * preview and running screens and reads the result intent. Every test starts from a fresh store
 * installed before it runs.
 */
package app.splash

import android.os.Environment
import android.provider.MediaStore
import ads2.ScanCache
import app.databinding.ActivityCompressVideoSelectBinding
import app.databinding.CleanListBaseBinding
import app.databinding.ItemCardBinding
import app.databinding.JunkListBinding
import app.databinding.VideoCleanBigBinding
import app.databinding.VideoCleanBinding2
import app.model.MediaFileInfo
import app.splash.MediaRows.Companion.add
import app.splash.MediaRows.Companion.binding
import app.splash.MediaRows.Companion.cleanAll
import app.splash.MediaRows.Companion.groups
import app.splash.MediaRows.Companion.names
import app.splash.MediaRows.Companion.next
import app.splash.MediaRows.Companion.open
import app.splash.MediaRows.Companion.through
import app.splash.MediaRows.Companion.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The video jobs from their tiles: scan, the list the screen fills, what Clean hands on; compression's path to its result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = app.ads.TestPbApplication::class)
class VideoJobsTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

    /**
     * A fresh store before every test, so rows never carry over.
     */
    @Before
    fun storage() = MediaRows.install()

    @Test
    fun allVideosAreGroupedByDayNewestFirstAndTheCheckedOnesGoToTheDeletePage() {
        add(videos, tmp.root, "a.mp4", 100, "video/mp4")
        add(videos, tmp.root, "b.mkv", 100, "video/x-matroska")
        // 86,400,000 ms is one day, so this file is dated five days before MediaRows.DAY and lands
        // in a group of its own, placed after the newer one.
        add(videos, tmp.root, "old.mp4", 100, "video/mp4", modified = MediaRows.DAY - 5 * 86_400_000L)
        val screen = through(VideoCleanAnimActivity::class.java, "All Videos")
        assertTrue(screen is VideoCleanActivity)
        val groups = groups(screen)
        // Each group is compared as a set, so only the order of the groups, newest first, is
        // fixed.
        assertEquals(listOf(setOf("a.mp4", "b.mkv"), setOf("old.mp4")), names(groups))
        val delete = cleanAll(screen, groups, binding<VideoCleanBinding2>(screen).cleanLayout)
        assertEquals("All Videos", delete.getStringExtra("form"))
        // All three checked files sit in ScanCache under the form name the delete page receives.
        assertEquals(3, ScanCache.getSimpleFiles("All Videos").size)
        // ScanCache is reached through static calls, so its list is emptied here for the tests
        // that follow.
        ScanCache.clearSimpleFiles("All Videos")
    }

    @Test
    fun bigVideosAreThoseOver10MbGroupedByDay() {
        // 10 MB is 10,485,760 bytes: a.mp4 is one byte over and is listed, while c.mp4, exactly at
        // the limit, is not, so the limit is strict.
        add(videos, tmp.root, "a.mp4", 10_485_761, "video/mp4")
        add(videos, tmp.root, "b.mp4", 20_000_000, "video/mp4")
        add(videos, tmp.root, "c.mp4", 10_485_760, "video/mp4")
        // The old file is over the limit but five days earlier, so it forms the second group.
        add(videos, tmp.root, "old.mp4", 30_000_000, "video/mp4", modified = MediaRows.DAY - 5 * 86_400_000L)
        val screen = through(VideoCleanAnimActivity::class.java, "Big Video")
        assertTrue(screen is BigVideoActivity)
        val groups = groups(screen)
        assertEquals(listOf(setOf("a.mp4", "b.mp4"), setOf("old.mp4")), names(groups))
        val delete = cleanAll(screen, groups, binding<VideoCleanBigBinding>(screen).clClean)
        assertEquals("Big Video", delete.getStringExtra("form"))
    }

    @Test
    fun cameraVideosAreThoseUnderDcimCamera() {
        val camera = File(tmp.root, "DCIM/Camera")
        add(videos, camera, "v1.mp4", 100, "video/mp4")
        add(videos, camera, "v2.mp4", 100, "video/mp4")
        add(videos, camera, "v0.mp4", 100, "video/mp4", modified = MediaRows.DAY - 5 * 86_400_000L)
        // The only file outside DCIM/Camera, and it is not expected in any group.
        add(videos, tmp.root, "Movies/m.mp4", 100, "video/mp4")
        val menu = open(HomeActivity::class.java)
        binding<ItemCardBinding>(menu).cameraLayout.performClick()
        val screen = open(next(menu))
        val groups = groups(screen)
        assertEquals(listOf(setOf("v1.mp4", "v2.mp4"), setOf("v0.mp4")), names(groups))
        val delete = cleanAll(screen, groups, binding<CleanListBaseBinding>(screen).cleanLayout)
        assertEquals("Camera Videos", delete.getStringExtra("form"))
    }

    @Test
    fun hiddenVideosAreDotNamedOrInADotFolderAndCleanDeletesThem() {
        // This job reads real files under external storage; no media rows are added.
        val root = Environment.getExternalStorageDirectory()
        fun file(path: String) = File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(10)) }
        // The upper-case extension is still expected among the found videos.
        val inHidden = file(".cache/x.MP4")
        val dotNamed = file("Movies/.y.avi")
        val shown = file("Movies/z.mp4")
        file(".cache/readme.txt")
        // Like readme.txt, this dot-named file is left out of the expected set.
        file("Movies/.w.mkv")
        val screen = through(SplashVideoActivity::class.java, "Find hidden videos")
        val groups = groups(screen)
        assertEquals(setOf("x.MP4", ".y.avi"), names(groups).flatten().toSet())
        // Two found files of 10 bytes each make the 20B in the message.
        assertEquals("Scan is done, 2 files, 20B", binding<JunkListBinding>(screen).messageText.text.toString())

        val delete = cleanAll(screen, groups, binding<JunkListBinding>(screen).cleanLayout)
        assertEquals("Find hidden videos", delete.getStringExtra("form"))
        open(delete)
        // Deleting runs on worker threads, so the test waits for the files to vanish before
        // checking.
        until { !inHidden.exists() && !dotNamed.exists() }
        assertTrue(shown.exists())
    }

    @Test
    fun hiddenVideosWithoutMountedStorageEndOnTheEmptyPage() {
        // With storage marked removed, the scan has nothing to read.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED)
        val screen = open(HiddenVideoActivity::class.java)
        val views = binding<JunkListBinding>(screen)
        until { views.searchLayout.visibility == android.view.View.GONE }
        assertEquals(android.view.View.VISIBLE, views.emptyLayout.visibility)
        // The screen's adapter field holds no rows once the search has ended.
        assertEquals(0, MediaRows.field<app.ui.adapter.GroupedFileAdapter>(screen, "adapter").itemCount)
    }

    @Test
    fun videoCompressionOfAnUnreadableVideoEndsOnTheResultPageWithNothingSaved() {
        add(videos, tmp.root, "small.mp4", 1_000, "video/mp4")
        // The row reports 9,000 while the file holds only a short text, so the app sees a large
        // file it cannot read as video.
        add(videos, tmp.root, "big.mp4", 9_000, "video/mp4", bytes = "not a video".toByteArray())
        val select = through(LoadingActivity::class.java, "Video Compression")
        val list = MediaRows.field<MutableList<MediaFileInfo>>(select, "list")
        // The select screen fills its list in the background; the test waits for both rows.
        until { list.size == 2 }
        // The 9,000 row comes before the 1,000 one, so row 0 is the unreadable file.
        assertEquals(listOf("big.mp4", "small.mp4"), list.map { File(it.filePath!!).name })
        val views = binding<ActivityCompressVideoSelectBinding>(select)
        MediaRows.clickRow(views.recyclerView, 0)
        views.bottomButton.performClick()
        val preview = open(next(select))
        preview.findViewById<android.view.View>(app.R.id.mCvpTypeHighestContainerRl)!!.performClick()
        preview.findViewById<android.view.View>(app.R.id.mCvpBottomBt)!!.performClick()
        val progress = next(preview)
        @Suppress("DEPRECATION")
        assertEquals(3, progress.getParcelableExtra<MediaFileInfo>("extra_parcelable_data")!!.level)
        val running = open(progress)
        val result = next(running)
        assertEquals("page_compress_video_anim", result.getStringExtra("form"))
        assertEquals(0, result.getIntExtra("count", -1))
        // Nothing was compressed, so the count is 0 and no space was freed.
        assertEquals("0KB", result.getStringExtra("free"))
    }
}
