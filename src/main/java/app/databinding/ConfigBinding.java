/*
 * Holds typed references to the fifteen views of the layout with resource id 2131558526. These are
 * a root ConstraintLayout, left and right guidelines, two buttons, two text views and four
 * numbered pairs of an image and a linear layout. Static factories inflate that layout, with or
 * without a parent, or attach to a view already inflated from it, and every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same id. The overloads without
 * a component argument supply DataBindingUtil's default component, and a library-created subclass
 * fills the final fields through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConfigBinding extends ViewDataBinding {
  /**
   * The root ConstraintLayout is kept as a typed field here, alongside getRoot() from the base
   * class.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Guideline views draw nothing; in a ConstraintLayout they mark a position that other views can
   * be constrained to.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Button allButton;

  @NonNull
  public final TextView configExText;

  @NonNull
  public final ImageView configFourImage;

  @NonNull
  public final LinearLayout configFourLayout;

  /**
   * The One, Two, Three and Four groups each pair an ImageView field with a LinearLayout field of
   * the same number.
   */
  @NonNull
  public final ImageView configOneImage;

  @NonNull
  public final LinearLayout configOneLayout;

  @NonNull
  public final ImageView configThreeImage;

  @NonNull
  public final LinearLayout configThreeLayout;

  @NonNull
  public final TextView configText;

  @NonNull
  public final ImageView configTwoImage;

  @NonNull
  public final LinearLayout configTwoLayout;

  @NonNull
  public final Button currentButton;

  public ConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Guideline leftGuideline, Guideline rightGuideline,
      Button allButton, TextView configExText, ImageView configFourImage,
      LinearLayout configFourLayout, ImageView configOneImage, LinearLayout configOneLayout,
      ImageView configThreeImage, LinearLayout configThreeLayout, TextView configText,
      ImageView configTwoImage, LinearLayout configTwoLayout, Button currentButton) {
    // _localFieldCount tells the base class how many observable fields to track for change
    // notices.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.allButton = allButton;
    this.configExText = configExText;
    this.configFourImage = configFourImage;
    this.configFourLayout = configFourLayout;
    this.configOneImage = configOneImage;
    this.configOneLayout = configOneLayout;
    this.configThreeImage = configThreeImage;
    this.configThreeLayout = configThreeLayout;
    this.configText = configText;
    this.configTwoImage = configTwoImage;
    this.configTwoLayout = configTwoLayout;
    this.currentButton = currentButton;
  }

  @NonNull
  public static ConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, which leaves adding getRoot() to a view
    // hierarchy to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated root is added to root immediately; when it is false,
    // a non-null root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, 2131558526, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Behaves like the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, 2131558526, null, false, bindingComponent);
  }

  public static ConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from the same layout id instead of inflating a new one, and
    // casts the result to this type.
    return (ConfigBinding)ViewDataBinding.bind(bindingComponent, view, 2131558526);
  }
}
