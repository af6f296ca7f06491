/*
 * Concrete binding for the ItemCardBinding type: it finds the layout's views once, hands them to
 * the superclass and keeps a dirty flag for the rebind cycle. The constructor that takes a root
 * view calls ViewDataBinding.mapBindings, which walks the tree and fills a 20-slot array using
 * sViewsWithIds. The second constructor casts those slots into the superclass fields, stores this
 * binding on the root and schedules a first rebind. No variables or observed fields are kept, so
 * executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CleanMainBindingImpl extends ItemCardBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so slots 1
     * to 19 are used here and mapBindings is given 20 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362040, 1);
        sViewsWithIds.put(2131362171, 2);
        sViewsWithIds.put(2131363074, 3);
        sViewsWithIds.put(2131362023, 4);
        sViewsWithIds.put(2131362208, 5);
        sViewsWithIds.put(2131363055, 6);
        sViewsWithIds.put(2131363039, 7);
        sViewsWithIds.put(2131362002, 8);
        sViewsWithIds.put(2131361864, 9);
        sViewsWithIds.put(2131362019, 10);
        sViewsWithIds.put(2131362209, 11);
        sViewsWithIds.put(2131363056, 12);
        sViewsWithIds.put(2131363040, 13);
        sViewsWithIds.put(2131362003, 14);
        sViewsWithIds.put(2131362020, 15);
        sViewsWithIds.put(2131362210, 16);
        sViewsWithIds.put(2131363057, 17);
        sViewsWithIds.put(2131363041, 18);
        sViewsWithIds.put(2131362004, 19);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public CleanMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array where each slot holds the view whose id maps to it; a view
        // absent from the tree leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public CleanMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the ItemCardBinding constructor's parameter order, not numeric
        // order: slot 9 comes first as a FrameLayout and slot 3 last as a TextView. A wrong slot
        // or type throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[3]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's plain tag; setRootTag on the next line stores the binding itself
        // on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps mDirtyFlags consistent between the caller's thread and the thread that
        // later runs executeBindings.
        synchronized (this) {
            // Any nonzero value means a rebind is pending. The field starts at all ones and is set
            // to 1 here, so hasPendingBindings returns true until executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set while storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no rebind is needed; the local field count
        // passed to super is 0, so nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
