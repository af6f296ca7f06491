/*
 * Concrete binding for the card layout. Its constructor walks the inflated tree into an array of
 * the root plus thirteen id-tagged views and passes them to AnimIconBaseBinding in the order that
 * class expects. The layout has no variables or observed fields, so the binding lifecycle only
 * flips a dirty-flag word. invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AnimIconCardBinding extends AnimIconBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the array built by mapBindings; slot 0 is reserved for the
   * root, so the slots run from 1 to 13.
   */
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(2131362033, 1);
    viewsWithIds.put(2131362478, 2);
    viewsWithIds.put(2131362207, 3);
    viewsWithIds.put(2131363074, 4);
    viewsWithIds.put(2131363053, 5);
    viewsWithIds.put(2131362474, 6);
    viewsWithIds.put(2131362475, 7);
    viewsWithIds.put(2131362473, 8);
    viewsWithIds.put(2131361975, 9);
    viewsWithIds.put(2131362472, 10);
    viewsWithIds.put(2131362471, 11);
    viewsWithIds.put(2131362476, 12);
    viewsWithIds.put(2131362477, 13);
  }

  /**
   * Starts at -1 (all bits set), so the binding counts as pending until executeBindings runs;
   * every read and write is under synchronized(this).
   */
  public long dirtyFlags = -1;

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so executing only marks the binding clean.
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
    // The flag is set before the rebind request, so hasPendingBindings already reports true while
    // the request is outstanding.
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

  public AnimIconCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array size: the root at index 0 plus the thirteen ids in viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
  }

  public AnimIconCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 0 is the root and becomes cardRoot; the other slots come from viewsWithIds, for
    // example slot 9 becomes bottomButton and slot 1 becomes rootLayout.
    super(bindingComponent, root, 0, (Button) bindings[9], (LinearLayout) bindings[1], (ImageView) bindings[3], (CardView) bindings[0], (ImageView) bindings[11], (LinearLayout) bindings[10], (FrameLayout) bindings[8], (Space) bindings[6], (Space) bindings[7], (Space) bindings[12], (Space) bindings[13], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.cardRoot.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

}
