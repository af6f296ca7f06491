/*
 * Binds one file list row: the static table sends the icon, name, check box, check overlay and
 * size views to slots 1 to 5, and slot 0 holds the ConstraintLayout root. The second constructor
 * passes these views to the superclass in that constructor's own order and keeps the root in
 * mRoot. A dirty flag guarded by the instance lock tracks whether a rebind is pending;
 * executeBindings only clears it, because no variables or observable fields feed any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import i.dr.z.p.s.a.R;

public class FileItemBinding extends ItemListBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout mRoot;
    public long mDirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.check, 3);
        sViewsWithIds.put(R.id.mCheckOverlayLl, 4);
        sViewsWithIds.put(R.id.tvSize, 5);
    }

    public FileItemBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Six slots: the root plus the five table entries.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
        );
    }

    public FileItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slots are reordered for the superclass: the CheckBox from slot 3 comes first, then the
        // ImageView from slot 1, the LinearLayout from slot 4, and the TextViews from slots 2 and
        // 5.
        super(
                bindingComponent,
                root,
                0,
                (CheckBox) bindings[3],
                (ImageView) bindings[1],
                (LinearLayout) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[5]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then ties this binding to root and marks it dirty so a first
        // binding pass is scheduled.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows the -1 set at construction to 1; either nonzero value counts as pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here (the count passed up is 0), so this never reports a
        // change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
