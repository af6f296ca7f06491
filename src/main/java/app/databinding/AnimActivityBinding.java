/*
 * Gives typed access to the views of R.layout.activity_cpbpu_ipbnfo_apbnim: a background
 * ConstraintLayout, four guidelines, a Lottie animation view, a frame container, an icon and three
 * text views. Callers get an instance in one of two ways: an inflate overload builds the layout,
 * or bind wraps a tree that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take one. The class is abstract;
 * ViewDataBinding returns the concrete subclass the library maps to this layout id, and these
 * methods cast it to this type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.dr.z.p.s.a.R;

public abstract class AnimActivityBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bgLayout;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final FrameLayout animContainer;

    @NonNull
    public final TextView danText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView msgText;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final Guideline topGuideline;

    /**
     * A subclass passes in views it has already found in the inflated tree. The parameter order
     * differs from the field declaration order, so each argument is matched by position in this
     * list, not by the declarations above.
     */
    public AnimActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout bgLayout, Guideline bottomGuideline, Guideline leftGuideline,
            Guideline rightGuideline, Guideline topGuideline, LottieAnimationView lottieView,
            FrameLayout animContainer, TextView danText, ImageView iconView, TextView msgText,
            TextView progressText) {
        // _localFieldCount tells the base class how many observable fields it tracks for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgLayout = bgLayout;
        this.bottomGuideline = bottomGuideline;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.lottieView = lottieView;
        this.animContainer = animContainer;
        this.danText = danText;
        this.iconView = iconView;
        this.msgText = msgText;
        this.progressText = progressText;
    }

    @NonNull
    public static AnimActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters, as with LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead
     * of type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AnimActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the library picks the binding class registered for this
        // layout id. Pointing at another layout would throw ClassCastException here.
        return (AnimActivityBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_cpbpu_ipbnfo_apbnim, root, attachToRoot, component);
    }

    @NonNull
    public static AnimActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead
     * of type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AnimActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view is created detached and without parent layout
        // parameters.
        return (AnimActivityBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_cpbpu_ipbnfo_apbnim, null, false, component);
    }

    /**
     * Wraps a tree that was inflated elsewhere instead of creating new views.
     */
    public static AnimActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead
     * of type DataBindingComponent.
     */
    @Deprecated
    public static AnimActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, because the library reads the tag set on it during
        // inflation to decide which binding to build.
        return (AnimActivityBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_cpbpu_ipbnfo_apbnim);
    }
}
