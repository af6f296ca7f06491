/*
 * Declares fifteen views of one layout as public final fields: a FrameLayout, six
 * ConstraintLayouts, a RecyclerView, two ImageViews and five TextViews. A subclass fills these
 * fields through the constructor. Static methods inflate the layout by its raw resource number or
 * bind an existing view, and each method ends in a cast to this type. The constructor's parameter
 * order is the contract with the subclass, because each argument is assigned to the field of the
 * same name.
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

public abstract class CleanListBinding2 extends ViewDataBinding {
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
  public final TextView messageText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView titleText;

  /**
   * Six ConstraintLayout parameters sit in a row, and later parameters mix ImageViews and
   * TextViews. If a caller swaps two arguments of the same type, the code still compiles but the
   * wrong view is attached to a field.
   */
  public CleanListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ConstraintLayout barLayout, ConstraintLayout bottomLayout,
      ConstraintLayout cleanLayout, ConstraintLayout emptyLayout, ConstraintLayout searchLayout,
                              ConstraintLayout backLayout, ImageView stopImage, RecyclerView listView, TextView cleanText,
      TextView emptyText, ImageView iconImage, TextView messageText, TextView searchText,
      TextView titleText) {
    // _localFieldCount sizes the base class's table of observed fields, and a subclass with no
    // observable fields passes 0.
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
    this.messageText = messageText;
    this.searchText = searchText;
    this.titleText = titleText;
  }

  @NonNull
  public static CleanListBinding2 inflateBinding(@NonNull LayoutInflater inflater) {
    // The default component is looked up on each call rather than stored, so a component set later
    // through DataBindingUtil still takes effect.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CleanListBinding2 inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is named by a raw resource number instead of an R constant. The same number
    // appears in all three inflate and bind paths, and all three must equal the layout's id in the
    // built app.
    return (CleanListBinding2)inflateInternal(inflater, 2131558479, null, false, component);
  }

  @NonNull
  public static CleanListBinding2 inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged. A null root with attachToRoot false behaves like
    // the single-argument overload.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CleanListBinding2 inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CleanListBinding2)inflateInternal(inflater, 2131558479, root, attachToRoot, component);
  }

  public static CleanListBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CleanListBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which works only if the base class maps this layout to a
    // subclass of CleanListBinding2.
    return (CleanListBinding2)bind(component, view, 2131558479);
  }
}
