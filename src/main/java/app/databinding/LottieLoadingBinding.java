/*
 * Concrete binding for a loading layout whose root is a FrameLayout. mapBindings fills a 3-slot
 * array: the root in slot 0, then the Lottie view and the ProgressBar from their R.id entries. The
 * two child views go to LoadingBinding's constructor, and the root stays in rootFrame. With no
 * variables, the only state is dirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.dr.z.p.s.a.R;

public class LottieLoadingBinding extends LoadingBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // Slot 1 is cast to LottieAnimationView and slot 2 to ProgressBar, so these ids must name
    // views of those types in the layout.
    viewsWithIds.put(R.id.mAfsLottie, 1);
    viewsWithIds.put(R.id.mAfsPb, 2);
  }

  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Set to -1 by the initializer, then to 1 by invalidateAll in the constructor, and to 0 once
   * executeBindings runs.
   */
  public long dirtyFlags = -1;

  public LottieLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root plus the two registered ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  public LottieLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LottieAnimationView) bindings[1], (ProgressBar) bindings[2]);
    this.rootFrame = (FrameLayout) bindings[0];
    // The root's tag is cleared first, and setRootTag then attaches this binding to the root.
    this.rootFrame.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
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
    // The flag is set inside the lock, so a concurrent executeBindings cannot clear it halfway
    // through the write.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int dirtyFlagSet) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id without storing anything.
    return true;
  }
}
