/*
 * Checks that NativeAdBinder.bindViews hands the root view and the clickable list to the engine as
 * the very objects given.
 */
package nativead;

import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeAdBinderTest {
    @Test
    public void bindingHandsTheAdViewsToTheEngine() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        View title = new View(root.getContext());
        root.addView(title);
        List<View> clickable = Collections.singletonList(title);
        NativeAdEngine engine = new NativeAdEngine();

        // The last argument is null and does not stop binding.
        NativeAdBinder.bindViews(engine, root, clickable, null);
        assertSame(root, engine.rootView);
        // assertSame shows the engine keeps the caller's list object rather than a copy.
        assertSame(clickable, engine.clickableViews);
    }
}
