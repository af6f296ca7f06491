/*
 * Concrete binding that locates twelve views of a layout and hands them to the LoadingBinding2
 * constructor. mapBindings fills an array using sViewsWithIds, and the constructor passes fixed
 * array slots up to the superclass. It then registers itself on the root and schedules a first
 * rebind. There are no variables or observed fields, so each rebind only clears mDirtyFlags.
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

public class FragmentHomeBinding extends LoadingBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not in the map; it holds the
     * view cast to ConstraintLayout, so 11 entries plus slot 0 give the 12 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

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

    /**
     * Starts nonzero, so hasPendingBindings reports true until the first executeBindings; the
     * constructor's invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FragmentHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not array order: 11 first, then 0,
        // 4, 1, 2, 3. The four Guidelines share a type, so swapping slot 4 with slot 1 would
        // compile but store the wrong Guideline.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[11]
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[4]
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , (Guideline) bindings[3]
                , (LottieAnimationView) bindings[6]
                , (FrameLayout) bindings[5]
                , (TextView) bindings[8]
                , (ImageView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
        );
        bgLayout.setTag(null);
        // After bgLayout's tag is cleared, this binding is recorded on root before invalidateAll
        // requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass rather than running it immediately; the flag
        // set above is what marks the pass as pending.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // no bound variables; only the dirty flag is cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
