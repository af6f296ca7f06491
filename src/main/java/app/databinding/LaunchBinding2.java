/*
 * Concrete LaunchBinding for a screen that has guidelines, a Lottie view, a progress bar and two
 * text views. The first constructor has mapBindings find the eight views named in sViewsWithIds
 * under the root and put them at slots 1 to 8, with the root in slot 0. The second constructor
 * hands the child views to the parent and keeps the root itself in rootLayout. mDirtyFlags,
 * changed only under the instance lock, is the only binding state: invalidateAll marks it dirty
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import i.dr.z.p.s.a.R;

public class LaunchBinding2 extends LaunchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Declared in this class rather than the parent; set from slot 0, the ConstraintLayout at the
     * top of the layout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Initialized to -1, with every bit set, so a new binding reports pending work until
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    // Maps view ids to their index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 1);
        sViewsWithIds.put(R.id.guideline_bottom, 2);
        sViewsWithIds.put(R.id.guideline_left, 3);
        sViewsWithIds.put(R.id.guideline_right, 4);
        sViewsWithIds.put(R.id.aclnimation, 5);
        sViewsWithIds.put(R.id.progress_launch, 6);
        sViewsWithIds.put(R.id.tvAppName, 7);
        sViewsWithIds.put(R.id.mVersionNameTv, 8);
    }

    public LaunchBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover the root at 0 plus indexes 1 to 8 from the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public LaunchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow LaunchBinding's parameter order, so the guideline slots go in the order
        // 2, 3, 4, 1; each cast throws ClassCastException if the view at that id has another type.
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ProgressBar) bindings[6]
                , (android.widget.TextView) bindings[7]
                );
        // Assigned after super because a final field of this class cannot be set before the parent
        // constructor returns.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step, so the rebind request sees rootLayout and the root tag already in place.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called after the lock is released, with the flag already at 1.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 local fields were registered, so no field change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the dirty state; no view values are computed or written.
            mDirtyFlags = 0;
        }
    }

}
