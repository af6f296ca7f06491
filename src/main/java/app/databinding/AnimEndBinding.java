/*
 * Binds a layout with a FrameLayout root and one LottieAnimationView, and tracks a single dirty
 * bit. sViewsWithIds maps the animation view's id to slot 1, so mapBindings with a two-slot array
 * leaves the root in slot 0. The constructor passes slot 1 to the parent, keeps slot 0 as rootFl,
 * tags the root and calls invalidateAll. executeBindings only clears the bit, so
 * hasPendingBindings stays true from invalidateAll until the next execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.dr.z.p.s.a.R;

public class AnimEndBinding extends AnimationEndBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    static {
        // Slot 1 must stay below the count of 2 that the constructor passes to mapBindings. A new
        // entry here needs a larger count there.
        sViewsWithIds.put(R.id.mPmaAnimEndIv, 1);
    }

    @NonNull
    public final FrameLayout rootFl;
    public long dirtyFlags;

    public AnimEndBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AnimEndBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootFl = (FrameLayout) bindings[0];
        this.rootFl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
