/*
 * Holds typed references to eight views of one layout, including a RecyclerView and count and
 * title TextViews, and supplies factories that create the binding. Each inflate overload reaches
 * inflateInternal with one shared layout id, and each bind overload reaches ViewDataBinding.bind
 * with the same id. Overloads without a component fill in DataBindingUtil's default component. The
 * returned binding is cast to this abstract class, and its final fields are fixed by the
 * constructor.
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

public abstract class ProcessManagerDetailBinding extends ViewDataBinding {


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
    public final TextView countTv;


    @NonNull
    public final RecyclerView rv;


    @NonNull
    public final TextView titleTv;


    /**
     * The last parameter, tvTitle, is stored as titleTv. Like the others it is taken by position,
     * and since countTv and titleTv are both TextViews, swapping them still compiles.
     */
    public ProcessManagerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mPmdADContainerFl, ImageView mPmdBackIv, LinearLayout mPmdBackLl, Button mPmdBottomBt, ImageView mPmdBottomIv, TextView mPmdCountTv, RecyclerView mPmdRv, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainerFl = mPmdADContainerFl;
        this.backIv = mPmdBackIv;
        this.backLl = mPmdBackLl;
        this.bottomBt = mPmdBottomBt;
        this.bottomIv = mPmdBottomIv;
        this.countTv = mPmdCountTv;
        this.rv = mPmdRv;
        this.titleTv = tvTitle;
    }


    @NonNull
    public static ProcessManagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ProcessManagerDetailBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ProcessManagerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, root supplies layout parameters but does
        // not receive the view, so the caller must add it.
        return ProcessManagerDetailBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ProcessManagerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ProcessManagerDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ppbrocess_mpbanager_dpbo, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static ProcessManagerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ProcessManagerDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ppbrocess_mpbanager_dpbo, null, false, component);
    }

    public static ProcessManagerDetailBinding bind(@NonNull View view) {
        return ProcessManagerDetailBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProcessManagerDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree of the same layout that inflateInternal uses, without
        // inflating anything new.
        return (ProcessManagerDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_ppbrocess_mpbanager_dpbo);
    }
}
