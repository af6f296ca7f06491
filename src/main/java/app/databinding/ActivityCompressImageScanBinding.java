/*
 * Gives typed access to the views of the activity_compress_image_scan layout: two image views, a
 * Lottie animation view and three text views, each held in a final field. Callers get an instance
 * from an inflate overload, which inflates the layout, or from bind, which wraps a view that is
 * already inflated. Each shorter overload forwards to a longer one and adds DataBindingUtil's
 * default component. Every result is cast to this type, so the fixed layout id must resolve to a
 * binding of this class.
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

public abstract class ActivityCompressImageScanBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final TextView danText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView progressText;

    /**
     * Views are taken by position, so whoever constructs this must pass them in exactly this
     * order. Names differ between parameter and field, for example ivBg fills backgroundImage and
     * tvIcon, an ImageView, fills iconImage.
     */
    public ActivityCompressImageScanBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, LottieAnimationView lottie, TextView tvDan, ImageView tvIcon, TextView tvMsg, TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = ivBg;
        this.animation = lottie;
        this.danText = tvDan;
        this.iconImage = tvIcon;
        this.messageText = tvMsg;
        this.progressText = tvProgress;
    }

    /**
     * attachToRoot true adds the inflated view to root. With false, root only supplies layout
     * params, as with LayoutInflater.
     */
    @NonNull
    public static ActivityCompressImageScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through the two-argument overload, so the view is inflated with no parent and no parent
     * layout params.
     */
    @NonNull
    public static ActivityCompressImageScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompressImageScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always passes a null parent and attachToRoot false.
        return (ActivityCompressImageScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_compress_image_scan, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCompressImageScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The other inflate overloads end here, and only the parent arguments vary.
        return (ActivityCompressImageScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_compress_image_scan, root, attachToRoot, component);
    }

    public static ActivityCompressImageScanBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating one; the view should be the root of this
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompressImageScanBinding bind(@NonNull View view, @Nullable Object component) {
        // The component may be null and is handed straight to ViewDataBinding.bind with the fixed
        // layout id.
        return (ActivityCompressImageScanBinding) ViewDataBinding.bind(component, view, R.layout.activity_compress_image_scan);
    }
}
