/*
 * Concrete binding for a layout with no binding variables, built on PhoneDetailBinding.
 * mapBindings locates the root and seventeen views with ids into an eighteen-slot array; the
 * constructor casts slots 1 to 17 into the superclass parameters and keeps slot 0 as rootLayout.
 * The only later state is mDirtyFlags, guarded by synchronized(this): invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScanProgressBindingImpl extends PhoneDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 17 are positions in the bindings array; the constructor consumes them out of
        // order, starting with slot 9 and ending with slot 8.
        sViewsWithIds.put(2131362523, 1);
        sViewsWithIds.put(2131362522, 2);
        sViewsWithIds.put(2131362527, 3);
        sViewsWithIds.put(2131362526, 4);
        sViewsWithIds.put(2131362530, 5);
        sViewsWithIds.put(2131362536, 6);
        sViewsWithIds.put(2131362532, 7);
        sViewsWithIds.put(2131362537, 8);
        sViewsWithIds.put(2131362521, 9);
        sViewsWithIds.put(2131362528, 10);
        sViewsWithIds.put(2131362529, 11);
        sViewsWithIds.put(2131362531, 12);
        sViewsWithIds.put(2131362533, 13);
        sViewsWithIds.put(2131362534, 14);
        sViewsWithIds.put(2131362535, 15);
        sViewsWithIds.put(2131362524, 16);
        sViewsWithIds.put(2131362525, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ScanProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: slot 0 for the root plus the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ScanProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 1 to 17 is read exactly once. Many arguments share a type (four
        // ImageViews, two ProgressBars in slots 11 and 14, and nine TextViews), so a reordering
        // would compile and silently mix up the superclass fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 1 and requests the first
        // rebind.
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
            // Any non-zero value means a rebind is outstanding, until executeBindings resets the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the dirty flag; no view is touched because nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
