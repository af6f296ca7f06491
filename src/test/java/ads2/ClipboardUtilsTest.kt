/*
 * Checks ClipboardUtils against the Robolectric clipboard service: reading plain text, the
 * has-text check, clearing, and a clip that holds only a URI.
 */
package ads2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClipboardUtilsTest {
    @Test
    fun readsCopiedTextAndCleaningEmptiesTheClipboard() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // With nothing copied, the read returns an empty string rather than null.
        assertEquals("", ClipboardUtils.getClipboardText(context))

        manager.setPrimaryClip(ClipData.newPlainText("label", "secret text"))
        assertTrue(ClipboardUtils.hasClipboardText(context))
        assertEquals("secret text", ClipboardUtils.getClipboardText(context))

        // After clearing, both the check and the read report no text.
        ClipboardUtils.clearClipboard(context)
        assertFalse(ClipboardUtils.hasClipboardText(context))
        assertEquals("", ClipboardUtils.getClipboardText(context))

        // A copied link has no text.
        manager.setPrimaryClip(ClipData.newRawUri("label", Uri.parse("content://media/1")))
        // A raw-URI clip yields the empty string, not the URI's text.
        assertEquals("", ClipboardUtils.getClipboardText(context))
    }
}
