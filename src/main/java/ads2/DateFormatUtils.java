package ads2;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.util.Logger;

/**
 * Date formatting helper.
 */
public final class DateFormatUtils {
    private static final String FORMAT_DATE_SHORT = "yyyy/MM/dd";

    // Format date as yyyy/MM/dd format?
    // If you got an exception, use format **** instead.
    public static String formatDate(long timestamp) {
        // Zero and negative timestamps are shown as the placeholder instead of a date near the
        // epoch.
        if (timestamp <= 0) {
            return "****/**/**";
        }

        String result = "****/**/**";

        try {
            // A new formatter on each call avoids sharing SimpleDateFormat, which is not thread
            // safe.
            final SimpleDateFormat sdf2 = new SimpleDateFormat(FORMAT_DATE_SHORT, Locale.getDefault());
            result = sdf2.format(timestamp);
        } catch (Throwable e) {
            Logger.logErrorWithThrowable("time format3 error?", e);
        }

        return result;
    }
}
