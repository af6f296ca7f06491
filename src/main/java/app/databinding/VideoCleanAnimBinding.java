/*
 * Abstract binding for the activity_vpbideo_cpblean_apbnim layout, exposing a background image, a
 * Lottie view, an icon and four text views: title, dan, message and progress. The inflate
 * overloads create that layout through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view that already exists. The component-free overloads pass DataBindingUtil's default component
 * to the deprecated ones, which do the work. The constructor only records the views.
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

public abstract class VideoCleanAnimBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final LottieAnimationView lottie;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView danText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView progressText;

    /**
     * Keeps each view reference as given; _localFieldCount is passed up so ViewDataBinding can
     * size its observable-field tracking.
     */
    public VideoCleanAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backgroundImage, LottieAnimationView lottie, TextView titleText, TextView danText,
        ImageView iconImage, TextView messageText, TextView progressText) {
        // The parent must be built before these final fields can be set.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.lottie = lottie;
        this.titleText = titleText;
        this.danText = danText;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.progressText = progressText;
    }

    @NonNull
    public static VideoCleanAnimBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds DataBindingUtil's default component and defers to the deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoCleanAnimBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false give back a detached root, and no parent's layout
        // params are applied to it.
        return ViewDataBinding.<VideoCleanAnimBinding>inflateInternal(inflater, R.layout.activity_vpbideo_cpblean_apbnim, null, false, component);
    }

    @NonNull
    public static VideoCleanAnimBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoCleanAnimBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added under root; the binding still
        // points at the views of the inflated layout.
        return ViewDataBinding.<VideoCleanAnimBinding>inflateInternal(inflater, R.layout.activity_vpbideo_cpblean_apbnim, root, attachToRoot, component);
    }

    public static VideoCleanAnimBinding bind(@NonNull View view) {
        // Binds an already inflated view; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoCleanAnimBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding made for this layout id is a VideoCleanAnimBinding or a
        // subclass; otherwise ClassCastException is thrown.
        return (VideoCleanAnimBinding)ViewDataBinding.bind(component, view, R.layout.activity_vpbideo_cpblean_apbnim);
    }
}
