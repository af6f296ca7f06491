/*
 * Contract for turning a view into JSON and walking its children through a visitor.
 */
package viewtraversal;

import android.view.View;

import org.json.JSONObject;

public interface ViewTraverser {

    interface ViewVisitor {
        void visit(View view, ViewTraverser traverser, JSONObject node, boolean isRoot);
    }

    JSONObject describeView(View view);

    /**
     * Implementations treat the fourth flag as a sort-by-Z switch and pass the fifth unchanged to
     * each visit.
     */
    void traverse(View view, JSONObject node, ViewVisitor visitor, boolean isRoot, boolean traverseSubtree);
}
