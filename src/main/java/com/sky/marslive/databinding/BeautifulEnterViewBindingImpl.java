/*
 * Concrete binding for beautiful_enter_view, built from an array of root views rather than a
 * single root. Construction maps all views into a sixteen-slot array and passes them to the parent
 * constructor in its declared order. It then clears the binding tags on the two ConstraintLayouts
 * and marks the binding dirty. No variables or expressions are bound, so executeBindings only
 * clears the dirty flag, and that flag matters only to hasPendingBindings.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public class BeautifulEnterViewBindingImpl extends BeautifulEnterViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 15; slots 0 and 1 are the two ConstraintLayouts found through
        // their tags.
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.iv_bg_border, 3);
        sViewsWithIds.put(R.id.iv_symbol, 4);
        sViewsWithIds.put(R.id.layout_short_idx, 5);
        sViewsWithIds.put(R.id.iv_short_bg_webp, 6);
        sViewsWithIds.put(R.id.tv_short_idx, 7);
        sViewsWithIds.put(R.id.iv_symbol_small, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_enter_content, 10);
        sViewsWithIds.put(R.id.iv_short_light_top_line, 11);
        sViewsWithIds.put(R.id.iv_short_light_bottom_line, 12);
        sViewsWithIds.put(R.id.iv_light_sun, 13);
        sViewsWithIds.put(R.id.iv_light_expend, 14);
        sViewsWithIds.put(R.id.iv_short_light, 15);
    }

    public BeautifulEnterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 16 is one more than the highest slot used, 15, so mapBindings has room for
        // every view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    private BeautifulEnterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the root the base class keeps. The casts follow the parent
        // constructor's order, not slot order: ivLightExpend is slot 14 but the third view
        // argument.
        super(bindingComponent, roots[0], 0
            , (com.sky.marslive.component.view.AppCommonImage) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[14]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[13]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[6]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[15]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[12]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Only these two views carried binding tags; clearing them leaves View tags free for other
        // code.
        this.layoutBeautyviewContent.setTag(null);
        this.layoutBeautyviewLight.setTag(null);
        // Tags every root so DataBindingUtil.getBinding can find this instance from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so overwriting instead of OR-ing loses nothing.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; a pass just clears the flag under the lock so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
