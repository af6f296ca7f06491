/*
 * Exposes eight views of a dialog layout as final fields set by a subclass through the
 * constructor: a Button, two ImageViews, a LinearLayout, two TextViews and two ConstraintLayout
 * Guidelines. Static helpers inflate the layout or bind an existing view. Each helper without a
 * component argument passes the default data binding component to its deprecated overload, which
 * calls the base class and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.dr.z.p.s.a.R;

public abstract class VipDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button bottomButton;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final TextView vipDescText;

  @NonNull
  public final ImageView vipLogoImage;

  /**
   * The parameter order is the contract with the subclass. The two TextViews, the two ImageViews
   * and the two Guidelines can each be swapped without a compile error, and a swap would put the
   * wrong view in a field.
   */
  public VipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bottomButton, ImageView bottomImage, LinearLayout bottomLayout, TextView cancelText,
      Guideline endGuide, Guideline startGuide, TextView vipDescText, ImageView vipLogoImage) {
    // The base class sizes its table of observed fields from _localFieldCount, and 0 means none.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.bottomImage = bottomImage;
    this.bottomLayout = bottomLayout;
    this.cancelText = cancelText;
    // The Guidelines are stored like the other views, so code can reach them directly.
    this.endGuide = endGuide;
    this.startGuide = startGuide;
    this.vipDescText = vipDescText;
    this.vipLogoImage = vipLogoImage;
  }

  @NonNull
  public static VipDialogBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // The default component is read when the method is called, not cached.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipDialogBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller has to place the returned root itself, for
    // example as a dialog's content.
    return (VipDialogBinding)inflateInternal(inflater, R.layout.dialog_vpbip_fpbunction, null, false, component);
  }

  @NonNull
  public static VipDialogBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the layout's root params a container to
    // resolve against without adding the view.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipDialogBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VipDialogBinding)inflateInternal(inflater, R.layout.dialog_vpbip_fpbunction, root, attachToRoot, component);
  }

  public static VipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this dialog layout, because the base class result is cast
    // straight to this type.
    return (VipDialogBinding)bind(component, view, R.layout.dialog_vpbip_fpbunction);
  }
}
