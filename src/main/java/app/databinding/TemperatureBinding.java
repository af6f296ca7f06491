/*
 * Holds typed references to the seven views of R.layout.activity_cpbpu_ipbnfo_dpbo: a Button, an
 * ImageView, two LinearLayouts, two TextViews and a RecyclerView. Static factories inflate that
 * layout or attach to an already inflated view, and every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same id. TemperatureBindingImpl
 * is a subclass that takes the views from the slots it maps by id and passes them to the
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import i.dr.z.p.s.a.R;

public abstract class TemperatureBinding extends ViewDataBinding {
  @NonNull
  public final Button bottomButton;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView runningText;

  /**
   * It shows no rows until the caller sets an adapter and a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final LinearLayout topBackLayout;

  public TemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bottomButton, ImageView bottomImage, LinearLayout bottomLayout, TextView runningText,
      RecyclerView recyclerView, TextView temperatureText, LinearLayout topBackLayout) {
    // _localFieldCount sizes the base class's table of observed fields; TemperatureBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.bottomImage = bottomImage;
    this.bottomLayout = bottomLayout;
    this.runningText = runningText;
    this.recyclerView = recyclerView;
    this.temperatureText = temperatureText;
    this.topBackLayout = topBackLayout;
  }

  @NonNull
  public static TemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so attaching getRoot() is left to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false a non-null parent only supplies layout params; true adds the root to
    // it immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout and casts the binding that inflateInternal returns to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cpbpu_ipbnfo_dpbo, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as a null parent with attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cpbpu_ipbnfo_dpbo, null, false, bindingComponent);
  }

  public static TemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemperatureBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout id instead of inflating a new one.
    return (TemperatureBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_cpbpu_ipbnfo_dpbo);
  }
}
