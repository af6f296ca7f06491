/*
 * Exposes six views of one data-binding layout as public final fields: a background image, a
 * Lottie view, an icon and three TextViews. A concrete subclass fills them through the
 * constructor. The static inflate overloads build the tree from
 * R.layout.activity_ppbhone_spbtatus_spbcan, and the bind overloads wrap a tree already inflated
 * from it. The overloads without a component argument use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.dr.z.p.s.a.R;

public abstract class LottieStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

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
   * lottieView is the second parameter but the fourth field. Subclasses must match this parameter
   * order.
   */
  public LottieStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, LottieAnimationView lottieView, TextView danText,
      ImageView iconImage, TextView msgText, TextView progressText) {
    // The base class records component, root and observed-field count before the view fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.lottieView = lottieView;
    this.danText = danText;
    this.iconImage = iconImage;
    this.msgText = msgText;
    this.progressText = progressText;
  }

  @NonNull
  public static LottieStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LottieStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, and casts to this class.
    return (LottieStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ppbhone_spbtatus_spbcan, null, false, component);
  }

  @NonNull
  public static LottieStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LottieStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the tree to root. Otherwise root only supplies
    // layout params.
    return (LottieStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ppbhone_spbtatus_spbcan, root, attachToRoot, component);
  }

  public static LottieStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LottieStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this same layout.
    return (LottieStatusBinding) ViewDataBinding.bind(component, view, R.layout.activity_ppbhone_spbtatus_spbcan);
  }
}
