/*
 * Fills the parent's fields from the array that ViewDataBinding.mapBindings builds out of the
 * dialog's view tree, keeping the root layout in its own field. It then runs a dirty-flag cycle
 * with nothing to bind. invalidateAll sets the flag and requests a rebind, hasPendingBindings
 * reads it, and executeBindings clears it. All of these touch the flag only while holding the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import i.dr.z.p.s.a.R;

public class PermissionDialogBindingImpl extends PermissionDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Slot 0 of the bindings array, the dialog's root layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Non-zero means bindings are pending. It starts at -1, so the binding is dirty from
   * construction.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps view ids to slots 1 to 6. Slot 0, the root, has no entry and is filled by mapBindings
    // from the view tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line_left, 1);
    sViewsWithIds.put(R.id.line_right, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvMsg, 4);
    sViewsWithIds.put(R.id.tvCancel, 5);
    sViewsWithIds.put(R.id.tvSetting, 6);
  }

  public PermissionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The length 7 is slot 0 plus the six id-mapped slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public PermissionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order, so cancelText takes slot 5 and titleText takes
    // slot 3. Changing a slot number in sViewsWithIds requires the matching change here.
    super(bindingComponent, root, 0
        , (Guideline) bindings[1]
        , (Guideline) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        );
    this.rootLayout =  (ConstraintLayout) bindings[0];
    // Clears the root's binding tag so the tag is available to other code.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    // The rebind is requested after the lock is released and happens later, not inside this call.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // The binding pass consists only of clearing the flag, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
