/*
 * Holds final, typed references to the views of one layout: a frame container, a RecyclerView,
 * several constraint layouts, text views, image views and a plain View. Callers build it by
 * inflating through the static methods or by wrapping an existing view with bindView. All those
 * paths use one numeric layout resource id and let ViewDataBinding create the concrete binding.
 * That binding fills these fields once through the constructor.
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

public abstract class JunkListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout bclarLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout cleanLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ConstraintLayout bpcackLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final View adGapView;

  @NonNull
  public final TextView cleanText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final ImageView stopIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Stores each argument in its field without checking it. The subclass casts its mapped views in
   * this parameter order. Note that ivStop comes right after ibBpcack here, even though stopIcon
   * is declared later among the fields. _localFieldCount is forwarded to ViewDataBinding as the
   * count of observable fields the binding watches.
   */
  public JunkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ad, ConstraintLayout clBclar, ConstraintLayout clBottom,
      ConstraintLayout clClean, ConstraintLayout clEmpty, ConstraintLayout clSearch,
      ConstraintLayout ibBpcack, ImageView ivStop, RecyclerView list, View mADGapIv,
      TextView tvClean, TextView tvEmpty, ImageView tvIcon, TextView tvMsg, TextView tvSearch,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = ad;
    this.bclarLayout = clBclar;
    this.bottomLayout = clBottom;
    this.cleanLayout = clClean;
    this.emptyLayout = clEmpty;
    this.searchLayout = clSearch;
    this.bpcackLayout = ibBpcack;
    this.stopIcon = ivStop;
    this.listView = list;
    this.adGapView = mADGapIv;
    this.cleanText = tvClean;
    this.emptyText = tvEmpty;
    this.iconView = tvIcon;
    this.messageText = tvMsg;
    this.searchText = tvSearch;
    this.titleText = tvTitle;
  }

  @NonNull
  public static JunkListBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and the default component from DataBindingUtil, which stays null
    // unless the app has set one.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JunkListBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is false, root is used only for layout parameters and the inflated root view
    // is returned detached. If it is true, the root view is added to root.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JunkListBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout resource appears as a numeric literal. The same value appears in both inflate
    // paths and the bind path, and all three must stay equal so that each one produces a binding
    // for the same layout.
    return ViewDataBinding.inflateInternal(inflater, 2131558465, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static JunkListBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view carries no container layout parameters
    // yet.
    return ViewDataBinding.inflateInternal(inflater, 2131558465, null, false, component);
  }

  @NonNull
  public static JunkListBinding bindView(@NonNull View view) {
    // Wraps a view that already exists, using the default component, instead of inflating a new
    // one.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JunkListBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from the layout with this numeric id, because
    // bind picks the binding class from that id.
    return (JunkListBinding)ViewDataBinding.bind(component, view, 2131558465);
  }
}
