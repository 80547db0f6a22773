/*
 * Implements the search screen binding. It finds the screen's views in the inflated layout and
 * wraps each of the three clickable views (back, delete, search) in a callback that carries a
 * numeric source id. The first binding pass attaches those callbacks. Clicks come back through
 * _internalCallbackOnClick, which forwards them to whatever listener setClick last stored.
 * setClick, invalidateAll and executeBindings share state through mDirtyFlags, which is guarded by
 * synchronizing on this.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

import callback.ClickCallback;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed in slots 4 to 6. Slots 0 to
        // 3 hold the root and the tagged views, which is why mapBindings is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_empty, 4);
        sViewsWithIds.put(R.id.et_input, 5);
        sViewsWithIds.put(R.id.content, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback232;
    @Nullable
    private final android.view.View.OnClickListener mCallback233;
    @Nullable
    private final android.view.View.OnClickListener mCallback231;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[4]
            );
        // The tags used to find these views during mapping are cleared once the views are held as
        // fields.
        this.ivBack.setTag(null);
        this.ivDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback232 = new callback.ClickCallback(this, 2);
        mCallback233 = new callback.ClickCallback(this, 3);
        mCallback231 = new callback.ClickCallback(this, 1);
        // Sets the only flag that executeBindings acts on, so the listeners are attached in the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value with flag 1
                // alone and drops any pending flag 0.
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
        // Id 1 is the same property id that setClick passes to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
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
            // Sets only flag 0, which executeBindings ignores. The callbacks read mClick at click
            // time, so a new listener takes effect without rewiring any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the local field count of 0 passed to the
        // superclass.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                // Click
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                boolean clickNotNull = false;



                clickNotNull = (Click) != (null);
                if (clickNotNull) {

                    Click.onClick(view);
                }
                break;
            }
            case 2: {
                // Click
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                boolean clickNotNull = false;



                clickNotNull = (Click) != (null);
                if (clickNotNull) {

                    Click.onClick(view);
                }
                break;
            }
            case 3: {
                // Click
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                boolean clickNotNull = false;



                clickNotNull = (Click) != (null);
                if (clickNotNull) {

                    Click.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, and the views are touched outside it,
            // so a setClick made during binding leaves its flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback231);
            this.ivDelete.setOnClickListener(mCallback232);
            this.tvSearch.setOnClickListener(mCallback233);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
