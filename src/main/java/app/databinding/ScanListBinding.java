/*
 * Abstract binding for a list screen, exposing fourteen views: an ad frame, several images and
 * text views, a bottom button, a progress bar, a RecyclerView and a top layout. inflate creates
 * the views through ViewDataBinding.inflateInternal. bind attaches to a view already inflated.
 * inflate and bind use the same layout id, 2131558457, in every overload. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which do the work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScanListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adFrame;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView backText;
    @NonNull
    public final Button bottomButton;
    @NonNull
    public final ImageView circleImage;
    @NonNull
    public final TextView count2Text;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView scanText;
    @NonNull
    public final ImageView selectImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout topLayout;

    /**
     * Views are stored exactly as passed, so a subclass must supply them in this parameter order;
     * _localFieldCount goes on to ViewDataBinding to size its observable-field tracking.
     */
    public ScanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adFrame, ImageView arrowImage, ImageView backImage, TextView backText,
        Button bottomButton, ImageView circleImage, TextView count2Text, TextView countText,
        ProgressBar progressBar, RecyclerView recyclerView, TextView scanText,
        ImageView selectImage, TextView titleText, LinearLayout topLayout) {
        // ViewDataBinding must be constructed first; only then can the final view fields be
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.adFrame = adFrame;
        this.arrowImage = arrowImage;
        this.backImage = backImage;
        this.backText = backText;
        this.bottomButton = bottomButton;
        this.circleImage = circleImage;
        this.count2Text = count2Text;
        this.countText = countText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scanText = scanText;
        this.selectImage = selectImage;
        this.titleText = titleText;
        this.topLayout = topLayout;
    }

    @NonNull
    public static ScanListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component so callers do not need one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScanListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller gets a detached root with
        // no parent layout params applied.
        return ViewDataBinding.<ScanListBinding>inflateInternal(inflater, 2131558457, null, false, component);
    }

    @NonNull
    public static ScanListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the single-argument form, but lets the caller choose the parent and whether to
        // attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScanListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree joins root; the binding still refers to the
        // inflated views.
        return ViewDataBinding.<ScanListBinding>inflateInternal(inflater, 2131558457, root, attachToRoot, component);
    }

    public static ScanListBinding bind(@NonNull View view) {
        // Builds the binding over a view hierarchy that already exists; nothing new is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScanListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id must match the one used by inflate; the cast throws ClassCastException if
        // the binding the library returns for it is not a ScanListBinding.
        return (ScanListBinding)ViewDataBinding.bind(component, view, 2131558457);
    }
}
