/*
 * Binds a fixed view tree that has no data variables. The static id table lets mapBindings collect
 * nine views into an array. The constructor hands eight of them to the
 * PhotoSimilarSectionItemBinding constructor, keeps the root FrameLayout itself, and then
 * schedules one rebind. mDirtyFlags, guarded by the instance lock, is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import i.dr.z.p.s.a.R;

public class CheckItemBinding extends PhotoSimilarSectionItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        // Slot 0 is left free for the root view, which mapBindings finds by its tag rather than by
        // id, so the table starts at 1. For example, the view with id clContent lands in
        // bindings[1] and is passed as the third view argument of the super call.
        sViewsWithIds.put(R.id.clContent, 1);
        sViewsWithIds.put(R.id.tag, 2);
        sViewsWithIds.put(R.id.tvSize, 3);
        sViewsWithIds.put(R.id.checkOpen, 4);
        sViewsWithIds.put(R.id.clickView, 5);
        sViewsWithIds.put(R.id.check, 6);
        sViewsWithIds.put(R.id.innerList, 7);
        sViewsWithIds.put(R.id.mCheckOverlayLl, 8);
    }
    @NonNull
    public final FrameLayout containerFrame;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    public CheckItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        // Nine slots: the root at index 0 plus the eight ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CheckItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[6]
            , (CheckBox) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[5]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[8]
            , (View) bindings[2]
            , (TextView) bindings[3]
            );
        this.containerFrame = (FrameLayout) bindings[0];
        // The tag that mapBindings used to locate the root is cleared, then setRootTag tags the
        // root with this binding, so the view can be matched back to it later.
        this.containerFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind asks the library to schedule executeBindings; it is called only after the
        // lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set without storing it, so nothing here changes what the
        // views show.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No variables exist, so a rebind only clears the flags, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
