/*
 * Concrete binding for a layout with no binding variables, built on ProcessManagerDetailBinding.
 * mapBindings locates the root and eight views with ids into a nine-slot array, and the
 * constructor casts slots 1 to 8 into the superclass parameters and keeps slot 0 as rootLayout. A
 * synchronized dirty flag is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import i.dr.z.p.s.a.R;

public class PmdListBindingImpl extends ProcessManagerDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys come from R.id constants, so the table follows changes to resource ids; the values
        // 1 to 8 are the slots the constructor indexes.
        sViewsWithIds.put(R.id.mPmdBackLl, 1);
        sViewsWithIds.put(R.id.mPmdBackIv, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.mPmdCountTv, 4);
        sViewsWithIds.put(R.id.mPmdADContainerFl, 5);
        sViewsWithIds.put(R.id.mPmdRv, 6);
        sViewsWithIds.put(R.id.mPmdBottomBt, 7);
        sViewsWithIds.put(R.id.mPmdBottomIv, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public PmdListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 for the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PmdListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not slot order: slot 5 comes first
        // and slot 3 last. The ImageViews in slots 2 and 8 and the TextViews in slots 4 and 3
        // could be swapped without a compile error.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones value with 1 and schedules
        // the first executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and nothing is stored.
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
            // Clearing the flag is the whole rebind, because no expressions are bound to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
