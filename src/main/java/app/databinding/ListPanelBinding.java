/*
 * Binds a list panel layout to the view fields of its superclass. The static table sends eleven
 * child views to slots 1 to 11 of the mapBindings array, the second constructor casts each slot to
 * the type the superclass constructor expects, and the ConstraintLayout root from slot 0 stays in
 * mRoot. The dirty flag only records that a rebind was requested; executeBindings clears it
 * without touching any view, because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ListPanelBinding extends VideoCleanBigBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout mRoot;
    public long mDirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        // Each entry maps a view id to a slot, and the slot decides which superclass parameter
        // receives that view.
        sViewsWithIds.put(2131362040, 1);
        sViewsWithIds.put(2131362171, 2);
        sViewsWithIds.put(2131363074, 3);
        sViewsWithIds.put(2131361864, 4);
        sViewsWithIds.put(2131362022, 5);
        sViewsWithIds.put(2131363053, 6);
        sViewsWithIds.put(2131362024, 7);
        sViewsWithIds.put(2131363036, 8);
        sViewsWithIds.put(2131362241, 9);
        sViewsWithIds.put(2131362027, 10);
        sViewsWithIds.put(2131363044, 11);
    }

    public ListPanelBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Twelve slots: one for the root and eleven for the ids in the table.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
        );
    }

    public ListPanelBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // For example, the RecyclerView argument is read from slot 9 and the first TextView from
        // slot 8, so changing a slot in the table without changing it here would pass a different
        // view or fail the cast.
        super(
                bindingComponent,
                root,
                0,
                (FrameLayout) bindings[4],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[2],
                (RecyclerView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[11],
                (TextView) bindings[6],
                (TextView) bindings[3]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the root's tag, links this binding to root, then marks it dirty so a pending pass
        // exists from the start.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Held under this object's lock, like every other access to mDirtyFlags here.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, this always answers that nothing changed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
