/*
 * Binds the room tools layout to a click handler by locating its views, handing them to the
 * FragmentRoomToolsBinding superclass, and routing one shared OnClickListener to five text views.
 * setClick, called directly or through setVariable with id 1, stores the listener, sets a dirty
 * bit and requests a rebind. Later, executeBindings copies and clears the dirty bits under the
 * object's lock and applies the listener only when a relevant bit is set. invalidateAll, run at
 * the end of construction, forces that first pass, so the current listener is applied even if it
 * is still null.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public class FragmentRoomToolsBindingImpl extends FragmentRoomToolsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry no binding expression but must still be reachable, each mapped to
        // a fixed slot in the array that mapBindings fills. Slots 0 to 5 are not listed; the
        // constructor later clears tags on the root and on the clickable text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_base_active, 6);
        sViewsWithIds.put(R.id.recycler_view_active, 7);
        sViewsWithIds.put(R.id.tv_base_label, 8);
        sViewsWithIds.put(R.id.iv_effects_remind, 9);
        sViewsWithIds.put(R.id.iv_turn_remind, 10);
        sViewsWithIds.put(R.id.group_toos, 11);
        sViewsWithIds.put(R.id.group_game, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRoomToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, holding indices 0 to 12; the highest slot used
        // above is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRoomToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, and the order must match the superclass
        // constructor's parameters. The 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapBindings has found these views by their layout tags, the tags are reset to null.
        this.mboundView0.setTag(null);
        this.tvActive.setTag(null);
        this.tvEffects.setTag(null);
        this.tvFont.setTag(null);
        this.tvShare.setTag(null);
        this.tvTurnLucky.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind; without it the listener would not reach the views until
        // setClick was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the 0x2 "everything" bit is included in
                // executeBindings' 0x3 test, so a pending click bit that is dropped here is still
                // covered.
                mDirtyFlags = 0x2L;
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

    /**
     * Only id 1 ("click") is known here; any other id returns false and changes nothing. A value
     * that is not an OnClickListener throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so a bind pass that sees the bit also
     * reads the new listener. requestRebind schedules executeBindings instead of touching the
     * views right away.
     */
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // binding id of "click"
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together under the lock means a setter that runs during
        // this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // 0x3 covers both the click bit 0x1 and the invalidate-all bit 0x2. For example, right
        // after construction the flags are 0x2, so all five views receive mClick, which may be
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvActive.setOnClickListener(click);
            this.tvEffects.setOnClickListener(click);
            this.tvFont.setOnClickListener(click);
            this.tvShare.setOnClickListener(click);
            this.tvTurnLucky.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
