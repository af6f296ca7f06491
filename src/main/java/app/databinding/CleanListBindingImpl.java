/*
 * Connects each CleanListBinding2 field to a real view. mapBindings walks the root view and fills
 * a 16-slot array. Slot 0 holds the root ConstraintLayout, and slots 1 to 15 are placed by the
 * resource ids in sViewsWithIds. The constructor casts each slot and passes it in the superclass's
 * parameter order, which differs from the slot order. With no variables or observable fields, the
 * only state is the dirty flag, which invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CleanListBindingImpl extends CleanListBinding2  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // view resource ids, keyed to their index in the bindings array
    static {
        // The numbers are raw resource ids, so each one has to match the id of a view in the
        // inflated layout, or that slot stays null and the later cast passes null into a NonNull
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362040, 1);
        sViewsWithIds.put(2131362171, 2);
        sViewsWithIds.put(2131363074, 3);
        sViewsWithIds.put(2131361864, 4);
        sViewsWithIds.put(2131362022, 5);
        sViewsWithIds.put(2131363053, 6);
        sViewsWithIds.put(2131362024, 7);
        sViewsWithIds.put(2131363036, 8);
        sViewsWithIds.put(2131362035, 9);
        sViewsWithIds.put(2131363048, 10);
        sViewsWithIds.put(2131363064, 11);
        sViewsWithIds.put(2131362220, 12);
        sViewsWithIds.put(2131362241, 13);
        sViewsWithIds.put(2131362027, 14);
        sViewsWithIds.put(2131363044, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CleanListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the root plus the fifteen table entries, and it must stay above 15, the
        // highest slot cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public CleanListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter list, not slot order. For example,
        // adContainer comes first but reads slot 4, the fourth id put in the table, while
        // barLayout reads slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is always the root view. Clearing its tag and then calling setRootTag lets the
        // root view refer back to this binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so the first pending rebind calls executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 1. Only zero versus nonzero matters
                // to hasPendingBindings.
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
        // Returns true for any id and discards the value, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so there are never observed fields for
        // this method to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the binding's only work, done under the lock that invalidateAll
            // also takes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
