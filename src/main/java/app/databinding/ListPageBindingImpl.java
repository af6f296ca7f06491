/*
 * Concrete binding for a layout with no binding variables, built on AdScanListBinding. mapBindings
 * places the root and ten views with ids into an eleven-slot array, and the constructor casts
 * slots 1 to 10, passes them by position to the superclass and keeps slot 0 as its own rootLayout.
 * Rebinding state is a single dirty flag guarded by synchronized(this), which invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListPageBindingImpl extends AdScanListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a slot from 1 to 10; the constructor reads them in a different order, with
        // slot 10 as the first superclass argument and slot 4 as the last.
        sViewsWithIds.put(2131362265, 1);
        sViewsWithIds.put(2131362264, 2);
        sViewsWithIds.put(2131362542, 3);
        sViewsWithIds.put(2131362546, 4);
        sViewsWithIds.put(2131362282, 5);
        sViewsWithIds.put(2131362544, 6);
        sViewsWithIds.put(2131362543, 7);
        sViewsWithIds.put(2131362545, 8);
        sViewsWithIds.put(2131362253, 9);
        sViewsWithIds.put(2131362252, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ListPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slot 0 for the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ListPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three ImageView slots (9, 2 and 7, with 8 as a fourth) share a type, so reordering
        // them would compile and put views in the wrong superclass fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view;
        // invalidateAll then marks the binding dirty and requests the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the initial all-ones value, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no variables exist, so no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
