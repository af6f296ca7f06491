/*
 * Holds final references to the views of one layout: an ad container, a back row, five
 * ConstraintLayout sections, and five numbered rows. Each row pairs a check image, a picture, a
 * date text and a name text. The number suffix is the only link between a row's views, so filling
 * row 3 means using check3, imageView3, date3 and name3 together. Every entry point inflates or
 * binds layout id 2131558477 through ViewDataBinding with the default binding component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPhotoCleanBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView check1;

    @NonNull
    public final ImageView check2;

    @NonNull
    public final ImageView check3;

    @NonNull
    public final ImageView check4;

    @NonNull
    public final ImageView check5;

    /**
     * The five ConstraintLayout sections are separate from the numbered rows, and nothing in this
     * class ties a section such as clBig to a particular row number.
     */
    @NonNull
    public final ConstraintLayout clBig;

    @NonNull
    public final ConstraintLayout clBlurry;

    @NonNull
    public final ConstraintLayout clDuplicate;

    @NonNull
    public final ConstraintLayout clScreenshot;

    @NonNull
    public final ConstraintLayout clSimilar;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final LinearLayout pcmBackLl;

    @NonNull
    public final TextView date1;

    @NonNull
    public final TextView date2;

    @NonNull
    public final TextView date3;

    @NonNull
    public final TextView date4;

    @NonNull
    public final TextView date5;

    @NonNull
    public final TextView name1;

    @NonNull
    public final TextView name2;

    @NonNull
    public final TextView name3;

    @NonNull
    public final TextView name4;

    @NonNull
    public final TextView name5;

    /**
     * Parameter names drop the numeral on the first of each group: check, ivImage, tvDate and
     * tvName map to check1, imageView1, date1 and name1. A positional mix-up between tvDate and
     * tvDate2 therefore compiles and only shows up as rows 1 and 2 swapping their dates.
     */
    public ActivityPhotoCleanBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout ad, ImageView check, ImageView check2, ImageView check3, ImageView check4, ImageView check5, ConstraintLayout clBig, ConstraintLayout clBlurry, ConstraintLayout clDuplicate, ConstraintLayout clScreenshot, ConstraintLayout clSimilar, ImageView ivImage, ImageView ivImage2, ImageView ivImage3, ImageView ivImage4, ImageView ivImage5, LinearLayout mPcmBackLl, TextView tvDate, TextView tvDate2, TextView tvDate3, TextView tvDate4, TextView tvDate5, TextView tvName, TextView tvName2, TextView tvName3, TextView tvName4, TextView tvName5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = ad;
        this.check1 = check;
        this.check2 = check2;
        this.check3 = check3;
        this.check4 = check4;
        this.check5 = check5;
        this.clBig = clBig;
        this.clBlurry = clBlurry;
        this.clDuplicate = clDuplicate;
        this.clScreenshot = clScreenshot;
        this.clSimilar = clSimilar;
        this.imageView1 = ivImage;
        this.imageView2 = ivImage2;
        this.imageView3 = ivImage3;
        this.imageView4 = ivImage4;
        this.imageView5 = ivImage5;
        this.pcmBackLl = mPcmBackLl;
        this.date1 = tvDate;
        this.date2 = tvDate2;
        this.date3 = tvDate3;
        this.date4 = tvDate4;
        this.date5 = tvDate5;
        this.name1 = tvName;
        this.name2 = tvName2;
        this.name3 = tvName3;
        this.name4 = tvName4;
        this.name5 = tvName5;
    }

    @NonNull
    public static ActivityPhotoCleanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, passing the caller's root and attach flag through
        // unchanged.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoCleanBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root view gets no parent layout params until the
        // caller adds it to a container.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhotoCleanBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All four inflate paths resolve to layout id 2131558477. inflateInternal inflates it and
        // returns the library's binding instance, which is cast to this type.
        return (ActivityPhotoCleanBinding) ViewDataBinding.inflateInternal(inflater, 2131558477, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityPhotoCleanBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityPhotoCleanBinding) ViewDataBinding.inflateInternal(inflater, 2131558477, null, false, component);
    }

    public static ActivityPhotoCleanBinding bind(@NonNull View view) {
        // For a view already inflated from the same layout; binds it instead of inflating a second
        // copy.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhotoCleanBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (ActivityPhotoCleanBinding)ViewDataBinding.bind(component, view, 2131558477);
    }
}
