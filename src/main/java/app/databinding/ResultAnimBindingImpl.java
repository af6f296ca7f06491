/*
 * Concrete VideoCompressBinding. It collects its views from an inflated root through a fixed
 * id-to-slot table and hands them to the superclass constructor. Slot 0 is the root FrameLayout,
 * kept in rootLayout, and slots 1 to 7 come from the ids in the static block. Nothing is bound
 * from variables, so invalidateAll, executeBindings and hasPendingBindings only move mDirtyFlags
 * between nonzero and zero under a lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.dr.z.p.s.a.R;

public class ResultAnimBindingImpl extends VideoCompressBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final FrameLayout rootLayout;

  public long mDirtyFlags = -1L;

  // view ids and their slots in the bindings array
  static {
    sViewsWithIds.put(R.id.mCvaAnimOpIv, 1);
    sViewsWithIds.put(R.id.mCvaAnimEndIv, 2);
    sViewsWithIds.put(R.id.mCvaBackTv, 3);
    sViewsWithIds.put(R.id.mCvaDoContainerLl, 4);
    sViewsWithIds.put(R.id.mCvaCountTv, 5);
    sViewsWithIds.put(R.id.mCvaUnitTv, 6);
    sViewsWithIds.put(R.id.mCvaCircleIv, 7);
  }

  public ResultAnimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 for the root and 1 to 7 for the registered ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ResultAnimBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow VideoCompressBinding's parameter order, not slot order. Slot 2 is passed
    // before slot 1, and the LinearLayout from slot 4 sits between the TextViews from slots 5 and
    // 6.
    super(bindingComponent, root, 0, (LottieAnimationView) bindings[2], 
        (LottieAnimationView) bindings[1], (TextView) bindings[3], (ImageView) bindings[7], 
        (TextView) bindings[5], (LinearLayout) bindings[4], (TextView) bindings[6]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Runs outside the synchronized block, so scheduling the rebind never holds the lock that
    // executeBindings takes.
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
      // With no variables there is nothing to copy into views. Clearing the flag makes
      // hasPendingBindings false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
