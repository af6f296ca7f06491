/*
 * Builds a CleanBackDialogBinding from a thirteen-slot view array. The id table places twelve
 * views in slots 1 to 12, and mapBindings puts the tagged root in slot 0. The constructor forwards
 * slots 1 to 12 to the superclass in that constructor's argument order and keeps slot 0 as
 * rootLayout. Once the root is retagged with this binding, invalidateAll queues one rebind;
 * mDirtyFlags under the instance lock is the only state that changes afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PermissionBinding extends CleanBackDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        // For example, the view placed in slot 10 becomes the Button argument that opens the super
        // call, and slot 3 is cast to Guideline.
        sViewsWithIds.put(2131362237, 1);
        sViewsWithIds.put(2131362238, 2);
        sViewsWithIds.put(2131362562, 3);
        sViewsWithIds.put(2131362491, 4);
        sViewsWithIds.put(2131362203, 5);
        sViewsWithIds.put(2131362563, 6);
        sViewsWithIds.put(2131363053, 7);
        sViewsWithIds.put(2131363045, 8);
        sViewsWithIds.put(2131362285, 9);
        sViewsWithIds.put(2131361987, 10);
        sViewsWithIds.put(2131362287, 11);
        sViewsWithIds.put(2131362286, 12);
    }
    /**
     * The root ConstraintLayout lives here, not in the superclass, which is given only the twelve
     * id-mapped views.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;
    public PermissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        // 13 covers slot 0 plus slots 1 through 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public PermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (ImageView) bindings[5]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[11]
            , (FrameLayout) bindings[4]
            , (Guideline) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the tag mapBindings used to find the root, after which setRootTag records this
        // binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means pending; 1 is the single flag this binding uses.
            mDirtyFlags = 0x1L;
        }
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
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
