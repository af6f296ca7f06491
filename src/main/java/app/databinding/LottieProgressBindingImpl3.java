/*
 * Fills LottieProgressBinding5 from an inflated tree whose root is a ConstraintLayout. Ten view
 * ids map to slots 1 to 10, and mapBindings builds an 11-slot array. The constructor casts the
 * slots and passes them in superclass parameter order, with slot 0 becoming bgLayout. Because
 * there are no variables or observable fields, the dirty flag only tracks whether executeBindings
 * has run since the last invalidateAll.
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

public class LottieProgressBindingImpl3 extends LottieProgressBinding5 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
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
  }

  public long dirtyFlags = -1L;

  public LottieProgressBindingImpl3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 covers the root plus the ten table entries; an id missing from the tree leaves its slot
    // null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public LottieProgressBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example of the reordering: slot 4 becomes lineBottom while slots 1 to 3 become lineLeft,
    // lineRight and lineTop, and slot 5 is the FrameLayout animContainer.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (Guideline) bindings[4]
        , (Guideline) bindings[1]
        , (Guideline) bindings[2]
        , (Guideline) bindings[3]
        , (LottieAnimationView) bindings[6]
        , (FrameLayout) bindings[5]
        , (TextView) bindings[8]
        , (ImageView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        );
    // bgLayout is the root itself, so its layout tag is cleared before setRootTag attaches this
    // binding.
    this.bgLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change is reported as needing a rebind.
    return false;
  }
}
