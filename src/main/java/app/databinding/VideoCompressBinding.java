/*
 * Exposes final references to seven views of one layout, two of them LottieAnimationViews, plus
 * static factories that inflate that layout or wrap a tree already built from it. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to their
 * deprecated twins. Those twins pass R.layout.activity_cpbompress_vpbideo_apbnim to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result. A subclass locates
 * the views and passes them to the constructor, which assigns each field once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.dr.z.p.s.a.R;

public abstract class VideoCompressBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animEndView;

  @NonNull
  public final LottieAnimationView animOpView;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ImageView circleView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout doContainer;

  @NonNull
  public final TextView unitText;

  /**
   * Views bind by position; the three TextViews can be swapped by mistake without a compile error.
   */
  public VideoCompressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animEndView, LottieAnimationView animOpView, TextView backText,
      ImageView circleView, TextView countText, LinearLayout doContainer, TextView unitText) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.animEndView = animEndView;
    this.animOpView = animOpView;
    this.backText = backText;
    this.circleView = circleView;
    this.countText = countText;
    this.doContainer = doContainer;
    this.unitText = unitText;
  }

  @NonNull
  public static VideoCompressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // If the binding registered for this layout is not a VideoCompressBinding, this cast throws
    // ClassCastException.
    return (VideoCompressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cpbompress_vpbideo_apbnim, null, false, component);
  }

  @NonNull
  public static VideoCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root makes attachToRoot irrelevant; with a parent and true, the tree is attached
    // before returning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VideoCompressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cpbompress_vpbideo_apbnim, root, attachToRoot, component);
  }

  public static VideoCompressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCompressBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates no views; the given tree must come from this layout so the ids match the expected
    // widgets.
    return (VideoCompressBinding) ViewDataBinding.bind(component, view, R.layout.activity_cpbompress_vpbideo_apbnim);
  }
}
