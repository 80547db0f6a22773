/*
 * Binds the VIP layout to two variables. haveData toggles the empty-state layout, and click is set
 * on both layoutVip and tvVipOpen. Setters store their value, OR in a dirty bit (haveData 0x1,
 * click 0x2) and request a rebind. executeBindings copies and clears the bits under the object's
 * lock and updates only the views tied to a set bit, with 0x4 standing for everything. The
 * constructor passes the views located in the layout to the superclass and ends with
 * invalidateAll, so the first pass sets both listeners and the empty-state visibility.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public class FragmentRoomUserVipBindingImpl extends FragmentRoomUserVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 4 to 8 are views without binding expressions. Slots 0 to 3 are the root,
        // layoutVip, tvVipOpen and noDataLayout, found by their layout tags and cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_vip_level, 4);
        sViewsWithIds.put(R.id.iv_vip_name, 5);
        sViewsWithIds.put(R.id.iv_viplable, 6);
        sViewsWithIds.put(R.id.tv_vip_content, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRoomUserVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 array slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentRoomUserVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the superclass constructor; for example, slot 1 becomes layoutVip, slot
        // 3 becomes noDataLayout and slot 2 becomes tvVipOpen.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.sky.marslive.component.view.EmptyLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
        );
        // layoutVip is already assigned by the superclass constructor, so its tag can be cleared
        // before mboundView0 is set.
        this.layoutVip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataLayout.setTag(null);
        this.tvVipOpen.setTag(null);
        setRootTag(root);
        // Without this, neither listener would be applied until setClick was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both apply masks (0x5 and 0x6), so the first pass sets both listeners
            // and shows noDataLayout, since mHaveData defaults to false.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            // Id 3 is haveData and id 1 is click. Unboxing throws NullPointerException for null
            // and ClassCastException for a non-Boolean.
            setHaveData((boolean) variable);
        } else if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only 0x1, so the next pass updates visibility and leaves the listeners alone.
     */
    public void setHaveData(boolean HaveData) {
        this.mHaveData = HaveData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // binding id of "haveData"
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Sets only 0x2, so the next pass updates both listeners without touching visibility.
     */
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        // Snapshot and clear under the lock, so a setter running during this pass triggers another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean haveData = mHaveData;
        android.view.View.OnClickListener click = mClick;
        int viewVisibilityViewNoDataVISIBLEGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x10 and 0x8 record which branch applies; they live only in the local copy and are
            // gone after this call.
            if ((dirtyFlags & 0x5L) != 0) {
                if (haveData) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // For example, haveData true gives GONE and false gives VISIBLE.
            viewVisibilityViewNoDataVISIBLEGONE = (haveData) ? View.GONE : View.VISIBLE;
        }
        // Both clickable views always receive the same listener, for a click change (0x2) or
        // invalidate-all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutVip.setOnClickListener(click);
            this.tvVipOpen.setOnClickListener(click);
        }
        // Applies visibility only for a haveData change or invalidate-all; flags 0x2 alone skip
        // it.
        if ((dirtyFlags & 0x5L) != 0) {
            this.noDataLayout.setVisibility(viewVisibilityViewNoDataVISIBLEGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): haveData
        flag 1 (0x2L): click
        flag 2 (0x4L): null
        flag 3 (0x8L): haveData ? View.GONE : View.VISIBLE
        flag 4 (0x10L): haveData ? View.GONE : View.VISIBLE
    flag mapping end*/
}
