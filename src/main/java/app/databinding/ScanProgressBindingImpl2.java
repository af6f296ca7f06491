/*
 * Concrete ScanProgressBinding. It gathers twelve views from the inflated root using an id-to-slot
 * table and passes them to the superclass. Unlike the other Impl classes it keeps no separate root
 * field, because slot 0 is the ConstraintLayout that becomes clBgLayout. Bind state is only
 * mDirtyFlags, which construction raises and executeBindings clears under a lock on this.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class ScanProgressBindingImpl2 extends ScanProgressBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  // view ids and their slots in the bindings array
  static {
    // Each id must match a view in the inflated layout. An id the layout lacks leaves its slot in
    // the array null, and the matching field with it.
    sViewsWithIds.put(2131362237, 1);
    sViewsWithIds.put(2131362238, 2);
    sViewsWithIds.put(2131362239, 3);
    sViewsWithIds.put(2131362236, 4);
    sViewsWithIds.put(2131362262, 5);
    sViewsWithIds.put(2131362248, 6);
    sViewsWithIds.put(2131363063, 7);
    sViewsWithIds.put(2131363038, 8);
    sViewsWithIds.put(2131363053, 9);
    sViewsWithIds.put(2131363048, 10);
    sViewsWithIds.put(2131361878, 11);
  }

  public ScanProgressBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: 0 for the root plus the eleven ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ScanProgressBindingImpl2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 11 goes first as adContainer and slot 0 becomes clBgLayout. Slots 4, 1, 2 and 3 fill
    // guidelineBottom, guidelineLeft, guidelineRight and guidelineTop.
    super(bindingComponent, root, 0, (FrameLayout) bindings[11], (ConstraintLayout) bindings[0], 
        (Guideline) bindings[4], (Guideline) bindings[1], (Guideline) bindings[2], (Guideline) bindings[3], 
        (LottieAnimationView) bindings[6], (FrameLayout) bindings[5], (TextView) bindings[8], 
        (ImageView) bindings[10], (TextView) bindings[9], (TextView) bindings[7]
        );
    // clBgLayout is the root view here, so its tag is cleared through the inherited field before
    // setRootTag records this binding.
    this.clBgLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules a rebind after the flag is set. Until executeBindings runs, hasPendingBindings
    // returns true.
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
