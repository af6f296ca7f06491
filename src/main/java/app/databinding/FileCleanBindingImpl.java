/*
 * Concrete binding for FileCleanBinding. The short constructor has mapBindings place the views in
 * a 16-slot array using sViewsWithIds, and the array constructor casts each slot to the widget
 * type of the matching parent parameter. Slot 0, the root, becomes rootPage. With no variables or
 * observed fields, pendingFlags only records that a rebind is due: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FileCleanBindingImpl extends FileCleanBinding {

    /**
     * No include tags exist in this layout, so there is nothing for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot index; slot 0 is reserved for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is passed last and becomes title; slot 2 is cast to ScrollView for scrollView.
        sViewsWithIds.put(2131363076, 1);
        sViewsWithIds.put(2131362465, 2);
        sViewsWithIds.put(2131362508, 3);
        sViewsWithIds.put(2131362266, 4);
        sViewsWithIds.put(2131362464, 5);
        sViewsWithIds.put(2131362460, 6);
        sViewsWithIds.put(2131362461, 7);
        sViewsWithIds.put(2131362468, 8);
        sViewsWithIds.put(2131362462, 9);
        sViewsWithIds.put(2131362469, 10);
        sViewsWithIds.put(2131361864, 11);
        sViewsWithIds.put(2131362463, 12);
        sViewsWithIds.put(2131362466, 13);
        sViewsWithIds.put(2131362459, 14);
        sViewsWithIds.put(2131362467, 15);
    }

    public FileCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen mapped ids fill slots 1 to 15, and the root takes slot 0, giving 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FileCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // rootPage is slot 0, the root, which the parent now holds; clearing its tag drops the
        // marker mapBindings used to find it.
        this.rootPage.setTag(null);
        // Puts this binding in root's tag for DataBindingUtil.getBinding(root).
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
        // Every fieldId is reported as accepted, though nothing is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }
    // dirty flag
    public long pendingFlags = -1L;
}
