/*
 * Creates or attaches the binding for one fixed layout resource, the one every method below passes
 * to the data binding library. The inflate overloads build new views from that layout, and the
 * bind overloads wrap views that already exist. The short overloads fill in the library's default
 * component and forward to the longer ones, so all work ends in two library calls.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.dr.z.p.s.a.R;

public abstract class ContainerBinding extends ViewDataBinding {
  /**
   * Holds no view fields of its own, so a subclass only supplies the component, the root view and
   * how many observable fields it tracks.
   */
  public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_rpbed_vpbiew, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_rpbed_vpbiew, null, false, component);
  }

  public static ContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContainerBinding)ViewDataBinding.bind(component, view, R.layout.layout_rpbed_vpbiew);
  }
}
