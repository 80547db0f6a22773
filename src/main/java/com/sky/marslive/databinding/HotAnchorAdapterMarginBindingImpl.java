/*
 * Gives typed access to the views of the hot-anchor item layout with margins. The static table
 * maps 14 layout ids to slots 1 to 14 of a 15-entry array. mapBindings fills that array from the
 * inflated root, and the private constructor passes each slot, cast to its view type, to the
 * superclass. The layout has no variables, so the dirty flag only records that a first pass is
 * pending, and executeBindings clears it.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;
import com.sky.marslive.component.view.AppCommonImage;
import com.sky.marslive.component.view.HotAnchorStarLayout;

public class HotAnchorAdapterMarginBindingImpl extends HotAnchorAdapterMarginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Slot 0 is missing from the table because it holds the root card, so the ids fill slots 1
        // to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sd_anchor_cover, 1);
        sViewsWithIds.put(R.id.layout_label, 2);
        sViewsWithIds.put(R.id.iv_label_bg, 3);
        sViewsWithIds.put(R.id.tv_label, 4);
        sViewsWithIds.put(R.id.iv_pk_tag, 5);
        sViewsWithIds.put(R.id.layout_anchor_star, 6);
        sViewsWithIds.put(R.id.iv_native_flag, 7);
        sViewsWithIds.put(R.id.tv_anchor_flag, 8);
        sViewsWithIds.put(R.id.tv_family, 9);
        sViewsWithIds.put(R.id.tv_nickname, 10);
        sViewsWithIds.put(R.id.tv_view_num, 11);
        sViewsWithIds.put(R.id.iv_room_lock, 12);
        sViewsWithIds.put(R.id.iv_hot_dress, 13);
        sViewsWithIds.put(R.id.iv_active_icon, 14);
    }

    public HotAnchorAdapterMarginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the 14 id slots plus slot 0 for the root card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HotAnchorAdapterMarginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not slot order; for
        // example, slot 14 (iv_active_icon) is the second view argument. The 0 means the binding
        // watches no observable fields.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[14]
            , (AppCommonImage) bindings[13]
            , (AppCommonImage) bindings[3]
            , (AppCircleImage) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[12]
            , (HotAnchorStarLayout) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (AppCommonImage) bindings[1]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // Clears the tag the layout used to mark the root card for binding, so the card does not
        // keep that marker once it is mapped.
        this.card.setTag(null);
        // Stores this binding on the root view so that a later bind() on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, since there are no variables; setting it means a full
                // pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock its writers use, so a pass that has just finished is
        // not reported as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, yet true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; clearing the flags is all a pass does, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
