/*
 * Exposes final references to sixteen views of one layout, plus static factories that inflate the
 * layout or wrap a view tree already built from it. Each overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin
 * passes layout id 2131558533 to ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts
 * the binding that comes back. The constructor receives views that a subclass has already located,
 * so each final field is assigned once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FileCleanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout batteryInfo;

  @NonNull
  public final LinearLayout photoBig;

  @NonNull
  public final LinearLayout photoBlurry;

  @NonNull
  public final LinearLayout photoCompress;

  @NonNull
  public final LinearLayout photoHidden;

  @NonNull
  public final LinearLayout photoScreenshot;

  @NonNull
  public final LinearLayout photoSimilar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout videoAll;

  @NonNull
  public final LinearLayout videoBig;

  @NonNull
  public final LinearLayout videoCompress;

  @NonNull
  public final LinearLayout videoHidden;

  @NonNull
  public final LinearLayout phoneStatus;

  @NonNull
  public final LinearLayout rootPage;

  @NonNull
  public final TextView title;

  /**
   * Arguments bind by position: thirteen of them are LinearLayouts, so any swap among those
   * compiles cleanly but attaches the wrong view to a field.
   */
  public FileCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, LinearLayout batteryInfo, LinearLayout photoBig,
      LinearLayout photoBlurry, LinearLayout photoCompress, LinearLayout photoHidden,
      LinearLayout photoScreenshot, LinearLayout photoSimilar, ScrollView scrollView,
      LinearLayout videoAll, LinearLayout videoBig, LinearLayout videoCompress,
      LinearLayout videoHidden, LinearLayout phoneStatus, LinearLayout rootPage, TextView title) {
    // The only shown subclass passes 0 for _localFieldCount, since no observable field is tied to
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.batteryInfo = batteryInfo;
    this.photoBig = photoBig;
    this.photoBlurry = photoBlurry;
    this.photoCompress = photoCompress;
    this.photoHidden = photoHidden;
    this.photoScreenshot = photoScreenshot;
    this.photoSimilar = photoSimilar;
    this.scrollView = scrollView;
    this.videoAll = videoAll;
    this.videoBig = videoBig;
    this.videoCompress = videoCompress;
    this.videoHidden = videoHidden;
    this.phoneStatus = phoneStatus;
    // In FileCleanBindingImpl rootPage receives slot 0, the layout's own root, so no separate root
    // field is needed.
    this.rootPage = rootPage;
    this.title = title;
  }

  @NonNull
  public static FileCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A binding registered for this id that is not a FileCleanBinding makes this cast throw
    // ClassCastException.
    return (FileCleanBinding) ViewDataBinding.inflateInternal(inflater, 2131558533, null, false, component);
  }

  @NonNull
  public static FileCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root makes attachToRoot irrelevant to the inflater; with a parent and true, the tree
    // is added to it before returning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FileCleanBinding) ViewDataBinding.inflateInternal(inflater, 2131558533, root, attachToRoot, component);
  }

  public static FileCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileCleanBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree rather than inflating one; the tree must come from this layout for
    // every view id to resolve.
    return (FileCleanBinding) ViewDataBinding.bind(component, view, 2131558533);
  }
}
