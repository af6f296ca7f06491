/*
 * Gives an activity typed, non-null handles to the views of one inflated layout: a header with
 * back and ad views, plus five parallel groups keyed apk, audio, large, photo and video, each with
 * a circle image, a count text, a menu row and a size text. Every static inflate and bind method
 * routes into ViewDataBinding with the same layout id 2131558451 and the default binding
 * component. The library builds the binding instance, and its constructor fills the final fields.
 * The class declares no variables or binding logic, so the fields are its whole contract.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCleanMenuBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView availableTv;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final LinearLayout backLl;

    /**
     * First of five ImageView fields that differ only by category suffix. The count, menu and size
     * groups below repeat the same suffixes, so code that updates one category must touch the
     * matching field in each group.
     */
    @NonNull
    public final ImageView circleApkIv;

    @NonNull
    public final ImageView circleAudioIv;

    @NonNull
    public final ImageView circleLargeIv;

    @NonNull
    public final ImageView circlePhotoIv;

    @NonNull
    public final ImageView circleVideoIv;

    @NonNull
    public final TextView countApkTv;

    @NonNull
    public final TextView countAudioTv;

    @NonNull
    public final TextView countLargeTv;

    @NonNull
    public final TextView countPhotoTv;

    @NonNull
    public final TextView countVideoTv;

    @NonNull
    public final ImageView ignoreGapIv;

    @NonNull
    public final LinearLayout menuApkLl;

    @NonNull
    public final LinearLayout menuAudioLl;

    @NonNull
    public final LinearLayout menuLargeLl;

    @NonNull
    public final LinearLayout menuPhotoLl;

    @NonNull
    public final LinearLayout menuVideoLl;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView percentTv;

    @NonNull
    public final TextView sizeApkTv;

    @NonNull
    public final TextView sizeAudioTv;

    @NonNull
    public final TextView sizeLargeTv;

    @NonNull
    public final TextView sizePhotoTv;

    @NonNull
    public final TextView sizeVideoTv;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView totalTv;

    @NonNull
    public final TextView unitTv;

    /**
     * Views arrive by position and are stored once each. Neighbours often share a type, such as
     * the five circle ImageViews, the five count TextViews and the five size TextViews, so a
     * reordered argument list still compiles but shows data in the wrong view. Some parameter
     * names differ from their fields: mPb becomes progressBar, mSv becomes scrollView and
     * mADContainerFl becomes adContainer.
     */
    public ActivityCleanMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mADContainerFl, TextView mAvailableTv, ImageView mBackIv, LinearLayout mBackLl, ImageView mCircleApkIv, ImageView mCircleAudioIv, ImageView mCircleLargeIv, ImageView mCirclePhotoIv, ImageView mCircleVideoIv, TextView mCountApkTv, TextView mCountAudioTv, TextView mCountLargeTv, TextView mCountPhotoTv, TextView mCountVideoTv, ImageView mIgnoreGapIV, LinearLayout mMenuApkLl, LinearLayout mMenuAudioLl, LinearLayout mMenuLargeLl, LinearLayout mMenuPhotoLl, LinearLayout mMenuVideoLl, ProgressBar mPb, TextView mPercentTv, TextView mSizeApkTv, TextView mSizeAudioTv, TextView mSizeLargeTv, TextView mSizePhotoTv, TextView mSizeVideoTv, ScrollView mSv, TextView mTotalTv, TextView mUnitTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = mADContainerFl;
        this.availableTv = mAvailableTv;
        this.backIv = mBackIv;
        this.backLl = mBackLl;
        this.circleApkIv = mCircleApkIv;
        this.circleAudioIv = mCircleAudioIv;
        this.circleLargeIv = mCircleLargeIv;
        this.circlePhotoIv = mCirclePhotoIv;
        this.circleVideoIv = mCircleVideoIv;
        this.countApkTv = mCountApkTv;
        this.countAudioTv = mCountAudioTv;
        this.countLargeTv = mCountLargeTv;
        this.countPhotoTv = mCountPhotoTv;
        this.countVideoTv = mCountVideoTv;
        this.ignoreGapIv = mIgnoreGapIV;
        this.menuApkLl = mMenuApkLl;
        this.menuAudioLl = mMenuAudioLl;
        this.menuLargeLl = mMenuLargeLl;
        this.menuPhotoLl = mMenuPhotoLl;
        this.menuVideoLl = mMenuVideoLl;
        this.progressBar = mPb;
        this.percentTv = mPercentTv;
        this.sizeApkTv = mSizeApkTv;
        this.sizeAudioTv = mSizeAudioTv;
        this.sizeLargeTv = mSizeLargeTv;
        this.sizePhotoTv = mSizePhotoTv;
        this.sizeVideoTv = mSizeVideoTv;
        this.scrollView = mSv;
        this.totalTv = mTotalTv;
        this.unitTv = mUnitTv;
    }

    @NonNull
    public static ActivityCleanMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag through unchanged. With attachToRoot false,
        // the parent only supplies layout params for the inflated root.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCleanMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root view gets no parent-derived layout
        // params until the caller adds it to a container.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCleanMenuBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the library creates for it,
        // cast to this type. The same id appears in every inflate and bind path here, so changing
        // it in one place alone would pair this class with a different layout.
        return (ActivityCleanMenuBinding) ViewDataBinding.inflateInternal(inflater, 2131558451, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityCleanMenuBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityCleanMenuBinding) ViewDataBinding.inflateInternal(inflater, 2131558451, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a second copy,
     * using the default component just as inflate does.
     */
    public static ActivityCleanMenuBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCleanMenuBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (ActivityCleanMenuBinding)ViewDataBinding.bind(component, view, 2131558451);
    }
}
