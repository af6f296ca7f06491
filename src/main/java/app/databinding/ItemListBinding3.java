/*
 * Gives typed access to five views of the item_cpblean_apbll_lpbist layout, with static factories
 * that inflate it or bind an inflated view. Each overload passes that same layout to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result to this type. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The fields are final
 * and assigned once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.dr.z.p.s.a.R;

public abstract class ItemListBinding3 extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout mCheckOverlayLl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  /**
   * Arguments are stored by position. tvName and tvSize are adjacent TextViews, so swapping them
   * compiles but shows each text in the other's view.
   */
  public ItemListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, ImageView ivIcon, LinearLayout mCheckOverlayLl, TextView tvName,
      TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.ivIcon = ivIcon;
    this.mCheckOverlayLl = mCheckOverlayLl;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ItemListBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root keeps no parent-generated LayoutParams.
    return (ItemListBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_cpblean_apbll_lpbist, null, false, component);
  }

  @NonNull
  public static ItemListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses the default component with the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Passing a parent with attachToParent false gives the root that parent's LayoutParams but
    // leaves adding it to the caller.
    return (ItemListBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_cpblean_apbll_lpbist, parent, attachToParent, component);
  }

  public static ItemListBinding3 bind(@NonNull View view) {
    // Expects a view inflated from this layout and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The binding that ViewDataBinding.bind returns is cast to this type.
    return (ItemListBinding3) ViewDataBinding.bind(component, view, R.layout.item_cpblean_apbll_lpbist);
  }
}
