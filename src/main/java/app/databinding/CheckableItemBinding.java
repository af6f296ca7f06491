/*
 * Binds one inflated checkable-item layout to the view fields of its superclass. The static id
 * table tells mapBindings which array slot each child view goes into, and the second constructor
 * casts those slots into the superclass constructor while keeping the root from slot 0 in mRoot. A
 * single dirty flag records whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class CheckableItemBinding extends PrivacyWelcomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each child view id to its slot in the array that mapBindings returns; the table fills
     * slots 1 to 9, and slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout mRoot;
    /**
     * Starts at -1 so hasPendingBindings already reports true during construction; invalidateAll
     * then sets it to 1 and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(2131362200, 1);
        sViewsWithIds.put(2131363034, 2);
        sViewsWithIds.put(2131362555, 3);
        sViewsWithIds.put(2131361993, 4);
        sViewsWithIds.put(2131362031, 5);
        sViewsWithIds.put(2131363060, 6);
        sViewsWithIds.put(2131363072, 7);
        sViewsWithIds.put(2131361986, 8);
        sViewsWithIds.put(2131362568, 9);
    }

    public CheckableItemBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // The array has 10 slots: one for the root plus one for each of the nine ids in
        // sViewsWithIds.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
        );
    }

    public CheckableItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Arguments follow the superclass constructor's order, not slot order; for example the
        // Button comes from slot 8 and the CheckBox from slot 4. Passing 0 local fields means no
        // observable fields are registered.
        super(
                bindingComponent,
                root,
                0,
                (Button) bindings[8],
                (CheckBox) bindings[4],
                (LinearLayout) bindings[5],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[9],
                (TextView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[7]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then links this binding to root,
        // and invalidateAll marks it dirty so the first binding pass runs.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every read and write of mDirtyFlags in this class happens under this object's lock.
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
