/*
 * Wires an eleven-slot view array for an AnimActivityBinding. mapBindings fills slots 1 to 10 by
 * id from the static table and slot 0 with the tagged root. The constructor casts each slot to the
 * type the superclass constructor expects, four of them Guidelines and one a LottieAnimationView.
 * It then clears the inherited bgLayout's tag, marks the root with this binding and queues a
 * rebind that, with no variables, only resets mDirtyFlags.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class LottieProgressBinding4 extends AnimActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        // Slot order differs from argument order: slot 4 is passed before slots 1, 2 and 3 as the
        // first of the four Guideline arguments.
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
    }
    public long mDirtyFlags = -1L;
    public LottieProgressBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        // 11 is the table's highest slot, 10, plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LottieProgressBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
        this.bgLayout.setTag(null);
        setRootTag(root);
        // Moves the flags from all bits set to 1 and queues the first rebind.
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
            if (mDirtyFlags != 0) {
                // Only nonzero counts; the value carries no meaning beyond pending versus done.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind on a field change.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag set by invalidateAll; there is nothing else to bind.
            mDirtyFlags = 0;
        }
    }
}
