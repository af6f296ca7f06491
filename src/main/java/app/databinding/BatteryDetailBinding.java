/*
 * Exposes final references to the fifteen views of one layout, plus static factories that either
 * inflate that layout or wrap a view tree already inflated from it. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * twin. That twin passes the same layout id, 2131558431, to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and casts the binding it gets back. A concrete subclass finds the views and
 * hands them to the constructor, so each field is set once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BatteryDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final TextView batteryTypeText;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final TextView capacityCurText;

  @NonNull
  public final TextView capacityTotalText;

  @NonNull
  public final TextView healthText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView powerText;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView voltageText;

  @NonNull
  public final TextView title;

  /**
   * Views are assigned by position, so swapping two arguments of the same widget type, such as two
   * TextViews, still compiles but wires each field to the wrong view.
   */
  public BatteryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, LinearLayout backLayout, TextView batteryTypeText,
      Button bottomButton, ImageView bottomImage, TextView capacityCurText,
      TextView capacityTotalText, TextView healthText, ProgressBar progressBar,
      TextView percentText, TextView powerText, TextView temperatureText, TextView timeText,
      TextView voltageText, TextView title) {
    // _localFieldCount sizes ViewDataBinding's tracking of observable fields;
    // BatteryDetailBindingImpl passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.backLayout = backLayout;
    this.batteryTypeText = batteryTypeText;
    this.bottomButton = bottomButton;
    this.bottomImage = bottomImage;
    this.capacityCurText = capacityCurText;
    this.capacityTotalText = capacityTotalText;
    this.healthText = healthText;
    this.progressBar = progressBar;
    this.percentText = percentText;
    this.powerText = powerText;
    this.temperatureText = temperatureText;
    this.timeText = timeText;
    this.voltageText = voltageText;
    this.title = title;
  }

  @NonNull
  public static BatteryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BatteryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast succeeds only when the binding registered for this layout id is a
    // BatteryDetailBinding; any other type throws ClassCastException here.
    return (BatteryDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558431, null, false, component);
  }

  @NonNull
  public static BatteryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the inflater ignores attachToRoot; when it is true, the new tree is added
    // to root before the binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BatteryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BatteryDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558431, root, attachToRoot, component);
  }

  public static BatteryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BatteryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // No views are created here: the given tree is mapped in place, so it must come from this same
    // layout for the casts to hold.
    return (BatteryDetailBinding) ViewDataBinding.bind(component, view, 2131558431);
  }
}
