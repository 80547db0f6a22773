/*
 * Implements the room lock setting binding. It finds the dialog's views in one pass over the
 * inflated tree, then keeps one OnClickListener variable in sync with four text views. setClick or
 * invalidateAll sets a bit in mDirtyFlags and asks for a rebind. executeBindings later reads and
 * clears those bits under the instance lock and, if either bit is set, hands the current listener
 * to tvOk, tvSelectAll, tvTitleGuard and tvTitleNormal. The listeners on those views therefore
 * change at the next rebind, not at the moment setClick is called.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.fmstar.R;

public class DialogRoomLockSettingBindingImpl extends DialogRoomLockSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_box_normal, 5);
        sViewsWithIds.put(R.id.layout_gift, 6);
        sViewsWithIds.put(R.id.iv_gift, 7);
        sViewsWithIds.put(R.id.tv_gift_price, 8);
        sViewsWithIds.put(R.id.tv_lock_num, 9);
        sViewsWithIds.put(R.id.et_lock_num, 10);
        sViewsWithIds.put(R.id.guide_line, 11);
        sViewsWithIds.put(R.id.tv_lock_time, 12);
        sViewsWithIds.put(R.id.et_lock_time, 13);
        sViewsWithIds.put(R.id.layout_box_guard, 14);
        sViewsWithIds.put(R.id.tv_select_all_label, 15);
        sViewsWithIds.put(R.id.view_bg, 16);
        sViewsWithIds.put(R.id.recycler_guard, 17);
        sViewsWithIds.put(R.id.group_select, 18);
        sViewsWithIds.put(R.id.tv_guard_empty, 19);
        sViewsWithIds.put(R.id.tv_guard_lock_time, 20);
        sViewsWithIds.put(R.id.et_guard_lock_time, 21);
        sViewsWithIds.put(R.id.tv_guard_tip, 22);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared. The base class exposes no
     * field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRoomLockSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, covering slots 0 to 22; 22 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogRoomLockSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then each view cast from its slot in the order of the base
        // constructor's parameters. Example: bindings[21] is etGuardLockTime and bindings[4] is
        // tvOk.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read to locate these views.
        this.mboundView0.setTag(null);
        this.tvOk.setTag(null);
        this.tvSelectAll.setTag(null);
        this.tvTitleGuard.setTag(null);
        this.tvTitleNormal.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Sets the invalidate bit so the first rebind applies the listener, which is still null
        // here, to the four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It replaces any pending bits instead of ORing
                // with them, because it already forces every binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts, and setClick notifies with the same id.
        // Any other id returns false, which tells the caller the variable was not set.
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
        // Observers are notified right away, but the views only pick up the listener when
        // executeBindings runs.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during the rebind
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Mask 0x3 covers both the click bit and the invalidate bit. After setClick alone,
        // dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so all four views get the listener again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvOk.setOnClickListener(click);
            this.tvSelectAll.setOnClickListener(click);
            this.tvTitleGuard.setOnClickListener(click);
            this.tvTitleNormal.setOnClickListener(click);
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
