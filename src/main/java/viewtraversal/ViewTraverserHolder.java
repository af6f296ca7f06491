/*
 * Builds one child traverser and one root traverser that wraps it. Visitors reached from the root
 * therefore continue with that same child instance.
 */
package viewtraversal;

public class ViewTraverserHolder {
    public final RootViewTraverser rootTraverser;
    public final ChildViewTraverser childTraverser;

    public ViewTraverserHolder() {
        childTraverser = new ChildViewTraverser();
        rootTraverser = new RootViewTraverser(childTraverser);
    }

    public ViewTraverser getRootTraverser() {
        return rootTraverser;
    }

    public ViewTraverser getChildTraverser() {
        return childTraverser;
    }
}
