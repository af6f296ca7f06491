/*
 * Concrete binding for CleanActivityBinding: it finds nine views plus the root by id and passes
 * them to that class's constructor. The layout has no variables or observed fields. Its dirty
 * state is a single flag that invalidateAll sets and executeBindings clears, both under the
 * instance lock.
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

public class RecyclerPageBinding extends CleanActivityBinding {
    
    /**
     * Null, so mapBindings expands no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * -1 until invalidateAll sets it to 1, so the binding reports pending work from the start.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Nine ids take slots 1 through 9. With root slot 0 that makes the array size 10 used
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362040, 1);
        sViewsWithIds.put(2131362171, 2);
        sViewsWithIds.put(2131363074, 3);
        sViewsWithIds.put(2131361864, 4);
        sViewsWithIds.put(2131362022, 5);
        sViewsWithIds.put(2131363053, 6);
        sViewsWithIds.put(2131362024, 7);
        sViewsWithIds.put(2131363036, 8);
        sViewsWithIds.put(2131362241, 9);
    }

    public RecyclerPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 must exceed the highest slot, 9, so every mapped view fits in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RecyclerPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index picks the view stored in that slot. For example, id 2131362241 was put at
        // slot 9 and is passed as the RecyclerView. The zero means no observed fields. A wrong
        // cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view for later
        // lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduled after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both -1 and 1 count as pending. Only 0 means clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything, because this class has no variable fields.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, executing only resets the flag until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
