/*
 * Concrete binding for the item-list layout that only wires views, with no variables or
 * expressions to evaluate. The constructor lets mapBindings fill a nine-slot array, where slot 0
 * is the root LinearLayout and VIEW_INDICES places each other view id in slots 1 to 8, then hands
 * those slots to ItemListBinding. mDirtyFlags drives the rebind cycle: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import i.dr.z.p.s.a.R;

public class ItemListBindingImpl extends ItemListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

    static {
        VIEW_INDICES.put(R.id.cl_bclar, 1);
        VIEW_INDICES.put(R.id.ibBpcack, 2);
        VIEW_INDICES.put(R.id.tvTitle, 3);
        VIEW_INDICES.put(R.id.lottie, 4);
        VIEW_INDICES.put(R.id.tvMsg, 5);
        VIEW_INDICES.put(R.id.tvMsg2, 6);
        VIEW_INDICES.put(R.id.ad, 7);
        VIEW_INDICES.put(R.id.itemList, 8);
    }

    /**
     * Starts at -1L, every bit set, so hasPendingBindings is true from construction until the
     * first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_INDICES));
    }

    public ItemListBindingImpl(DataBindingComponent bindingComponent,
            View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[7],
                (LinearLayout) bindings[1],
                (ImageView) bindings[2],
                (RecyclerView) bindings[8],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[3]);
        // Clearing the root's tag after mapBindings has read it, then tagging root through
        // setRootTag, lets this binding be looked up from its root view.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public final LinearLayout rootLayout;

    @Override
    public void executeBindings() {
        // Synchronized because invalidateAll may write the flags from another thread before the
        // rebind runs.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int index, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
