/*
 * Gives typed access to the twelve views of the activity_bpbig_fpbile_cpblean_apbnim layout and
 * creates bindings for it through static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and each bind overload ends in
 * ViewDataBinding.bind with it. The result is cast to this type, so the layout must be registered
 * to a subclass of it or the cast throws ClassCastException. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the
 * constructor, so callers read them straight after a factory returns.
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

public abstract class BigFileCleanAnimBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adpcView;

  @NonNull
  public final ConstraintLayout clBg;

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
  public final FrameLayout mAnimContainerFl;

  @NonNull
  public final TextView tvDan;

  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvProgress;

  /**
   * Subclasses pass the views they found in exactly this parameter order. The four Guideline
   * parameters are adjacent and share a type, and so do the last three TextView-typed slots.
   * Swapping any of them still compiles but wires the wrong view to the field.
   */
  public BigFileCleanAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adpcView, ConstraintLayout clBg, Guideline lineBottom, Guideline lineLeft,
      Guideline lineRight, Guideline lineTop, LottieAnimationView lottie,
      FrameLayout mAnimContainerFl, TextView tvDan, ImageView tvIcon, TextView tvMsg,
      TextView tvProgress) {
    // The superclass gets the component, the root and the count of observed fields before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adpcView = adpcView;
    this.clBg = clBg;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.lottie = lottie;
    this.mAnimContainerFl = mAnimContainerFl;
    this.tvDan = tvDan;
    this.tvIcon = tvIcon;
    this.tvMsg = tvMsg;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static BigFileCleanAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the layout's root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigFileCleanAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the inflater applies no parent LayoutParams to
    // the root. Whoever adds the root to a container must supply them.
    return (BigFileCleanAnimBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bpbig_fpbile_cpblean_apbnim, null, false, component);
  }

  @NonNull
  public static BigFileCleanAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. The parent and attachToParent pair behaves as in
    // LayoutInflater.inflate.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigFileCleanAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If parent is non-null and attachToParent is false, the root gets LayoutParams generated by
    // that parent but is not added to it.
    return (BigFileCleanAnimBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bpbig_fpbile_cpblean_apbnim, parent, attachToParent, component);
  }

  /**
   * For a view tree already inflated from this layout. The default component is passed along.
   */
  public static BigFileCleanAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BigFileCleanAnimBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and layout id to ViewDataBinding.bind and casts the binding it returns to
    // this type.
    return (BigFileCleanAnimBinding) ViewDataBinding.bind(component, view, R.layout.activity_bpbig_fpbile_cpblean_apbnim);
  }
}
