/*
 * Concrete binding for PhotoCleanScanBinding. mapBindings walks the root's tree and fills a 7-slot
 * array, placing six views by id through sViewsWithIds, with the root in slot 0. The array
 * constructor casts those slots to the parent's parameter types and keeps the root as rootLayout.
 * pendingFlags tracks only whether a rebind is due, because no variables or observed fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import i.dr.z.p.s.a.R;

public class LottieProgressBindingImpl extends PhotoCleanScanBinding {

    /**
     * No include tags, so null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot; ids come from the R class instead of literal numbers.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.lottie, 2);
        // tvProgress sits in slot 3 yet is passed last, because the constructor follows the
        // parent's parameter order.
        sViewsWithIds.put(R.id.tvProgress, 3);
        sViewsWithIds.put(R.id.tvDan, 4);
        sViewsWithIds.put(R.id.tvIcon, 5);
        sViewsWithIds.put(R.id.tvMsg, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LottieProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LottieProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must really be a LottieAnimationView in the inflated layout, or this cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the tag mapBindings used to identify the root.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding through root's tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int fieldId, @Nullable Object obj) {
        // Returns true for every fieldId without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }
    // dirty flag
    public long pendingFlags = -1L;
}
