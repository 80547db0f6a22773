/*
 * Wires the call gift list item: the root ConstraintLayout is slot 0 and the gift image is slot 1,
 * found through sViewsWithIds. There are no variables, so the only dirty bit is the 0x1
 * invalidation flag. executeBindings just clears that flag and touches no view.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;

public class CallGiftListItemBindingImpl extends CallGiftListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_gift, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * All ones until the constructor's invalidateAll sets it to 0x1. It goes back to zero after
     * the next executeBindings, which is when hasPendingBindings turns false.
     */
    private long mDirtyFlags = -1L;

    public CallGiftListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root and 1 for the gift image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CallGiftListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCommonImage) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been mapped into the bindings array.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and none can trigger a
        // rebind.
        return false;
    }
    // update UI
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
