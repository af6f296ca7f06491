/*
 * Gives typed references to the views of one layout, among them a check box, an image, three text
 * views and a divider, plus static factories that inflate or bind that layout. All factories reach
 * ViewDataBinding.bind or inflateInternal with one layout id. Overloads without a component
 * forward DataBindingUtil.getDefaultComponent. The abstract constructor is the only place the
 * final view fields are set, and a subclass must match its parameter order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.dr.z.p.s.a.R;

public abstract class ItemListBinding2 extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checkOverlayLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  public ItemListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, ConstraintLayout clContent, ImageView ivImage, View line,
      LinearLayout mCheckOverlayLl, TextView tvDate, TextView tvName, TextView tvSize) {
    // Fields are filled by parameter position. A subclass that passes tvDate and tvName swapped
    // would still compile, because both are TextView, but each view would end up under the other
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = check;
    this.contentLayout = clContent;
    this.imageView = ivImage;
    this.dividerLine = line;
    this.checkOverlayLayout = mCheckOverlayLl;
    this.dateText = tvDate;
    this.nameText = tvName;
    this.sizeText = tvSize;
  }

  public static ItemListBinding2 bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListBinding2 bindWithComponent(@NonNull View view, @Nullable Object component) {
    // Binding an existing view skips inflation entirely. The layout id given here selects the
    // binding, and the cast assumes it is this type.
    return (ItemListBinding2) ViewDataBinding.bind(component, view, R.layout.item_apbpp_cpblean_lpbist);
  }

  @NonNull
  public static ItemListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListBinding2 inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in. Root and attachToRoot are passed through unchanged, so
    // attachment behaves exactly as in the four-argument overload.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListBinding2 inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemListBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_apbpp_cpblean_lpbist,
        root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemListBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give the detached result that inflate returns.
    return (ItemListBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_apbpp_cpblean_lpbist,
        null, false, component);
  }
}
