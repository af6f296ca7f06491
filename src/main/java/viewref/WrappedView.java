/*
 * Adds nothing to WeakReference: get returns null once the view has been collected.
 */
package viewref;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A view held weakly, so that tracking it does not keep its screen alive.
 */
public final class WrappedView extends WeakReference<View> {
    public WrappedView(View view) {
        super(view);
    }
}
