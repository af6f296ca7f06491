/*
 * Concrete binding for a layout with no binding variables, built on CompressImageAnimBinding. The
 * two-argument constructor has mapBindings locate the root and eight views with ids into a
 * nine-slot array, and the three-argument constructor casts those slots and passes them to the
 * superclass, keeping slot 0 as its own rootLayout. After construction the only mutable state is
 * mDirtyFlags, read and written under synchronized(this): invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import i.dr.z.p.s.a.R;

public class CleanAnimBindingImpl extends CompressImageAnimBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // indexes run from 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mCiaAnimOpIv, 1);
        sViewsWithIds.put(R.id.mCiaAnimEndIv, 2);
        sViewsWithIds.put(R.id.mCiaBackIv, 3);
        sViewsWithIds.put(R.id.mCiaBackTv, 4);
        sViewsWithIds.put(R.id.mCiaDoContainerLl, 5);
        sViewsWithIds.put(R.id.mCiaCountTv, 6);
        sViewsWithIds.put(R.id.mCiaUnitTv, 7);
        sViewsWithIds.put(R.id.mCiaCircleIv, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public CleanAnimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is slot 0 for the root plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CleanAnimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not slot order: slot 2 is the first
        // Lottie view and slot 1 the second, so swapping them would compile but exchange the two
        // animations.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag left on the root by layout processing, then setRootTag registers this
        // binding on the root view and invalidateAll marks it dirty so a first executeBindings is
        // scheduled.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
