/*
 * Robolectric tests of the view traversal, run against the shared SessionRegistry and ScreenUtils
 * singletons, which is why clear() removes every focused session and zeroes the screen size after
 * each test. The first test builds three extra windows with different z values and puts focused ad
 * sessions inside them. It checks that the root traverser passes each window holding a visible
 * focused ad to the child traverser once, lowest z first. The second test checks the child
 * traverser's order with and without sorting, the rectangle it reports for a view, and the screen
 * node's size after ScreenUtils.init.
 */
package viewtraversal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.ScreenUtils;
import app.visibility.SessionRegistry;
import app.visibility.ViewabilityTracker;
import session.AdSession;

/** The walk over the screen the ad measurement rests on: which roots, in which order, and how a view is described. */
@RunWith(RobolectricTestRunner.class)
public class ViewTraversalTest {
    /**
     * A process-wide singleton, so sessions focused in one test stay registered until clear()
     * removes them.
     */
    final SessionRegistry registry = SessionRegistry.getInstance();
    final ViewTraverserHolder holder = new ViewTraverserHolder();

    @After
    public void clear() {
        // Loops over an array copy, so removing sessions cannot disturb the collection being
        // walked.
        for (AdSession s : registry.getFocusedSessions().toArray(new AdSession[0])) registry.removeSession(s);
        // ScreenUtils.init in the second test fills these in, and zeroing them keeps the display
        // size from leaking into later tests.
        ScreenUtils.INSTANCE.width = 0;
        ScreenUtils.INSTANCE.height = 0;
    }

    /**
     * Adds a new 100 by 100 root window with the given z, which the root traverser is expected to
     * order by; each call gives a separate root.
     */
    private FrameLayout window(Activity activity, float z) {
        FrameLayout root = new FrameLayout(activity);
        root.setZ(z);
        activity.getWindowManager().addView(root, new android.view.WindowManager.LayoutParams(100, 100));
        return root;
    }

    private AdSession focus(View view) {
        AdSession session = new AdSession(view);
        registry.addFocusedSession(session);
        return session;
    }

    @Test
    public void rootsOfVisibleFocusedAdsAreWalkedOnceEachLowestFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewabilityTracker.getInstance().startTracking(activity.getApplication());
        // Added in z order 3, 1, 2, so the expected low-then-high result can only come from
        // sorting by z, not from insertion order.
        FrameLayout high = window(activity, 3f), low = window(activity, 1f), middle = window(activity, 2f);
        View a = new View(activity), b = new View(activity), hidden = new View(activity);
        high.addView(a);
        high.addView(b);
        low.addView(new View(activity));
        middle.addView(hidden);
        // Its session is focused below, yet middle must not be visited, so an invisible ad does
        // not bring its root into the walk.
        hidden.setVisibility(View.INVISIBLE);
        View lowAd = low.getChildAt(0);
        focus(a);
        focus(lowAd);
        focus(b); // shares its root with a
        focus(hidden);

        List<View> visited = new ArrayList<>();
        ViewTraverser root = holder.getRootTraverser();
        // Starts from the screen: a null view with the root traverser's description of it. Every
        // root found must come back paired with the child traverser.
        root.traverse(null, root.describeView(null), (view, traverser, node, isRoot) -> {
            assertEquals(holder.getChildTraverser(), traverser);
            visited.add(view);
        }, true, true);
        // low (z 1) comes before high (z 3). high appears once although a and b both sit in it,
        // and middle (z 2) is absent because its only ad is invisible.
        assertEquals(Arrays.asList(low, high), visited);
    }

    @Test
    public void childrenAreVisitedInZOrderOnlyWhenAskedAndDescribedByTheirPlaceOnScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout group = new FrameLayout(activity);
        View top = new View(activity), bottom = new View(activity), same = new View(activity);
        // Only top is raised, while bottom and same keep z 0. top is added first, so the sorted
        // and unsorted orders differ.
        top.setZ(5f);
        group.addView(top);
        group.addView(bottom);
        group.addView(same);
        activity.setContentView(group);
        ChildViewTraverser child = holder.childTraverser;

        List<View> visited = new ArrayList<>();
        // With the sort flag set, the z 0 children keep their insertion order and top, at z 5,
        // comes last: a stable ascending sort by z.
        child.traverse(group, new JSONObject(), (view, traverser, node, isRoot) -> visited.add(view), true, false);
        assertEquals(Arrays.asList(bottom, same, top), visited);
        visited.clear();
        // Unsorted, the children come in insertion order: top, bottom, same.
        child.traverse(group, new JSONObject(), (view, traverser, node, isRoot) -> visited.add(view), false, false);
        assertEquals(Arrays.asList(top, bottom, same), visited);
        // visited still holds the three views from the unsorted walk, so the count below stays at
        // 3 only if nothing is added.
        child.traverse(top, new JSONObject(), (view, traverser, node, isRoot) -> visited.add(view), true, false);
        assertEquals(3, visited.size()); // a plain view has no children

        // Left 10, top 20, right 40 and bottom 60 give width 40 - 10 = 30 and height 60 - 20 = 40,
        // the values checked below.
        top.layout(10, 20, 40, 60);
        int[] at = new int[2];
        // x and y are compared with the on-screen location rather than with 10 and 20, because
        // getLocationOnScreen adds the offsets of the parent group and the window.
        top.getLocationOnScreen(at);
        JSONObject rect = child.describeView(top);
        assertEquals(at[0], rect.optInt("x"));
        assertEquals(at[1], rect.optInt("y"));
        assertEquals(30, rect.optInt("width"));
        assertEquals(40, rect.optInt("height"));
        // A null view is described with a width of 0 rather than failing.
        assertEquals(0, child.describeView(null).optInt("width"));

        // The screen node carries the display size once it has been read.
        ScreenUtils.init(activity);
        // Given null, the root traverser describes the whole screen.
        JSONObject screen = holder.getRootTraverser().describeView(null);
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, screen.optInt("width"));
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels, screen.optInt("height"));
    }
}
