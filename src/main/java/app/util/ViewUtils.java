package app.util;

import android.view.View;

/**
 * Visibility and stacking of views.
 */
public final class ViewUtils {

    /**
     * Shown (it and its parents visible, in a window) and not fully transparent.
     */
    public static boolean isVisible(View view) {
        // Only this view's alpha is checked, so a view whose parent has alpha 0 still counts as
        // visible.
        return view.isShown() && view.getAlpha() > 0f;
    }

    public static float getZ(View view) {
        // Elevation plus translationZ.
        return view.getZ();
    }
}
