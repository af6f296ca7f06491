/*
 * Gives typed references to the seven views of one layout, including an animation view and two
 * images, and static factories that inflate or bind it. Every factory calls ViewDataBinding.bind
 * or inflateInternal with one fixed layout id. Component-less overloads use
 * DataBindingUtil.getDefaultComponent. A subclass passes the views into the constructor in its
 * parameter order.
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

public abstract class PhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView danText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView titleText;

  public PhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, LottieAnimationView lottie, TextView mPcaTitleTv, TextView tvDan,
      ImageView tvIcon, TextView tvMsg, TextView tvProgress) {
    // The order of parameters, not their names, ties views to fields. mPcaTitleTv is third yet
    // becomes titleText, so PhotoBindingImpl has to pass its title view, bindings[1], in that
    // third position.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = ivBg;
    this.lottieView = lottie;
    this.titleText = mPcaTitleTv;
    this.danText = tvDan;
    this.iconView = tvIcon;
    this.messageView = tvMsg;
    this.progressText = tvProgress;
  }

  public static PhotoBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of creating a new hierarchy.
    return (PhotoBinding) ViewDataBinding.bind(component, view, R.layout.activity_ppbhoto_cpblean_apbnim);
  }

  @NonNull
  public static PhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ppbhoto_cpblean_apbnim,
        root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhotoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflateWithRootAndComponent called with a null root and attachToRoot false.
    return (PhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ppbhoto_cpblean_apbnim,
        null, false, component);
  }
}
