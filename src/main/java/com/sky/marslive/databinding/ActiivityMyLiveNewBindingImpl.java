/*
 * Concrete binding for actiivity_my_live_new that wires one click listener into four views.
 * mapBindings fills a 19-slot array from the root: slot 0 is the root, slots 1–4 are views with no
 * entry in the id table, and slots 5–18 follow the table. Two dirty bits track work: 0x1 when
 * setClick changes the listener and 0x2 for a full invalidation. executeBindings copies mClick
 * onto the agree icon, the agree text and both join buttons whenever either bit is set.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;

public class ActiivityMyLiveNewBindingImpl extends ActiivityMyLiveNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1–4 are left out of this table because those views are located by their binding
        // tags rather than by id; the private constructor's casts rely on these exact numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 5);
        sViewsWithIds.put(R.id.iv_card_bg, 6);
        sViewsWithIds.put(R.id.iv_top_title, 7);
        sViewsWithIds.put(R.id.layout_apply, 8);
        sViewsWithIds.put(R.id.et_code, 9);
        sViewsWithIds.put(R.id.layout_info, 10);
        sViewsWithIds.put(R.id.iv_head, 11);
        sViewsWithIds.put(R.id.tv_name_label, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.view_line, 14);
        sViewsWithIds.put(R.id.tv_family_list_title, 15);
        sViewsWithIds.put(R.id.iv_no_data, 16);
        sViewsWithIds.put(R.id.tv_no_data, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActiivityMyLiveNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActiivityMyLiveNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[9]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (AppCircleImage) bindings[11]
            , (ImageView) bindings[16]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[10]
            , (RecyclerView) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (View) bindings[14]
            );
        // The four tag-located views and the root have their tags cleared after mapping, so the
        // tags no longer hold binding markers.
        this.ivAgree.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgreeSign.setTag(null);
        this.tvJoinBtn.setTag(null);
        this.tvJoinBtnConfirm.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings applies mClick, still null at this point, to
        // the four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 1 is accepted and routed to setClick; any other id returns false so the
        // caller knows it was not set.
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
        // The field is written before the dirty bit, and bit 0x1 is OR-ed in so a pending 0x2 from
        // invalidateAll is kept.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told about the change, then a rebind is scheduled to push
        // the listener to the views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setClick that runs during binding
            // sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickJavaLangObjectNull = mClick;
        // Mask 0x3 covers both bits: after setClick, dirtyFlags 0x1 gives 0x1 & 0x3 = 0x1, so the
        // listener is applied, even when it is null; a value of 0 skips the block.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivAgree.setOnClickListener(clickJavaLangObjectNull);
            this.tvAgreeSign.setOnClickListener(clickJavaLangObjectNull);
            this.tvJoinBtn.setOnClickListener(clickJavaLangObjectNull);
            this.tvJoinBtnConfirm.setOnClickListener(clickJavaLangObjectNull);
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll overwrites them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
