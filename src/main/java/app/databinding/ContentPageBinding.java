/*
 * Declares the view fields of the content page layout and the static entry points that produce a
 * binding for it. Every inflate overload funnels into the four-argument one, which passes the
 * layout resource to ViewDataBinding.inflateInternal, and both bind overloads end in
 * ViewDataBinding.bind on a view that is already inflated. Because the class is abstract, the
 * object these calls return is a subclass instance, which fills the fields through the
 * constructor. All fields are final, so they keep the views they were given at construction.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentPageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ConstraintLayout clBar;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clClean;

    @NonNull
    public final ConstraintLayout clEmpty;

    @NonNull
    public final ConstraintLayout clSearch;

    @NonNull
    public final ConstraintLayout ibBack;

    @NonNull
    public final ImageView ivStop;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TextView tvClean;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores each view exactly as passed: the ad parameter lands in adContainer, list in
     * recyclerList, and tvIcon in the ImageView field ivIcon. localFieldCount goes to the
     * superclass unchanged.
     */
    public ContentPageBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout ad, ConstraintLayout clBar, ConstraintLayout clBottom, ConstraintLayout clClean, ConstraintLayout clEmpty, ConstraintLayout clSearch, ConstraintLayout ibBack, ImageView ivStop, RecyclerView list, TextView tvClean, TextView tvEmpty, ImageView tvIcon, TextView tvMsg, TextView tvSearch, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = ad;
        this.clBar = clBar;
        this.clBottom = clBottom;
        this.clClean = clClean;
        this.clEmpty = clEmpty;
        this.clSearch = clSearch;
        this.ibBack = ibBack;
        this.ivStop = ivStop;
        this.recyclerList = list;
        this.tvClean = tvClean;
        this.tvEmpty = tvEmpty;
        this.ivIcon = tvIcon;
        this.tvMsg = tvMsg;
        this.tvSearch = tvSearch;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ContentPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToParent false, the returned root is detached, so the inflater
        // applies no parent layout params.
        return inflate(inflater, (ViewGroup) null, false, bindingComponent);
    }

    @NonNull
    public static ContentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only if the framework maps this layout resource to a subclass of this
        // type.
        return (ContentPageBinding) ViewDataBinding.inflateInternal(inflater, 2131558473, root, attachToParent, bindingComponent);
    }

    public static ContentPageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the same layout resource as inflate, so bind and inflate yield the same binding
        // type for this layout.
        return (ContentPageBinding) ViewDataBinding.bind(bindingComponent, view, 2131558473);
    }
}
