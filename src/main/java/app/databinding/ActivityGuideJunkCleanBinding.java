/*
 * Gives typed access to the views of a guide screen laid out as a root frame, a top background
 * image, a close image, a description text and a bottom area with a button, a layout and an image.
 * Callers use inflate to create the views or bind to wrap ones that already exist, and the short
 * overloads add DataBindingUtil's default component. ActivityGuideJunkCleanBindingImpl builds
 * instances, passing views from its mapped slots in this constructor's parameter order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.dr.z.p.s.a.R;

public abstract class ActivityGuideJunkCleanBinding extends ViewDataBinding {

    @NonNull
    public final Button bottomButton;

    @NonNull
    public final ImageView bottomImage;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView pageDescText;

    @NonNull
    public final FrameLayout pageRootLayout;

    @NonNull
    public final ImageView topBackgroundImage;

    @NonNull
    public final ImageView topCloseImage;

    /**
     * The subclass passes bindings[4], [6], [5], [3], [0], [1] and [2] in this order. Slot 0 is
     * the root, so pageRootLayout is the root view itself, not a child.
     */
    public ActivityGuideJunkCleanBinding(Object _bindingComponent, View _root, int _localFieldCount, Button mBottomBt, ImageView mBottomIv, LinearLayout mBottomLl, TextView mPageDesTv, FrameLayout mPageRootFl, ImageView mTopBGIv, ImageView mTopCloseIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButton = mBottomBt;
        this.bottomImage = mBottomIv;
        this.bottomLayout = mBottomLl;
        this.pageDescText = mPageDesTv;
        this.pageRootLayout = mPageRootFl;
        this.topBackgroundImage = mTopBGIv;
        this.topCloseImage = mTopCloseIv;
    }

    @NonNull
    public static ActivityGuideJunkCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true, the new view is
        // also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideJunkCleanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent at all.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuideJunkCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent and attach are fixed to null and false.
        return (ActivityGuideJunkCleanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gpbuide_jpbunk_cpblean, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityGuideJunkCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id must match the one bind uses, so that inflate and bind agree on the
        // layout.
        return (ActivityGuideJunkCleanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gpbuide_jpbunk_cpblean, root, attachToRoot, component);
    }

    public static ActivityGuideJunkCleanBinding bind(@NonNull View view) {
        // Wraps an existing root view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGuideJunkCleanBinding bind(@NonNull View view, @Nullable Object component) {
        // A view inflated from some other layout fails the cast.
        return (ActivityGuideJunkCleanBinding) ViewDataBinding.bind(component, view, R.layout.activity_gpbuide_jpbunk_cpblean);
    }
}
