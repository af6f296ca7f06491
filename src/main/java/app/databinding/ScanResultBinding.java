/*
 * Concrete binding for a result layout with a ConstraintLayout root and fifteen id-tagged views.
 * mapBindings fills a 16-slot array; fifteen slots go to ContentPageBinding's constructor in its
 * parameter order, and slot 0 is kept as rootLayout. The binding has no variables or observed
 * fields, so dirtyFlags is the only state the lifecycle methods touch.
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

public class ScanResultBinding extends ContentPageBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * The view ids get slots 1 to 15; eight ids reuse the same slots as in CleanResultBinding, and
   * the map also adds slots 9 to 15.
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
    viewsWithIds.put(2131362035, 9);
    viewsWithIds.put(2131363048, 10);
    viewsWithIds.put(2131363064, 11);
    viewsWithIds.put(2131362220, 12);
    viewsWithIds.put(2131362241, 13);
    viewsWithIds.put(2131362027, 14);
    viewsWithIds.put(2131363044, 15);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1 so the binding reports pending work until executeBindings clears it.
   */
  public long dirtyFlags = -1;

  public ScanResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the root plus the fifteen ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
  }

  public ScanResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are out of order, for example slot 14 comes fifth and slot 12 is the first ImageView;
    // the casts require slots 10 and 12 to be ImageViews and slot 13 a RecyclerView.
    super(bindingComponent, root, 0, (FrameLayout) bindings[4], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[2], (ImageView) bindings[12], (RecyclerView) bindings[13], (TextView) bindings[8], (TextView) bindings[15], (ImageView) bindings[10], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only resets the flag, since no expressions are evaluated.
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
    // The flag is set to 1 before the request, so hasPendingBindings is true until the scheduled
    // executeBindings runs.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int dirtyFlagSet) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and stores nothing.
    return true;
  }
}
