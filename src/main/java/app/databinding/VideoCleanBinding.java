/*
 * Concrete LottieProgressBinding that uses the same id-to-slot table and slot order as
 * AdGuidelineBinding. mapBindings puts the root at slot 0 and eleven found views at slots 1 to 11
 * of a 12-slot array. The second constructor casts those slots for the parent and starts the
 * dirty-flag cycle. Its only state is mDirtyFlags, changed under the instance lock: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VideoCleanBinding extends LottieProgressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 sets every bit, so a new binding counts as pending until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    // Maps view ids to their index in the bindings array.
    static {
        // Values must stay within 1 to 11, because the array created in the first constructor has
        // only 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362237, 1);
        sViewsWithIds.put(2131362238, 2);
        sViewsWithIds.put(2131362239, 3);
        sViewsWithIds.put(2131362236, 4);
        sViewsWithIds.put(2131362262, 5);
        sViewsWithIds.put(2131362248, 6);
        sViewsWithIds.put(2131363063, 7);
        sViewsWithIds.put(2131363038, 8);
        sViewsWithIds.put(2131363053, 9);
        sViewsWithIds.put(2131363048, 10);
        sViewsWithIds.put(2131361878, 11);
    }

    public VideoCleanBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest index in the table (11) plus one for the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public VideoCleanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot numbers, so slot 11 goes
        // first; a view of the wrong type at any id makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[6]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                );
        // The parent assigns backgroundLayout, so its tag is cleared only after super returns.
        this.backgroundLayout.setTag(null);
        setRootTag(root);
        // Comes after the tag setup, so the first rebind request is made on a fully built binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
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
        // Called outside the lock, once the flag is already 1.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is reported as accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered (0 local fields), so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A rebind only resets the flag; no view properties are set.
            mDirtyFlags = 0;
        }
    }

}
