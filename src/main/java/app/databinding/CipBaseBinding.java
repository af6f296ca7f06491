/*
 * Exposes the views of one data-binding layout as public final fields, including two size/unit
 * text pairs, a config row, a ViewPager and an ad container. A concrete subclass supplies the
 * views through the constructor. The static inflate overloads create the tree from layout id
 * 2131558443, and the bind overloads wrap a tree already inflated from it. The forms without a
 * component argument delegate with DataBindingUtil's default component. All three library calls
 * must use the same id, so that inflating and binding resolve the same layout and binding class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class CipBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final LinearLayout configContainer;

  @NonNull
  public final TextView configDimensionText;

  @NonNull
  public final TextView configLevelText;

  @NonNull
  public final TextView configReduceText;

  @NonNull
  public final ImageView gapLineImage;

  @NonNull
  public final ImageView keepImage;

  @NonNull
  public final LinearLayout keepContainer;

  @NonNull
  public final ImageView settingsImage;

  @NonNull
  public final LinearLayout sizeAContainer;

  @NonNull
  public final TextView sizeAText;

  @NonNull
  public final LinearLayout sizeBContainer;

  @NonNull
  public final TextView sizeBText;

  @NonNull
  public final TextView unitAText;

  @NonNull
  public final TextView unitBText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Unlike several sibling bindings, the parameters follow the field declaration order. A subclass
   * still has to match each argument to its own view slot.
   */
  public CipBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView backImage, Button bottomButton,
      LinearLayout configContainer, TextView configDimensionText, TextView configLevelText,
      TextView configReduceText, ImageView gapLineImage, ImageView keepImage,
      LinearLayout keepContainer, ImageView settingsImage, LinearLayout sizeAContainer,
      TextView sizeAText, LinearLayout sizeBContainer, TextView sizeBText, TextView unitAText,
      TextView unitBText, ViewPager viewPager) {
    // The base class records the component, root and observed-field count before the eighteen view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.backImage = backImage;
    this.bottomButton = bottomButton;
    this.configContainer = configContainer;
    this.configDimensionText = configDimensionText;
    this.configLevelText = configLevelText;
    this.configReduceText = configReduceText;
    this.gapLineImage = gapLineImage;
    this.keepImage = keepImage;
    this.keepContainer = keepContainer;
    this.settingsImage = settingsImage;
    this.sizeAContainer = sizeAContainer;
    this.sizeAText = sizeAText;
    this.sizeBContainer = sizeBContainer;
    this.sizeBText = sizeBText;
    this.unitAText = unitAText;
    this.unitBText = unitBText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CipBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the only difference from the two-argument overload
    // is where the component comes from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CipBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attach. The int literal fills the library's
    // layout-id parameter and must equal the ones in the other inflate overload and in bind.
    return (CipBaseBinding) ViewDataBinding.inflateInternal(inflater, 2131558443, null, false, component);
  }

  @NonNull
  public static CipBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged. A null root with true is treated by LayoutInflater
    // as no parent, so nothing gets attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CipBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Same literal id as the detached overload. If the two overloads or bind disagree, a binding
    // from one path cannot be recovered through another.
    return (CipBaseBinding) ViewDataBinding.inflateInternal(inflater, 2131558443, root, attachToRoot, component);
  }

  public static CipBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CipBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from the layout with this id. The cast
    // relies on the library mapping that id to this class.
    return (CipBaseBinding) ViewDataBinding.bind(component, view, 2131558443);
  }
}
