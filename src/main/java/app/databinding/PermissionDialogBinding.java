/*
 * Holds final, typed references to the views of one dialog layout: two guidelines and four text
 * views. Callers get it either by inflating through the static methods or by wrapping an existing
 * view with bindView. Every path passes the same layout resource to ViewDataBinding, which creates
 * the concrete binding. That binding's constructor sets these fields once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.dr.z.p.s.a.R;

public abstract class PermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final TextView titleText;

  /**
   * Copies each view argument into its field without checking it. The subclass must pass its
   * mapped views in this order. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields the binding watches.
   */
  public PermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline lineLeft, Guideline lineRight, TextView tvCancel, TextView tvMsg, TextView tvSetting,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.cancelText = tvCancel;
    this.messageText = tvMsg;
    this.settingText = tvSetting;
    this.titleText = tvTitle;
  }

  @NonNull
  public static PermissionDialogBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is null unless the app set one, and
    // inflates with no parent.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PermissionDialogBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the root view stays
    // detached. With true, the root view is added to root.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionDialogBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflate paths and the bind path name the same layout resource, so all of them yield
    // bindings for one layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ppbermission_spbtorage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PermissionDialogBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the root view without container layout parameters until it
    // is placed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ppbermission_spbtorage, null, false, component);
  }

  @NonNull
  public static PermissionDialogBinding bindView(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionDialogBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from this same layout, because bind
    // chooses the binding class from that layout id.
    return (PermissionDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_ppbermission_spbtorage);
  }
}
