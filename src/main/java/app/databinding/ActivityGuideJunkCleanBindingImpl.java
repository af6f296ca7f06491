/*
 * Builds the concrete binding for the guide screen by mapping six view ids to slots 1 to 6, with
 * the root frame in slot 0, and handing the slots to the parent constructor. The layout has no
 * variables or expressions, so binding only sets and clears a dirty flag under the instance lock:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import i.dr.z.p.s.a.R;

public class ActivityGuideJunkCleanBindingImpl extends ActivityGuideJunkCleanBinding {

    /**
     * Null means no included sub-layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to slots; no id maps to 0 because the root takes that slot.
     */
    @Nullable
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    /**
     * -1 until the constructor calls invalidateAll, which sets it to 1; any nonzero value means a
     * rebind is pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexById.put(R.id.mTopBGIv, 1);
        viewIndexById.put(R.id.mTopCloseIv, 2);
        viewIndexById.put(R.id.mPageDesTv, 3);
        viewIndexById.put(R.id.mBottomBt, 4);
        viewIndexById.put(R.id.mBottomLl, 5);
        viewIndexById.put(R.id.mBottomIv, 6);
    }

    public ActivityGuideJunkCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root and six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIndexById));
    }

    public ActivityGuideJunkCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[4], (ImageView) bindings[6], (LinearLayout) bindings[5], (TextView) bindings[3], (FrameLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[2]);
        // pageRootLayout is slot 0, the root, so clearing its tag here clears the root's tag
        // before setRootTag links the root to this binding.
        this.pageRootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending right after construction.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No expressions to evaluate, so only the flag is reset.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Called outside the synchronized block once the flag is set.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and the value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }
}
