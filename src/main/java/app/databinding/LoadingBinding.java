/*
 * Declares the two views of a loading layout, a Lottie animation and a progress bar, and the
 * static factories that create its binding. Each inflate overload funnels into the four-argument
 * one, which passes the layout resource to ViewDataBinding.inflateInternal; both bind overloads
 * end in ViewDataBinding.bind with the same resource. The object returned is a subclass instance,
 * because this class is abstract.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.dr.z.p.s.a.R;

public abstract class LoadingBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottieLoading;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * mAfsLottie becomes lottieLoading and mAfsPb becomes progressBar; both stay fixed after
     * construction.
     */
    public LoadingBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView mAfsLottie, ProgressBar mAfsPb) {
        super(bindingComponent, root, localFieldCount);
        this.lottieLoading = mAfsLottie;
        this.progressBar = mAfsPb;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToParent false returns a detached root.
        return inflate(inflater, (ViewGroup) null, false, bindingComponent);
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only if the framework maps this layout resource to a subclass of this
        // type.
        return (LoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fpbirst_spbcan, root, attachToParent, bindingComponent);
    }

    public static LoadingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the same layout resource as inflate, so both paths yield the same binding type.
        return (LoadingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_fpbirst_spbcan);
    }
}
