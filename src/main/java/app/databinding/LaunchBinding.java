/*
 * Exposes the eight views of one data-binding layout as public final fields: four guidelines, a
 * Lottie view, a ProgressBar and two TextViews. A concrete subclass fills them through the
 * constructor. The static inflate overloads build the tree from R.layout.activity_apbpp_lpbaunch,
 * and the bind overloads wrap a tree already inflated from it. The overloads without a component
 * argument delegate using DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.dr.z.p.s.a.R;

public abstract class LaunchBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final LottieAnimationView launchLottie;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView versionNameText;

  @NonNull
  public final TextView appNameText;

  /**
   * launchLottie comes first here and versionNameText comes before progressBar, which differs from
   * the field order. Subclasses must pass their views in this parameter order.
   */
  public LaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView launchLottie, Guideline guidelineBottom, Guideline guidelineLeft,
      Guideline guidelineRight, Guideline guidelineTop, TextView versionNameText,
      ProgressBar progressBar, TextView appNameText) {
    // The base class records component, root and observed-field count before the fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.launchLottie = launchLottie;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.versionNameText = versionNameText;
    this.progressBar = progressBar;
    this.appNameText = appNameText;
  }

  @NonNull
  public static LaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so callers need no component of their own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is detached and has no parent layout
    // params yet.
    return (LaunchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_apbpp_lpbaunch, null, false, component);
  }

  @NonNull
  public static LaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root. Otherwise root only
    // supplies layout params.
    return (LaunchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_apbpp_lpbaunch, root, attachToRoot, component);
  }

  public static LaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout.
    return (LaunchBinding) ViewDataBinding.bind(component, view, R.layout.activity_apbpp_lpbaunch);
  }
}
