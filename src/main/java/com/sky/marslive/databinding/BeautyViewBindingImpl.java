/*
 * Concrete binding for beauty_view, built from an array of roots, that finds its two views purely
 * through binding tags and binds no variables. Construction maps them into a two-slot array,
 * stores them through the parent constructor, clears their tags and marks the binding dirty.
 * executeBindings then only clears that flag.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BeautyViewBindingImpl extends BeautyViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, every view must be found by its layout tag: sdShortLogo in slot 0 and
        // tvShortidx in slot 1.
        sViewsWithIds = null;
    }

    public BeautyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots, one per tagged view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private BeautyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.sky.marslive.component.view.AppCommonImage) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags that mapBindings relied on leaves View tags free for other code.
        this.sdShortLogo.setTag(null);
        this.tvShortidx.setTag(null);
        // Marks every root so DataBindingUtil.getBinding can return this instance from any of
        // them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag 0x1; it keeps hasPendingBindings true until the next
                // executeBindings.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bindings to apply, so a pass consists only of clearing the flag under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
