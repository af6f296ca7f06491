/*
 * Exposes eleven views of one list layout as typed fields: a RecyclerView, an ad FrameLayout, five
 * ConstraintLayouts and four TextViews. All inflate and bind overloads resolve to
 * R.layout.activity_bpbig_fpbile_cpblean_dpbo, either directly or by adding the default component
 * and delegating. A subclass maps the view tree and passes the views in constructor order;
 * CleanListBinding does this in the code shown.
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

public abstract class CleanListBackBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout cleanLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final ConstraintLayout backView;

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
   * Takes views already resolved by the subclass and only stores them; the subclass decides which
   * array slot feeds each parameter.
   */
  public CleanListBackBaseBinding(Object _dbcomp, View _dbroot, int _dbnum,
      FrameLayout adContainer, ConstraintLayout bottomLayout, ConstraintLayout cleanLayout,
      ConstraintLayout emptyLayout, ConstraintLayout backLayout, ConstraintLayout backView,
      RecyclerView listView, TextView cleanText, TextView emptyText, TextView msgText,
      TextView titleText) {
    super(_dbcomp, _dbroot, _dbnum);
    this.adContainer = adContainer;
    this.bottomLayout = bottomLayout;
    this.cleanLayout = cleanLayout;
    this.emptyLayout = emptyLayout;
    this.backLayout = backLayout;
    this.backView = backView;
    this.listView = listView;
    this.cleanText = cleanText;
    this.emptyText = emptyText;
    this.msgText = msgText;
    this.titleText = titleText;
  }

  @NonNull
  public static CleanListBackBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated component overload with a null parent, so the result is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CleanListBackBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CleanListBackBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout resource inflates to a binding of this type.
    return (CleanListBackBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bpbig_fpbile_cpblean_dpbo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CleanListBackBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above, with the parent fixed to null and attachToRoot to false.
    return (CleanListBackBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bpbig_fpbile_cpblean_dpbo, null, false, component);
  }

  public static CleanListBackBaseBinding bind(@NonNull View view) {
    // For a view that is already inflated; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CleanListBackBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout resource as the inflate overloads, so a view from another layout does
    // not fit this type.
    return (CleanListBackBaseBinding)bind(component, view, R.layout.activity_bpbig_fpbile_cpblean_dpbo);
  }
}
