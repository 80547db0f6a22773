/*
 * Binds an inflated layout to its typed view fields without any variables or observable fields. A
 * static table maps 28 view ids to slots in an array that mapBindings fills from the view tree,
 * and the private constructor casts those slots to widget types and passes them to the parent
 * class. The dirty-flag cycle only marks the binding as pending in invalidateAll and clears it in
 * executeBindings. No view is touched after construction.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public class DialogRoomBoxBindingImpl extends DialogRoomBoxBinding {

    /**
     * Null, so mapBindings has no included sub-layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // these ids fill slots 1 to 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_anchor_head, 1);
        sViewsWithIds.put(R.id.layout_play_video, 2);
        sViewsWithIds.put(R.id.preview_view, 3);
        sViewsWithIds.put(R.id.iv_cover, 4);
        sViewsWithIds.put(R.id.iv_waiting, 5);
        sViewsWithIds.put(R.id.iv_anchor_head_top, 6);
        sViewsWithIds.put(R.id.tv_nick_name, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.layout_box_guard, 9);
        sViewsWithIds.put(R.id.tv_box_guard_title, 10);
        sViewsWithIds.put(R.id.iv_guard_view_tag, 11);
        sViewsWithIds.put(R.id.layout_guard_open, 12);
        sViewsWithIds.put(R.id.iv_sock_guard, 13);
        sViewsWithIds.put(R.id.tv_guard_ok, 14);
        sViewsWithIds.put(R.id.layout_preview, 15);
        sViewsWithIds.put(R.id.iv_preview_cover, 16);
        sViewsWithIds.put(R.id.iv_play, 17);
        sViewsWithIds.put(R.id.layout_gift_view, 18);
        sViewsWithIds.put(R.id.iv_box, 19);
        sViewsWithIds.put(R.id.tv_gift_num, 20);
        sViewsWithIds.put(R.id.tv_price, 21);
        sViewsWithIds.put(R.id.layout_ok, 22);
        sViewsWithIds.put(R.id.iv_sock, 23);
        sViewsWithIds.put(R.id.tv_ok, 24);
        sViewsWithIds.put(R.id.layout_card, 25);
        sViewsWithIds.put(R.id.iv_card, 26);
        sViewsWithIds.put(R.id.tv_card, 27);
        sViewsWithIds.put(R.id.tv_title, 28);
    }
    // views
    @NonNull
    private final com.sky.marslive.component.view.RoomBoxView roomBoxView;

    public DialogRoomBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 29 slots: the root at slot 0 plus the 28 ids in sViewsWithIds.
        // mapBindings walks the tree once and fills the array before the private constructor reads
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DialogRoomBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so slot 1 is
        // passed first and slot 6 second. A wrong index or type here fails with ClassCastException
        // when the binding is built. The 0 means the base class tracks no observable fields.
        super(bindingComponent, root, 0
            , (com.sky.marslive.component.view.AppCommonImage) bindings[1]
            , (com.sky.marslive.component.view.AppCircleImage) bindings[6]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            );
        // Slot 0 always holds the root view itself.
        this.roomBoxView = (com.sky.marslive.component.view.RoomBoxView) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then ties root to this
        // binding.
        this.roomBoxView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with 0x1, the only bit this binding uses, under the same lock that
        // hasPendingBindings and executeBindings take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or invalidateAll until executeBindings next clears the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding holds no variables, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is no observable whose change could mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; there are no bound expressions to apply to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
