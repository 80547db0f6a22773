/*
 * Fills in the hot_anchor_adapter binding. A static table gives each of fourteen view ids a slot
 * from 1 to 14. mapBindings fills a fifteen-slot array with the root card at slot 0, and the
 * private constructor casts each slot into the matching superclass field. The layout has no
 * variables or observed fields, so a rebind only clears the single dirty bit.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HotAnchorAdapterBindingImpl extends HotAnchorAdapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices cast in the private constructor; for example,
        // tv_nickname at 10 becomes tvNickname.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sky.fmstar.R.id.sd_anchor_cover, 1);
        sViewsWithIds.put(com.sky.fmstar.R.id.layout_label, 2);
        sViewsWithIds.put(com.sky.fmstar.R.id.iv_label_bg, 3);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_label, 4);
        sViewsWithIds.put(com.sky.fmstar.R.id.iv_pk_tag, 5);
        sViewsWithIds.put(com.sky.fmstar.R.id.layout_anchor_star, 6);
        sViewsWithIds.put(com.sky.fmstar.R.id.iv_native_flag, 7);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_anchor_flag, 8);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_family, 9);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_nickname, 10);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_view_num, 11);
        sViewsWithIds.put(com.sky.fmstar.R.id.iv_room_lock, 12);
        sViewsWithIds.put(com.sky.fmstar.R.id.iv_hot_dress, 13);
        sViewsWithIds.put(com.sky.fmstar.R.id.iv_active_icon, 14);
    }

    public HotAnchorAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root at slot 0 plus the fourteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HotAnchorAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has work.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[13]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[3]
            , (com.sky.marslive.component.view.AppCircleImage) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (com.sky.marslive.component.view.HotAnchorStarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Only the root's tag is cleared; the other views are reached by id.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, replacing the all-ones start value; the whole dirty state
                // is either full invalidation or clean.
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
        boolean variableSet = true;
        // Accepts any id and value without storing anything and reports true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound. Clearing the bit lets hasPendingBindings return false after the
            // first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
