/*
 * Binding class exposing twelve views of one layout: two FrameLayouts, a ConstraintLayout, four
 * Guidelines, a LottieAnimationView, an ImageView and three TextViews. Its static factories end
 * either in inflateInternal, creating a new tree from the layout, or in ViewDataBinding.bind,
 * wrapping a tree already inflated from it; overloads without a component supply DataBindingUtil's
 * default. ProgressOverlayBinding declares the same fields in the same order but names a different
 * layout id, so the two are not interchangeable.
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

public abstract class ProgressBinding extends ViewDataBinding {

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
   * Each argument is stored in the field of the same name; the four Guideline parameters share a
   * type, so passing them out of order compiles yet binds the wrong guideline.
   */
  public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Delegates to inflateViewWithComponent, which inflates with no parent.
   */
  @NonNull
  public static ProgressBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new tree to root; false with a non-null root only borrows its
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static ProgressBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dpbownload_fpbolder_spbcan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProgressBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dpbownload_fpbolder_spbcan, null, false, component);
  }

  /**
   * Requires a view inflated from this layout; the cast in bindViewWithComponent expects the
   * binding created for it to be a ProgressBinding.
   */
  public static ProgressBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ProgressBinding)ViewDataBinding.bind(component, view, R.layout.activity_dpbownload_fpbolder_spbcan);
  }
}
