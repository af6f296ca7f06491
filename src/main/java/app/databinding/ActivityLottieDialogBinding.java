/*
 * Exposes the six views of layout R.layout.activity_hpbidden_vpbideo_apbnim as final fields: a
 * background image, a LottieAnimationView, an icon image and three text views. Inflation and
 * binding run through ViewDataBinding with that resource constant and the default binding
 * component. The constructor only stores the views it is handed, and there are no variables or
 * binding logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.dr.z.p.s.a.R;

public abstract class ActivityLottieDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final TextView tvDan;

    @NonNull
    public final ImageView tvIcon;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvProgress;

    /**
     * Views arrive by position. tvIcon is typed ImageView, while tvDan, tvMsg and tvProgress are
     * all TextViews, so swapping those three arguments still compiles but puts text in the wrong
     * view.
     */
    public ActivityLottieDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, LottieAnimationView lottie, TextView tvDan, ImageView tvIcon, TextView tvMsg, TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.lottie = lottie;
        this.tvDan = tvDan;
        this.tvIcon = tvIcon;
        this.tvMsg = tvMsg;
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static ActivityLottieDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLottieDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLottieDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the R constant rather than a numeric literal, so the id stays correct if resources
        // are renumbered. The four-argument inflate lands here with the caller's parent and attach
        // flag.
        return (ActivityLottieDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hpbidden_vpbideo_apbnim, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityLottieDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityLottieDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hpbidden_vpbideo_apbnim, null, false, component);
    }

    /**
     * Expects a view already inflated from the same layout and attaches a binding to it without
     * inflating again.
     */
    public static ActivityLottieDialogBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLottieDialogBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (ActivityLottieDialogBinding)ViewDataBinding.bind(component, view, R.layout.activity_hpbidden_vpbideo_apbnim);
    }
}
