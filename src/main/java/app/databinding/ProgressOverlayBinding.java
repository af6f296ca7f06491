/*
 * Binding class for a layout whose twelve bound views match ProgressBinding's by name, type and
 * order: two FrameLayouts, a ConstraintLayout, four Guidelines, a LottieAnimationView, an
 * ImageView and three TextViews. It differs only in the layout id it names. Every static factory
 * ends in inflateInternal, which builds a new tree from that layout, or ViewDataBinding.bind,
 * which wraps an existing one; factories without a component argument pass DataBindingUtil's
 * default component.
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

public abstract class ProgressOverlayBinding extends ViewDataBinding {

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
   * Arguments are copied to fields one by one in parameter order, so a subclass must pass the
   * views in exactly this sequence; the same-typed Guideline and TextView parameters would still
   * compile if swapped.
   */
  public ProgressOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adpcView, ConstraintLayout clBg, Guideline lineBottom, Guideline lineLeft,
      Guideline lineRight, Guideline lineTop, LottieAnimationView lottie, FrameLayout mAnimContainerFl,
      TextView tvDan, ImageView tvIcon, TextView tvMsg, TextView tvProgress) {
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
  public static ProgressOverlayBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Keeps the caller's root and attachToRoot, so the inflated tree can be attached to root or just
   * sized by its layout parameters.
   */
  @NonNull
  public static ProgressOverlayBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressOverlayBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_apbpp_cpblean_apbnim, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the root view
   * somewhere.
   */
  @Deprecated
  @NonNull
  public static ProgressOverlayBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_apbpp_cpblean_apbnim, null, false, component);
  }

  public static ProgressOverlayBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to ProgressOverlayBinding, so the view must come from this class's layout.
   */
  @Deprecated
  public static ProgressOverlayBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ProgressOverlayBinding)ViewDataBinding.bind(component, view, R.layout.activity_apbpp_cpblean_apbnim);
  }
}
