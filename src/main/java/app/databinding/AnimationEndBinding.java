/*
 * Binding class for a layout whose only bound view is a LottieAnimationView, held in
 * mPmaAnimEndIv. The static factories all reach one of two calls on the same layout id:
 * inflateInternal to inflate a new view tree, or ViewDataBinding.bind to wrap a view already
 * inflated from that layout; the shorter overloads only fill in DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.dr.z.p.s.a.R;

public abstract class AnimationEndBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView mPmaAnimEndIv;

  /**
   * The view argument comes from a concrete subclass that has located it in the inflated tree;
   * _localFieldCount is handed straight to ViewDataBinding.
   */
  public AnimationEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView mPmaAnimEndIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mPmaAnimEndIv = mPmaAnimEndIv;
  }

  @NonNull
  public static AnimationEndBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnimationEndBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnimationEndBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ppbrocess_mpbanager_apbnim, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the new tree is neither attached nor given layout
   * parameters from a parent.
   */
  @Deprecated
  @NonNull
  public static AnimationEndBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ppbrocess_mpbanager_apbnim, null, false, component);
  }

  public static AnimationEndBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnimationEndBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (AnimationEndBinding)ViewDataBinding.bind(component, view, R.layout.activity_ppbrocess_mpbanager_apbnim);
  }
}
