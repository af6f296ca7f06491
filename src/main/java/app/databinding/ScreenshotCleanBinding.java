/*
 * Holds final, typed references to the views of one layout: a frame container, a RecyclerView,
 * five constraint layouts and four text views. Callers obtain it by inflating through the static
 * methods or by wrapping an existing view with bindView. All those paths pass one layout resource
 * to ViewDataBinding, which creates the concrete binding. That binding assigns these fields once
 * in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import i.dr.z.p.s.a.R;

public abstract class ScreenshotCleanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout bclarLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout cleanLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ConstraintLayout bpcackLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView cleanText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Assigns each view argument to its field without checking it. The subclass must cast its mapped
   * views in this parameter order, or fields receive views of another role. _localFieldCount is
   * passed to ViewDataBinding as the number of observable fields the binding watches.
   */
  public ScreenshotCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ad, ConstraintLayout clBclar, ConstraintLayout clBottom,
      ConstraintLayout clClean, ConstraintLayout clEmpty, ConstraintLayout ibBpcack,
      RecyclerView list, TextView tvClean, TextView tvEmpty, TextView tvMsg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = ad;
    this.bclarLayout = clBclar;
    this.bottomLayout = clBottom;
    this.cleanLayout = clClean;
    this.emptyLayout = clEmpty;
    this.bpcackLayout = ibBpcack;
    this.listView = list;
    this.cleanText = tvClean;
    this.emptyText = tvEmpty;
    this.messageText = tvMsg;
    this.titleText = tvTitle;
  }

  @NonNull
  public static ScreenshotCleanBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component from DataBindingUtil, which is null
    // unless the app set one.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenshotCleanBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root supplies only layout parameters and the inflated root view
    // is returned detached.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenshotCleanBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Shares its layout resource with the other inflate path and with the bind path. Keeping all
    // three equal ensures each produces a binding for the same layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ppbhoto_cpblean_spbcreenshot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScreenshotCleanBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the root view without container layout parameters until the caller
    // adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ppbhoto_cpblean_spbcreenshot, null, false, component);
  }

  @NonNull
  public static ScreenshotCleanBinding bindView(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating a new one.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenshotCleanBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from this same layout, because bind selects the binding
    // class from the layout id given here.
    return (ScreenshotCleanBinding)ViewDataBinding.bind(component, view, R.layout.activity_ppbhoto_cpblean_spbcreenshot);
  }
}
