/*
 * Gives typed references to eleven views of one layout, a RecyclerView and five ConstraintLayouts
 * among them, and static factories that inflate or bind it. Every factory calls
 * ViewDataBinding.bind or inflateInternal with the same layout id. Overloads without a component
 * fetch DataBindingUtil.getDefaultComponent first. A subclass fills the final fields through the
 * constructor, by position.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import i.dr.z.p.s.a.R;

public abstract class VideoCleanBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final ConstraintLayout barLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView cleanText;

  @NonNull
  public final ConstraintLayout cleanLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleText;

  public VideoCleanBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ad, ConstraintLayout clBclar, ConstraintLayout clBottom, ConstraintLayout clClean,
      ConstraintLayout clEmpty, ConstraintLayout ibBpcack, RecyclerView list, TextView tvClean,
      TextView tvEmpty, TextView tvMsg, TextView tvTitle) {
    // Parameter names differ from field names: clBclar fills barLayout and ibBpcack fills
    // backLayout. Because five ConstraintLayout parameters are adjacent, only their order keeps
    // each one in the right field.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = ad;
    this.barLayout = clBclar;
    this.bottomLayout = clBottom;
    this.cleanLayout = clClean;
    this.emptyLayout = clEmpty;
    this.backLayout = ibBpcack;
    this.itemList = list;
    this.cleanText = tvClean;
    this.emptyText = tvEmpty;
    this.messageView = tvMsg;
    this.titleText = tvTitle;
  }

  public static VideoCleanBinding2 bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCleanBinding2 bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, since the layout id passed here determines the binding
    // and the cast expects this type.
    return (VideoCleanBinding2) ViewDataBinding.bind(component, view, R.layout.activity_vpbideo_cpblean_apbpp);
  }

  @NonNull
  public static VideoCleanBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoCleanBinding2 inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attachToRoot.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCleanBinding2 inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VideoCleanBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vpbideo_cpblean_apbpp,
        root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoCleanBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and nothing is attached.
    return (VideoCleanBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vpbideo_cpblean_apbpp,
        null, false, component);
  }
}
