/*
 * Binding class that exposes seven views of one layout: three ImageViews, two ConstraintLayouts, a
 * LinearLayout and a TextView. Each static factory resolves to either inflateInternal, which
 * inflates that layout, or ViewDataBinding.bind, which wraps a view already inflated from it; the
 * overloads without a component argument substitute DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.dr.z.p.s.a.R;

public abstract class CollapsibleHeaderBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final ConstraintLayout mContentCl;

  @NonNull
  public final LinearLayout mEmptyLl;

  @NonNull
  public final ImageView mIconIv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final ConstraintLayout mTopCl;

  /**
   * Fields are assigned one-to-one from constructor arguments, so a subclass must pass the views
   * in this parameter order; swapping two of the same type, such as the two ConstraintLayouts,
   * compiles but binds the wrong view.
   */
  public CollapsibleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToggle, ImageView mCloseIv, ConstraintLayout mContentCl, LinearLayout mEmptyLl,
      ImageView mIconIv, TextView mTitleTv, ConstraintLayout mTopCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToggle = ivToggle;
    this.mCloseIv = mCloseIv;
    this.mContentCl = mContentCl;
    this.mEmptyLl = mEmptyLl;
    this.mIconIv = mIconIv;
    this.mTitleTv = mTitleTv;
    this.mTopCl = mTopCl;
  }

  @NonNull
  public static CollapsibleHeaderBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollapsibleHeaderBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, and a null root leaves both out.
   */
  @Deprecated
  @NonNull
  public static CollapsibleHeaderBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ppbermission_gpbuide_spbtorage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CollapsibleHeaderBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ppbermission_gpbuide_spbtorage, null, false, component);
  }

  public static CollapsibleHeaderBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding built for this layout id is a CollapsibleHeaderBinding.
   */
  @Deprecated
  public static CollapsibleHeaderBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (CollapsibleHeaderBinding)ViewDataBinding.bind(component, view, R.layout.activity_ppbermission_gpbuide_spbtorage);
  }
}
