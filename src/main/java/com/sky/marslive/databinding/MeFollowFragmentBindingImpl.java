/*
 * Binds haveData to two visibilities in the follow fragment layout: true shows recyclerView and
 * hides noData, and false does the reverse. A setter raises bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes a locked snapshot of the bits, clears them
 * and, when either bit is set, applies both visibilities. The constructor calls invalidateAll
 * last, so the first pass always runs and, with haveData still false, noData shows.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.fmstar.R;

public class MeFollowFragmentBindingImpl extends MeFollowFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The five views with no expression are located by resource id into slots 3 to 7. The root
        // and the two views whose visibility is bound, noData and recyclerView, come from layout
        // tags in slots 0 to 2.
        sViewsWithIds.put(R.id.search_layout, 3);
        sViewsWithIds.put(R.id.username, 4);
        sViewsWithIds.put(R.id.tv_delete, 5);
        sViewsWithIds.put(R.id.tv_empty_tip, 6);
        sViewsWithIds.put(R.id.swipe_layout, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public MeFollowFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots, 0 to 7, which the private constructor casts by position. The root is
        // a ConstraintLayout kept as mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MeFollowFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.sky.marslive.component.view.LoadMoreRecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.sky.marslive.component.view.SimpleSwipeRefreshLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noData.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1 without loss, since both bits share the 0x3
                // test in executeBindings.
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
                // rather than returning false.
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
        // Reading and clearing together under the lock means a setHaveData on another thread lands
        // either in this pass or, through its own bit, in the next one.
        synchronized(this) {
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
        // Worked case: setHaveData(true) leaves dirtyFlags at 0x1 and the 0x3 mask matches. noData
        // becomes GONE and recyclerView VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.noData.setVisibility(haveDataAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.recyclerView.setVisibility(haveDataAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }
}
