/*
 * Concrete binding for a progress layout with a LinearLayout root and six id-tagged children. It
 * maps them into a 7-slot array and hands the children to ProgressOverlayBinding2 in that class's
 * parameter order, which differs from the slot order. It keeps the root as rootLayout. The
 * lifecycle methods only set, clear and test the dirtyFlags word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.dr.z.p.s.a.R;

public class LottieProgressBinding3 extends ProgressOverlayBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots follow this registration order, tvProgress to tvMsg as 3 to 6, while the super call
   * below reorders them.
   */
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.ivBg, 1);
    viewsWithIds.put(R.id.lottie, 2);
    viewsWithIds.put(R.id.tvProgress, 3);
    viewsWithIds.put(R.id.tvDan, 4);
    viewsWithIds.put(R.id.tvIcon, 5);
    viewsWithIds.put(R.id.tvMsg, 6);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1;

  public LottieProgressBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root plus the six registered ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }

  public LottieProgressBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments run 1, 2, 4, 5, 6, 3, so the tvProgress view in slot 3 is passed last; the
    // casts require ivBg and tvIcon to be ImageViews.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (LottieAnimationView) bindings[2], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[3]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There is nothing to bind, so this only marks the binding clean.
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
    // Called from the constructor as well, so each new binding starts with one rebind already
    // requested.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int dirtyFlagSet) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and ignores the value.
    return true;
  }
}
