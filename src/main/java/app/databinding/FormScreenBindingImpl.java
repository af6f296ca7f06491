/*
 * Wires a layout with a LinearLayout root and thirty mapped descendants into
 * ActivityCleanMenuBinding. The static table gives each of thirty view ids a slot from 1 to 30,
 * and mapBindings collects the views into a 31-slot array. The constructor casts each slot to the
 * type the superclass constructor expects at that position. The root in slot 0 is not passed up
 * but kept in rootLayout here. There are no variables or observable fields, so binding work comes
 * down to setting and clearing a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FormScreenBindingImpl extends ActivityCleanMenuBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    sViewsWithIds.put(2131362265, 1);
    sViewsWithIds.put(2131362264, 2);
    sViewsWithIds.put(2131362554, 3);
    sViewsWithIds.put(2131362507, 4);
    sViewsWithIds.put(2131362566, 5);
    sViewsWithIds.put(2131362494, 6);
    sViewsWithIds.put(2131362263, 7);
    sViewsWithIds.put(2131362479, 8);
    sViewsWithIds.put(2131362565, 9);
    sViewsWithIds.put(2131362252, 10);
    sViewsWithIds.put(2131362484, 11);
    sViewsWithIds.put(2131362347, 12);
    sViewsWithIds.put(2131362551, 13);
    sViewsWithIds.put(2131362329, 14);
    sViewsWithIds.put(2131362485, 15);
    sViewsWithIds.put(2131362348, 16);
    sViewsWithIds.put(2131362552, 17);
    sViewsWithIds.put(2131362330, 18);
    sViewsWithIds.put(2131362482, 19);
    sViewsWithIds.put(2131362345, 20);
    sViewsWithIds.put(2131362549, 21);
    sViewsWithIds.put(2131362327, 22);
    sViewsWithIds.put(2131362481, 23);
    sViewsWithIds.put(2131362344, 24);
    sViewsWithIds.put(2131362548, 25);
    sViewsWithIds.put(2131362326, 26);
    sViewsWithIds.put(2131362483, 27);
    sViewsWithIds.put(2131362346, 28);
    sViewsWithIds.put(2131362550, 29);
    sViewsWithIds.put(2131362328, 30);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public FormScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 is one more than the highest slot, 30, which leaves slot 0 for the root; if the table
    // gains an entry, this size must grow with it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  public FormScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A cast fails with ClassCastException if a view's class does not match its slot; the
    // superclass receives slot 10 first as a FrameLayout and slot 5 last as a TextView.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[10]
        , (TextView) bindings[7]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[26]
        , (ImageView) bindings[22]
        , (ImageView) bindings[30]
        , (ImageView) bindings[14]
        , (ImageView) bindings[18]
        , (TextView) bindings[24]
        , (TextView) bindings[20]
        , (TextView) bindings[28]
        , (TextView) bindings[12]
        , (TextView) bindings[16]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[23]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[27]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[15]
        , (ProgressBar) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[25]
        , (TextView) bindings[21]
        , (TextView) bindings[29]
        , (TextView) bindings[13]
        , (TextView) bindings[17]
        , (ScrollView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        );
    // The superclass constructor runs first, so this field is set only after it returns and before
    // invalidateAll can schedule work.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings reports true until
    // executeBindings clears it.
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
    // Locks on this, the same monitor invalidateAll and executeBindings use, so the flag is read
    // under the same lock as its writes.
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
    return false;
  }
}
