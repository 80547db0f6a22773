/*
 * Connects the red packet rain setting layout to its click listener. The constructor maps 11
 * slots, hands them to the base constructor, clears the tags of the four clickable views and
 * invalidates. Every rebind caused by setClick (bit 0x1) or invalidateAll (bit 0x2) then sets the
 * one stored listener on ivClose, tvFamily, tvRoom and tvSend. The dirty flags are read and
 * written under the lock on this.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class FragmentRedPackageRainSettingBindingImpl extends FragmentRedPackageRainSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 10 are found by view id. Slots 1 to 4 are the tagged views, and slot 0 is the
        // root.
        sViewsWithIds.put(com.sky.fmstar.R.id.layout_frame, 5);
        sViewsWithIds.put(com.sky.fmstar.R.id.layout_input, 6);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_label, 7);
        sViewsWithIds.put(com.sky.fmstar.R.id.et_cash, 8);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_coin_label, 9);
        sViewsWithIds.put(com.sky.fmstar.R.id.layout_room, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentRedPackageRainSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRedPackageRainSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order, not the slot numbers: etCash comes from slot
        // 8, ivClose from slot 4 and tvRoom from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The four views found by tag are tvRoom (slot 1), tvFamily (2), tvSend (3) and ivClose
        // (4), and their tags are cleared once mapped.
        this.ivClose.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFamily.setTag(null);
        this.tvRoom.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        // The first rebind attaches the still-null mClick, leaving the four views without a
        // listener until setClick is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending 0x1 bit. The 0x3 mask treats
                // both bits alike, so the next pass does the same work.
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
        // Only id 1 is taken, as the click listener, and other ids return false without changing
        // anything.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The listener is stored before bit 0x1 is set, so the rebind requested just after reads
        // it.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setClick made during the update is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;
        // After setClick the flags are 0x1, and 0x1 & 0x3 = 1, so all four views receive the
        // listener. One listener serves all four and can tell them apart only by the view passed
        // to onClick.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivClose.setOnClickListener(Click);
            this.tvFamily.setOnClickListener(Click);
            this.tvRoom.setOnClickListener(Click);
            this.tvSend.setOnClickListener(Click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
