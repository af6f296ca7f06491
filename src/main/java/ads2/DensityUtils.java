package ads2;

import android.content.Context;

/**
 * Convert between dp and px.
 */
public final class DensityUtils {
    /**
     * Convert dp to px?
     * @param context what context you have?
     * @return size in px.
     */
    public static int dpToPx(Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest; at density 2.75, 10 dp gives 27.5 + 0.5 =
        // 28 px.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Convert px to dp?
     * @param context what context you have?
     * @return size in dp.
     */
    public static int pxToDp(Context context, int px) {
        float scale = context.getResources().getDisplayMetrics().density;
        // This truncates instead of rounding; at density 2.75, 28 px gives 10.18, returned as 10.
        return (int) (px / scale);
    }
}
