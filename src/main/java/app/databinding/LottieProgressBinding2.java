/*
 * Binds an animation-and-progress layout to the view fields of its superclass. The static table
 * places eleven child views in slots 1 to 11, and the second constructor passes all of them, along
 * with the slot 0 root cast to ConstraintLayout, into the superclass; this class keeps no root
 * field of its own. The dirty flag, guarded by the instance lock, records whether a rebind is
 * pending, and executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class LottieProgressBinding2 extends BigFileCleanAnimBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 so a pass is pending from construction; invalidateAll sets it to 1 and
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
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

    public LottieProgressBinding2(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Twelve slots: index 0 for the root plus the eleven table entries.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
        );
    }

    public LottieProgressBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The root is passed up as the second view argument instead of being kept here. The four
        // Guidelines come from slots 4, 1, 2 and 3 in that order, so the slot numbers, not the
        // parameter position, decide which guideline lands in which field.
        super(
                bindingComponent,
                root,
                0,
                (FrameLayout) bindings[11],
                (ConstraintLayout) bindings[0],
                (Guideline) bindings[4],
                (Guideline) bindings[1],
                (Guideline) bindings[2],
                (Guideline) bindings[3],
                (LottieAnimationView) bindings[6],
                (FrameLayout) bindings[5],
                (TextView) bindings[8],
                (ImageView) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[7]
        );
        // clBg is inherited; its tag is cleared before setRootTag links this binding to root and
        // invalidateAll schedules the first pass.
        this.clBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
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
        // Zero local fields were registered, so no change can request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
