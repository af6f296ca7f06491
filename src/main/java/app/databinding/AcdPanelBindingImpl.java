/*
 * Builds a binding for a layout whose root is a LinearLayout and finds six child views by id. It
 * passes those views to the ClipboardBinding constructor in that constructor's parameter order.
 * mapBindings fills a seven-slot array from the root view. Slot 0 holds the root, and slots 1 to 6
 * follow the id table. The binding has no variables or observable fields, so its only state is the
 * dirty flag: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import i.dr.z.p.s.a.R;

public class AcdPanelBindingImpl extends ClipboardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id is keyed to a slot in the bindings array, and the constructor's casts depend on
        // these slot numbers, so changing a number here means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mAcdBackLl, 1);
        sViewsWithIds.put(R.id.mAcdBackIv, 2);
        sViewsWithIds.put(R.id.mAcdSv, 3);
        sViewsWithIds.put(R.id.mAcdContentTv, 4);
        sViewsWithIds.put(R.id.mAcdADContainerFl, 5);
        sViewsWithIds.put(R.id.mAcdBottomBt, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public AcdPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root slot plus the six ids, and it must be at least one more than the
        // highest slot the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AcdPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            );
        // Slot 0 is the root view itself; its tag is cleared and setRootTag then ties the root
        // view to this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty at once, so the first pending rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so writing 1 here over the all-ones
                // starting value keeps hasPendingBindings true until executeBindings writes 0.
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
        // Reports success for every variable id and ignores the value, because there are no
        // variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no field change ever triggers a rebind
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Uses the same lock as invalidateAll, so a flag set during a rebind is either seen here
        // or set again after the clear.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
