/*
 * Abstract binding that holds six views of the activity_cpbompress_ipbmage_spbelect layout: an ad
 * container, back image, bottom button, empty-state layout, a gap line and a RecyclerView. The
 * static inflate overloads inflate that layout through ViewDataBinding.inflateInternal. The bind
 * overloads attach to a view that is already inflated. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated ones, which do the work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import i.dr.z.p.s.a.R;

public abstract class CompressImageSelectBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final Button bottomButton;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final ImageView gapLine;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only stores the view references; _localFieldCount goes to ViewDataBinding, which sizes its
     * tracking of observable fields from it.
     */
    public CompressImageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adContainer, ImageView backImage, Button bottomButton,
        LinearLayout emptyLayout, ImageView gapLine, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.backImage = backImage;
        this.bottomButton = bottomButton;
        this.emptyLayout = emptyLayout;
        this.gapLine = gapLine;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static CompressImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CompressImageSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated root unattached, and
        // LayoutInflater does not apply a parent's layout params to it.
        return ViewDataBinding.<CompressImageSelectBinding>inflateInternal(inflater, R.layout.activity_cpbompress_ipbmage_spbelect, null, false, component);
    }

    @NonNull
    public static CompressImageSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the two-argument inflate, but lets the caller choose the parent and whether to
        // attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CompressImageSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; the binding still refers to
        // the views of the inflated layout.
        return ViewDataBinding.<CompressImageSelectBinding>inflateInternal(inflater, R.layout.activity_cpbompress_ipbmage_spbelect, root, attachToRoot, component);
    }

    public static CompressImageSelectBinding bind(@NonNull View view) {
        // For a view that is already inflated; it creates no new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CompressImageSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding for this layout id is a subclass of this type; otherwise it
        // throws ClassCastException.
        return (CompressImageSelectBinding)ViewDataBinding.bind(component, view, R.layout.activity_cpbompress_ipbmage_spbelect);
    }
}
