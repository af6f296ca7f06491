/*
 * Holds typed references to seventeen views of one layout, among them two ProgressBars, and
 * supplies factories that create the binding. All inflate overloads end in inflateInternal, and
 * both bind overloads end in ViewDataBinding.bind, each passing the same numeric layout id.
 * Overloads without a component supply DataBindingUtil's default component. The object returned is
 * whichever binding is registered for that layout, cast to this abstract type, with every view
 * already stored in a final field by the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PhoneDetailBinding extends ViewDataBinding {


    @NonNull
    public final FrameLayout adContainerFl;


    @NonNull
    public final ImageView backIv;


    @NonNull
    public final LinearLayout backLl;


    @NonNull
    public final Button bottomBt;


    @NonNull
    public final ImageView bottomIv;


    @NonNull
    public final TextView cpuTv;


    @NonNull
    public final TextView phoneTv;


    @NonNull
    public final ImageView ramIv;


    @NonNull
    public final ProgressBar ramPb;


    @NonNull
    public final TextView ramTotalTv;


    @NonNull
    public final TextView ramTv;


    @NonNull
    public final TextView resolutionTv;


    @NonNull
    public final ImageView sdCardIv;


    @NonNull
    public final ProgressBar sdCardPb;


    @NonNull
    public final TextView sdCardTv;


    @NonNull
    public final TextView storageTv;


    @NonNull
    public final TextView versionTv;


    /**
     * The seventeen views are taken by position and assigned in the same order. Eight TextViews,
     * four ImageViews and two ProgressBars share types, so swapped arguments still compile and put
     * a view behind the wrong field.
     */
    public PhoneDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mPsdADContainerFl, ImageView mPsdBackIv, LinearLayout mPsdBackLl, Button mPsdBottomBt, ImageView mPsdBottomIv, TextView mPsdCpuTv, TextView mPsdPhoneTv, ImageView mPsdRamIv, ProgressBar mPsdRamPb, TextView mPsdRamTotalTv, TextView mPsdRamTv, TextView mPsdResolutionTv, ImageView mPsdSDCardIv, ProgressBar mPsdSDCardPb, TextView mPsdSDCardTv, TextView mPsdStorageTv, TextView mPsdVersionTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainerFl = mPsdADContainerFl;
        this.backIv = mPsdBackIv;
        this.backLl = mPsdBackLl;
        this.bottomBt = mPsdBottomBt;
        this.bottomIv = mPsdBottomIv;
        this.cpuTv = mPsdCpuTv;
        this.phoneTv = mPsdPhoneTv;
        this.ramIv = mPsdRamIv;
        this.ramPb = mPsdRamPb;
        this.ramTotalTv = mPsdRamTotalTv;
        this.ramTv = mPsdRamTv;
        this.resolutionTv = mPsdResolutionTv;
        this.sdCardIv = mPsdSDCardIv;
        this.sdCardPb = mPsdSDCardPb;
        this.sdCardTv = mPsdSDCardTv;
        this.storageTv = mPsdStorageTv;
        this.versionTv = mPsdVersionTv;
    }


    @NonNull
    public static PhoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return PhoneDetailBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static PhoneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return PhoneDetailBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static PhoneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This layout id is repeated as a literal in the other inflateInternal call and in bind.
        // All three must name the same layout, or the cast to this type can fail.
        return (PhoneDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558468, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static PhoneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PhoneDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558468, null, false, component);
    }

    public static PhoneDetailBinding bind(@NonNull View view) {
        // Uses the default component, so any DataBindingComponent set through
        // DataBindingUtil.setDefaultComponent also applies to views bound here.
        return PhoneDetailBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhoneDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (PhoneDetailBinding) ViewDataBinding.bind(component, view, 2131558468);
    }
}
