/*
 * Holds typed references to the eight views of R.layout.item_ppbic_dpbate: two check boxes, two
 * linear layouts, a nested RecyclerView, two size text views and one plain View. Factories inflate
 * the layout, with or without a parent, or attach to a view already inflated from it. Each one
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Fields are
 * final and are set once by the constructor of the subclass the library creates.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import i.dr.z.p.s.a.R;

public abstract class ItemListBinding4 extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox checkOpenBox;

  @NonNull
  public final LinearLayout clickLayout;

  @NonNull
  public final LinearLayout clickLayout2;

  /**
   * A RecyclerView inside this layout; it shows nothing until it is given its own adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView innerList;

  @NonNull
  public final TextView sizeText;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tagView;

  @NonNull
  public final TextView tvSizeText;

  public ItemListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, CheckBox checkOpenBox, LinearLayout clickLayout,
      LinearLayout clickLayout2, RecyclerView innerList, TextView sizeText, View tagView,
      TextView tvSizeText) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkOpenBox = checkOpenBox;
    this.clickLayout = clickLayout;
    this.clickLayout2 = clickLayout2;
    this.innerList = innerList;
    this.sizeText = sizeText;
    this.tagView = tagView;
    this.tvSizeText = tvSizeText;
  }

  @NonNull
  public static ItemListBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params and the root is not added to
    // it; true adds the root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ppbic_dpbate, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemListBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Equivalent to passing a null parent with attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ppbic_dpbate, null, false, bindingComponent);
  }

  public static ItemListBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListBinding4 bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Attaches to an existing view inflated from the same layout rather than inflating a new one.
    return (ItemListBinding4)ViewDataBinding.bind(bindingComponent, view, R.layout.item_ppbic_dpbate);
  }
}
