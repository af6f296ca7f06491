/*
 * Concrete binding for a layout with a LinearLayout root. It finds eleven views by id, passes ten
 * of them to the ScanBinding constructor and keeps the root itself in mRootLayout. mapBindings
 * fills the array, and the constructor wires the fields, tags the root and calls invalidateAll.
 * Because no variables exist, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ItemCleanPanelBinding extends ScanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten id entries take slots 1 to 10, and slot 0 is the root LinearLayout, which gives the
     * array size of 11 in mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(2131362499, 1);
        sViewsWithIds.put(2131362498, 2);
        sViewsWithIds.put(2131362501, 3);
        sViewsWithIds.put(2131362505, 4);
        sViewsWithIds.put(2131362500, 5);
        sViewsWithIds.put(2131362503, 6);
        sViewsWithIds.put(2131362502, 7);
        sViewsWithIds.put(2131362504, 8);
        sViewsWithIds.put(2131362497, 9);
        sViewsWithIds.put(2131362496, 10);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mRootLayout;

    public ItemCleanPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemCleanPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: slot 10 (FrameLayout) first, then 9, 2, 1, 5, 3,
        // 7, 6, 8, 4. ImageViews sit at slots 9, 2, 7 and 8, so mixing those up still compiles.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[10]
                , (ImageView) bindings[9]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (Button) bindings[5]
                , (RecyclerView) bindings[3]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[8]
                , (TextView) bindings[4]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
        // Accepts any variable id and stores nothing, since this binding declares no variables.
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
