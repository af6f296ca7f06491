/*
 * Gives typed access to the views of one grid or list cell: a content layout, a check box, an
 * image, a hidden-marker image, a play image and a size text. inflate creates the cell's views,
 * usually with the list's parent and attachToRoot false, and bind wraps a cell view that already
 * exists. The short overloads add DataBindingUtil's default component before forwarding to the
 * deprecated long forms, and each result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i.dr.z.p.s.a.R;

/**
 * Six view fields, all final and declared non-null, set once in the constructor.
 */
public abstract class ItemPhotoCleanSimilarItemBinding extends ViewDataBinding {

    /**
     * A CheckBox despite the ivCheck parameter name it is filled from.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView hiddenImage;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView playImage;

    @NonNull
    public final TextView sizeText;

    /**
     * Parameters come in a different order from the field declarations: clContent is first and
     * fills contentLayout, then ivCheck fills checkBox. A caller must pass views in this signature
     * order.
     */
    public ItemPhotoCleanSimilarItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent, CheckBox ivCheck, ImageView ivHidden, ImageView ivImage, ImageView ivPlay, TextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = clContent;
        this.checkBox = ivCheck;
        this.hiddenImage = ivHidden;
        this.image = ivImage;
        this.playImage = ivPlay;
        this.sizeText = tvSize;
    }

    @NonNull
    public static ItemPhotoCleanSimilarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, which a list adapter cell
        // needs without being added to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPhotoCleanSimilarItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the cell gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPhotoCleanSimilarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is always null and attachToRoot is always false.
        return (ItemPhotoCleanSimilarItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ppbhoto_cpblean_spbimilar_ipbtem, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemPhotoCleanSimilarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The other inflate overloads end here; the layout id must equal the one the bind overload
        // uses.
        return (ItemPhotoCleanSimilarItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ppbhoto_cpblean_spbimilar_ipbtem, root, attachToRoot, component);
    }

    public static ItemPhotoCleanSimilarItemBinding bind(@NonNull View view) {
        // Wraps an existing cell view, for example one being reused, instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPhotoCleanSimilarItemBinding bind(@NonNull View view, @Nullable Object component) {
        // A view from a different layout fails the cast with ClassCastException.
        return (ItemPhotoCleanSimilarItemBinding) ViewDataBinding.bind(component, view, R.layout.item_ppbhoto_cpblean_spbimilar_ipbtem);
    }
}
