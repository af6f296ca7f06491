/*
 * Gives typed references to the views of one layout, plus static factories that either inflate
 * that layout or attach to a view already inflated from it. The class is abstract, so a subclass
 * supplies every view through the constructor. Each factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with the same layout id. Overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent, so whatever default component is registered at call
 * time is the one used.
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

public abstract class BatteryInfoBinding extends ViewDataBinding {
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

  public BatteryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adpcView, ConstraintLayout clBg, Guideline lineBottom, Guideline lineLeft,
      Guideline lineRight, Guideline lineTop, LottieAnimationView lottie,
      FrameLayout mAnimContainerFl, TextView tvDan, ImageView tvIcon, TextView tvMsg,
      TextView tvProgress) {
    // The superclass gets the component, the root and the count of observed local fields first.
    // The view fields are final, so this constructor is the only place each can be assigned.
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

  public static BatteryInfoBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BatteryInfoBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding is built, so the view is expected to come
    // from this exact layout. The cast relies on that binding being a subtype of this class.
    return (BatteryInfoBinding) ViewDataBinding.bind(component, view, R.layout.activity_bpbattery_ipbnfo_spbcan);
  }

  @NonNull
  public static BatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and layout parameters declared on the
    // layout's root are not resolved against any container.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BatteryInfoBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatteryInfoBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated hierarchy is added to root.
    // With a null root, attachToRoot has no effect, as with LayoutInflater.
    return (BatteryInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bpbattery_ipbnfo_spbcan,
        root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BatteryInfoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false.
    return (BatteryInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bpbattery_ipbnfo_spbcan,
        null, false, component);
  }
}
