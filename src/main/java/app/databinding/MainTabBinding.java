/*
 * Holds a BottomNavigationView and a ViewPager2 from one layout as final fields. It also offers
 * static methods to inflate that layout or bind an existing view. The overloads without a
 * component argument supply the default data binding component and forward to their deprecated
 * counterparts. Those counterparts call the base class and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import i.dr.z.p.s.a.R;

public abstract class MainTabBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView navigationView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The navigation view comes before the pager here, so a subclass must pass its arguments in that
   * order even if its slots are numbered the other way.
   */
  public MainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView navigationView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationView = navigationView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MainTabBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // Reads the default component on every call, so later changes to it apply.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainTabBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left detached, so the caller must add the returned root to a
    // container itself.
    return (MainTabBinding)inflateInternal(inflater, R.layout.activity_mpbain_tpbab, null, false, component);
  }

  @NonNull
  public static MainTabBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false still lets the root layout params resolve against
    // that container.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainTabBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MainTabBinding)inflateInternal(inflater, R.layout.activity_mpbain_tpbab, root, attachToRoot, component);
  }

  public static MainTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout and that the base class returns a
    // subclass of this type.
    return (MainTabBinding)bind(component, view, R.layout.activity_mpbain_tpbab);
  }
}
