/*
 * Finds views by id in an inflated tree and passes them to the superclass constructor, then keeps
 * a dirty flag for the rebind cycle. The two-argument constructor runs mapBindings over the root
 * into a 12-slot array, using sViewsWithIds to place views in slots 1 to 11. The three-argument
 * constructor casts the slots to the superclass's parameter types. No variables or observable
 * fields are declared, so executeBindings only clears the flag, and invalidateAll sets it and
 * requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BigFileCleanAnimBindingImpl extends BatteryInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids are written as raw resource integers. Each slot number here must match the cast
        // index below; for example, the id put at slot 6 becomes the LottieAnimationView argument.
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

    public BigFileCleanAnimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the array length. It must be one more than the highest slot, 11, or
        // bindings[11] would be out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public BigFileCleanAnimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. The casts follow the superclass parameter order, so slot 11
        // goes first and slot 0 second.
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
        // Clears the tag of the view read as the clBgLayout field before setRootTag records this
        // binding on the root.
        this.clBgLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind is requested only after every field and tag is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the lock that invalidateAll and executeBindings hold while writing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set, so the constructor's call narrows it to 0x1.
                // Either value is nonzero and reads as pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the rebind request is made without holding
        // this object's lock.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and reports true without storing the variable or changing the
        // flag.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
