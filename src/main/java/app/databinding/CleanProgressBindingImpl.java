/*
 * Fills the parent's view fields from an array that ViewDataBinding.mapBindings builds out of the
 * inflated tree, then runs a dirty-flag cycle with no variables or expressions behind it.
 * invalidateAll sets the flag and requests a rebind. hasPendingBindings reports the flag, and
 * executeBindings clears it. The flag is read and written only under the instance lock, because
 * the rebind pass runs later than the request.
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

public class CleanProgressBindingImpl extends CleanProgressBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Any non-zero value means bindings are pending. It starts at -1, so the binding already counts
   * as dirty before the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Fills slots 1 to 11. Slot 0 is not listed and holds the root layout, which mapBindings takes
    // from the view tags.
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
    sViewsWithIds.put(2131361878, 11);
  }

  public CleanProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length 12 is slot 0 plus the 11 id-mapped slots. Adding a view needs both a new
    // entry in sViewsWithIds and a larger count here.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public CleanProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order, not in index order. For example,
    // adContainer takes slot 11 and backgroundLayout takes slot 0. Renumbering sViewsWithIds means
    // updating these casts too. The local field count is 0 because nothing observable is watched.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[11]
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
    // Clears the binding tag that marked this view for mapping, which leaves the view's tag free
    // for other code.
    this.backgroundLayout.setTag(null);
    // Attaches this binding to the root view, so a later bind call on the same view returns this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    // Runs outside the lock. The rebind is scheduled, not run inline, so executeBindings may run
    // later.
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
    // No observable fields are registered, so a change notification never asks for a rebind.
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
      // Clearing the flag is the whole binding pass. After it, hasPendingBindings returns false
      // until the next invalidateAll.
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
