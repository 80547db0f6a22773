/*
 * Holds typed references to the sixteen id-bearing views of the VIP entry layout and passes them
 * to VipEnterViewBinding. The public constructor runs mapBindings over the given roots, which
 * finds each view by its id through sViewsWithIds and stores it at the mapped slot. The private
 * constructor then casts each slot to its view type and passes them up in slot order. The layout
 * has no variables, so the dirty flag only ever tracks the single invalidate-all bit, and
 * executeBindings just clears it.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public class VipEnterViewBindingImpl extends VipEnterViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 1 to 16 are used, so the
        // array passed to mapBindings must hold 17 entries to reach slot 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_bg_border, 2);
        sViewsWithIds.put(R.id.iv_end_bottom, 3);
        sViewsWithIds.put(R.id.iv_end_top, 4);
        sViewsWithIds.put(R.id.iv_light1, 5);
        sViewsWithIds.put(R.id.iv_light_circle, 6);
        sViewsWithIds.put(R.id.iv_light_sun, 7);
        sViewsWithIds.put(R.id.iv_medal, 8);
        sViewsWithIds.put(R.id.iv_star1, 9);
        sViewsWithIds.put(R.id.iv_star2, 10);
        sViewsWithIds.put(R.id.iv_vip_light_bottom_line, 11);
        sViewsWithIds.put(R.id.iv_vip_light_top_line, 12);
        sViewsWithIds.put(R.id.layout_light_line, 13);
        sViewsWithIds.put(R.id.layout_vip_light, 14);
        sViewsWithIds.put(R.id.tv_content, 15);
        sViewsWithIds.put(R.id.user_level_layout, 16);
    }

    public VipEnterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Takes an array of roots, so the layout can have several top-level views. 17 is one more
        // than the highest slot.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
    }
    private VipEnterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The cast order must match both the slot numbers in sViewsWithIds and the parameter order
        // of the superclass constructor. A wrong index throws ClassCastException during inflation.
        // roots[0] becomes the binding root, and the local field count is 0 because nothing is
        // observed.
        super(bindingComponent, roots[0], 0
            , (com.sky.marslive.component.view.AppCommonImage) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[7]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.sky.marslive.component.view.UserLevelView) bindings[16]
            );
        // Tags the roots with this binding before invalidateAll schedules the first rebind.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit rather than ORing it in, since 0x1 is the only flag this binding
                // defines. This also replaces the all-ones initial value once the constructor
                // calls this method.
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
        // Returns true for any variableId and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a concurrent invalidateAll either lands
            // before the read or leaves the bit set for the next pass. With no bound expressions,
            // nothing else runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
