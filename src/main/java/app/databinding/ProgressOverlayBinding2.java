/*
 * Declares the six views of a progress overlay layout and the static factories that create its
 * binding. Each inflate overload ends in the four-argument one, which passes the layout resource
 * to ViewDataBinding.inflateInternal, while both bind overloads call ViewDataBinding.bind with
 * that same resource on an existing view. This class is abstract, so the returned object is a
 * subclass instance that supplies the views through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.dr.z.p.s.a.R;

public abstract class ProgressOverlayBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView tvDanmaku;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvProgress;

    /**
     * Parameters map to fields in order: ivBg to ivBackground, lottie to lottieView, tvDan to
     * tvDanmaku, tvIcon to the ImageView ivIcon, tvMsg to tvMessage, and tvProgress keeps its
     * name.
     */
    public ProgressOverlayBinding2(Object bindingComponent, View root, int localFieldCount, ImageView ivBg, LottieAnimationView lottie, TextView tvDan, ImageView tvIcon, TextView tvMsg, TextView tvProgress) {
        super(bindingComponent, root, localFieldCount);
        this.ivBackground = ivBg;
        this.lottieView = lottie;
        this.tvDanmaku = tvDan;
        this.ivIcon = tvIcon;
        this.tvMessage = tvMsg;
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static ProgressOverlayBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProgressOverlayBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the returned root is detached.
        return inflate(inflater, (ViewGroup) null, false, bindingComponent);
    }

    @NonNull
    public static ProgressOverlayBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProgressOverlayBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only if this layout resource maps to a subclass of this type.
        return (ProgressOverlayBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cpbompress_vpbideo_spbcan, root, attachToParent, bindingComponent);
    }

    public static ProgressOverlayBinding2 bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgressOverlayBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for view under the same layout resource that inflate
        // uses.
        return (ProgressOverlayBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_cpbompress_vpbideo_spbcan);
    }
}
