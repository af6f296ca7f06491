/*
 * Top-level traverser that stands for the whole screen. describeView ignores its argument and
 * returns a zero rectangle carrying the screen size. traverse ignores its view and visits the root
 * views of the focused sessions, handing each to the visitor with the wrapped child traverser so
 * the walk continues into their children.
 */
package viewtraversal;

import android.view.View;

import androidx.annotation.NonNull;

import session.AdSession;

import app.common.ScreenUtils;
import app.util.JsonUtils;
import app.util.ViewUtils;
import app.visibility.SessionRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class RootViewTraverser implements ViewTraverser {
    public final ViewTraverser mChildViewTraverser;

    /**
     * Visitors receive this traverser for each root view. ViewTraverserHolder supplies a
     * ChildViewTraverser here.
     */
    public RootViewTraverser(ViewTraverser childViewTraverser) {
        this.mChildViewTraverser = childViewTraverser;
    }

    @Override
    public JSONObject describeView(View view) {
        // Position and size stay zero, so only the screen size carries information in this node.
        JSONObject node = JsonUtils.createRect(0, 0, 0, 0);
        JsonUtils.putScreenSize(node, ScreenUtils.getScreenSize());
        return node;
    }

    @Override
    public void traverse(View view, JSONObject node, ViewVisitor viewVisitor, boolean sortByZ, boolean isRoot) {
        // The view argument and sortByZ are not used here. The order comes entirely from
        // collectRootViews.
        Iterator it = collectRootViews().iterator();
        while (it.hasNext()) {
            viewVisitor.visit((View) it.next(), this.mChildViewTraverser, node, isRoot);
        }
    }

    // Distinct root views of the sessions' visible views, ordered by ascending Z.
    @NonNull
    public ArrayList<View> collectRootViews() {
        ArrayList<View> arrayList = new ArrayList();
        SessionRegistry instance = SessionRegistry.getInstance();
        // With no registry instance, the result is an empty list.
        if (instance != null) {
            Collection focusedSessions = instance.getFocusedSessions();
            // Identity lookup keeps a root view from being added twice when several sessions share
            // a window. The initial size grows with the number of sessions.
            IdentityHashMap identityHashMap = new IdentityHashMap((focusedSessions.size() * 2) + 3);
            Iterator it = focusedSessions.iterator();
            while (it.hasNext()) {
                View view = ((AdSession) it.next()).getView();
                // Sessions with no view, or with a view that is not visible, are skipped.
                if (view != null && ViewUtils.isVisible(view)) {
                    view = view.getRootView();
                    if (!(view == null || identityHashMap.containsKey(view))) {
                        identityHashMap.put(view, view);
                        float z = ViewUtils.getZ(view);
                        int size = arrayList.size();
                        // Insertion sort: it steps back past entries with a larger Z and inserts
                        // after the last entry whose Z is at most z, so roots with equal Z keep
                        // session order. For example, with existing Z values [0, 2], a new root
                        // with Z 1 goes in at index 1, giving [0, 1, 2].
                        while (size > 0 && ViewUtils.getZ((View) arrayList.get(size - 1)) > z) {
                            size--;
                        }
                        arrayList.add(size, view);
                    }
                }
            }
        }
        return arrayList;
    }
}
