/*
 * Concrete binding for the CleanPageBinding views. The static table tells mapBindings where to
 * place 41 id-tagged views in a 42-slot array, with the tagged root at slot 0. The constructor
 * passes all 42 slots, each cast to its widget type, to the CleanPageBinding constructor in that
 * constructor's parameter order. Afterwards the root ConstraintLayout, reachable as clRoot, loses
 * its lookup tag, the root view is tagged with this binding and a first rebind is queued. The
 * binding carries no variables or observable fields; mDirtyFlags, guarded by the instance lock,
 * only tracks whether that queued rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CleanDetailBinding extends CleanPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        // Each pair maps a numeric view id to a slot. For example, the view with id 2131362040 is
        // placed in bindings[1], which the constructor passes as clBclar. Slot numbers, not id
        // order, decide where a view ends up.
        sViewsWithIds.put(2131362040, 1);
        sViewsWithIds.put(2131362171, 2);
        sViewsWithIds.put(2131362038, 3);
        sViewsWithIds.put(2131363067, 4);
        sViewsWithIds.put(2131363053, 5);
        sViewsWithIds.put(2131363054, 6);
        sViewsWithIds.put(2131362862, 7);
        sViewsWithIds.put(2131363048, 8);
        sViewsWithIds.put(2131363073, 9);
        sViewsWithIds.put(2131361864, 10);
        sViewsWithIds.put(2131362554, 11);
        sViewsWithIds.put(2131362018, 12);
        sViewsWithIds.put(2131362196, 13);
        sViewsWithIds.put(2131363032, 14);
        sViewsWithIds.put(2131362008, 15);
        sViewsWithIds.put(2131362044, 16);
        sViewsWithIds.put(2131362007, 17);
        sViewsWithIds.put(2131363031, 18);
        sViewsWithIds.put(2131362047, 19);
        sViewsWithIds.put(2131362242, 20);
        sViewsWithIds.put(2131362039, 21);
        sViewsWithIds.put(2131362221, 22);
        sViewsWithIds.put(2131363071, 23);
        sViewsWithIds.put(2131362013, 24);
        sViewsWithIds.put(2131362045, 25);
        sViewsWithIds.put(2131362012, 26);
        sViewsWithIds.put(2131363070, 27);
        sViewsWithIds.put(2131362048, 28);
        sViewsWithIds.put(2131362245, 29);
        sViewsWithIds.put(2131362030, 30);
        sViewsWithIds.put(2131362214, 31);
        sViewsWithIds.put(2131363052, 32);
        sViewsWithIds.put(2131362010, 33);
        sViewsWithIds.put(2131362009, 34);
        sViewsWithIds.put(2131362046, 35);
        sViewsWithIds.put(2131362049, 36);
        sViewsWithIds.put(2131363051, 37);
        sViewsWithIds.put(2131362243, 38);
        sViewsWithIds.put(2131362022, 39);
        sViewsWithIds.put(2131362024, 40);
        sViewsWithIds.put(2131363036, 41);
    }
    /**
     * -1 sets all bits, so pending work is reported until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public CleanDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        // 42 must equal one more than the highest slot in the table, 41, because slot 0 is
        // reserved for the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public CleanDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position to CleanPageBinding's parameters. Reordering one wires
        // a view to the wrong field, or fails the cast at runtime when the types differ.
        // bindings[0] goes in the clRoot position, and bindings[8] is cast to ImageView for
        // tvIcon.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[10]
            , (CheckBox) bindings[17]
            , (CheckBox) bindings[15]
            , (CheckBox) bindings[34]
            , (CheckBox) bindings[33]
            , (CheckBox) bindings[26]
            , (CheckBox) bindings[24]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[39]
            , (ConstraintLayout) bindings[40]
            , (ConstraintLayout) bindings[30]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[21]
            , (View) bindings[16]
            , (View) bindings[25]
            , (View) bindings[35]
            , (View) bindings[19]
            , (View) bindings[28]
            , (View) bindings[36]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[13]
            , (ImageView) bindings[31]
            , (ImageView) bindings[22]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[38]
            , (RecyclerView) bindings[29]
            , (NestedScrollView) bindings[11]
            , (ProgressBar) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[41]
            , (ImageView) bindings[8]
            , (TextView) bindings[37]
            , (TextView) bindings[32]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[27]
            , (TextView) bindings[23]
            , (TextView) bindings[9]
            );
        // clRoot holds bindings[0], the root found by tag. Clearing that tag and then calling
        // setRootTag leaves the root tagged only with this binding.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the flag write has been made under the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or from invalidateAll, until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id but keeps nothing, so callers see success while the views stay
        // unchanged.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so a change
        // notification never marks the binding dirty.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
