/*
 * Binds the fragment_friend_follow layout and uses the haveData variable to choose between the
 * empty-state panel and the list. The constructor finds seven views: the refresh layout root in
 * slot 0, layoutEmpty and recyclerView in slots 1 and 2, and the four id-only views from
 * sViewsWithIds in slots 3 to 6. setHaveData marks flag 0x1, invalidateAll marks 0x2, and
 * executeBindings recomputes both visibilities whenever either bit is set.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public class FragmentFriendFollowBindingImpl extends FragmentFriendFollowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_empty_default, 3);
        sViewsWithIds.put(R.id.tv_empty_tip, 4);
        sViewsWithIds.put(R.id.tv_recommend_top, 5);
        sViewsWithIds.put(R.id.recycler_view_recommand, 6);
    }

    public FragmentFriendFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: three tagged views plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFriendFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.app.frame.view.StickyRecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.sky.marslive.component.view.PPRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The tagged views are the root and the two views whose visibility is bound; their tags
        // are cleared after lookup.
        this.layoutEmpty.setTag(null);
        this.recyclerView.setTag(null);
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
        // Variable id 3 is haveData; other ids return false.
        if (3 == variableId) {
            setHaveData((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHaveData(@Nullable Boolean HaveData) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the flags are cleared, so a setHaveData that comes later sets
        // 0x1 again and gets its own pass.
        Boolean haveData = mHaveData;
        boolean androidxDatabindingViewDataBindingSafeUnboxHaveData = false;
        int haveDataViewGONEViewVISIBLE = 0;
        int haveDataViewVISIBLEViewGONE = 0;

        // Runs on a haveData change or a full invalidate; safeUnbox turns null into false, so an
        // unset or null haveData shows the empty state.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(haveData)
                androidxDatabindingViewDataBindingSafeUnboxHaveData = androidx.databinding.ViewDataBinding.safeUnbox(haveData);
            if((dirtyFlags & 0x3L) != 0) {
                // These extra bits are recorded only in the local copy, not in mDirtyFlags.
                if(androidxDatabindingViewDataBindingSafeUnboxHaveData) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(haveData) ? View.GONE : View.VISIBLE
                haveDataViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHaveData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(haveData) ? View.VISIBLE : View.GONE
                haveDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHaveData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both views are set in the same step, so exactly one is visible: haveData true gives
        // layoutEmpty GONE and recyclerView VISIBLE, while false or null gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutEmpty.setVisibility(haveDataViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(haveDataViewVISIBLEViewGONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): haveData
        flag 1 (0x2L): null
        flags 2 and 4 (0x4L, 0x10L): haveData is false
        flags 3 and 5 (0x8L, 0x20L): haveData is true
    flag mapping end*/
}
