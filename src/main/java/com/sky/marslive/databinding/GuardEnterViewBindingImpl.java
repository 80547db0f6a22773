/*
 * Binds the guard_enter_view layout, whose six views are all found through binding tags because no
 * view is mapped by id. The constructor takes an array of roots, fills six slots, clears each tag,
 * links the roots to the binding and schedules a pass. With no variables or expressions, the pass
 * only resets the dirty flag.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GuardEnterViewBindingImpl extends GuardEnterViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public GuardEnterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings searches every root for tagged views, and roots[0] becomes the binding's
        // root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private GuardEnterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from field order: ivStarWebp is slot 2 and ivHead is slot 3, while
        // userLevelLayout is slot 4 and tvContent is slot 5.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.sky.marslive.component.view.GradeLevelView) bindings[4]
            );
        // Clears the tags mapBindings used, now that each view is held in a field.
        this.ivBg.setTag(null);
        this.ivBgBorder.setTag(null);
        this.ivHead.setTag(null);
        this.ivStarWebp.setTag(null);
        this.tvContent.setTag(null);
        this.userLevelLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables exist, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to update; clearing the flag makes hasPendingBindings return false.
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
