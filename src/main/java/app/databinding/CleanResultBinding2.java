/*
 * Holds typed references to the fifteen views of the layout with resource id 2131558463. Its
 * static factories either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same id, and
 * the library hands back a subclass instance whose constructor fills the final fields. The
 * overloads without a component argument pass DataBindingUtil's default component along.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract so the data binding library can supply the subclass for this layout;
 * CleanResultBindingImpl is such a subclass and passes views in the order of these constructor
 * parameters.
 */
public abstract class CleanResultBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout barLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout cleanLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final ImageView stopImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView cleanText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView titleText;

  public CleanResultBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ConstraintLayout barLayout, ConstraintLayout bottomLayout,
      ConstraintLayout cleanLayout, ConstraintLayout emptyLayout, ConstraintLayout searchLayout,
      ConstraintLayout backLayout, ImageView stopImage, RecyclerView listView, TextView cleanText,
      TextView emptyText, ImageView iconImage, TextView msgText, TextView searchText,
      TextView titleText) {
    // The base class uses _localFieldCount to size its table of observed fields;
    // CleanResultBindingImpl passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.barLayout = barLayout;
    this.bottomLayout = bottomLayout;
    this.cleanLayout = cleanLayout;
    this.emptyLayout = emptyLayout;
    this.searchLayout = searchLayout;
    this.backLayout = backLayout;
    this.stopImage = stopImage;
    this.listView = listView;
    this.cleanText = cleanText;
    this.emptyText = emptyText;
    this.iconImage = iconImage;
    this.msgText = msgText;
    this.searchText = searchText;
    this.titleText = titleText;
  }

  @NonNull
  public static CleanResultBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller has to add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CleanResultBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CleanResultBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated root is added to root at once; with false, root only
    // supplies layout params, and a null root leaves them unset.
    return ViewDataBinding.inflateInternal(inflater, 2131558463, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CleanResultBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, 2131558463, null, false, bindingComponent);
  }

  public static CleanResultBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CleanResultBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Reuses a view already inflated from the same layout id instead of inflating again, and casts
    // the library's result to this abstract type.
    return (CleanResultBinding2)ViewDataBinding.bind(bindingComponent, view, 2131558463);
  }
}
