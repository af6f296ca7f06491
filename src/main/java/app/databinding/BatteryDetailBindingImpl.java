/*
 * Concrete binding for BatteryDetailBinding. The one-argument constructor has mapBindings sort the
 * view tree into a 16-slot array keyed by sViewsWithIds, and the array constructor casts each slot
 * to the widget type of the matching parent parameter. No variables or observed fields exist, so
 * pendingFlags is only a dirty mark: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BatteryDetailBindingImpl extends BatteryDetailBinding {

    /**
     * Null because this layout has no include tags for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // This first id lands in slot 1, which the array constructor casts to LinearLayout and
        // passes as backLayout; slot 9 likewise becomes adContainer.
        sViewsWithIds.put(2131362269, 1);
        sViewsWithIds.put(2131363074, 2);
        sViewsWithIds.put(2131362276, 3);
        sViewsWithIds.put(2131362277, 4);
        sViewsWithIds.put(2131362280, 5);
        sViewsWithIds.put(2131362279, 6);
        sViewsWithIds.put(2131362281, 7);
        sViewsWithIds.put(2131362278, 8);
        sViewsWithIds.put(2131362268, 9);
        sViewsWithIds.put(2131362275, 10);
        sViewsWithIds.put(2131362270, 11);
        sViewsWithIds.put(2131362274, 12);
        sViewsWithIds.put(2131362273, 13);
        sViewsWithIds.put(2131362271, 14);
        sViewsWithIds.put(2131362272, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public BatteryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers the fifteen mapped slots plus slot 0; a slot at or beyond this count would not
        // fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public BatteryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the layout's root, which the parent has no field for.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding in root's tag, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int fieldId, @Nullable Object obj) {
        // Returns true for every fieldId yet stores nothing, since no view reads a variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }
    // dirty flag
    public long pendingFlags = -1L;
}
