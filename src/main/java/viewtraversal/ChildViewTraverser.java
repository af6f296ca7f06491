/*
 * Describes a view as a JSON rectangle of its screen position and layout size, and walks a
 * ViewGroup's direct children. Each child is handed to a visitor together with this traverser and
 * the parent's JSON node, so the visitor can continue into the child. Children go in index order,
 * or grouped by ascending Z when sortByZ is set.
 */
package viewtraversal;

import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewGroup;

import app.util.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class ChildViewTraverser implements ViewTraverser {
    /**
     * Scratch buffer for getLocationOnScreen, shared by every describeView call on this instance.
     * Each call overwrites both entries before reading them.
     */
    public final int[] mLocation = new int[2];

    @Override
    public JSONObject describeView(View view) {
        // A null view yields an all-zero rectangle instead of failing.
        if (view == null) {
            return JsonUtils.createRect(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        // Fills the array with the view's left and top on screen. Width and height come from the
        // view's own layout size.
        view.getLocationOnScreen(this.mLocation);
        return JsonUtils.createRect(this.mLocation[0], this.mLocation[1], width, height);
    }

    @Override
    public void traverse(View view, JSONObject node, ViewVisitor viewVisitor, boolean sortByZ, boolean isRoot) {
        // Views that are not groups have no children, so the node is left unchanged.
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        if (sortByZ) {
            traverseByZOrder(viewGroup, node, viewVisitor, isRoot);
        } else {
            traverseChildren(viewGroup, node, viewVisitor, isRoot);
        }
    }

    public final void traverseChildren(ViewGroup viewGroup, JSONObject node, ViewVisitor viewVisitor, boolean isRoot) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            // Passing this traverser lets the visitor keep using the same child-level traversal
            // for the child's own children.
            viewVisitor.visit(viewGroup.getChildAt(i), this, node, isRoot);
        }
    }

    /**
     * Buckets children by getZ, then visits the buckets from lowest to highest Z, and within a
     * bucket children keep their index order. For example, children A (z=2), B (z=0) and C (z=2)
     * are visited B, A, C. View.getZ needs API 21.
     */
    @TargetApi(21)
    public final void traverseByZOrder(ViewGroup viewGroup, JSONObject node, ViewVisitor viewVisitor, boolean isRoot) {
        Map hashMap = new HashMap();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            ArrayList arrayList = (ArrayList) hashMap.get(Float.valueOf(childAt.getZ()));
            if (arrayList == null) {
                arrayList = new ArrayList();
                hashMap.put(Float.valueOf(childAt.getZ()), arrayList);
            }
            arrayList.add(childAt);
        }
        ArrayList arrayList2 = new ArrayList(hashMap.keySet());
        // Float keys sort numerically, which gives ascending Z.
        Collections.sort(arrayList2);
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            Iterator it2 = ((ArrayList) hashMap.get((Float) it.next())).iterator();
            while (it2.hasNext()) {
                viewVisitor.visit((View) it2.next(), this, node, isRoot);
            }
        }
    }
}
