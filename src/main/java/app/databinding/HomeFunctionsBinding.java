/*
 * Exposes thirty-nine views of one inflated layout, the root LinearLayout included, as public
 * final fields, and provides bind and inflate entry points for the layout whose resource id is the
 * literal 2131558531. Overloads without a component look up DataBindingUtil's default component
 * and forward to the deprecated overloads, which call ViewDataBinding.bind or inflateInternal and
 * cast the result to this type. The constructor only copies its arguments into the fields, so
 * which view lands in which field is fixed by the argument order a subclass uses.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class HomeFunctionsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;
  /**
   * A Lottie animation view, so playback is controlled through the Lottie library's API rather
   * than through plain ImageView calls.
   */
  @NonNull
  public final LottieAnimationView backgroundAnim;
  @NonNull
  public final ImageView batteryIcon;
  @NonNull
  public final ImageView processIcon;
  /**
   * Typed as plain View, like the other five red-dot fields, so only generic View operations such
   * as changing visibility are available without a cast.
   */
  @NonNull
  public final View clipboardRedDot;
  @NonNull
  public final TextView deepCleanTag;
  /**
   * Declared as a TextView, as is deepCleanTag, so its text can be set directly through this
   * field.
   */
  @NonNull
  public final TextView duplicateFileTag;
  @NonNull
  public final LinearLayout appManagerLayout;
  @NonNull
  public final ImageView arrowIcon;
  @NonNull
  public final View batteryRedDot;
  @NonNull
  public final RelativeLayout batteryLayout;
  @NonNull
  public final RelativeLayout clipboardLayout;
  @NonNull
  public final View cpuTempRedDot;
  @NonNull
  public final RelativeLayout cpuTempLayout;
  @NonNull
  public final LinearLayout deepCleanLayout;
  @NonNull
  public final LinearLayout downloadFolderLayout;
  @NonNull
  public final LinearLayout duplicateFileLayout;
  @NonNull
  public final LinearLayout emptyFolderLayout;
  @NonNull
  public final View largeFileRedDot;
  @NonNull
  public final RelativeLayout largeFileLayout;
  @NonNull
  public final TextView largeFileTitle;
  @NonNull
  public final TextView menuBatteryTitle;
  @NonNull
  public final TextView menuClipboardTitle;
  @NonNull
  public final TextView menuCpuTempTitle;
  @NonNull
  public final TextView menuProcessTitle;
  @NonNull
  public final LinearLayout phoneStatusLayout;
  @NonNull
  public final TextView phoneStatusTag;
  @NonNull
  public final View photoAllRedDot;
  @NonNull
  public final RelativeLayout photoAllLayout;
  @NonNull
  public final TextView photoAllTitle;
  @NonNull
  public final View processRedDot;
  @NonNull
  public final RelativeLayout processLayout;
  /**
   * A NestedScrollView from AndroidX, which takes part in nested scrolling with a cooperating
   * parent or child, unlike a plain ScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;
  /**
   * The root of the layout; HomeFunctionsBindingImpl passes bindings[0] here and clears its tag
   * through this field, since it declares no root field of its own.
   */
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView appNameText;
  @NonNull
  public final TextView cpuLearText;
  @NonNull
  public final TextView junkText;
  @NonNull
  public final TextView storageText;
  @NonNull
  public final TextView storageUseText;

  public HomeFunctionsBinding(Object _bindingComponent, View _root, int _localFieldCount
    , FrameLayout ad, LottieAnimationView ivBackGround, ImageView ivBattery, ImageView ivProcess, View mClipboardRedDot, TextView mDeepCleanTagTv, TextView mDuplicateFileTagTv, LinearLayout mFthAppManagerLl, ImageView mFthArrowIv, View mFthBatteryRedDot, RelativeLayout mFthBatteryRl, RelativeLayout mFthClipboardRl, View mFthCpuTempRedDot, RelativeLayout mFthCpuTempRl, LinearLayout mFthDeepCleanLl, LinearLayout mFthDownloadFolderLl, LinearLayout mFthDuplicateFileLl, LinearLayout mFthEmptyFolderLl, View mFthLargeFileRedDot, RelativeLayout mFthLargeFileRl, TextView mFthLargeFileTitleTv, TextView mFthMenuBatteryTitleTv, TextView mFthMenuClipboardTitleTv, TextView mFthMenuCpuTempTitleTv, TextView mFthMenuProcessTitleTv, LinearLayout mFthPhoneStatusLl, TextView mFthPhoneStatusTagTv, View mFthPhotoAllRedDot, RelativeLayout mFthPhotoAllRl, TextView mFthPhotoAllTitleTv, View mFthProcessRedDot, RelativeLayout mFthProcessRl, NestedScrollView mFthSv, LinearLayout mRootPageLl, TextView tvAppName, TextView tvCpulear, TextView tvJunk, TextView tvStorage, TextView tvStorageUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = ad;
    this.backgroundAnim = ivBackGround;
    this.batteryIcon = ivBattery;
    this.processIcon = ivProcess;
    this.clipboardRedDot = mClipboardRedDot;
    this.deepCleanTag = mDeepCleanTagTv;
    this.duplicateFileTag = mDuplicateFileTagTv;
    this.appManagerLayout = mFthAppManagerLl;
    this.arrowIcon = mFthArrowIv;
    this.batteryRedDot = mFthBatteryRedDot;
    this.batteryLayout = mFthBatteryRl;
    this.clipboardLayout = mFthClipboardRl;
    this.cpuTempRedDot = mFthCpuTempRedDot;
    this.cpuTempLayout = mFthCpuTempRl;
    this.deepCleanLayout = mFthDeepCleanLl;
    this.downloadFolderLayout = mFthDownloadFolderLl;
    this.duplicateFileLayout = mFthDuplicateFileLl;
    this.emptyFolderLayout = mFthEmptyFolderLl;
    this.largeFileRedDot = mFthLargeFileRedDot;
    this.largeFileLayout = mFthLargeFileRl;
    this.largeFileTitle = mFthLargeFileTitleTv;
    this.menuBatteryTitle = mFthMenuBatteryTitleTv;
    this.menuClipboardTitle = mFthMenuClipboardTitleTv;
    this.menuCpuTempTitle = mFthMenuCpuTempTitleTv;
    this.menuProcessTitle = mFthMenuProcessTitleTv;
    this.phoneStatusLayout = mFthPhoneStatusLl;
    this.phoneStatusTag = mFthPhoneStatusTagTv;
    this.photoAllRedDot = mFthPhotoAllRedDot;
    this.photoAllLayout = mFthPhotoAllRl;
    this.photoAllTitle = mFthPhotoAllTitleTv;
    this.processRedDot = mFthProcessRedDot;
    this.processLayout = mFthProcessRl;
    this.scrollView = mFthSv;
    this.rootLayout = mRootPageLl;
    this.appNameText = tvAppName;
    this.cpuLearText = tvCpulear;
    this.junkText = tvJunk;
    this.storageText = tvStorage;
    this.storageUseText = tvStorageUse;
  }

  public static HomeFunctionsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFunctionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated; the layout id literal here must equal the one
    // used by both inflateInternal calls below, and all three use 2131558531.
    return (HomeFunctionsBinding) ViewDataBinding.bind(component, view, 2131558531);
  }

  @NonNull
  public static HomeFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, which inflates with no
    // parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFunctionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; when attachToRoot is true, LayoutInflater adds the
    // new tree to root during inflation.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFunctionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (HomeFunctionsBinding) ViewDataBinding.inflateInternal(inflater, 2131558531, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeFunctionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return the tree detached, and the caller must add it to
    // a parent.
    return (HomeFunctionsBinding) ViewDataBinding.inflateInternal(inflater, 2131558531, null, false, component);
  }
}
