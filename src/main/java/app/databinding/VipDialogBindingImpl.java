/*
 * Binds the VIP dialog layout. A static map gives each named child view id a slot in the array
 * that mapBindings fills from the root view. The private constructor casts slots 1 to 8 into the
 * base class's view fields and keeps slot 0 as the root ConstraintLayout. There are no variables,
 * so the dirty-flag cycle only schedules one rebind at construction and clears the flag when
 * executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import i.dr.z.p.s.a.R;

/** Written in the shape of the data-binding compiler's Impl: no variables, views found by id. */
public class VipDialogBindingImpl extends VipDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each slot number must match the cast at that index in the private constructor; an id moved
    // to another slot fails there with a ClassCastException.
    sViewsWithIds.put(R.id.mBottomBt, 1);
    sViewsWithIds.put(R.id.mBottomIv, 2);
    sViewsWithIds.put(R.id.mBottomLl, 3);
    sViewsWithIds.put(R.id.mCancelTv, 4);
    sViewsWithIds.put(R.id.mEndGl, 5);
    sViewsWithIds.put(R.id.mStartGl, 6);
    sViewsWithIds.put(R.id.mVipDesTv, 7);
    sViewsWithIds.put(R.id.mVipLogoIv, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so a rebind already counts as pending before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public VipDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: slot 0 is the root, and slots 1 to 8 are the mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private VipDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields; none are observed, so onFieldChange never has
    // work.
    super(bindingComponent, root, 0,
        (Button) bindings[1],
        (ImageView) bindings[2],
        (LinearLayout) bindings[3],
        (TextView) bindings[4],
        (Guideline) bindings[5],
        (Guideline) bindings[6],
        (TextView) bindings[7],
        (ImageView) bindings[8]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the root's tag drops the layout marker that mapBindings read; setRootTag then ties
    // this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag; requestRebind then schedules executeBindings, which just clears
      // it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
