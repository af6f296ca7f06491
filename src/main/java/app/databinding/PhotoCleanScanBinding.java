/*
 * Abstract binding for the activity_ppbhoto_cpblean_apbll_spbcan layout, exposing a background
 * image, a Lottie animation, an icon and three text views. inflate builds that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The
 * component-free overloads pass DataBindingUtil's default component to the deprecated overloads,
 * which do the work. The constructor only stores the views it is given.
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

public abstract class PhotoCleanScanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final LottieAnimationView lottie;
    @NonNull
    public final TextView danText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView progressText;

    /**
     * _localFieldCount is passed to ViewDataBinding, which uses it to size its observable-field
     * tracking; the views are kept as given.
     */
    public PhotoCleanScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backgroundImage, LottieAnimationView lottie, TextView danText, ImageView iconImage,
        TextView messageText, TextView progressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.lottie = lottie;
        this.danText = danText;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.progressText = progressText;
    }

    @NonNull
    public static PhotoCleanScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component so callers do not have to supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotoCleanScanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view, and no parent layout
        // params are applied to it.
        return ViewDataBinding.<PhotoCleanScanBinding>inflateInternal(inflater, R.layout.activity_ppbhoto_cpblean_apbll_spbcan, null, false, component);
    }

    @NonNull
    public static PhotoCleanScanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds parent and attach control to the single-argument form, still with the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotoCleanScanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the new view tree is added to root; the returned binding still
        // refers to the inflated layout's own views.
        return ViewDataBinding.<PhotoCleanScanBinding>inflateInternal(inflater, R.layout.activity_ppbhoto_cpblean_apbll_spbcan, root, attachToRoot, component);
    }

    public static PhotoCleanScanBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoCleanScanBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding made for this layout id is a subclass of this type; a
        // different binding class throws ClassCastException.
        return (PhotoCleanScanBinding)ViewDataBinding.bind(component, view, R.layout.activity_ppbhoto_cpblean_apbll_spbcan);
    }
}
