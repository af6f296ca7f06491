/*
 * Gives typed access to the seven views of a screen laid out as a top back row, a RecyclerView, an
 * empty-state layout, a bottom button, a divider image and an ad container frame. The static
 * inflate overloads inflate the layout, and the bind overloads wrap a view that already exists.
 * The short forms supply DataBindingUtil's default component and forward to the deprecated long
 * forms, which call ViewDataBinding directly. ActivityCompressVideoSelectBindingImpl fills this
 * class's constructor from the view slots it maps.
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

public abstract class ActivityCompressVideoSelectBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final Button bottomButton;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final ImageView gapLineImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout topBackLayout;

    /**
     * The argument order is fixed by the subclass call: its bindings[7], [2], [5], [4], [6], [3]
     * and [1] map to adContainer, backImage, bottomButton, emptyLayout, gapLineImage, recyclerView
     * and topBackLayout. Reordering these parameters without changing that call would store views
     * in the wrong fields or throw ClassCastException.
     */
    public ActivityCompressVideoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mCvsADContainerFl, ImageView mCvsBackIv, Button mCvsBottomBt, LinearLayout mCvsEmptyLl, ImageView mCvsGapLineIv, RecyclerView mCvsRv, LinearLayout mTopBackLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = mCvsADContainerFl;
        this.backImage = mCvsBackIv;
        this.bottomButton = mCvsBottomBt;
        this.emptyLayout = mCvsEmptyLl;
        this.gapLineImage = mCvsGapLineIv;
        this.recyclerView = mCvsRv;
        this.topBackLayout = mTopBackLl;
    }

    @NonNull
    public static ActivityCompressVideoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root serves only for layout params unless attachToRoot is true, in which case the new
        // view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCompressVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is a detached view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompressVideoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout id here must be the same one the bind overload uses, or inflate and bind
        // would resolve different layouts.
        return (ActivityCompressVideoSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cpbompress_vpbideo_spbelect, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCompressVideoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The other inflate overloads all end here.
        return (ActivityCompressVideoSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cpbompress_vpbideo_spbelect, root, attachToRoot, component);
    }

    public static ActivityCompressVideoSelectBinding bind(@NonNull View view) {
        // Use this for a view that is already inflated from this layout, not for inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompressVideoSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so a view from a different layout fails with ClassCastException.
        return (ActivityCompressVideoSelectBinding) ViewDataBinding.bind(component, view, R.layout.activity_cpbompress_vpbideo_spbelect);
    }
}
