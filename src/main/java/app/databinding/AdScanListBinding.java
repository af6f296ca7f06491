/*
 * Holds typed references to ten views of one layout and offers factories that produce them. Every
 * inflate overload ends in inflateInternal with the same layout id, and the bind overloads end in
 * ViewDataBinding.bind. The variants without a component fill in DataBindingUtil's default
 * component. The cast to this abstract type works only if the binding registered for that layout
 * is a subclass of it. The constructor copies each view into a final field, so callers reach views
 * directly instead of through findViewById.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import i.dr.z.p.s.a.R;

public abstract class AdScanListBinding extends ViewDataBinding {


    @NonNull
    public final FrameLayout adContainerFl;


    @NonNull
    public final ImageView adGapIv;


    @NonNull
    public final ImageView backIv;


    @NonNull
    public final LinearLayout backLl;


    @NonNull
    public final Button bottomBt;


    @NonNull
    public final RecyclerView rv;


    @NonNull
    public final ImageView scanCircleIv;


    @NonNull
    public final LinearLayout scanContainerLl;


    @NonNull
    public final ImageView scanStopIv;


    @NonNull
    public final TextView scanTipsTv;


    /**
     * Views are taken by position and assigned in declaration order. A subclass that passes them
     * in another order would put the wrong view behind a field of the same type, such as one of
     * the four ImageViews, and it would still compile.
     */
    public AdScanListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mADContainerFl, ImageView mADGapIv, ImageView mBackIv, LinearLayout mBackLl, Button mBottomBt, RecyclerView mRv, ImageView mScanCircleIv, LinearLayout mScanContainerLl, ImageView mScanStopIv, TextView mScanTipsTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainerFl = mADContainerFl;
        this.adGapIv = mADGapIv;
        this.backIv = mBackIv;
        this.backLl = mBackLl;
        this.bottomBt = mBottomBt;
        this.rv = mRv;
        this.scanCircleIv = mScanCircleIv;
        this.scanContainerLl = mScanContainerLl;
        this.scanStopIv = mScanStopIv;
        this.scanTipsTv = mScanTipsTv;
    }


    @NonNull
    public static AdScanListBinding inflate(@NonNull LayoutInflater inflater) {
        return AdScanListBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static AdScanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return AdScanListBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static AdScanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters, and a null root supplies none.
        return (AdScanListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dpbuplicate_fpbile_lpbist, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static AdScanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AdScanListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dpbuplicate_fpbile_lpbist, null, false, component);
    }

    public static AdScanListBinding bind(@NonNull View view) {
        return AdScanListBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdScanListBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdScanListBinding) ViewDataBinding.bind(component, view, R.layout.activity_dpbuplicate_fpbile_lpbist);
    }
}
