/*
 * Gives typed access to eleven views of the activity_vpbideo_cpblean_bpbig layout and creates
 * bindings through static factories. Every overload passes that layout to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result to this type, using
 * DataBindingUtil.getDefaultComponent() when no component is supplied. Its fields, their types and
 * the constructor order match PhotoCleanBigBinding; only the layout resource differs.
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

public abstract class VideoCleanBigBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clClean;

  @NonNull
  public final ConstraintLayout clEmpty;

  /**
   * Typed as ConstraintLayout, so only ConstraintLayout or View methods are available on it.
   */
  @NonNull
  public final ConstraintLayout ibBack;

  /**
   * The RecyclerView; adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored by position. The runs of five ConstraintLayouts and four TextViews would still compile
   * if two neighbours were swapped.
   */
  public VideoCleanBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ad, ConstraintLayout clBar, ConstraintLayout clBottom, ConstraintLayout clClean,
      ConstraintLayout clEmpty, ConstraintLayout ibBack, RecyclerView list, TextView tvClean,
      TextView tvEmpty, TextView tvMsg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ad = ad;
    this.clBar = clBar;
    this.clBottom = clBottom;
    this.clClean = clClean;
    this.clEmpty = clEmpty;
    this.ibBack = ibBack;
    this.list = list;
    this.tvClean = tvClean;
    this.tvEmpty = tvEmpty;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VideoCleanBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCleanBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, no parent LayoutParams reach the root.
    return (VideoCleanBigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vpbideo_cpblean_bpbig, null, false,
      component);
  }

  @NonNull
  public static VideoCleanBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCleanBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent with attachToParent false gives the root that parent's LayoutParams
    // without adding it.
    return (VideoCleanBigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vpbideo_cpblean_bpbig, parent, attachToParent, component);
  }

  public static VideoCleanBigBinding bind(@NonNull View view) {
    // For a view tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCleanBigBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout.
    return (VideoCleanBigBinding) ViewDataBinding.bind(component, view, R.layout.activity_vpbideo_cpblean_bpbig);
  }
}
