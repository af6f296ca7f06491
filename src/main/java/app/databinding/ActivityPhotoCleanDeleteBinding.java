/*
 * Gives typed access to the eight views of a delete-progress screen: a root frame, two Lottie
 * animation views, an icon image and four text views. The inflate overloads create the views and
 * the bind overloads wrap ones that already exist; the short forms add DataBindingUtil's default
 * component and forward to the deprecated long forms. ActivityPhotoCleanDeleteBindingImpl builds
 * instances, passing views from its mapped slots in this constructor's parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.dr.z.p.s.a.R;

public abstract class ActivityPhotoCleanDeleteBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout backgroundLayout;

    @NonNull
    public final LottieAnimationView startAnimation;

    @NonNull
    public final LottieAnimationView endAnimation;

    @NonNull
    public final TextView danText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView progressText;

    /**
     * The subclass passes slots 0, 2, 3, 5, 6, 7, 1 and 4 in this order. For example slot 0, the
     * root, becomes backgroundLayout, and slot 3, mEndAnimIv, becomes endAnimation even though it
     * is a Lottie view. Keep the parameter order and that call in step.
     */
    public ActivityPhotoCleanDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout clBg, LottieAnimationView lottie1, LottieAnimationView mEndAnimIv, TextView tvDan, ImageView tvIcon, TextView tvMsg, TextView tvName, TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = clBg;
        this.startAnimation = lottie1;
        this.endAnimation = mEndAnimIv;
        this.danText = tvDan;
        this.iconImage = tvIcon;
        this.messageText = tvMsg;
        this.nameText = tvName;
        this.progressText = tvProgress;
    }

    @NonNull
    public static ActivityPhotoCleanDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout params, and it also receives the view when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoCleanDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPhotoCleanDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is always null and attachToRoot is always false.
        return (ActivityPhotoCleanDeleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ppbhoto_cpblean_dpbelete, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPhotoCleanDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The other inflate overloads end here; the layout id must equal the one the bind overload
        // uses.
        return (ActivityPhotoCleanDeleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ppbhoto_cpblean_dpbelete, root, attachToRoot, component);
    }

    public static ActivityPhotoCleanDeleteBinding bind(@NonNull View view) {
        // Use this for a view that already exists from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhotoCleanDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        // A view from another layout fails the cast with ClassCastException.
        return (ActivityPhotoCleanDeleteBinding) ViewDataBinding.bind(component, view, R.layout.activity_ppbhoto_cpblean_dpbelete);
    }
}
