/*
 * Concrete binding for the layout of CleanListBaseBinding. It maps the root and eleven id-tagged
 * views into a 12-slot array, forwards eleven slots to the base constructor and keeps slot 0 as
 * rootLayout. The binding has no variables or observed fields, so its lifecycle only sets and
 * clears the dirtyFlags word.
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

public class CleanResultBinding extends CleanListBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Each id maps to the array slot its view lands in; several ids are shared with CleanListBinding
   * but map to different base fields.
   */
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(2131362040, 1);
    viewsWithIds.put(2131362171, 2);
    viewsWithIds.put(2131363074, 3);
    viewsWithIds.put(2131361864, 4);
    viewsWithIds.put(2131362022, 5);
    viewsWithIds.put(2131363053, 6);
    viewsWithIds.put(2131362024, 7);
    viewsWithIds.put(2131363036, 8);
    viewsWithIds.put(2131362241, 9);
    viewsWithIds.put(2131362027, 10);
    viewsWithIds.put(2131363044, 11);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * -1 makes hasPendingBindings true until the first executeBindings, and every access is under
   * synchronized(this).
   */
  public long dirtyFlags = -1;

  public CleanResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 12 must cover the highest slot in viewsWithIds (11) plus the root in slot
    // 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
  }

  public CleanResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 goes to barLayout and slot 2 to backLayout; for example, slot 10 feeds emptyLayout
    // and slot 9 feeds listView.
    super(bindingComponent, root, 0, (FrameLayout) bindings[4], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[2], (RecyclerView) bindings[9], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag so that the next call can record this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing to 0 is the whole execution step, because there are no expressions.
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // The rebind is requested after the lock is released.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int dirtyFlagSet) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id and keeps nothing.
    return true;
  }
}
