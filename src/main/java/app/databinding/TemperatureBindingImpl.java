/*
 * Concrete binding behind TemperatureBinding. mapBindings walks the inflated tree once and stores
 * each view in the slot its R.id is mapped to, and the second constructor hands those slots to the
 * parent in its parameter order. No views are updated from data, so one dirty flag only marks
 * whether a rebind is pending: invalidateAll sets it and schedules executeBindings, which clears
 * it.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import i.dr.z.p.s.a.R;

public class TemperatureBindingImpl extends TemperatureBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their slot in the bindings array
  static {
    // Slots 1 to 7 come from ids and slot 0 is left for the root, so mapBindings is asked for 8
    // entries.
    sViewsWithIds.put(R.id.mTopBackLl, 1);
    sViewsWithIds.put(R.id.mTemperatureTv, 2);
    sViewsWithIds.put(R.id.mRunningTv, 3);
    sViewsWithIds.put(R.id.mRv, 4);
    sViewsWithIds.put(R.id.mBottomBt, 5);
    sViewsWithIds.put(R.id.mBottomLl, 6);
    sViewsWithIds.put(R.id.mBottomIv, 7);
  }

  /**
   * Nonzero from the start, so a rebind counts as pending until executeBindings first runs.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  public TemperatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A view whose id is not found in the tree leaves its slot null in the returned array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public TemperatureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indexes follow the map above: bottomButton is bindings[5] because R.id.mBottomBt maps to 5,
    // and topBackLayout is bindings[1] from R.id.mTopBackLl.
    super(bindingComponent, root, 0, (Button) bindings[5], (ImageView) bindings[7], (LinearLayout) bindings[6], (TextView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (TextView) bindings[2], (LinearLayout) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on the root view so it can be
    // found from that view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There is nothing to evaluate; clearing the flag makes hasPendingBindings false.
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    // Schedules executeBindings instead of running it now.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and value, returning true without storing them.
    return true;
  }

  @Override
  public boolean onFieldChange(int sourceId, Object obj, int fieldId) {
    // Nothing is observed, so no field change triggers a rebind.
    return false;
  }
}
