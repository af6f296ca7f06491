/*
 * Gives typed access to nineteen views of one layout and creates bindings through static
 * factories. The four option groups, High, Highest, Low and Normal, each have a RelativeLayout
 * container, an ImageView and a title TextView. Around them are an ad FrameLayout, back and
 * divider images, a ShapeableImageView, a Button and two texts. Every factory passes the layout as
 * a literal resource integer to ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts
 * to this type, with DataBindingUtil.getDefaultComponent() as the default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class VideoTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button bottomBt;

  @NonNull
  public final ImageView gapLineIv;

  /**
   * ShapeableImageView from the Material library, so callers can reshape its corners through the
   * Material shape APIs.
   */
  @NonNull
  public final ShapeableImageView topDesIv;

  /**
   * Within each option group, container, icon and title are separate fields, so a handler on the
   * container does not reach the icon or title by itself.
   */
  @NonNull
  public final RelativeLayout typeHighContainer;

  @NonNull
  public final ImageView typeHighIv;

  @NonNull
  public final TextView typeHighTitle;

  @NonNull
  public final RelativeLayout typeHighestContainer;

  @NonNull
  public final ImageView typeHighestIv;

  @NonNull
  public final TextView typeHighestTitle;

  @NonNull
  public final RelativeLayout typeLowContainer;

  @NonNull
  public final ImageView typeLowIv;

  @NonNull
  public final TextView typeLowTitle;

  @NonNull
  public final RelativeLayout typeNormalContainer;

  @NonNull
  public final ImageView typeNormalIv;

  @NonNull
  public final TextView typeNormalTitle;

  @NonNull
  public final TextView videoDes;

  @NonNull
  public final TextView videoName;

  /**
   * The parameters carry longer names than the fields, and assignment is purely positional. The
   * groups come in the order High, Highest, Low, Normal, each as container, icon, title. Moving a
   * group shifts three views onto the wrong fields, all with matching types, so the compiler will
   * not catch it.
   */
  public VideoTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mCvpADContainerFl, ImageView mCvpBackIv, Button mCvpBottomBt, ImageView mCvpGapLineIv,
      ShapeableImageView mCvpTopDesIv, RelativeLayout mCvpTypeHighContainerRl, ImageView mCvpTypeHighIv,
      TextView mCvpTypeHighTitleTv, RelativeLayout mCvpTypeHighestContainerRl, ImageView mCvpTypeHighestIv,
      TextView mCvpTypeHighestTitleTv, RelativeLayout mCvpTypeLowContainerRl, ImageView mCvpTypeLowIv,
      TextView mCvpTypeLowTitleTv, RelativeLayout mCvpTypeNormalContainerRl, ImageView mCvpTypeNormalIv,
      TextView mCvpTypeNormalTitleTv, TextView mCvpVideoDesTv, TextView mCvpVideoNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = mCvpADContainerFl;
    this.backIv = mCvpBackIv;
    this.bottomBt = mCvpBottomBt;
    this.gapLineIv = mCvpGapLineIv;
    this.topDesIv = mCvpTopDesIv;
    this.typeHighContainer = mCvpTypeHighContainerRl;
    this.typeHighIv = mCvpTypeHighIv;
    this.typeHighTitle = mCvpTypeHighTitleTv;
    this.typeHighestContainer = mCvpTypeHighestContainerRl;
    this.typeHighestIv = mCvpTypeHighestIv;
    this.typeHighestTitle = mCvpTypeHighestTitleTv;
    this.typeLowContainer = mCvpTypeLowContainerRl;
    this.typeLowIv = mCvpTypeLowIv;
    this.typeLowTitle = mCvpTypeLowTitleTv;
    this.typeNormalContainer = mCvpTypeNormalContainerRl;
    this.typeNormalIv = mCvpTypeNormalIv;
    this.typeNormalTitle = mCvpTypeNormalTitleTv;
    this.videoDes = mCvpVideoDesTv;
    this.videoName = mCvpVideoNameTv;
  }

  @NonNull
  public static VideoTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is a raw integer rather than an R.layout reference. This call, the one in the
    // four-argument inflate and the one in bind must stay equal.
    return (VideoTypeSelectBinding) ViewDataBinding.inflateInternal(inflater, 2131558446, null, false, component);
  }

  @NonNull
  public static VideoTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Same literal layout integer as the other factories. A non-null parent with attachToParent
    // false gives the root that parent's LayoutParams without adding it.
    return (VideoTypeSelectBinding) ViewDataBinding.inflateInternal(inflater, 2131558446, parent, attachToParent, component);
  }

  public static VideoTypeSelectBinding bind(@NonNull View view) {
    // For a view tree inflated from the same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoTypeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the same literal layout integer to ViewDataBinding.bind and casts the binding it
    // returns to this type.
    return (VideoTypeSelectBinding) ViewDataBinding.bind(component, view, 2131558446);
  }
}
