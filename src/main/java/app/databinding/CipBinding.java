/*
 * Concrete binding for CipBaseBinding: it finds eighteen views plus the root by id in an inflated
 * tree and hands them to the base constructor. The layout has no variables or observed fields, so
 * the dirty-flag cycle reduces to a single bit. That bit is set by invalidateAll and cleared by
 * executeBindings, and both run under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public class CipBinding extends CipBaseBinding {
    
    /**
     * Null, so mapBindings has no included sub-layouts to expand.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is left for the
     * root layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts at -1, so the binding counts as pending even before invalidateAll runs. Later it
     * holds only 1 (dirty) or 0 (clean).
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Eighteen ids fill slots 1 through 18. With root slot 0 that makes 19 slots, the count
        // passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362309, 1);
        sViewsWithIds.put(2131362318, 2);
        sViewsWithIds.put(2131362325, 3);
        sViewsWithIds.put(2131362319, 4);
        sViewsWithIds.put(2131362320, 5);
        sViewsWithIds.put(2131362323, 6);
        sViewsWithIds.put(2131362321, 7);
        sViewsWithIds.put(2131362322, 8);
        sViewsWithIds.put(2131362324, 9);
        sViewsWithIds.put(2131362311, 10);
        sViewsWithIds.put(2131362312, 11);
        sViewsWithIds.put(2131362313, 12);
        sViewsWithIds.put(2131362314, 13);
        sViewsWithIds.put(2131362317, 14);
        sViewsWithIds.put(2131362316, 15);
        sViewsWithIds.put(2131362310, 16);
        sViewsWithIds.put(2131362315, 17);
        sViewsWithIds.put(2131362308, 18);
    }

    public CipBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 must be one more than the highest slot in sViewsWithIds. If it were smaller, the
        // array would be too short for the highest slots, such as 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public CipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index selects the view mapped to that slot. For example, id 2131362308 was put at
        // slot 18, which becomes adContainer. The zero means no observed local fields. Each cast
        // must match the real widget type or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[18]
            , (ImageView) bindings[1]
            , (Button) bindings[16]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (ImageView) bindings[17]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (ViewPager) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognize the root, then setRootTag stores this
        // binding on the root view so a later bind call can reuse it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules a rebind, even though nothing is bound yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both the initial -1 and the 1 set by
            // invalidateAll return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled and keeps nothing, because this class has no
        // variable fields.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing has to be written into the views, so executing only clears the flag.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
