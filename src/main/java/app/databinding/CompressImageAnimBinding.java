/*
 * Holds typed references to eight views of one layout, two of them Lottie animation views, and
 * supplies factories that create the binding. The inflate overloads without a component pass
 * DataBindingUtil's default component on to the four-argument or two-argument forms, which call
 * inflateInternal with one shared layout id. bind works the same way through ViewDataBinding.bind.
 * The returned object is the binding registered for that layout, cast to this abstract class, and
 * its fields are set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.dr.z.p.s.a.R;

public abstract class CompressImageAnimBinding extends ViewDataBinding {


    @NonNull
    public final LottieAnimationView ciaAnimEndIv;


    @NonNull
    public final LottieAnimationView ciaAnimOpIv;


    @NonNull
    public final ImageView ciaBackIv;


    @NonNull
    public final TextView ciaBackTv;


    @NonNull
    public final ImageView ciaCircleIv;


    @NonNull
    public final TextView ciaCountTv;


    @NonNull
    public final LinearLayout ciaDoContainerLl;


    @NonNull
    public final TextView ciaUnitTv;


    /**
     * Views arrive by position. The two LottieAnimationViews share a type, and so do the three
     * TextViews, so a caller that swaps arguments still compiles but binds the wrong view to a
     * field.
     */
    public CompressImageAnimBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView mCiaAnimEndIv, LottieAnimationView mCiaAnimOpIv, ImageView mCiaBackIv, TextView mCiaBackTv, ImageView mCiaCircleIv, TextView mCiaCountTv, LinearLayout mCiaDoContainerLl, TextView mCiaUnitTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ciaAnimEndIv = mCiaAnimEndIv;
        this.ciaAnimOpIv = mCiaAnimOpIv;
        this.ciaBackIv = mCiaBackIv;
        this.ciaBackTv = mCiaBackTv;
        this.ciaCircleIv = mCiaCircleIv;
        this.ciaCountTv = mCiaCountTv;
        this.ciaDoContainerLl = mCiaDoContainerLl;
        this.ciaUnitTv = mCiaUnitTv;
    }


    @NonNull
    public static CompressImageAnimBinding inflate(@NonNull LayoutInflater inflater) {
        return CompressImageAnimBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static CompressImageAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return CompressImageAnimBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static CompressImageAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CompressImageAnimBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cpbompress_ipbmage_apbnim, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static CompressImageAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached and gets no layout
        // parameters from a container until the caller adds it somewhere.
        return (CompressImageAnimBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cpbompress_ipbmage_apbnim, null, false, component);
    }

    public static CompressImageAnimBinding bind(@NonNull View view) {
        return CompressImageAnimBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CompressImageAnimBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id as both inflateInternal calls above. Changing one without the
        // others would make bind and inflate refer to different layouts.
        return (CompressImageAnimBinding) ViewDataBinding.bind(component, view, R.layout.activity_cpbompress_ipbmage_apbnim);
    }
}
