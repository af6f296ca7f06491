/*
 * Turns the inflated view tree into an array with ViewDataBinding.mapBindings and passes the slots
 * to the parent's fields. It keeps the root layout in its own field. It then runs a dirty-flag
 * cycle that binds no variables or expressions. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. Every access to the flag happens
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class JunkListBindingImpl extends JunkListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Holds slot 0 of the bindings array, the layout's root. The parent has no field for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Non-zero marks pending bindings. The initial -1 makes the binding dirty even before
   * invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Fills slots 1 to 16. Slot 0 has no entry because it is the root layout, which mapBindings
    // resolves from the view tags.
    sViewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    sViewsWithIds.put(2131362040, 1);
    sViewsWithIds.put(2131362171, 2);
    sViewsWithIds.put(2131363074, 3);
    sViewsWithIds.put(2131361864, 4);
    sViewsWithIds.put(2131362022, 5);
    sViewsWithIds.put(2131363053, 6);
    sViewsWithIds.put(2131362024, 7);
    sViewsWithIds.put(2131363036, 8);
    sViewsWithIds.put(2131362035, 9);
    sViewsWithIds.put(2131363048, 10);
    sViewsWithIds.put(2131363064, 11);
    sViewsWithIds.put(2131362220, 12);
    sViewsWithIds.put(2131362253, 13);
    sViewsWithIds.put(2131362241, 14);
    sViewsWithIds.put(2131362027, 15);
    sViewsWithIds.put(2131363044, 16);
  }

  public JunkListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The length 17 is slot 0 plus the 16 id-mapped slots. Each new view id needs both a map entry
    // and a larger count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public JunkListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order, not slot order. For example, adContainer gets
    // slot 4 and listView gets slot 14. Any renumbering in sViewsWithIds must be mirrored here, or
    // a cast fails at construction.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[7]
        , (ConstraintLayout) bindings[15]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[12]
        , (RecyclerView) bindings[14]
        , (View) bindings[13]
        , (TextView) bindings[8]
        , (TextView) bindings[16]
        , (ImageView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[11]
        , (TextView) bindings[3]
        );
    this.rootLayout =  (ConstraintLayout) bindings[0];
    // Removes the binding tag from the root layout, so the view's tag is free for other code.
    this.rootLayout.setTag(null);
    // Records this binding on the root view, so a later bind on the same view returns this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released. The rebind is only scheduled, so executeBindings runs
    // afterwards.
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
    // Nothing observable is registered, so field change callbacks never cause a rebind.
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
      // Resetting the flag is the entire pass. hasPendingBindings then reports false until
      // invalidateAll is called again.
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
