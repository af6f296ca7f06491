/*
 * Binds a layout with a ConstraintLayout root, locating fifteen views (fourteen by id plus slot 0)
 * and passing all of them to the ConfigBinding constructor. It keeps no root field of its own; it
 * clears the tag on the superclass's rootLayout field instead. With no variables, its dirty flag
 * only goes from 1 after invalidateAll to 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public class ItemStorageSummaryBinding extends ConfigBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids 2131362237 and 2131362238 also appear in FragmentHomeBinding's map at the same slots 1
     * and 2, and both classes cast them to Guideline.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(2131362237, 1);
        sViewsWithIds.put(2131362238, 2);
        sViewsWithIds.put(2131362399, 3);
        sViewsWithIds.put(2131362392, 4);
        sViewsWithIds.put(2131362396, 5);
        sViewsWithIds.put(2131362395, 6);
        sViewsWithIds.put(2131362401, 7);
        sViewsWithIds.put(2131362400, 8);
        sViewsWithIds.put(2131362398, 9);
        sViewsWithIds.put(2131362397, 10);
        sViewsWithIds.put(2131362394, 11);
        sViewsWithIds.put(2131362393, 12);
        sViewsWithIds.put(2131362402, 13);
        sViewsWithIds.put(2131362391, 14);
    }

    /**
     * -1 marks everything dirty from construction; invalidateAll then narrows it to the single bit
     * 0x1 used here.
     */
    public long mDirtyFlags = -1L;

    public ItemStorageSummaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ItemStorageSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: 0, 1, 2, 14, 4, then the image/row pairs 12-11,
        // 6-5 and 10-9, then 3, the pair 8-7, and 13. Swapping the two slots within a pair casts a
        // LinearLayout to ImageView and throws ClassCastException at runtime. Swapping whole pairs
        // compiles and silently wires the wrong rows.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , (Button) bindings[14]
                , (TextView) bindings[4]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[11]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[3]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[7]
                , (Button) bindings[13]
        );
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        return true;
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
