/*
 * Holds final, typed references to the views of one layout: a frame container, a back icon with
 * its enclosing linear layout, a button, a text view and a scroll view. Callers either inflate the
 * layout through the static inflate methods or wrap an existing view with bindView. Every path
 * passes the same layout resource to ViewDataBinding, which creates the concrete binding. That
 * binding's constructor assigns these fields once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.dr.z.p.s.a.R;

public abstract class ClipboardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Assigns each view argument to its field without checking it. The subclass must pass its mapped
   * views in this exact order. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields the binding watches.
   */
  public ClipboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mAcdADContainerFl, ImageView mAcdBackIv, LinearLayout mAcdBackLl, Button mAcdBottomBt,
      TextView mAcdContentTv, ScrollView mAcdSv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = mAcdADContainerFl;
    this.backIcon = mAcdBackIv;
    this.backLayout = mAcdBackLl;
    this.bottomButton = mAcdBottomBt;
    this.contentText = mAcdContentTv;
    this.scrollView = mAcdSv;
  }

  @NonNull
  public static ClipboardBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component from DataBindingUtil, which is null unless
    // the app set one.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClipboardBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only contributes layout parameters and the returned root
    // view stays detached.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClipboardBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Shares its layout resource with the other inflate path and the bind path. Changing it in one
    // place only would make them produce bindings for different layouts.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cpblipboard_dpbo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClipboardBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the root view without container layout
    // parameters until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cpblipboard_dpbo, null, false, component);
  }

  @NonNull
  public static ClipboardBinding bindView(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClipboardBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from this same layout, because bind resolves the binding
    // class from the layout id passed here.
    return (ClipboardBinding)ViewDataBinding.bind(component, view, R.layout.activity_cpblipboard_dpbo);
  }
}
