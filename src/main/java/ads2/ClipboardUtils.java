package ads2;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

import app.util.Logger;

public final class ClipboardUtils {
    public static void clearClipboard(Context context) {
        if (context == null) {
            Logger.logError("a null context for clear clip board?");
            return;
        }

        try {
            ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // clearPrimaryClip() exists only from API P; earlier devices get an empty plain-text
            // clip instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                manager.clearPrimaryClip();
            }else {
                // No clearPrimaryClip() here, overwrite with an empty clip.
                manager.setPrimaryClip(ClipData.newPlainText("", ""));
            }
        } catch (Exception e) {
            Logger.logErrorUnguardedWithThrowable("clear clip board failed?", e);
        }
    }

    /**
     * Read clip string..
     * @param context what context do you have?
     * @return the text of the first clip item, or an empty string.
     */
    public static String getClipboardText(Context context) {
        String text = "";

        if (context == null) {
            Logger.logError("a null context for clip board?");
            return "";
        }

        // Try to read clip..
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            Logger.logError("a null clip board manager?");
            return "";
        }

        if (!clipboardManager.hasPrimaryClip()) {
            Logger.logDebug("do not have primary clip?");
            return "";
        }

        // Ensure types of clip contains text?
        ClipDescription description = clipboardManager.getPrimaryClipDescription();
        int mimeTypeCount = description.getMimeTypeCount();
        Logger.logDebug("mime type count: " + mimeTypeCount);
        for (int i=0; i<mimeTypeCount; ++i) {
            Logger.logDebug("index: " + i + " mime type: " + description.getMimeType(i));
        }
        // Only the four text mime types count; any other clip yields "" even if it has items.
        if (!(description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) ||
                description.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML) ||
                description.hasMimeType(ClipDescription.MIMETYPE_TEXT_INTENT) ||
                description.hasMimeType(ClipDescription.MIMETYPE_TEXT_URILIST))) {
            Logger.logDebug("do not have text mimetype?");
            return "";
        }

        // Get the char sequence from primary clip...
        if (clipboardManager.getPrimaryClip().getItemCount() <= 0) {
            // No text content found?
            Logger.logDebug("clip item count <=0?");
            return "";
        }

        // Only the first item is read; further items are ignored.
        ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
        CharSequence content = item.getText();

        // A non-text item gives a null getText(), which yields an empty string.
        return content == null ? "" : content.toString();
    }

    /**
     * Has text in clip board?
     * @param context what context do you have?
     * @return result.
     */
    public static boolean hasClipboardText(Context context) {
        boolean suc = false;

        if (context == null) {
            return false;
        }

        // Try to read clip..
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            return false;
        }

        if (!clipboardManager.hasPrimaryClip()) {
            return false;
        }

        // Ensure types of clip contains text?
        ClipDescription description = clipboardManager.getPrimaryClipDescription();
        // Uses the same four mime types as getClipboardText, but does not check the item count, so
        // true does not guarantee non-empty text.
        if (description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) ||
                description.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML) ||
                description.hasMimeType(ClipDescription.MIMETYPE_TEXT_INTENT) ||
                description.hasMimeType(ClipDescription.MIMETYPE_TEXT_URILIST)) {
            suc = true;
        }

        return suc;
    }
}
