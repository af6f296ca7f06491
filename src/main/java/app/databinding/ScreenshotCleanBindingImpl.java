/*
 * Maps the inflated view tree into an array with ViewDataBinding.mapBindings and hands the slots
 * to the parent's fields. It keeps the root layout in its own field. It then runs a dirty-flag
 * cycle that binds nothing. invalidateAll sets the flag and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it. The flag is accessed only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ScreenshotCleanBindingImpl extends ScreenshotCleanBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Slot 0 of the bindings array, the layout's root. The parent has no field for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Non-zero means bindings are pending. The initial -1 makes the binding dirty before
   * invalidateAll is called.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Fills slots 1 to 11. Slot numbers belong to this binding alone. For example, the view id
    // mapped to listView uses slot 9 here but slot 14 in the junk list binding.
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
    sViewsWithIds.put(2131362241, 9);
    sViewsWithIds.put(2131362027, 10);
    sViewsWithIds.put(2131363044, 11);
  }

  public ScreenshotCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The length 12 is the root's slot 0 plus 11 id-mapped slots. A new view needs both a map
    // entry and a larger count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ScreenshotCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order: adContainer takes slot 4, emptyLayout slot 10 and
    // titleText slot 3. Renumbering sViewsWithIds means updating these casts too.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[7]
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[2]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        );
    this.rootLayout =  (ConstraintLayout) bindings[0];
    // Clears the root's binding tag so the view's tag is free for other use.
    this.rootLayout.setTag(null);
    // Attaches this binding to the root view, so binding the same view again returns this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    // Requested after the lock is released. executeBindings runs when the scheduled rebind fires.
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
    // With no observable fields registered, a change notification never triggers a rebind.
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
      // Clearing the flag is the whole pass. hasPendingBindings stays false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
