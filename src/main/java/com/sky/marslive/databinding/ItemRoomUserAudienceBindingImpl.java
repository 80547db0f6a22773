/*
 * Connects the audience row's nine views to the superclass fields. The layout has no variables, so
 * nothing is bound after creation. The public constructor has mapBindings fill a ten-slot array
 * from the root and the id table. The private constructor casts each slot into the superclass
 * parameter that expects it. The dirty-flag methods exist only so the ViewDataBinding rebind cycle
 * can start and finish.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.fmstar.R;

public class ItemRoomUserAudienceBindingImpl extends ItemRoomUserAudienceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 9 in the order listed, leaving slot 0 for the root, which is why the
        // array size below is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_head, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.iv_head_bg, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.iv_sex, 5);
        sViewsWithIds.put(R.id.grade_level_view, 6);
        sViewsWithIds.put(R.id.layout_short_idx, 7);
        sViewsWithIds.put(R.id.iv_short_bg_webp, 8);
        sViewsWithIds.put(R.id.tv_short_idx, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRoomUserAudienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRoomUserAudienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the id table: gradeLevelView 6, ivHead 2, ivHeadBg 3, ivSex 5,
        // ivShortBgWebp 8, layoutHead 1, layoutShortIdx 7, tvShortIdx 9, tvUserName 4. A mismatch
        // can throw ClassCastException or store the wrong view.
        super(bindingComponent, root, 0
            , (com.sky.marslive.component.view.GradeLevelView) bindings[6]
            , (com.sky.marslive.component.view.AppCircleImage) bindings[2]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, marking a full refresh until executeBindings clears it.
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
            // Accepts every id and stores nothing, because the layout has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view needs updating, so the pass only clears the flag under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
