/*
 * Concrete binding for the layout declared by CleanResultBinding2. The first constructor lets
 * mapBindings walk the inflated tree once and put each view into an array slot chosen by its id,
 * and the second constructor passes those slots to the parent in parameter order. Nothing is
 * written to the views, so a single dirty flag only tracks whether a rebind is pending:
 * invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings clears it.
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

public class CleanResultBindingImpl extends CleanResultBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their slot in the bindings array
  static {
    // Slots run from 1 to 15 and slot 0 is not in the map, which is why mapBindings is asked for
    // 16 entries and the root is read from bindings[0].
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
    sViewsWithIds.put(2131362241, 13);
    sViewsWithIds.put(2131362027, 14);
    sViewsWithIds.put(2131363044, 15);
  }

  /**
   * Starts nonzero, so hasPendingBindings is true from construction until executeBindings first
   * runs.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public CleanResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A view whose id is not found in the tree leaves its slot null in the returned array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public CleanResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indexes follow the static map, not the parameter order: adContainer takes bindings[4] and
    // barLayout takes bindings[1], so a change to a slot in the map must be matched in these
    // casts.
    super(bindingComponent, root, 0, (FrameLayout) bindings[4], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[2], (ImageView) bindings[12], (androidx.recyclerview.widget.RecyclerView) bindings[13], (TextView) bindings[8], (TextView) bindings[15], (ImageView) bindings[10], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root layout's tag before setRootTag stores this binding on the root view, so the
    // binding can later be looked up from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so clearing the flag is all the work, and
        // hasPendingBindings then returns false.
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    // Only schedules executeBindings; the flag set above keeps hasPendingBindings true until it
    // runs.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and value without storing either.
    return true;
  }

  @Override
  public boolean onFieldChange(int sourceId, Object obj, int fieldId) {
    // With a local field count of 0 nothing is observed, so no change ever asks for a rebind.
    return false;
  }
}
