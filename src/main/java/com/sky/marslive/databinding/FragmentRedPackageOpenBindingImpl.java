/*
 * Connects the red packet open layout to its click listener. The constructor maps 22 slots and
 * passes them in the order the base constructor expects. It then clears the binding tags of the
 * six clickable views and invalidates. Each rebind, whether caused by invalidateAll (bit 0x2) or
 * setClick (bit 0x1), sets the same single listener on all six views. That listener therefore
 * receives clicks from every one of them and gets the clicked view as its argument.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public class FragmentRedPackageOpenBindingImpl extends FragmentRedPackageOpenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 21 are found by view id. Slots 1 to 6 are not listed here and are the tagged
        // views, and slot 0 is the root.
        sViewsWithIds.put(com.sky.fmstar.R.id.iv_star_bg, 21);
        sViewsWithIds.put(com.sky.fmstar.R.id.layout_result_bg, 13);
        sViewsWithIds.put(com.sky.fmstar.R.id.layout_result_bottom, 20);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_red_packet_time, 11);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_result_coin_label, 16);
        sViewsWithIds.put(com.sky.fmstar.R.id.layout_open, 7);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_red_packet_title, 9);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_result_title, 15);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_coin, 17);
        sViewsWithIds.put(com.sky.fmstar.R.id.group_result_ok, 19);
        sViewsWithIds.put(com.sky.fmstar.R.id.layout_result, 12);
        sViewsWithIds.put(com.sky.fmstar.R.id.layout_open_top, 8);
        sViewsWithIds.put(com.sky.fmstar.R.id.layout_result_top, 14);
        sViewsWithIds.put(com.sky.fmstar.R.id.layout_open_bottom, 10);
        sViewsWithIds.put(com.sky.fmstar.R.id.iv_regret_emoji, 18);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentRedPackageOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indexes 0 to 21, the highest being the one mapped to iv_star_bg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentRedPackageOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter list, not the slot numbers. For
        // example, the second argument, ivOpenBtn, comes from slot 2, while tvRedPacketCondition,
        // sixteenth in the list, comes from slot 1.
        super(bindingComponent, root, 0
            , (Group) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        // These six came from slots 1 to 6 by tag: tvRedPacketCondition 1, ivOpenBtn 2,
        // ivOpenClose 3, ivResultClose 4, tvClose 5 and tvResultListBtn 6. Their tags are cleared
        // once they are mapped.
        this.ivOpenBtn.setTag(null);
        this.ivOpenClose.setTag(null);
        this.ivResultClose.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClose.setTag(null);
        this.tvRedPacketCondition.setTag(null);
        this.tvResultListBtn.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind. mClick is still null at this point, so the
        // six views start with no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending 0x1 bit. The 0x3 mask in
                // executeBindings reacts to either bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set. With no included layouts, there are no
            // child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the click listener, is accepted. Any other id returns false and
        // leaves the binding unchanged.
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
        // Stores the listener first, then sets bit 0x1 under the lock, so the requested rebind
        // reads the new value.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setClick during the update marks a new pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mClick is read outside the lock. A listener set after the snapshot is still picked up by
        // the rebind that its own setClick requests.
        android.view.View.OnClickListener Click = mClick;
        // After setClick the flags are 0x1, and 0x1 & 0x3 = 1, so all six views get the new
        // listener. After invalidateAll, 0x2 & 0x3 = 2 does the same. A null listener removes each
        // view's click listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivOpenBtn.setOnClickListener(Click);
            this.ivOpenClose.setOnClickListener(Click);
            this.ivResultClose.setOnClickListener(Click);
            this.tvClose.setOnClickListener(Click);
            this.tvRedPacketCondition.setOnClickListener(Click);
            this.tvResultListBtn.setOnClickListener(Click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
