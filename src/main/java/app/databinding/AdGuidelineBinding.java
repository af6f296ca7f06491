/*
 * Concrete binding for a layout with no variables. The two-argument constructor walks the inflated
 * view tree with mapBindings, which fills a 12-slot array with the root and the eleven views
 * listed in sViewsWithIds. The three-argument constructor casts each slot and hands the views to
 * AdLottieProgressBinding. The only binding state is mDirtyFlags, guarded by synchronized(this):
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdGuidelineBinding extends AdLottieProgressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending from creation until
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    // Maps view ids to their index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362237, 1);
        sViewsWithIds.put(2131362238, 2);
        sViewsWithIds.put(2131362239, 3);
        sViewsWithIds.put(2131362236, 4);
        sViewsWithIds.put(2131362262, 5);
        sViewsWithIds.put(2131362248, 6);
        sViewsWithIds.put(2131363063, 7);
        sViewsWithIds.put(2131363038, 8);
        sViewsWithIds.put(2131363053, 9);
        sViewsWithIds.put(2131363048, 10);
        sViewsWithIds.put(2131361878, 11);
    }

    public AdGuidelineBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest index in sViewsWithIds (11), because slot 0 holds the
        // root view; adding an index means raising this count too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public AdGuidelineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the parent constructor's parameter order, not slot order, so slot 11 is
        // first and slot 0 second; a cast throws ClassCastException if the layout has another
        // widget type at that id.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[6]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                );
        // backgroundLayout is an inherited field filled by the super call, so this tag reset must
        // come after it.
        this.backgroundLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only once the view references and the root
        // tag are set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs outside the lock and after the flag is set, so the rebind it schedules finds the
        // binding dirty.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables to store, every id is reported as accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is ever registered and there is
        // no change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; there are no expressions to evaluate, so hasPendingBindings
            // returns false after this.
            mDirtyFlags = 0;
        }
    }

}
