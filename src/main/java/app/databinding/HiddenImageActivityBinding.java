/*
 * Gives typed access to the views of R.layout.activity_hpbidden_ipbmage_apbnim: a background
 * image, a Lottie animation view, an icon and three text views. The inflate overloads create the
 * layout, bind wraps an existing tree, and the overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). Each terminal method casts the concrete binding that
 * ViewDataBinding returns for this layout id.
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

public abstract class HiddenImageActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final TextView danText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView msgText;

    @NonNull
    public final TextView progressText;

    /**
     * Assignment follows the parameter order, not the field declarations. msgText and progressText
     * share a type and sit side by side, so a subclass that swapped them would compile and put
     * text in the wrong view.
     */
    public HiddenImageActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView bgImage, LottieAnimationView lottieView,
            TextView danText, ImageView iconView, TextView msgText, TextView progressText) {
        // The base class has to be initialized with the root and field count before the view
        // fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.lottieView = lottieView;
        this.danText = danText;
        this.iconView = iconView;
        this.msgText = msgText;
        this.progressText = progressText;
    }

    @NonNull
    public static HiddenImageActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false only takes layout parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead
     * of type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static HiddenImageActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library mapping this layout id to a subclass of this type.
        return (HiddenImageActivityBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_hpbidden_ipbmage_apbnim, root, attachToRoot, component);
    }

    @NonNull
    public static HiddenImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead
     * of type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static HiddenImageActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false leave the new root detached for the caller to attach.
        return (HiddenImageActivityBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_hpbidden_ipbmage_apbnim, null, false, component);
    }

    public static HiddenImageActivityBinding bind(@NonNull View view) {
        // Wraps an already inflated tree instead of creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead
     * of type DataBindingComponent.
     */
    @Deprecated
    public static HiddenImageActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The library reads the tag on view to pick the binding, so view must be the root of this
        // layout.
        return (HiddenImageActivityBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_hpbidden_ipbmage_apbnim);
    }
}
