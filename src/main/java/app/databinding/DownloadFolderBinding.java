/*
 * Exposes eleven views of one layout as final fields set by the constructor: a FrameLayout, four
 * ImageViews, two LinearLayouts, a Button, a RecyclerView and two TextViews. Static helpers
 * inflate the layout or bind an existing view. Each helper without a component argument adds the
 * default data binding component and forwards to the deprecated overload, which calls the base
 * class and casts the result. The cast succeeds only when the layout is mapped to a subclass of
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class DownloadFolderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView adGapImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final RecyclerView folderList;

  @NonNull
  public final ImageView scanCircleImage;

  @NonNull
  public final LinearLayout scanContainer;

  @NonNull
  public final ImageView scanStopImage;

  @NonNull
  public final TextView scanTipsText;

  @NonNull
  public final TextView topTitleText;

  /**
   * Four ImageView parameters appear in the list, two of them next to each other. A swapped
   * argument compiles and attaches the wrong image to a field, so callers must follow this exact
   * order.
   */
  public DownloadFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView adGapImage, ImageView backImage,
      LinearLayout backLayout, Button bottomButton, RecyclerView folderList,
      ImageView scanCircleImage, LinearLayout scanContainer, ImageView scanStopImage,
      TextView scanTipsText, TextView topTitleText) {
    // The base class uses _localFieldCount to size its observer table, so it has to match the
    // number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adGapImage = adGapImage;
    this.backImage = backImage;
    this.backLayout = backLayout;
    this.bottomButton = bottomButton;
    this.folderList = folderList;
    this.scanCircleImage = scanCircleImage;
    this.scanContainer = scanContainer;
    this.scanStopImage = scanStopImage;
    this.scanTipsText = scanTipsText;
    this.topTitleText = topTitleText;
  }

  @NonNull
  public static DownloadFolderBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // The default component is fetched at call time, so a default set later through
    // DataBindingUtil is used by later calls.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadFolderBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated root gets no layout params from a container.
    // Callers that need them should use the overload that takes root.
    return (DownloadFolderBinding)inflateInternal(inflater, R.layout.activity_dpbownload_fpbolder_lpbist, null, false, component);
  }

  @NonNull
  public static DownloadFolderBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the layout's root params resolve without adding
    // the view.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadFolderBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DownloadFolderBinding)inflateInternal(inflater, R.layout.activity_dpbownload_fpbolder_lpbist, root, attachToRoot, component);
  }

  public static DownloadFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadFolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the base class result is cast straight to
    // this type.
    return (DownloadFolderBinding)bind(component, view, R.layout.activity_dpbownload_fpbolder_lpbist);
  }
}
