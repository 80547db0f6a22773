/*
 * Concrete binding for the follow anchor fragment that shows or hides its two lists and its
 * refresh layout according to haveData. The constructor fills a seven-slot view array, hands six
 * views to the base class and marks all bindings dirty. setHaveData stores the value, sets a dirty
 * bit and requests a rebind. executeBindings later takes a snapshot of the bits under the lock and
 * applies one visibility to all three views in a single pass.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public class FollowAnchorFragmentBindingImpl extends FollowAnchorFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 6 hold views found by id. Slots 1 to 3 hold the views with visibility
        // expressions, which are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.rl_toolbar, 5);
        sViewsWithIds.put(R.id.tv_recommends, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FollowAnchorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FollowAnchorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 4 is etSearch, 1 is recyclerView, 2 is recyclerViewRecommand, 5 is
        // rlToolbar, 3 is swipeRefreshLayout and 6 is tvRecommends.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.sky.marslive.component.view.PPRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the root and on the three views whose visibility this class
        // sets, once mapBindings has found them.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.recyclerViewRecommand.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: the 0x3 mask in executeBindings includes this bit,
                // so invalidate all already covers a pending haveData change.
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
        // Id 3 is haveData, and other ids are rejected with false. A value that is not a Boolean
        // fails the cast.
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
        // Property id 3 matches the id that setVariable accepts.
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
        // safeUnbox turns null into false, so a binding that never received haveData hides the
        // content.
        boolean haveData = androidx.databinding.ViewDataBinding.safeUnbox(mHaveData);
        // 0x3 covers both the haveData bit and invalidate all, so either one reapplies visibility.
        // Example: setHaveData(true) sets 0x1, the test passes and all three views become VISIBLE.
        // False or null makes them GONE, which removes them from layout instead of just hiding
        // them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setVisibility(haveData ? View.VISIBLE : View.GONE);
            this.recyclerViewRecommand.setVisibility(haveData ? View.VISIBLE : View.GONE);
            this.swipeRefreshLayout.setVisibility(haveData ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): haveData
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
