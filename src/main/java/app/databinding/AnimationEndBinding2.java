/*
 * Holds final references to a Lottie animation view and two text views from one layout. It also
 * offers static entry points that either inflate that layout or bind a view inflated from it
 * earlier. Each overload without a component argument fills in the default data binding component
 * and delegates to its deprecated counterpart. That counterpart calls the base class and casts the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.dr.z.p.s.a.R;

public abstract class AnimationEndBinding2 extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView topText;

  public AnimationEndBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView bottomText, TextView topText) {
    // A subclass supplies the three views after locating them. The local field count tells the
    // base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.bottomText = bottomText;
    this.topText = topText;
  }

  @NonNull
  public static AnimationEndBinding2 inflateBinding(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout's root layout params have no
    // container to resolve against.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnimationEndBinding2 inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AnimationEndBinding2)inflateInternal(inflater, R.layout.activity_cpbommon_epbnd_apbnim, null, false, component);
  }

  @NonNull
  public static AnimationEndBinding2 inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root; when false, root only supplies
    // layout params.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnimationEndBinding2 inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AnimationEndBinding2)inflateInternal(inflater, R.layout.activity_cpbommon_epbnd_apbnim, root, attachToRoot, component);
  }

  public static AnimationEndBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnimationEndBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in should be the root of this same layout, because the result is cast
    // straight to this type.
    return (AnimationEndBinding2)bind(component, view, R.layout.activity_cpbommon_epbnd_apbnim);
  }
}
