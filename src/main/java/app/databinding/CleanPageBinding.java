/*
 * Declares the 42 views of one layout as public final fields and provides static ways to obtain a
 * binding for that layout. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an already inflated view
 * through ViewDataBinding.bind. Both pass the same layout id, and the non-deprecated forms fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass collects the views and calls the
 * constructor, which stores each one exactly once; the fields never change after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields are typed by widget, not by name: tvIcon is an ImageView, while every other tv field is a
 * TextView.
 */
public abstract class CleanPageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final CheckBox checkApk;
    @NonNull
    public final CheckBox checkApkSwitch;
    @NonNull
    public final CheckBox checkLog;
    @NonNull
    public final CheckBox checkLogSwitch;
    @NonNull
    public final CheckBox checkTemp;
    @NonNull
    public final CheckBox checkTempSwitch;
    @NonNull
    public final ConstraintLayout clApk;
    @NonNull
    public final ConstraintLayout clBclar;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final ConstraintLayout clClean;
    @NonNull
    public final ConstraintLayout clLog;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ConstraintLayout clSpbize;
    @NonNull
    public final ConstraintLayout clTemp;
    @NonNull
    public final View clickView1;
    @NonNull
    public final View clickView2;
    @NonNull
    public final View clickView3;
    @NonNull
    public final View clickView4;
    @NonNull
    public final View clickView5;
    @NonNull
    public final View clickView6;
    @NonNull
    public final ConstraintLayout bpcackContainer;
    @NonNull
    public final ImageView ivApk;
    @NonNull
    public final ImageView ivLog;
    @NonNull
    public final ImageView ivTemp;
    @NonNull
    public final RecyclerView listApk;
    @NonNull
    public final RecyclerView listLog;
    @NonNull
    public final RecyclerView listTemp;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ProgressBar progressLoading;
    @NonNull
    public final TextView tvApkSize;
    @NonNull
    public final TextView tvApkTitle;
    @NonNull
    public final TextView tvClean;
    @NonNull
    public final ImageView tvIcon;
    @NonNull
    public final TextView tvLogSize;
    @NonNull
    public final TextView tvLogTitle;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvMsg2;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvTempSize;
    @NonNull
    public final TextView tvTempTitle;
    @NonNull
    public final TextView tvTip;

    /**
     * Parameters are positional, so subclasses must pass views in exactly this order. Three
     * parameter names differ from the fields they fill: ad goes to adContainer, ibBpcack to
     * bpcackContainer and mSv to scrollView. _localFieldCount tells ViewDataBinding how many
     * observable fields to track.
     */
    public CleanPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout ad, CheckBox checkApk, CheckBox checkApkSwitch, CheckBox checkLog,
        CheckBox checkLogSwitch, CheckBox checkTemp, CheckBox checkTempSwitch,
        ConstraintLayout clApk, ConstraintLayout clBclar, ConstraintLayout clBottom,
        ConstraintLayout clClean, ConstraintLayout clLog, ConstraintLayout clRoot,
        ConstraintLayout clSpbize, ConstraintLayout clTemp, View clickView1, View clickView2,
        View clickView3, View clickView4, View clickView5, View clickView6,
        ConstraintLayout ibBpcack, ImageView ivApk, ImageView ivLog, ImageView ivTemp,
        RecyclerView listApk, RecyclerView listLog, RecyclerView listTemp, NestedScrollView mSv,
        ProgressBar progressLoading, TextView tvApkSize, TextView tvApkTitle, TextView tvClean,
        ImageView tvIcon, TextView tvLogSize, TextView tvLogTitle, TextView tvMsg, TextView tvMsg2,
        TextView tvSize, TextView tvTempSize, TextView tvTempTitle, TextView tvTip) {
        // The superclass is initialised with the component, root and local field count before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given; the constructor checks nothing.
        this.adContainer = ad;
        this.checkApk = checkApk;
        this.checkApkSwitch = checkApkSwitch;
        this.checkLog = checkLog;
        this.checkLogSwitch = checkLogSwitch;
        this.checkTemp = checkTemp;
        this.checkTempSwitch = checkTempSwitch;
        this.clApk = clApk;
        this.clBclar = clBclar;
        this.clBottom = clBottom;
        this.clClean = clClean;
        this.clLog = clLog;
        this.clRoot = clRoot;
        this.clSpbize = clSpbize;
        this.clTemp = clTemp;
        this.clickView1 = clickView1;
        this.clickView2 = clickView2;
        this.clickView3 = clickView3;
        this.clickView4 = clickView4;
        this.clickView5 = clickView5;
        this.clickView6 = clickView6;
        this.bpcackContainer = ibBpcack;
        this.ivApk = ivApk;
        this.ivLog = ivLog;
        this.ivTemp = ivTemp;
        this.listApk = listApk;
        this.listLog = listLog;
        this.listTemp = listTemp;
        this.scrollView = mSv;
        this.progressLoading = progressLoading;
        this.tvApkSize = tvApkSize;
        this.tvApkTitle = tvApkTitle;
        this.tvClean = tvClean;
        this.tvIcon = tvIcon;
        this.tvLogSize = tvLogSize;
        this.tvLogTitle = tvLogTitle;
        this.tvMsg = tvMsg;
        this.tvMsg2 = tvMsg2;
        this.tvSize = tvSize;
        this.tvTempSize = tvTempSize;
        this.tvTempTitle = tvTempTitle;
        this.tvTip = tvTip;
    }

    /**
     * Goes through the component overload below with the default component, which inflates without
     * a parent and without attaching.
     */
    @NonNull
    public static CleanPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CleanPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passing root lets layout params come from the parent; with attachToRoot true the
        // inflated view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CleanPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The same layout id is used in both inflate paths and in bind, so all of them produce
        // bindings for one layout.
        return ViewDataBinding.inflateInternal(inflater, 2131558436, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CleanPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attach mean the caller must add the binding's root view to a
        // parent itself.
        return ViewDataBinding.inflateInternal(inflater, 2131558436, null, false, component);
    }

    public static CleanPageBinding bind(@NonNull View view) {
        // For an already inflated view, delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CleanPageBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a general binding, so the result is cast; the view is
        // expected to be the root of this layout.
        return (CleanPageBinding)ViewDataBinding.bind(component, view, 2131558436);
    }
}
