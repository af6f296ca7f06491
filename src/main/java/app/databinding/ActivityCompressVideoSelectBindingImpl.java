/*
 * Builds the concrete binding for the video select screen. It finds each view by id and stores it
 * in one slot of an array, then passes the slots to the parent constructor. The layout has no
 * variables or expressions, so its binding lifecycle only tracks a dirty flag: invalidateAll sets
 * the flag and asks for a rebind, executeBindings clears it, and hasPendingBindings reports it.
 * Reads and writes of the flag are synchronized on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import i.dr.z.p.s.a.R;

public class ActivityCompressVideoSelectBindingImpl extends ActivityCompressVideoSelectBinding {

    /**
     * Null means the layout has no included sub-layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the ids
     * take slots 1 to 7.
     */
    @Nullable
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts at -1, and the constructor sets it to 1 through invalidateAll. Any nonzero value
     * counts as pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexById.put(R.id.mTopBackLl, 1);
        viewIndexById.put(R.id.mCvsBackIv, 2);
        viewIndexById.put(R.id.mCvsRv, 3);
        viewIndexById.put(R.id.mCvsEmptyLl, 4);
        viewIndexById.put(R.id.mCvsBottomBt, 5);
        viewIndexById.put(R.id.mCvsGapLineIv, 6);
        viewIndexById.put(R.id.mCvsADContainerFl, 7);
    }

    public ActivityCompressVideoSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root and the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIndexById));
    }

    public ActivityCompressVideoSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[7], (ImageView) bindings[2], (Button) bindings[5], (LinearLayout) bindings[4], (ImageView) bindings[6], (RecyclerView) bindings[3], (LinearLayout) bindings[1]);
        // The root LinearLayout sits in slot 0 because it has no entry in viewIndexById.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then links the root view back to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding as pending and schedules a rebind, so hasPendingBindings is true right
        // after construction.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a rebind only resets the flag to 0.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // The rebind is requested outside the lock, after the flag is set.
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
        // Ignores the value and reports success for any variable id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }
}
