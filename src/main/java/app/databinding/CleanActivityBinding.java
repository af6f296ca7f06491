/*
 * Holds direct references to nine views of one inflated layout and offers static entry points that
 * either wrap an existing view tree (bind) or inflate the layout and wrap it (inflate). Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to a deprecated overload that takes one, which calls into ViewDataBinding and casts the result
 * to this type. The constructor receives views that are already located, so which view ends up in
 * which field depends only on the order in which a subclass passes them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import i.dr.z.p.s.a.R;

public abstract class CleanActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;
  @NonNull
  public final ConstraintLayout balanceLayout;
  @NonNull
  public final ConstraintLayout bottomLayout;
  @NonNull
  public final ConstraintLayout cleanLayout;
  @NonNull
  public final ConstraintLayout bpackLayout;
  @NonNull
  public final RecyclerView resultList;
  @NonNull
  public final TextView cleanText;
  @NonNull
  public final TextView messageText;
  @NonNull
  public final TextView titleText;

  /**
   * Stores each argument in the field at the same position, renaming as it goes (clBclar becomes
   * balanceLayout, ibBpcack becomes bpackLayout). The four ConstraintLayout and three TextView
   * parameters share types, so a caller that swapped two of them would still compile and silently
   * fill the wrong fields.
   */
  public CleanActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
    , FrameLayout ad, ConstraintLayout clBclar, ConstraintLayout clBottom, ConstraintLayout clClean, ConstraintLayout ibBpcack, RecyclerView list, TextView tvClean, TextView tvMsg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = ad;
    this.balanceLayout = clBclar;
    this.bottomLayout = clBottom;
    this.cleanLayout = clClean;
    this.bpackLayout = ibBpcack;
    this.resultList = list;
    this.cleanText = tvClean;
    this.messageText = tvMsg;
    this.titleText = tvTitle;
  }

  public static CleanActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CleanActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated; the layout resource here must stay the same as
    // the one both inflateInternal calls below use.
    return (CleanActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_apbpp_cpblean_lpbist);
  }

  @NonNull
  public static CleanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CleanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CleanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (CleanActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_apbpp_cpblean_lpbist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CleanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new tree comes back detached and the
    // caller must add its root view to a parent itself.
    return (CleanActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_apbpp_cpblean_lpbist, null, false, component);
  }
}
