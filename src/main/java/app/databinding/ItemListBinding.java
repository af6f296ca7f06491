/*
 * Binding class exposing eight views of one layout, including a RecyclerView in itemList, a
 * FrameLayout in ad and three TextViews. The inflate factories end in inflateInternal on that
 * layout and the bind factories in ViewDataBinding.bind on an existing view; overloads lacking a
 * component use DataBindingUtil's default one. ItemListBindingImpl is the concrete subclass that
 * fills these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import i.dr.z.p.s.a.R;

public abstract class ItemListBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final LinearLayout clBclar;

  @NonNull
  public final ImageView ibBpcack;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ImageView lottie;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvTitle;

  /**
   * ItemListBindingImpl calls this with bindings-array entries in a different order from their
   * indices, for example bindings[7] first as ad, so the argument order here is what ties each
   * view to its field.
   */
  public ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ad, LinearLayout clBclar, ImageView ibBpcack, RecyclerView itemList,
      ImageView lottie, TextView tvMsg, TextView tvMsg2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ad = ad;
    this.clBclar = clBclar;
    this.ibBpcack = ibBpcack;
    this.itemList = itemList;
    this.lottie = lottie;
    this.tvMsg = tvMsg;
    this.tvMsg2 = tvMsg2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemListBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Routes through inflateViewWithRootAndComponent, so root and attachToRoot keep their normal
   * LayoutInflater meaning.
   */
  @NonNull
  public static ItemListBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cpbommon_rpbesult, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cpbommon_rpbesult, null, false, component);
  }

  /**
   * Use on a view already inflated from this layout; the default component is supplied.
   */
  public static ItemListBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemListBinding)ViewDataBinding.bind(component, view, R.layout.activity_cpbommon_rpbesult);
  }
}
