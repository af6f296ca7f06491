/*
 * Declares eleven view references for a layout resource, among them four Guideline objects and a
 * LottieAnimationView, along with the factories that produce the binding. The constructor stores
 * each view in a public final field in parameter order, and a concrete subclass locates the views
 * and calls it. The inflate overloads build new views from the layout and bind wraps views already
 * inflated from it. The short overloads supply DataBindingUtil's default component before
 * delegating to the deprecated ones.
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

public abstract class LottieProgressBinding5 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final Guideline lineTop;

  @NonNull
  public final LottieAnimationView lottie;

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

  /**
   * Parameter order is the contract with the subclass: views of the same type, such as the four
   * Guideline arguments or the three TextView arguments, can be swapped without a compile error.
   */
  public LottieProgressBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgLayout, Guideline lineBottom, Guideline lineLeft, Guideline lineRight,
      Guideline lineTop, LottieAnimationView lottie, FrameLayout animContainer, TextView danText,
      ImageView iconImage, TextView msgText, TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayout = bgLayout;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.lottie = lottie;
    this.animContainer = animContainer;
    this.danText = danText;
    this.iconImage = iconImage;
    this.msgText = msgText;
    this.progressText = progressText;
  }

  @NonNull
  public static LottieProgressBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LottieProgressBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; attachToRoot true makes the inflater add the new tree to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LottieProgressBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LottieProgressBinding5)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cpblipboard_cpblean_spbcan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LottieProgressBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false, so the returned tree has
    // no parent.
    return (LottieProgressBinding5)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cpblipboard_cpblean_spbcan, null, false, component);
  }

  public static LottieProgressBinding5 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LottieProgressBinding5 bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view of this layout rather than inflating a new
    // one.
    return (LottieProgressBinding5)ViewDataBinding.bind(component, view, R.layout.activity_cpblipboard_cpblean_spbcan);
  }
}
