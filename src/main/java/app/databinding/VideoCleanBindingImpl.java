/*
 * Concrete VideoCleanBinding2. It maps eleven view ids to slots, collects those views from the
 * inflated root with ViewDataBinding.mapBindings, and passes them to the superclass constructor.
 * Slot 0 is the root ConstraintLayout, held in rootLayout. No variables or observable fields
 * exist, so the only state is mDirtyFlags, which every method reads or writes while holding the
 * lock on this.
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

public class VideoCleanBindingImpl extends VideoCleanBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  // view ids and their slots in the bindings array
  static {
    // Each id must belong to a view in the inflated layout. An id the layout lacks leaves its slot
    // null.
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

  public VideoCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: slot 0 for the root and 1 to 11 for the ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public VideoCleanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot and argument order differ: slot 4 becomes adContainer, slot 1 barLayout, slot 2
    // backLayout, slot 9 itemList and slot 3 titleText.
    super(bindingComponent, root, 0, (FrameLayout) bindings[4], (ConstraintLayout) bindings[1], 
        (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[10], 
        (ConstraintLayout) bindings[2], (RecyclerView) bindings[9], (TextView) bindings[8], 
        (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1 and requests the first rebind, so a new binding reports pending
    // bindings until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variableId and ignores the value.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the flag to 0. Nothing is written to views, because no variables exist.
      mDirtyFlags = 0;
    }
  }
}
