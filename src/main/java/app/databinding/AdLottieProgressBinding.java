/*
 * Exposes the views of one data-binding layout as public final fields, filled once by a concrete
 * subclass that finds the views and passes them up through the constructor. The static inflate
 * overloads build a fresh view tree from R.layout.activity_dpbuplicate_fpbile_spbcan, and the bind
 * overloads wrap a tree that was already inflated from that layout. The overloads without a
 * component argument use DataBindingUtil's default component. Callers then reach widgets such as
 * lottieView, msgText or progressText directly, with no findViewById lookups.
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

public abstract class AdLottieProgressBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final FrameLayout animContainer;

  @NonNull
  public final TextView danText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView progressText;

  /**
   * The parameter order is not the field order: lottieView comes before animContainer here. A
   * subclass must pass its views in this constructor's order, or the fields end up holding the
   * wrong widgets.
   */
  public AdLottieProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ConstraintLayout backgroundLayout, Guideline guidelineBottom,
      Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineTop,
      LottieAnimationView lottieView, FrameLayout animContainer, TextView danText,
      ImageView iconImage, TextView msgText, TextView progressText) {
    // The base constructor runs first and records the component, the root view and the count of
    // observed local fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.backgroundLayout = backgroundLayout;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.lottieView = lottieView;
    this.animContainer = animContainer;
    this.danText = danText;
    this.iconImage = iconImage;
    this.msgText = msgText;
    this.progressText = progressText;
  }

  @NonNull
  public static AdLottieProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the component from DataBindingUtil.getDefaultComponent(), so a component set globally
    // at startup reaches this binding without the caller passing it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdLottieProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root comes back detached and gets no
    // layout params from a parent. The cast holds only if the library maps this layout to this
    // binding type.
    return (AdLottieProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dpbuplicate_fpbile_spbcan, null, false, component);
  }

  @NonNull
  public static AdLottieProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdLottieProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. With
    // attachToRoot false, root only supplies layout params.
    return (AdLottieProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dpbuplicate_fpbile_spbcan, root, attachToRoot, component);
  }

  public static AdLottieProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdLottieProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout; the library looks the binding
    // up by the layout id passed here.
    return (AdLottieProgressBinding) ViewDataBinding.bind(component, view, R.layout.activity_dpbuplicate_fpbile_spbcan);
  }
}
