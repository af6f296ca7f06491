/*
 * Gives typed access to the views of R.layout.item_ppbhoto_cpblean_spbimilar_spbection: two check
 * boxes, an overlay LinearLayout, two plain View fields, a ConstraintLayout, an inner RecyclerView
 * and a size text. Callers either inflate the layout through one of the inflate overloads or wrap
 * an existing tree with bind. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). The returned object is the concrete subclass the library
 * maps to this layout id, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import i.dr.z.p.s.a.R;

public abstract class PhotoSimilarSectionItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final CheckBox checkOpenBox;

    @NonNull
    public final LinearLayout checkOverlayLayout;

    @NonNull
    public final View clickView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView innerList;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final View tagView;

    /**
     * clickView and tagView are both typed as plain View, so no cast narrows them. The parameter
     * order, not the field order, decides which view lands in which field, and swapping the two
     * check boxes would also compile.
     */
    public PhotoSimilarSectionItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CheckBox checkBox, CheckBox checkOpenBox,
            ConstraintLayout contentLayout, View clickView, RecyclerView innerList,
            LinearLayout checkOverlayLayout, View tagView, TextView sizeText) {
        // Registers the root and observable field count with the base class before the view fields
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.checkOpenBox = checkOpenBox;
        this.contentLayout = contentLayout;
        this.clickView = clickView;
        this.innerList = innerList;
        this.checkOverlayLayout = checkOverlayLayout;
        this.tagView = tagView;
        this.sizeText = sizeText;
    }

    @NonNull
    public static PhotoSimilarSectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead
     * of type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static PhotoSimilarSectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the library mapping this layout id to a subclass of this type.
        return (PhotoSimilarSectionItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_ppbhoto_cpblean_spbimilar_spbection, root, attachToRoot, component);
    }

    @NonNull
    public static PhotoSimilarSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead
     * of type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static PhotoSimilarSectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false leave the inflated root detached.
        return (PhotoSimilarSectionItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_ppbhoto_cpblean_spbimilar_spbection, null, false, component);
    }

    public static PhotoSimilarSectionItemBinding bind(@NonNull View view) {
        // Wraps an already inflated tree instead of creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead
     * of type DataBindingComponent.
     */
    @Deprecated
    public static PhotoSimilarSectionItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library checks the tag on view against this layout, so view must be the root of an
        // inflated item_ppbhoto_cpblean_spbimilar_spbection tree.
        return (PhotoSimilarSectionItemBinding) ViewDataBinding.bind(component, view,
                R.layout.item_ppbhoto_cpblean_spbimilar_spbection);
    }
}
