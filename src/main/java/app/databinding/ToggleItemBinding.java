/*
 * Binds a layout with a ConstraintLayout root and seven child views, passing the children to the
 * parent binding and keeping the root as rootCl. sViewsWithIds gives each child id a slot from 1
 * to 7. mapBindings fills an eight-slot array with the root in slot 0, and the constructor casts
 * each slot before calling invalidateAll. executeBindings binds nothing and only clears the dirty
 * bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import i.dr.z.p.s.a.R;

public class ToggleItemBinding extends CollapsibleHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    static {
        sViewsWithIds.put(R.id.mEmptyLl, 1);
        sViewsWithIds.put(R.id.mContentCl, 2);
        sViewsWithIds.put(R.id.mTopCl, 3);
        sViewsWithIds.put(R.id.mTitleTv, 4);
        sViewsWithIds.put(R.id.mCloseIv, 5);
        sViewsWithIds.put(R.id.mIconIv, 6);
        sViewsWithIds.put(R.id.ivToggle, 7);
    }

    @NonNull
    public final ConstraintLayout rootCl;
    public long dirtyFlags;

    public ToggleItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ToggleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 7 first, then 5, 2,
        // 1, 6, 4 and 3. The ConstraintLayouts in slots 2 and 3 could take each other's place
        // without a cast error, and so could the three ImageViews in slots 7, 5 and 6.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[5], (ConstraintLayout) bindings[2], (LinearLayout) bindings[1], (ImageView) bindings[6], (TextView) bindings[4], (ConstraintLayout) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootCl = (ConstraintLayout) bindings[0];
        this.rootCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, because the layout declares no
        // variables for executeBindings to use.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
