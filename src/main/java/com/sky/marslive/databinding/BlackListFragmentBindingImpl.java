/*
 * Binds the black-list fragment layout: the refresh layout is slot 0, the empty-state layout slot
 * 1 and the recycler view slot 2. setHaveData stores the flag, marks bit 0x1 and requests a
 * rebind. executeBindings then hides the empty-state layout when there is data and shows it when
 * there is none. Bit 0x2 marks a full invalidation and triggers the same update.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.EmptyLayout;
import com.sky.marslive.component.view.LoadMoreRecyclerView;
import com.sky.marslive.component.view.PPRefreshLayout;

public class BlackListFragmentBindingImpl extends BlackListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BlackListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BlackListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmptyLayout) bindings[1]
            , (LoadMoreRecyclerView) bindings[2]
            , (PPRefreshLayout) bindings[0]
            );
        this.noDataLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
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
        if (3 == variableId) {
            // The cast to boolean unboxes the argument, so a null value throws rather than being
            // ignored.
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
    // update UI
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock so a concurrent setHaveData is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // haveData
        boolean pHaveData = mHaveData;
        int androidxDatabindingViewDataBindingSafeUnboxPHaveDataNoDataLayoutInt8 = 0;
        // Mask 0x3 covers both the haveData bit and the invalidation bit, so either one refreshes
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                if (pHaveData) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    // read haveData ? 8 : 0
                    androidxDatabindingViewDataBindingSafeUnboxPHaveDataNoDataLayoutInt8 = (pHaveData)? (8) : (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // 8 is View.GONE and 0 is View.VISIBLE, so haveData true hides the empty layout and
            // false shows it. For example, after invalidateAll with the default false, flags 0x2
            // pass the mask and the empty layout is shown.
            this.noDataLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPHaveDataNoDataLayoutInt8);
        }
    }
}
