/*
 * Creates a CleanActivityBinding2 from a sixteen-slot view array. Fifteen views located by id fill
 * slots 1 to 15, and the root ConstraintLayout, found by tag, fills slot 0. Slots 1 to 15 are cast
 * and passed to the superclass constructor, whose parameter order differs from slot order, while
 * slot 0 is kept as contentLayout. The constructor ends by tagging the root with this binding and
 * calling invalidateAll. The queued executeBindings only clears mDirtyFlags because there are no
 * variables or observables.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ScanResultBinding2 extends CleanActivityBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        // Several ids here also appear in CleanDetailBinding's table at other slots, so slot
        // numbers must be read per class. For example, 2131363053 is slot 6 here and slot 5 there.
        sViewsWithIds.put(2131362040, 1);
        sViewsWithIds.put(2131362171, 2);
        sViewsWithIds.put(2131363074, 3);
        sViewsWithIds.put(2131361864, 4);
        sViewsWithIds.put(2131362022, 5);
        sViewsWithIds.put(2131363053, 6);
        sViewsWithIds.put(2131362024, 7);
        sViewsWithIds.put(2131363036, 8);
        sViewsWithIds.put(2131362035, 9);
        sViewsWithIds.put(2131363048, 10);
        sViewsWithIds.put(2131363064, 11);
        sViewsWithIds.put(2131362220, 12);
        sViewsWithIds.put(2131362241, 13);
        sViewsWithIds.put(2131362027, 14);
        sViewsWithIds.put(2131363044, 15);
    }
    /**
     * Holds slot 0, the layout root; it is kept apart from the fifteen views handed to the
     * superclass.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    public long mDirtyFlags = -1L;
    public ScanResultBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        // 16 is the highest slot, 15, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ScanResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order, not slot order, applies here: slot 4 comes first as the FrameLayout and
        // slot 3 last as a TextView.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[12]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (ImageView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            );
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and asks for a rebind.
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
                // Pending stays true from construction until executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change triggers a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
