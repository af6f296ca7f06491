/*
 * Builds the concrete binding for the delete-progress screen. The root frame goes in slot 0 and
 * seven view ids map to slots 1 to 7, and the slots then go to the parent constructor. Without
 * variables or expressions, binding reduces to a dirty flag guarded by the instance lock:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.dr.z.p.s.a.R;

public class ActivityPhotoCleanDeleteBindingImpl extends ActivityPhotoCleanDeleteBinding {

    /**
     * Null means no included sub-layouts are mapped.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Each id takes a slot from 1 to 7; slot 0 is kept for the root.
     */
    @Nullable
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    /**
     * -1 before construction finishes, then 1 after invalidateAll. Nonzero means pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexById.put(R.id.tvName, 1);
        viewIndexById.put(R.id.lottie1, 2);
        viewIndexById.put(R.id.mEndAnimIv, 3);
        viewIndexById.put(R.id.tvProgress, 4);
        viewIndexById.put(R.id.tvDan, 5);
        viewIndexById.put(R.id.tvIcon, 6);
        viewIndexById.put(R.id.tvMsg, 7);
    }

    public ActivityPhotoCleanDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root and seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIndexById));
    }

    public ActivityPhotoCleanDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (LottieAnimationView) bindings[2], (LottieAnimationView) bindings[3], (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[4]);
        // backgroundLayout is the root from slot 0, so its tag is cleared before setRootTag links
        // the root to this binding.
        this.backgroundLayout.setTag(null);
        setRootTag(root);
        // A rebind is pending as soon as the constructor returns.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so only the flag is cleared.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Requested after the lock is released.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every variable id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever requests a rebind.
        return false;
    }
}
