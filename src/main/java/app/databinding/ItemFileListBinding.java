/*
 * Binds one list-item layout with a LinearLayout root. It resolves eight R.id values through
 * sViewsWithIds, passes those views to the ItemListBinding4 constructor and keeps the root as
 * mRootLayout. There are no variables or observed fields: invalidateAll marks the binding dirty
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import i.dr.z.p.s.a.R;

public class ItemFileListBinding extends ItemListBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by R.id constants instead of numeric literals. Eight ids fill slots 1 to 8 and slot 0
     * is the root, so mapBindings is told 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.tag, 1);
        sViewsWithIds.put(R.id.tvSize, 2);
        sViewsWithIds.put(R.id.clickView, 3);
        sViewsWithIds.put(R.id.checkOpen, 4);
        sViewsWithIds.put(R.id.size, 5);
        sViewsWithIds.put(R.id.clickView2, 6);
        sViewsWithIds.put(R.id.check, 7);
        sViewsWithIds.put(R.id.innerList, 8);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mRootLayout;

    public ItemFileListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemFileListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two CheckBoxes (slots 7 and 4) and two LinearLayouts (slots 3 and 6) come first.
        // Swapping either pair compiles but hands the superclass the view with id R.id.checkOpen
        // where it expects R.id.check, or R.id.clickView2 where it expects R.id.clickView. Slot 1
        // (R.id.tag) is passed as a plain View, so any view type under that id is accepted.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[7]
                , (CheckBox) bindings[4]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[5]
                , (View) bindings[1]
                , (TextView) bindings[2]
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
        // Returns true for every id without storing anything, because the binding has no
        // variables.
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
