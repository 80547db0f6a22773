/*
 * Concrete binding for search_user_fragment that routes clicks on tvClear and tvChange into the
 * single listener held in mClick. The constructor collects the views into a 12-slot array, passes
 * them to the parent and installs two ClickCallback objects tagged 1 and 2. It then calls
 * invalidateAll so the first executeBindings attaches those callbacks. Because each callback reads
 * mClick only when a click arrives, setClick changes behaviour without reattaching anything.
 * mDirtyFlags, guarded by synchronized(this), records which parts still need a rebind.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

import callback.ClickCallback;

public class SearchUserFragmentBindingImpl extends SearchUserFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to fixed slots 3 to 11 of the bindings array; slots 0 to 2 hold the
        // root, tvClear and tvChange, which the constructor reads without an id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sep_line, 3);
        sViewsWithIds.put(R.id.content_list, 4);
        sViewsWithIds.put(R.id.tv_search_empty, 5);
        sViewsWithIds.put(R.id.search_user_list, 6);
        sViewsWithIds.put(R.id.flow_search_record, 7);
        sViewsWithIds.put(R.id.group, 8);
        sViewsWithIds.put(R.id.cl_recommend, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.recommend_recycler_view, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener changeClickCallback;
    @Nullable
    private final android.view.View.OnClickListener clearClickCallback;

    public SearchUserFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size and must exceed the highest slot used, 11; adding a view means
        // growing this number and the slot list together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SearchUserFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.sky.marslive.component.view.LoadMoreRecyclerView) bindings[4]
            , (com.sky.marslive.component.view.FlowLayout) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (com.sky.marslive.component.view.LoadMoreRecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvChange.setTag(null);
        this.tvClear.setTag(null);
        setRootTag(root);
        // listeners
        this.changeClickCallback = new ClickCallback(this, 2);
        this.clearClickCallback = new ClickCallback(this, 1);
        // Runs after the field initializer has set mDirtyFlags to all bits, replacing it with 0x2
        // so the first pass wires the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setClick is dropped;
                // executeBindings acts only on 0x2, so nothing is lost.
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
        // 1 is the only variable id this binding accepts; any other id returns false so the caller
        // can tell the variable is not part of this layout.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets flag 0x1, which executeBindings never tests, so the rebind requested below
            // leaves the views unchanged; the new listener still takes effect because the
            // callbacks read mClick at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener click = mClick;
                if ((click) != (null)) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener click = mClick;
                if ((click) != (null)) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes made while bindings run set
            // new flags for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after construction dirtyFlags is 0x2, so both listeners are set; after a
            // later setClick it is 0x1, 0x1 & 0x2 is 0, and nothing is reattached.
            this.tvChange.setOnClickListener(changeClickCallback);
            this.tvClear.setOnClickListener(clearClickCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
