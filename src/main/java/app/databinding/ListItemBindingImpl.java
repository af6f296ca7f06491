/*
 * Wires a layout with a LinearLayout root and twenty-seven mapped descendants into
 * ActivityPhotoCleanBinding. The static table gives each view id a slot from 1 to 27, and
 * mapBindings returns a 28-slot array. The constructor casts the slots and hands them to the
 * superclass in its parameter order, and the root in slot 0 is held in rootLayout. Slots 2 to 27
 * fall into five repeating runs of a ConstraintLayout, an image view, two text views and another
 * image view, which the constructor regroups by type rather than by run.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemBindingImpl extends ActivityPhotoCleanBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    sViewsWithIds.put(2131362506, 1);
    sViewsWithIds.put(2131362037, 2);
    sViewsWithIds.put(2131362208, 3);
    sViewsWithIds.put(2131363055, 4);
    sViewsWithIds.put(2131363039, 5);
    sViewsWithIds.put(2131362002, 6);
    sViewsWithIds.put(2131361864, 7);
    sViewsWithIds.put(2131362021, 8);
    sViewsWithIds.put(2131362209, 9);
    sViewsWithIds.put(2131363056, 10);
    sViewsWithIds.put(2131363040, 11);
    sViewsWithIds.put(2131362003, 12);
    sViewsWithIds.put(2131362026, 13);
    sViewsWithIds.put(2131362210, 14);
    sViewsWithIds.put(2131363057, 15);
    sViewsWithIds.put(2131363041, 16);
    sViewsWithIds.put(2131362004, 17);
    sViewsWithIds.put(2131362034, 18);
    sViewsWithIds.put(2131362211, 19);
    sViewsWithIds.put(2131363058, 20);
    sViewsWithIds.put(2131363042, 21);
    sViewsWithIds.put(2131362005, 22);
    sViewsWithIds.put(2131362020, 23);
    sViewsWithIds.put(2131362212, 24);
    sViewsWithIds.put(2131363059, 25);
    sViewsWithIds.put(2131363043, 26);
    sViewsWithIds.put(2131362006, 27);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public ListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 28 covers slots 0 to 27; slot 1 is cast to a LinearLayout and slot 7 to the FrameLayout
    // passed first.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  public ListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Worked example: the run at slots 8 to 12 contributes slot 8 as a ConstraintLayout, slots 9
    // and 12 as image views and slots 10 and 11 as text views, each landing in a different
    // parameter group.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[7]
        , (ImageView) bindings[6]
        , (ImageView) bindings[12]
        , (ImageView) bindings[17]
        , (ImageView) bindings[22]
        , (ImageView) bindings[27]
        , (ConstraintLayout) bindings[23]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[13]
        , (ConstraintLayout) bindings[18]
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[9]
        , (ImageView) bindings[14]
        , (ImageView) bindings[19]
        , (ImageView) bindings[24]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[16]
        , (TextView) bindings[21]
        , (TextView) bindings[26]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        , (TextView) bindings[15]
        , (TextView) bindings[20]
        , (TextView) bindings[25]
        );
    // Kept here because the superclass constructor takes no root argument; clearing its tag before
    // setRootTag leaves only the binding tag on it.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last so every field is assigned before a rebind is scheduled.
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
    // With no observed fields registered, no field change calls for a rebind.
    return false;
  }
}
