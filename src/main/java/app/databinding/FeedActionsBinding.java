/*
 * Exposes the views of one data-binding layout as public final fields. These include four
 * ConstraintLayout rows (feed, like, privacy, share), each paired with an ImageView and a
 * TextView, plus a background Lottie view, a size text and an ad container. A subclass passes the
 * views up through the constructor. The static inflate overloads build the tree from layout id
 * 2131558532, and the bind overloads wrap an existing tree. The overloads without a component
 * argument use DataBindingUtil's default component. All three library calls share the same literal
 * id.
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

public abstract class FeedActionsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout feedLayout;

  @NonNull
  public final ConstraintLayout likeLayout;

  @NonNull
  public final ConstraintLayout privacyLayout;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final LottieAnimationView backgroundLottie;

  @NonNull
  public final ImageView feedImage;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final ImageView privacyImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ConstraintLayout rootPageLayout;

  @NonNull
  public final TextView feedText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView sizeText;

  /**
   * The parameters group the four layouts first, then the images, then the texts. rootPageLayout
   * sits between shareImage and feedText, so a subclass must follow this order rather than the
   * field order.
   */
  public FeedActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ConstraintLayout feedLayout, ConstraintLayout likeLayout,
      ConstraintLayout privacyLayout, ConstraintLayout shareLayout, Guideline guidelineTop,
      LottieAnimationView backgroundLottie, ImageView feedImage, ImageView likeImage,
      ImageView privacyImage, ImageView shareImage, ConstraintLayout rootPageLayout,
      TextView feedText, TextView likeText, TextView privacyText, TextView shareText,
      TextView sizeText) {
    // The base constructor stores the component, root and observed-field count before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.feedLayout = feedLayout;
    this.likeLayout = likeLayout;
    this.privacyLayout = privacyLayout;
    this.shareLayout = shareLayout;
    this.guidelineTop = guidelineTop;
    this.backgroundLottie = backgroundLottie;
    this.feedImage = feedImage;
    this.likeImage = likeImage;
    this.privacyImage = privacyImage;
    this.shareImage = shareImage;
    this.rootPageLayout = rootPageLayout;
    this.feedText = feedText;
    this.likeText = likeText;
    this.privacyText = privacyText;
    this.shareText = shareText;
    this.sizeText = sizeText;
  }

  @NonNull
  public static FeedActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result matches calling the two-argument form
    // with it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach. The literal fills the layout-id parameter
    // and must stay equal to the id in the other inflate overload and in bind.
    return (FeedActionsBinding) ViewDataBinding.inflateInternal(inflater, 2131558532, null, false, component);
  }

  @NonNull
  public static FeedActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through. Only when root is non-null and attachToRoot is true is
    // the tree added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same literal id as above. A mismatch would make the two inflate paths produce trees from
    // different layouts under one binding type.
    return (FeedActionsBinding) ViewDataBinding.inflateInternal(inflater, 2131558532, root, attachToRoot, component);
  }

  public static FeedActionsBinding bind(@NonNull View view) {
    // Convenience form that uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from this same layout. The cast assumes the library maps this id to a
    // FeedActionsBinding.
    return (FeedActionsBinding) ViewDataBinding.bind(component, view, 2131558532);
  }
}
