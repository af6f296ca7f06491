/*
 * Concrete binding for CompressImageSelectBinding. mapBindings fills a 7-slot array from the
 * root's view tree, placing six views by id through sViewsWithIds. The array constructor casts
 * them to the parent's parameter types and keeps slot 0 as rootLayout. With nothing bound,
 * executeBindings just clears pendingFlags; hasPendingBindings reports true from construction
 * until that happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import i.dr.z.p.s.a.R;

public class RecyclerAdBindingImpl extends CompressImageSelectBinding {

    /**
     * Null since the layout pulls in no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot index for each view id; slot 0 belongs to the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCisBackIv, 1);
        sViewsWithIds.put(R.id.mCisRv, 2);
        sViewsWithIds.put(R.id.mCisEmptyLl, 3);
        sViewsWithIds.put(R.id.mCisBottomBt, 4);
        sViewsWithIds.put(R.id.mCisGapLineIv, 5);
        // mCisADContainerFl in slot 6 is cast to FrameLayout and passed first, while mCisBackIv in
        // slot 1 comes second.
        sViewsWithIds.put(R.id.mCisADContainerFl, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public RecyclerAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover the six mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RecyclerAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow CompressImageSelectBinding's parameter order; a mismatch between a
        // view's widget type and its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag mapBindings relied on to find slot 0.
        this.rootLayout.setTag(null);
        // Stores this binding in the root's tag, so DataBindingUtil.getBinding(root) can return
        // it.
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
        // Reports every fieldId as set, though no value is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }
    // dirty flag
    public long pendingFlags = -1L;
}
