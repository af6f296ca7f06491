/*
 * Drives the clipboard cleaner from its loading activity. With text on the clipboard, the content
 * page shows that text. Its button then clears the clipboard and leads to the common result page
 * with the clipboard form key and the done message. With an empty clipboard, loading skips the
 * content page and goes to the end animation flagged as empty. From there the result page shows
 * the empty message.
 */
package app.splash

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import ads2.ClipboardUtils
import app.databinding.ClipboardBinding
import app.databinding.ItemListBinding
import i.dr.z.p.s.a.R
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
class ClipboardCleanTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Starts a result intent and returns the message text that page shows.
     */
    private fun resultMessage(result: Intent) = Screens.start(result).binding<ItemListBinding>().tvMsg.text.toString()

    @Test
    fun clipboardCleanShowsTheCopiedTextAndCleanEmptiesTheClipboard() {
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("l", "card 1234"))

        val content = Screens.start(Screens.follow(Intent(app, ClipboardLoadingActivity::class.java), "ClipboardContentActivity"))
        val page = content.binding<ClipboardBinding>()
        assertEquals("card 1234", page.contentText.text.toString())
        page.bottomButton.performClick()

        val result = Screens.follow(Screens.next(content)!!, "CommonResultActivity")
        // The clipboard is already empty before the result page starts.
        assertFalse(ClipboardUtils.hasClipboardText(app))
        assertEquals("page_clipboard_scan", result.getStringExtra("form"))
        assertEquals(app.getString(R.string.des_do_clipboard_end), resultMessage(result))
    }

    @Test
    fun anEmptyClipboardSkipsTheContentPage() {
        // Nothing is put on the clipboard in this test, so the loading screen's next start must be
        // the end animation, not the content page.
        val end = Screens.next(Screens.start(Intent(app, ClipboardLoadingActivity::class.java)))!!
        assertEquals("CommonEndAnimActivity", end.component!!.shortClassName.substringAfterLast('.'))
        assertTrue(end.getBooleanExtra("clipboard_is_empty", false))
        assertEquals(app.getString(R.string.des_do_clipboard_empty), resultMessage(Screens.follow(end, "CommonResultActivity")))
    }
}
