/*
 * Concrete binding for ScanListBinding. mapBindings fills a 15-slot array from the root's view
 * tree, using sViewsWithIds to place fourteen views in slots 1 to 14. The array constructor casts
 * each slot to the type the parent constructor expects at that position and keeps slot 0 as
 * rootLayout. pendingFlags marks a rebind as due; executeBindings only clears it, since no
 * variables or observed fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListPageBindingImpl2 extends ScanListBinding {

    /**
     * Null since this layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array, leaving slot 0 for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362429, 1);
        sViewsWithIds.put(2131362416, 2);
        sViewsWithIds.put(2131362417, 3);
        sViewsWithIds.put(2131362421, 4);
        sViewsWithIds.put(2131362424, 5);
        sViewsWithIds.put(2131362419, 6);
        sViewsWithIds.put(2131362426, 7);
        sViewsWithIds.put(2131362414, 8);
        sViewsWithIds.put(2131362428, 9);
        sViewsWithIds.put(2131362415, 10);
        sViewsWithIds.put(2131362420, 11);
        sViewsWithIds.put(2131362427, 12);
        // Slot 13 is cast to RecyclerView and slot 14 to Button in the array constructor.
        sViewsWithIds.put(2131362425, 13);
        sViewsWithIds.put(2131362418, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ListPageBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the fourteen mapped slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ListPageBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows ScanListBinding's parameters, not slot order; a view whose widget
        // type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings.
        this.rootLayout.setTag(null);
        // Stores this binding in root's tag, so DataBindingUtil.getBinding(root) returns it.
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
            // Also true for the initial -1, not only for 1.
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
        // Called after the lock is released, so the scheduled rebind does not run while holding
        // it.
        requestRebind();
    }

    @Override
    public boolean setVariable(int fieldId, @Nullable Object obj) {
        // Accepts any fieldId by returning true and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }
    // dirty flag
    public long pendingFlags = -1L;
}
