/*
 * Gives typed references to twelve views of one layout, including four guidelines, an animation
 * view and an ad container, and static factories that inflate or bind it. It has the same fields
 * and constructor parameters as BatteryInfoBinding but passes a different layout id to
 * ViewDataBinding. Overloads without a component forward DataBindingUtil.getDefaultComponent. A
 * subclass supplies each view positionally through the constructor.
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

public abstract class ScanProgressBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout animContainer;

  @NonNull
  public final ConstraintLayout clBgLayout;

  @NonNull
  public final TextView danText;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView progressText;

  public ScanProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adpcView, ConstraintLayout clBg, Guideline lineBottom, Guideline lineLeft,
      Guideline lineRight, Guideline lineTop, LottieAnimationView lottie,
      FrameLayout mAnimContainerFl, TextView tvDan, ImageView tvIcon, TextView tvMsg,
      TextView tvProgress) {
    // lineBottom, lineLeft, lineRight and lineTop are four Guideline parameters in a row. Only
    // their position ties each one to its field, so swapping two still compiles and silently
    // mislabels them.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adpcView;
    this.clBgLayout = clBg;
    this.guidelineBottom = lineBottom;
    this.guidelineLeft = lineLeft;
    this.guidelineRight = lineRight;
    this.guidelineTop = lineTop;
    this.lottieView = lottie;
    this.animContainer = mAnimContainerFl;
    this.danText = tvDan;
    this.iconView = tvIcon;
    this.messageView = tvMsg;
    this.progressText = tvProgress;
  }

  public static ScanProgressBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanProgressBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view. The fixed layout id selects the binding, and the cast expects
    // it to be a ScanProgressBinding.
    return (ScanProgressBinding) ViewDataBinding.bind(component, view, R.layout.activity_epbmpty_fpbolder_spbcan);
  }

  @NonNull
  public static ScanProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScanProgressBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds only the default component.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanProgressBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ScanProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_epbmpty_fpbolder_spbcan,
        root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScanProgressBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the hierarchy detached, and layout parameters on its root view
    // are not resolved.
    return (ScanProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_epbmpty_fpbolder_spbcan,
        null, false, component);
  }
}
