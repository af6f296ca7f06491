/*
 * Gives typed access to the views of one layout: the adContainer frame, several ConstraintLayout
 * sections, the listView RecyclerView, two images and five text views. The inflate overloads
 * create the layout and wrap it, while bind wraps a tree that already exists. The overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the ones that take
 * one. The three terminal methods name the layout by the literal id 2131558475 rather than an
 * R.layout constant, so all three occurrences have to stay identical or inflate and bind would
 * resolve different layouts.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CleanActivityBinding2 extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ConstraintLayout backLayout;

    @NonNull
    public final TextView cleanText;

    @NonNull
    public final ConstraintLayout cleanBarLayout;

    @NonNull
    public final ConstraintLayout cleanLayout;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView msgText;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final TextView searchText;

    @NonNull
    public final ImageView stopImage;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters run in a different order from the field declarations, and a subclass must supply
     * views in exactly this positional order. Views of the same type, such as the ConstraintLayout
     * sections, would land in the wrong fields without any error if swapped.
     */
    public CleanActivityBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, ConstraintLayout cleanBarLayout, ConstraintLayout bottomLayout,
            ConstraintLayout cleanLayout, ConstraintLayout emptyLayout,
            ConstraintLayout searchLayout, ConstraintLayout backLayout, ImageView stopImage,
            RecyclerView listView, TextView cleanText, TextView emptyText, ImageView iconImage,
            TextView msgText, TextView searchText, TextView titleText) {
        // Registers the root and the observable field count with ViewDataBinding before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.cleanBarLayout = cleanBarLayout;
        this.bottomLayout = bottomLayout;
        this.cleanLayout = cleanLayout;
        this.emptyLayout = emptyLayout;
        this.searchLayout = searchLayout;
        this.backLayout = backLayout;
        this.stopImage = stopImage;
        this.listView = listView;
        this.cleanText = cleanText;
        this.emptyText = emptyText;
        this.iconImage = iconImage;
        this.msgText = msgText;
        this.searchText = searchText;
        this.titleText = titleText;
    }

    @NonNull
    public static CleanActivityBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the process-wide default component, which is null unless the app installed one
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead
     * of type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static CleanActivityBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding class the library registers for this literal
        // layout id is a subclass of this type.
        return (CleanActivityBinding2) ViewDataBinding.inflateInternal(inflater, 2131558475,
                root, attachToRoot, component);
    }

    @NonNull
    public static CleanActivityBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead
     * of type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static CleanActivityBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached: no parent is passed and attachToRoot is false, so the caller attaches
        // the root itself later.
        return (CleanActivityBinding2) ViewDataBinding.inflateInternal(inflater, 2131558475,
                null, false, component);
    }

    public static CleanActivityBinding2 bind(@NonNull View view) {
        // Wraps an already inflated tree instead of creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead
     * of type DataBindingComponent.
     */
    @Deprecated
    public static CleanActivityBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Uses the same literal layout id as the inflate methods; the library matches it against
        // the tag on view to choose the binding.
        return (CleanActivityBinding2) ViewDataBinding.bind(component, view,
                2131558475);
    }
}
