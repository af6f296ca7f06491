/*
 * Provides typed fields for eleven views of a second list layout,
 * R.layout.activity_vpbideo_cpblean_cpbamera. Its fields match CleanListBackBaseBinding except
 * that barLayout takes the place of backView. Each inflate or bind overload either supplies
 * DataBindingUtil.getDefaultComponent() or passes the caller's component to inflateInternal or
 * bind. The shown subclass CleanResultBinding supplies the view array.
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

public abstract class CleanListBaseBinding extends ViewDataBinding {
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
  public final ConstraintLayout backLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView cleanText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order fixes how a subclass must order its array slots; swapping two same-typed
   * arguments would compile but wire the wrong views.
   */
  public CleanListBaseBinding(Object _dbcomp, View _dbroot, int _dbnum,
      FrameLayout adContainer, ConstraintLayout barLayout, ConstraintLayout bottomLayout,
      ConstraintLayout cleanLayout, ConstraintLayout emptyLayout, ConstraintLayout backLayout,
      RecyclerView listView, TextView cleanText, TextView emptyText, TextView msgText,
      TextView titleText) {
    super(_dbcomp, _dbroot, _dbnum);
    this.adContainer = adContainer;
    this.barLayout = barLayout;
    this.bottomLayout = bottomLayout;
    this.cleanLayout = cleanLayout;
    this.emptyLayout = emptyLayout;
    this.backLayout = backLayout;
    this.listView = listView;
    this.cleanText = cleanText;
    this.emptyText = emptyText;
    this.msgText = msgText;
    this.titleText = titleText;
  }

  @NonNull
  public static CleanListBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the deprecated overload with the default component; the inflated root
    // has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CleanListBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root, and with false root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CleanListBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is shared by all overloads of this class, and the cast depends on the binding
    // created for it.
    return (CleanListBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vpbideo_cpblean_cpbamera, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CleanListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach are fixed here, so the caller adds the root view to a parent
    // later.
    return (CleanListBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vpbideo_cpblean_cpbamera, null, false, component);
  }

  public static CleanListBaseBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CleanListBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the layout with this resource id.
    return (CleanListBaseBinding)bind(component, view, R.layout.activity_vpbideo_cpblean_cpbamera);
  }
}
