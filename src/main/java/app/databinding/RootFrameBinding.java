/*
 * Binding class for a layout whose single bound view is a FrameLayout kept in mRootFl. Its inflate
 * factories end in inflateInternal on that layout and its bind factories in ViewDataBinding.bind
 * on a view already inflated from it; the overloads lacking a component argument use
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.dr.z.p.s.a.R;

public abstract class RootFrameBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout mRootFl;

  /**
   * A concrete subclass supplies the located FrameLayout; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public RootFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mRootFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRootFl = mRootFl;
  }

  @NonNull
  public static RootFrameBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged, with the default component added.
   */
  @NonNull
  public static RootFrameBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RootFrameBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fra_gpbame, root, attachToRoot, component);
  }

  /**
   * A null parent and false mean the tree comes back detached and without parent-derived layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static RootFrameBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fra_gpbame, null, false, component);
  }

  public static RootFrameBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RootFrameBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (RootFrameBinding)ViewDataBinding.bind(component, view, R.layout.fra_gpbame);
  }
}
