/*
 * Holds typed references to the ten views of R.layout.activity_ppbhoto_cpblean_lpbist: a
 * FrameLayout, four ImageViews, two LinearLayouts, a Button, a RecyclerView and a TextView.
 * Factories inflate the layout, with or without a parent, or attach to a view already inflated
 * from it. Each one ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. The short overloads add DataBindingUtil's default component, and a library-created
 * subclass sets the final fields once through the constructor.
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

public abstract class ScanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView gapImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final Button bottomButton;

  /**
   * It shows no rows until the caller sets an adapter and a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView scanCircleImage;

  @NonNull
  public final LinearLayout scanContainerLayout;

  @NonNull
  public final ImageView scanStopImage;

  @NonNull
  public final TextView scanTipsText;

  public ScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView gapImage, ImageView backImage, LinearLayout backLayout,
      Button bottomButton, RecyclerView recyclerView, ImageView scanCircleImage,
      LinearLayout scanContainerLayout, ImageView scanStopImage, TextView scanTipsText) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.gapImage = gapImage;
    this.backImage = backImage;
    this.backLayout = backLayout;
    this.bottomButton = bottomButton;
    this.recyclerView = recyclerView;
    this.scanCircleImage = scanCircleImage;
    this.scanContainerLayout = scanContainerLayout;
    this.scanStopImage = scanStopImage;
    this.scanTipsText = scanTipsText;
  }

  @NonNull
  public static ScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller adds getRoot() to a window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated root to root at once; false uses root only to build
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ppbhoto_cpblean_lpbist, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as a null parent with attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ppbhoto_cpblean_lpbist, null, false, bindingComponent);
  }

  public static ScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view inflated from this layout id instead of inflating a new one.
    return (ScanBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_ppbhoto_cpblean_lpbist);
  }
}
