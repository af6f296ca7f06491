/*
 * Concrete subclass of HomeFunctionsBinding for a layout with no binding variables. Its static
 * table gives each of thirty-eight view ids a slot, mapBindings fills a thirty-nine-slot array
 * with the root in slot 0, and the three-argument constructor casts every slot and passes it by
 * position to HomeFunctionsBinding's constructor. After construction the only mutable state is
 * mDirtyFlags, guarded by synchronized(this): invalidateAll sets it and schedules a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeFunctionsBindingImpl extends HomeFunctionsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are positions in the bindings array, not the order of fields in
        // HomeFunctionsBinding; for example, slot 23 feeds adContainer and slot 1 feeds
        // appNameText.
        sViewsWithIds.put(2131363034, 1);
        sViewsWithIds.put(2131362458, 2);
        sViewsWithIds.put(2131362198, 3);
        sViewsWithIds.put(2131363037, 4);
        sViewsWithIds.put(2131363049, 5);
        sViewsWithIds.put(2131363068, 6);
        sViewsWithIds.put(2131363069, 7);
        sViewsWithIds.put(2131362434, 8);
        sViewsWithIds.put(2131362457, 9);
        sViewsWithIds.put(2131362218, 10);
        sViewsWithIds.put(2131362450, 11);
        sViewsWithIds.put(2131362456, 12);
        sViewsWithIds.put(2131362436, 13);
        sViewsWithIds.put(2131362199, 14);
        sViewsWithIds.put(2131362447, 15);
        sViewsWithIds.put(2131362435, 16);
        sViewsWithIds.put(2131362439, 17);
        sViewsWithIds.put(2131362449, 18);
        sViewsWithIds.put(2131362438, 19);
        sViewsWithIds.put(2131362437, 20);
        sViewsWithIds.put(2131362448, 21);
        sViewsWithIds.put(2131362341, 22);
        sViewsWithIds.put(2131361864, 23);
        sViewsWithIds.put(2131362454, 24);
        sViewsWithIds.put(2131362455, 25);
        sViewsWithIds.put(2131362453, 26);
        sViewsWithIds.put(2131362445, 27);
        sViewsWithIds.put(2131362446, 28);
        sViewsWithIds.put(2131362444, 29);
        sViewsWithIds.put(2131362451, 30);
        sViewsWithIds.put(2131362452, 31);
        sViewsWithIds.put(2131362442, 32);
        sViewsWithIds.put(2131362413, 33);
        sViewsWithIds.put(2131362443, 34);
        sViewsWithIds.put(2131362441, 35);
        sViewsWithIds.put(2131362440, 36);
        sViewsWithIds.put(2131362403, 37);
        sViewsWithIds.put(2131362433, 38);
    }

    public HomeFunctionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 39 is slot 0 for the root plus the 38 registered ids; the constructor below reads
        // every index from 0 to 38 exactly once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public HomeFunctionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count passed up is 0 because no observable fields are tracked, which is
        // why onFieldChange below always returns false. Each cast must match the view's real type,
        // or a ClassCastException is thrown here during construction.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.view.View) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.view.View) bindings[29]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[26]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Unlike the other Impl classes here, this class has no rootLayout field of its own; this
        // is the inherited field, filled from bindings[0].
        this.rootLayout.setTag(null);
        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags to all ones;
        // invalidateAll replaces that with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, so both the initial all-ones value and the 1
            // set by invalidateAll report true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored and no id is checked; every variable id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the dirty flag; with no variables there are no expressions to evaluate
            // and no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
