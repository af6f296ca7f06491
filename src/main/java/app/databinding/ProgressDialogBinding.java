/*
 * Sets up a HiddenImageActivityBinding over a seven-slot view array. Six id-mapped views are
 * looked up by R.id constants, and the root LinearLayout is found by tag in slot 0. The six views
 * go to the superclass constructor and the root stays in container. The binding then tags the root
 * with itself and queues a rebind that only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import i.dr.z.p.s.a.R;

public class ProgressDialogBinding extends HiddenImageActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        // Slots follow this table, not the super call: slot 3, tvProgress, is passed last, after
        // slot 6.
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.lottie, 2);
        sViewsWithIds.put(R.id.tvProgress, 3);
        sViewsWithIds.put(R.id.tvDan, 4);
        sViewsWithIds.put(R.id.tvIcon, 5);
        sViewsWithIds.put(R.id.tvMsg, 6);
    }
    /**
     * The layout root, slot 0; the superclass does not hold it.
     */
    @NonNull
    public final LinearLayout container;
    public long mDirtyFlags = -1L;
    public ProgressDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        // 7 slots: the root plus the six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ProgressDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LottieAnimationView) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.container = (LinearLayout) bindings[0];
        // Clears the lookup tag before setRootTag marks root with this binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings after setting the single pending flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables, rebinding just ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
