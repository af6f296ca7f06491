/*
 * Exposes the views of one data-binding layout as public final fields. It has the same twelve
 * views and constructor order as AdLottieProgressBinding, but is tied to
 * R.layout.activity_ppbrocess_mpbanager_spbcan. The two types therefore cannot be swapped even
 * though their fields match. A subclass fills the fields through the constructor. The inflate
 * overloads create a new tree and the bind overloads wrap an existing one; the overloads without a
 * component argument use DataBindingUtil's default component.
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

public abstract class LottieProgressBinding extends ViewDataBinding {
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
   * lottieView precedes animContainer in the parameters but not in the fields. A subclass has to
   * follow the parameter order, or the views land in the wrong fields.
   */
  public LottieProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ConstraintLayout backgroundLayout, Guideline guidelineBottom,
      Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineTop,
      LottieAnimationView lottieView, FrameLayout animContainer, TextView danText,
      ImageView iconImage, TextView msgText, TextView progressText) {
    // The base constructor runs first to store the component, root and observed-field count.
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
  public static LottieProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LottieProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach. The cast requires the library to map this
    // layout to this class.
    return (LottieProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ppbrocess_mpbanager_spbcan, null, false, component);
  }

  @NonNull
  public static LottieProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LottieProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout as the detached overload, so both inflate paths give the same view structure.
    return (LottieProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ppbrocess_mpbanager_spbcan, root, attachToRoot, component);
  }

  public static LottieProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LottieProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout. A view from the sibling layout of
    // AdLottieProgressBinding would resolve to a different binding class.
    return (LottieProgressBinding) ViewDataBinding.bind(component, view, R.layout.activity_ppbrocess_mpbanager_spbcan);
  }
}
