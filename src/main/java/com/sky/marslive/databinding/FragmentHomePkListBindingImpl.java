/*
 * Drives the home PK list layout from its haveData flag: when the flag is true the sticky list
 * shows and the empty group hides, and otherwise the reverse. setHaveData stores the value, ORs
 * bit 0x1 into mDirtyFlags and requests a rebind, while invalidateAll, first run from the
 * constructor, sets bit 0x4. executeBindings takes and clears those flags under the lock and
 * touches the views only if bit 0x1 or 0x4 was set. A listener passed to setClick is stored for
 * getClick but sets no flag.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public class FragmentHomePkListBindingImpl extends FragmentHomePkListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-matched views and their bindings-array slots, 3 through 8; slots 0 to 2 are found by
        // tag.
        sViewsWithIds.put(R.id.stickyLayout, 3);
        sViewsWithIds.put(R.id.no_data_layout, 4);
        sViewsWithIds.put(R.id.iv_left_line, 5);
        sViewsWithIds.put(R.id.right_left_line, 6);
        sViewsWithIds.put(R.id.tv_recommend_top, 7);
        sViewsWithIds.put(R.id.recommend_recycler_view, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.Group emptyGroup;

    public FragmentHomePkListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the refresh layout at 0, emptyGroup at 1, the sticky list at 2, and the
        // id-matched views after them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomePkListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.sky.marslive.component.view.EmptyLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.app.frame.view.StickyRecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.app.frame.view.StickyLayout) bindings[3]
            , (com.sky.marslive.component.view.PPRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // Held as a private field, since the base class has no field for this group.
        this.emptyGroup = (androidx.constraintlayout.widget.Group) bindings[1];
        // Clears the lookup tags of the three tag-matched views once they are captured.
        this.emptyGroup.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the visibility reflects the initial null haveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough to pass the 0x5 test in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 3 routes to setHaveData and id 1 to setClick; any other id returns false without a
        // change.
        if (3 == variableId) {
            setHaveData((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHaveData(@Nullable java.lang.Boolean HaveData) {
        this.mHaveData = HaveData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // No dirty bit, notification or rebind follows, so this call schedules no view pass.
        this.mClick = Click;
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
        java.lang.Boolean haveData = mHaveData;
        boolean androidXDatabindingViewDataBindingSafeUnboxHaveData = false;
        int ViewVISIBLEViewGONE = 0;
        int recyclerViewAndroidVisibilityGoneViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // null unboxes to false, so haveData null leaves emptyGroup VISIBLE and the list GONE;
            // TRUE makes the list VISIBLE and the group GONE.
            androidXDatabindingViewDataBindingSafeUnboxHaveData = ViewDataBinding.safeUnbox(haveData);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= androidXDatabindingViewDataBindingSafeUnboxHaveData ? 0x50L : 0x28L;
            }
            // with data the list is shown, otherwise the empty group
            ViewVISIBLEViewGONE = androidXDatabindingViewDataBindingSafeUnboxHaveData ? View.VISIBLE : View.GONE;
            recyclerViewAndroidVisibilityGoneViewVISIBLE = androidXDatabindingViewDataBindingSafeUnboxHaveData ? View.GONE : View.VISIBLE;
        }
        // Both views are set from the same snapshot with opposite values, so after a pass exactly
        // one of them is visible.
        if ((dirtyFlags & 0x5L) != 0) {

            this.emptyGroup.setVisibility(recyclerViewAndroidVisibilityGoneViewVISIBLE);
            this.recyclerView.setVisibility(ViewVISIBLEViewGONE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
