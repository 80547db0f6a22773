/*
 * Binds the top-day list layout to two variables. haveData decides whether the empty-state layout
 * is shown, and click is set as the send button's listener. Each setter stores its value, ORs in
 * its own dirty bit (haveData 0x1, click 0x2) and requests a rebind. executeBindings then copies
 * and clears those bits under the object's lock and updates only the views whose input bit, or the
 * invalidate-all bit 0x4, is set. The constructor locates the layout's views, passes them to the
 * superclass in parameter order, and ends with invalidateAll so the first pass updates both views.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public class FragmentRoomUserTopDayBindingImpl extends FragmentRoomUserTopDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 3 to 10 belong to views with no binding expression. Slots 0, 1 and 2 are the root,
        // noDataLayout and tvGiftSendBtn, which are found by their layout tags and cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.layout_my_top, 4);
        sViewsWithIds.put(R.id.tv_top_num, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.tv_nick_name, 7);
        sViewsWithIds.put(R.id.tv_gift_lebel_start, 8);
        sViewsWithIds.put(R.id.iv_gift_icon, 9);
        sViewsWithIds.put(R.id.tv_gift_lebel_end, 10);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRoomUserTopDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 array slots, indices 0 to 10, matching the highest slot listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentRoomUserTopDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass constructor; for example, slot 1 becomes
        // noDataLayout and slot 2 becomes tvGiftSendBtn.
        super(bindingComponent, root, 0
                , (com.sky.marslive.component.view.AppCommonImage) bindings[9]
                , (com.sky.marslive.component.view.AppCircleImage) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.sky.marslive.component.view.EmptyLayout) bindings[1]
                , (com.sky.marslive.component.view.LoadMoreRecyclerView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataLayout.setTag(null);
        this.tvGiftSendBtn.setTag(null);
        setRootTag(root);
        // Without this first pass, noDataLayout would keep its layout visibility until setHaveData
        // was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both apply masks (0x5 and 0x6), so the first pass shows noDataLayout
            // (mHaveData defaults to false) and sets the send button's listener.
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
            // Id 3 is haveData and id 1 is click. The cast unboxes the Object, so a null value
            // throws NullPointerException and a non-Boolean throws ClassCastException.
            setHaveData((boolean) variable);
        } else if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks only bit 0x1, so a following bind pass changes visibility and leaves the button's
     * listener alone.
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
     * Marks only bit 0x2; visibility is recomputed in the next pass but not applied unless 0x1 or
     * 0x4 is also set.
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
        // Snapshot and clear together, so a setter running during this pass triggers another pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean haveData = mHaveData;
        android.view.View.OnClickListener click = mClick;
        int viewVisibilityViewNoDataVISIBLEGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Bits 0x10 and 0x8 record which branch of the visibility condition applies; they are
            // written only to the local copy and do not survive this call.
            if ((dirtyFlags & 0x5L) != 0) {
                if (haveData) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // For example, haveData true gives GONE and false gives VISIBLE; this is computed
            // whenever any of the three bits is set, but applied only below under 0x5.
            viewVisibilityViewNoDataVISIBLEGONE = (haveData) ? View.GONE : View.VISIBLE;
        }
        // Runs for a haveData change (0x1) or invalidate-all (0x4); after setClick alone the flags
        // are 0x2 and visibility is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.noDataLayout.setVisibility(viewVisibilityViewNoDataVISIBLEGONE);
        }
        // 0x6 covers a click change or invalidate-all; flags 0x1 alone skip this.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvGiftSendBtn.setOnClickListener(click);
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
