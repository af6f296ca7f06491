/*
 * Gives typed access to the views of R.layout.dialog_cpblean_bpback: a btnTo button with a related
 * container, image and layout, a close image with an overlay close frame, a top image, two text
 * views and three guidelines. Instances come either from inflate, which builds the layout, or from
 * bind, which wraps an existing tree. The short overloads add
 * DataBindingUtil.getDefaultComponent() and delegate. The concrete subclass that ViewDataBinding
 * returns for this layout id fills the fields through the constructor, and the cast in each
 * terminal method depends on that pairing.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.dr.z.p.s.a.R;

public abstract class CleanBackDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnTo;

    @NonNull
    public final FrameLayout btnToContainer;

    @NonNull
    public final ImageView btnToImage;

    @NonNull
    public final LinearLayout btnToLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView exitText;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final TextView msgText;

    @NonNull
    public final FrameLayout overlayCloseContainer;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final ImageView topImage;

    /**
     * Fields are assigned one to one from these parameters, so the positional order here, not the
     * declaration order, is the contract a subclass follows. Two Guideline parameters sit side by
     * side, as do two ImageViews, so swapping either pair would still compile.
     */
    public CleanBackDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnTo, ImageView closeImage, Guideline leftGuideline, Guideline rightGuideline,
            FrameLayout btnToContainer, ImageView btnToImage, LinearLayout btnToLayout,
            FrameLayout overlayCloseContainer, Guideline topGuideline, ImageView topImage,
            TextView exitText, TextView msgText) {
        // The base class must be initialized with the root and field count before any view field
        // is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTo = btnTo;
        this.closeImage = closeImage;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.btnToContainer = btnToContainer;
        this.btnToImage = btnToImage;
        this.btnToLayout = btnToLayout;
        this.overlayCloseContainer = overlayCloseContainer;
        this.topGuideline = topGuideline;
        this.topImage = topImage;
        this.exitText = exitText;
        this.msgText = msgText;
    }

    @NonNull
    public static CleanBackDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root, or whether root only
        // lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead
     * of type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static CleanBackDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the concrete binding the library maps to this layout id, cast to this type.
        return (CleanBackDialogBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_cpblean_bpback, root, attachToRoot, component);
    }

    @NonNull
    public static CleanBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead
     * of type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static CleanBackDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached tree that the caller attaches
        // itself.
        return (CleanBackDialogBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_cpblean_bpback, null, false, component);
    }

    public static CleanBackDialogBinding bind(@NonNull View view) {
        // Wraps a tree inflated elsewhere rather than creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead
     * of type DataBindingComponent.
     */
    @Deprecated
    public static CleanBackDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The library checks the tag on view against this layout, so view must be the root of an
        // inflated dialog_cpblean_bpback tree.
        return (CleanBackDialogBinding) ViewDataBinding.bind(component, view,
                R.layout.dialog_cpblean_bpback);
    }
}
