/*
 * Locates the eleven DownloadFolderBinding views inside the inflated layout and hands them to the
 * superclass. mapBindings fills a 12-slot array, with slot 0 as the root LinearLayout and slots 1
 * to 11 from the resource ids in the table. Without variables or observable fields, the binding
 * keeps only a dirty flag. invalidateAll sets the flag and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DownloadFolderBindingImpl extends DownloadFolderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // view resource ids, keyed to their index in the bindings array
    static {
        // Each raw id has to match a view in the inflated layout. Otherwise its slot stays null
        // and the constructor passes null to a NonNull field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362407, 1);
        sViewsWithIds.put(2131362406, 2);
        sViewsWithIds.put(2131362564, 3);
        sViewsWithIds.put(2131362409, 4);
        sViewsWithIds.put(2131362571, 5);
        sViewsWithIds.put(2131362408, 6);
        sViewsWithIds.put(2131362411, 7);
        sViewsWithIds.put(2131362410, 8);
        sViewsWithIds.put(2131362412, 9);
        sViewsWithIds.put(2131362405, 10);
        sViewsWithIds.put(2131362404, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DownloadFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers the root slot plus slots 1 to 11, and 11 is the highest index read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DownloadFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow superclass order. For example, adContainer comes first but takes
        // slot 11, the last table entry, and topTitleText comes last but takes slot 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root. Clearing its tag before setRootTag links the root view to this
        // binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to a nonzero value, which is all hasPendingBindings checks.
                mDirtyFlags = 0x1L;
        }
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
        // Accepts any variable id and ignores the value, because none are declared.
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
            // Resetting the flag is the whole rebind, done under the lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
