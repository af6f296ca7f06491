/*
 * Binds a list page layout to the view fields of its superclass. sViewsWithIds sends eleven child
 * views to slots 1 to 11 of the array built by mapBindings, the second constructor casts them into
 * the superclass constructor, and the ConstraintLayout root from slot 0 stays in mRoot.
 * invalidateAll marks the single dirty flag and requests a rebind; executeBindings clears the flag
 * and writes nothing, so views change only through code that uses the fields directly.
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

public class ListPageBinding extends PhotoCleanBigBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout mRoot;
    public long mDirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        // Each entry maps a view id to a slot; the slot number decides which superclass parameter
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

    public ListPageBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Twelve slots: index 0 for the root and 1 to 11 for the table entries.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
        );
    }

    public ListPageBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Order follows the superclass parameters: the FrameLayout from slot 4 is first, five
        // ConstraintLayouts follow from slots 1, 5, 7, 10 and 2, then the RecyclerView from slot 9
        // and TextViews from slots 8, 11, 6 and 3.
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
        // The root's tag is cleared before setRootTag links this binding to root, and
        // invalidateAll then schedules the first pass.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first runs, since the flag starts at -1
            // and invalidateAll sets it to 1.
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
        // Zero local fields were registered, so no field change can request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
