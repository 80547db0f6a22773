/*
 * Binds one boolean, haveData, to the visibility of two views in the fans fragment layout. When it
 * is true the list (recyclerView) shows and noData is gone; when it is false the reverse holds. A
 * setter records a change as a bit in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits and applies both visibilities. The constructor ends with
 * invalidateAll, so the first pass always runs; if setHaveData was never called, haveData is still
 * false and noData shows.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MeFansFragmentBindingImpl extends MeFansFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public MeFansFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array, and the private constructor casts the slots by
        // position, with swipeLayout as the root in slot 0. With no id table, every slot is
        // located through the layout itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MeFansFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.sky.marslive.component.view.LoadMoreRecyclerView) bindings[2]
            , (com.sky.marslive.component.view.SimpleSwipeRefreshLayout) bindings[0]
            );
        this.noData.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost,
                // because executeBindings tests both bits with the same 0x3 mask.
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
            if (3 == variableId) {
                // The (boolean) cast unboxes, so a null or non-Boolean value for id 3 throws
                // instead of returning false.
                setHaveData((boolean) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHaveData(boolean HaveData) {
        this.mHaveData = HaveData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a setter on another
            // thread lands either in this pass or, through its own bit, in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean haveData = mHaveData;
        int haveDataAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int haveDataAndroidViewViewGONEAndroidViewViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (haveData) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }


                // read haveData ? View.VISIBLE : View.GONE
                haveDataAndroidViewViewVISIBLEAndroidViewViewGONE = ((haveData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read haveData ? View.GONE : View.VISIBLE
                haveDataAndroidViewViewGONEAndroidViewViewVISIBLE = ((haveData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Worked case: setHaveData(false) leaves dirtyFlags at 0x1 and the 0x3 mask matches.
            // noData becomes VISIBLE and recyclerView GONE.
            this.noData.setVisibility(haveDataAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.recyclerView.setVisibility(haveDataAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }
}
