/*
 * Holds final, typed references to the views of one layout: four guidelines, text views, an image
 * view, a Lottie animation view, two frame containers and the constraint layout that backs them.
 * Static methods give two ways in: inflate the layout, or wrap a view that was already inflated.
 * Every path reaches ViewDataBinding with the same layout resource. ViewDataBinding then builds
 * the concrete subclass, and that subclass's constructor passes the mapped views up to fill these
 * fields once.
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

public abstract class CleanProgressBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final Guideline lineTop;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final FrameLayout animContainer;

  @NonNull
  public final TextView danText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView progressText;

  /**
   * Stores each argument in a field without checking it. The parameter order is fixed, so the
   * subclass must cast its mapped views in exactly this order. A swapped pair would put a view
   * into a field of another role, or fail the cast at construction. _localFieldCount is forwarded
   * to ViewDataBinding as the number of observable fields the binding watches.
   */
  public CleanProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adpcView, ConstraintLayout clBg, Guideline lineBottom, Guideline lineLeft,
      Guideline lineRight, Guideline lineTop, LottieAnimationView lottie, FrameLayout mAnimContainerFl,
      TextView tvDan, ImageView tvIcon, TextView tvMsg, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adpcView;
    this.backgroundLayout = clBg;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.lottieView = lottie;
    this.animContainer = mAnimContainerFl;
    this.danText = tvDan;
    this.iconView = tvIcon;
    this.messageText = tvMsg;
    this.progressText = tvProgress;
  }

  @NonNull
  public static CleanProgressBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil, which stays null unless the app has set
    // one, and inflates with no parent.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CleanProgressBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view
    // stays detached. With true, the inflated view is added to root.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CleanProgressBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here or in the sibling method with the same layout resource.
    // inflateInternal inflates it and returns the binding created for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dpbeep_cpblean_spbcan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CleanProgressBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root view gets no container layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dpbeep_cpblean_spbcan, null, false, component);
  }

  @NonNull
  public static CleanProgressBinding bindView(@NonNull View view) {
    // Wraps a view that already exists instead of inflating one, using the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CleanProgressBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout, because bind looks up the
    // binding class by the layout id given here.
    return (CleanProgressBinding)ViewDataBinding.bind(component, view, R.layout.activity_dpbeep_cpblean_spbcan);
  }
}
