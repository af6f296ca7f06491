/*
 * Holds typed references to the twelve views of R.layout.activity_cpblean_apbll_spbcan. These are
 * two FrameLayouts, a ConstraintLayout, four guidelines, a LottieAnimationView, an ImageView and
 * three text views. Static factories inflate that layout or attach to an already inflated view,
 * and all of them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id. Overloads without a component pass DataBindingUtil's default one along, and a
 * subclass made by the library sets the final fields through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.dr.z.p.s.a.R;

public abstract class LoadingBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout bgLayout;

  /**
   * Guideline views draw nothing; in a ConstraintLayout they mark a position that other views can
   * be constrained to.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * LottieAnimationView comes from the Lottie library; the binding only keeps the reference, and
   * starting or stopping an animation is up to the caller.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final FrameLayout animContainer;

  @NonNull
  public final TextView danText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView progressText;

  public LoadingBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ConstraintLayout bgLayout, Guideline bottomGuideline,
      Guideline leftGuideline, Guideline rightGuideline, Guideline topGuideline,
      LottieAnimationView lottieView, FrameLayout animContainer, TextView danText,
      ImageView iconImage, TextView msgText, TextView progressText) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bgLayout = bgLayout;
    this.bottomGuideline = bottomGuideline;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.lottieView = lottieView;
    this.animContainer = animContainer;
    this.danText = danText;
    this.iconImage = iconImage;
    this.msgText = msgText;
    this.progressText = progressText;
  }

  @NonNull
  public static LoadingBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated root to root at once; false uses root only for layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cpblean_apbll_spbcan, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LoadingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as passing a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cpblean_apbll_spbcan, null, false, bindingComponent);
  }

  public static LoadingBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Reuses a view already inflated from this layout id and casts the library's result to this
    // type.
    return (LoadingBinding2)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_cpblean_apbll_spbcan);
  }
}
