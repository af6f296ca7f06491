/*
 * Concrete binding that connects a layout's views to the fields of FeedActionsBinding. mapBindings
 * scans the root for the sixteen ids in sViewsWithIds and puts each view at its slot in a 17-slot
 * array, with the root at slot 0. The second constructor casts those slots in the parent's
 * parameter order and then starts the dirty-flag cycle. A rebind only clears the dirty flag.
 * invalidateAll, executeBindings and hasPendingBindings coordinate only through mDirtyFlags, each
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CleanGridBinding extends FeedActionsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Begins at -1, so hasPendingBindings is true from construction; invalidateAll narrows it to 1
     * and executeBindings to 0.
     */
    public long mDirtyFlags = -1L;

    // Maps view ids to their index in the bindings array.
    static {
        // Each key must be unique; the values 1 to 16 are the array slots the second constructor
        // reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362162, 1);
        sViewsWithIds.put(2131363067, 2);
        sViewsWithIds.put(2131362198, 3);
        sViewsWithIds.put(2131361864, 4);
        sViewsWithIds.put(2131362028, 5);
        sViewsWithIds.put(2131362204, 6);
        sViewsWithIds.put(2131363046, 7);
        sViewsWithIds.put(2131362036, 8);
        sViewsWithIds.put(2131362219, 9);
        sViewsWithIds.put(2131363066, 10);
        sViewsWithIds.put(2131362029, 11);
        sViewsWithIds.put(2131362213, 12);
        sViewsWithIds.put(2131363050, 13);
        sViewsWithIds.put(2131362032, 14);
        sViewsWithIds.put(2131362217, 15);
        sViewsWithIds.put(2131363062, 16);
    }

    public CleanGridBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the highest index above is 16, plus slot 0 for the tagged root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public CleanGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is passed as the thirteenth argument, not the first,
        // to match the parent constructor's parameter order; a wrong widget type at any id fails
        // the cast with ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                );
        // rootPageLayout is set by the parent from slot 0, so its tag can only be cleared after
        // super returns.
        this.rootPageLayout.setTag(null);
        setRootTag(root);
        // Placed after every reference and the root tag are set, so a rebind it triggers sees a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the instance lock with invalidateAll and executeBindings, so the flag is never
        // read halfway through a write.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Outside the synchronized block, so the rebind request does not hold the lock; the flag
        // is already 1 by then.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so any id is reported as set and the value is
        // ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the super call passes 0 local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind: no view property is written here.
            mDirtyFlags = 0;
        }
    }

}
