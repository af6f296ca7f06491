/*
 * Fills the seventeen view fields of ExitDialogBinding from an inflated tree. A static table maps
 * sixteen view ids to array slots. mapBindings walks the root with that table and returns an array
 * whose slot 0 is the root and whose slots 1 to 16 hold the views found. The constructor casts
 * these and passes them to the superclass in its parameter order. There are no variables or
 * observed fields, so the dirty flag only records whether executeBindings has run since the last
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExitDialogBindingImpl extends ExitDialogBinding {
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
    sViewsWithIds.put(2131362025, 3);
    sViewsWithIds.put(2131362491, 4);
    sViewsWithIds.put(2131362203, 5);
    sViewsWithIds.put(2131362208, 6);
    sViewsWithIds.put(2131363053, 7);
    sViewsWithIds.put(2131363045, 8);
    sViewsWithIds.put(2131362285, 9);
    sViewsWithIds.put(2131361987, 10);
    sViewsWithIds.put(2131362287, 11);
    sViewsWithIds.put(2131362286, 12);
    sViewsWithIds.put(2131361864, 13);
    sViewsWithIds.put(2131362233, 14);
    sViewsWithIds.put(2131362022, 15);
    sViewsWithIds.put(2131361985, 16);
  }

  public long dirtyFlags = -1L;

  public ExitDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 17 must exceed the largest slot in sViewsWithIds, which is 16; a slot whose id is
    // absent from the tree stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public ExitDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not in field order: for example slot 13 becomes adContainer and slot 0, the root,
    // becomes clRoot.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[13]
        , (TextView) bindings[16]
        , (Button) bindings[10]
        , (ConstraintLayout) bindings[15]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (View) bindings[14]
        , (Guideline) bindings[1]
        , (Guideline) bindings[2]
        , (FrameLayout) bindings[9]
        , (ImageView) bindings[12]
        , (LinearLayout) bindings[11]
        , (FrameLayout) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        );
    // Clears the root's layout tag before setRootTag stores this binding on the root view.
    this.clRoot.setTag(null);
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
      // Stays true from construction until executeBindings resets the flag to 0.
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
