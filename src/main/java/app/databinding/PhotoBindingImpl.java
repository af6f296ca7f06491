/*
 * Concrete PhotoBinding. It maps view ids to slots, lets ViewDataBinding.mapBindings collect those
 * views from an inflated root, and passes them to the superclass constructor. No variables or
 * observable fields are bound, so the only bind state is mDirtyFlags. Construction sets that flag,
 * a rebind clears it, and hasPendingBindings reads it, all under the lock on this.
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

public class PhotoBindingImpl extends PhotoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts with every bit set. invalidateAll then lowers it to 1, and executeBindings lowers it to
   * 0, so the sequence is -1, then 1, then 0.
   */
  public long mDirtyFlags = -1L;

  // view ids and their slots in the bindings array
  static {
    sViewsWithIds.put(R.id.mPcaTitleTv, 1);
    sViewsWithIds.put(R.id.ivBg, 2);
    sViewsWithIds.put(R.id.lottie, 3);
    sViewsWithIds.put(R.id.tvProgress, 4);
    sViewsWithIds.put(R.id.tvDan, 5);
    sViewsWithIds.put(R.id.tvIcon, 6);
    sViewsWithIds.put(R.id.tvMsg, 7);
  }

  public PhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 8 covers slot 0 for the root plus the seven ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public PhotoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (LottieAnimationView) bindings[3], 
        (TextView) bindings[1], (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], 
        (TextView) bindings[4]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag the inflated root carried. setRootTag then records this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    // Reports any variableId as handled without storing the value. No variable is read anywhere in
    // this class.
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
