/*
 * Gives typed access to the views of a card item. It holds a root frame for an ad, several
 * constraint layouts and three repeated sets of check image, picture, date text and name text,
 * plus a title. The three sets are numbered fields, so slot 1, 2 or 3 must be picked by index from
 * the caller. inflate creates the views and bind wraps existing ones, with short overloads adding
 * DataBindingUtil's default component. All three layout-id sites use the same int literal rather
 * than an R constant.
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

/**
 * Nineteen view fields, all final and declared non-null, filled once by the constructor.
 */
public abstract class ItemCardBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ConstraintLayout appLayout;

    @NonNull
    public final ConstraintLayout barLayout;

    @NonNull
    public final ConstraintLayout bigLayout;

    @NonNull
    public final ConstraintLayout cameraLayout;

    /**
     * Filled from the parameter ibBpcack, not from a parameter with a matching name.
     */
    @NonNull
    public final ConstraintLayout backLayout;

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final ImageView checkImage2;

    @NonNull
    public final ImageView checkImage3;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final TextView dateText1;

    @NonNull
    public final TextView dateText2;

    @NonNull
    public final TextView dateText3;

    @NonNull
    public final TextView nameText1;

    @NonNull
    public final TextView nameText2;

    @NonNull
    public final TextView nameText3;

    @NonNull
    public final TextView titleText;

    /**
     * The parameter order differs from the field declaration order: check, check2 and check3 come
     * before clApp, so a caller must follow this signature, not the field list. Each parameter
     * lands in one field, for example clBclar goes to barLayout and tvName3 to nameText3.
     */
    public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout ad, ImageView check, ImageView check2, ImageView check3, ConstraintLayout clApp, ConstraintLayout clBclar, ConstraintLayout clBig, ConstraintLayout clCamera, ConstraintLayout ibBpcack, ImageView ivImage, ImageView ivImage2, ImageView ivImage3, TextView tvDate, TextView tvDate2, TextView tvDate3, TextView tvName, TextView tvName2, TextView tvName3, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = ad;
        this.checkImage = check;
        this.checkImage2 = check2;
        this.checkImage3 = check3;
        this.appLayout = clApp;
        this.barLayout = clBclar;
        this.bigLayout = clBig;
        this.cameraLayout = clCamera;
        this.backLayout = ibBpcack;
        this.imageView1 = ivImage;
        this.imageView2 = ivImage2;
        this.imageView3 = ivImage3;
        this.dateText1 = tvDate;
        this.dateText2 = tvDate2;
        this.dateText3 = tvDate3;
        this.nameText1 = tvName;
        this.nameText2 = tvName2;
        this.nameText3 = tvName3;
        this.titleText = tvTitle;
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false uses root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout id is a literal, and it must stay the same in both inflate forms and in bind.
        return (ItemCardBinding) ViewDataBinding.inflateInternal(inflater, 2131558487, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The other inflate overloads end here, passing the caller's parent and attach flag
        // through.
        return (ItemCardBinding) ViewDataBinding.inflateInternal(inflater, 2131558487, root, attachToRoot, component);
    }

    public static ItemCardBinding bind(@NonNull View view) {
        // Wraps an already inflated root view of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same literal layout id as inflate; if they differed, bind and inflate would
        // resolve different layouts and the cast could fail.
        return (ItemCardBinding) ViewDataBinding.bind(component, view, 2131558487);
    }
}
