/*
 * Applies the click variable of the more_menu_df binding by setting the current listener directly
 * on each of the eleven menu TextViews. setClick stores the listener, marks bit 0x1 and requests a
 * rebind, and invalidateAll marks bit 0x2. executeBindings reacts to either bit by reassigning
 * every entry. Unlike MessageDfBindingImpl, which attaches a ClickCallback, a new listener reaches
 * the views only after a binding pass, and a null listener removes the handlers.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public class MoreMenuDfBindingImpl extends MoreMenuDfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All eleven entries are found by id in slots 1 to 11, in the same order as the
        // constructor's casts and the abstract class's parameters. Slot 0 is the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_block, 1);
        sViewsWithIds.put(R.id.tv_cdn_change, 2);
        sViewsWithIds.put(R.id.tv_invite, 3);
        sViewsWithIds.put(R.id.tv_kick_out, 4);
        sViewsWithIds.put(R.id.tv_pull_black, 5);
        sViewsWithIds.put(R.id.tv_reconnect, 6);
        sViewsWithIds.put(R.id.tv_room_manage, 7);
        sViewsWithIds.put(R.id.tv_room_operator, 8);
        sViewsWithIds.put(R.id.tv_seal, 9);
        sViewsWithIds.put(R.id.tv_super_tube_kit, 10);
        sViewsWithIds.put(R.id.tv_super_warning, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MoreMenuDfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MoreMenuDfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag. setRootTag then keeps this binding on the root, so a
        // later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 test in executeBindings, so the first pass assigns mClick
                // to every entry. mClick is still null at that point unless setClick ran first.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click variable; any other id returns false and nothing changes.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the click as changed; the views keep the old listener until
            // executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 1 before scheduling the rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are cleared, so every entry in this pass gets the same
        // listener. A setClick during the pass sets 0x1 again and causes another pass.
        android.view.View.OnClickListener click = mClick;

        // Either bit reassigns all entries, for example flags 0x1 after setClick(l) or 0x2 after
        // invalidateAll; with flags at 0 nothing is touched. A null click removes each entry's
        // handler.
        if ((dirtyFlags & 0x3L) != 0) {
            // every item of the menu goes to the one click handler
            this.tvBlock.setOnClickListener(click);
            this.tvCdnChange.setOnClickListener(click);
            this.tvInvite.setOnClickListener(click);
            this.tvKickOut.setOnClickListener(click);
            this.tvPullBlack.setOnClickListener(click);
            this.tvReconnect.setOnClickListener(click);
            this.tvRoomManage.setOnClickListener(click);
            this.tvRoomOperator.setOnClickListener(click);
            this.tvSeal.setOnClickListener(click);
            this.tvSuperTubeKit.setOnClickListener(click);
            this.tvSuperWarning.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
