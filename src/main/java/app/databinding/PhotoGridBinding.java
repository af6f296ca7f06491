/*
 * Binds a photo grid layout to the view fields of its superclass. The static table places nineteen
 * child views in slots 1 to 19 of the mapBindings array, and the second constructor casts them
 * into the superclass constructor, while the root from slot 0 is kept as a LinearLayout in mRoot.
 * Four RelativeLayout, ImageView and TextView triples fill neighbouring slots. A single dirty
 * flag, guarded by the instance lock, tracks pending rebinds, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class PhotoGridBinding extends VideoTypeSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Kept as a LinearLayout, so the layout's root element must be a LinearLayout or the cast in
     * the constructor fails.
     */
    @NonNull
    public final LinearLayout mRoot;
    public long mDirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        // Slots 5 to 16 hold four groups of three views each, in the order RelativeLayout,
        // ImageView, TextView.
        sViewsWithIds.put(2131362358, 1);
        sViewsWithIds.put(2131362361, 2);
        sViewsWithIds.put(2131362375, 3);
        sViewsWithIds.put(2131362374, 4);
        sViewsWithIds.put(2131362365, 5);
        sViewsWithIds.put(2131362366, 6);
        sViewsWithIds.put(2131362367, 7);
        sViewsWithIds.put(2131362362, 8);
        sViewsWithIds.put(2131362363, 9);
        sViewsWithIds.put(2131362364, 10);
        sViewsWithIds.put(2131362371, 11);
        sViewsWithIds.put(2131362372, 12);
        sViewsWithIds.put(2131362373, 13);
        sViewsWithIds.put(2131362368, 14);
        sViewsWithIds.put(2131362369, 15);
        sViewsWithIds.put(2131362370, 16);
        sViewsWithIds.put(2131362359, 17);
        sViewsWithIds.put(2131362360, 18);
        sViewsWithIds.put(2131362357, 19);
    }

    public PhotoGridBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Twenty slots: the root plus nineteen mapped ids.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds)
        );
    }

    public PhotoGridBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The groups go up out of slot order: the triple at slots 8 to 10 first, then 5 to 7, 14
        // to 16 and 11 to 13. For example, the first RelativeLayout argument is whatever view the
        // table put in slot 8. The FrameLayout from slot 19 leads, and the TextViews from slots 4
        // and 3 come last.
        super(
                bindingComponent,
                root,
                0,
                (FrameLayout) bindings[19],
                (ImageView) bindings[1],
                (Button) bindings[17],
                (ImageView) bindings[18],
                (ShapeableImageView) bindings[2],
                (RelativeLayout) bindings[8],
                (ImageView) bindings[9],
                (TextView) bindings[10],
                (RelativeLayout) bindings[5],
                (ImageView) bindings[6],
                (TextView) bindings[7],
                (RelativeLayout) bindings[14],
                (ImageView) bindings[15],
                (TextView) bindings[16],
                (RelativeLayout) bindings[11],
                (ImageView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[4],
                (TextView) bindings[3]
        );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag links this binding to root and invalidateAll
        // marks it dirty.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 1 under the lock before requesting the rebind, so a concurrent
            // hasPendingBindings sees the pending state.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed up, so nothing is observed and this reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
