/*
 * Concrete binding for the guard-seat header layout. The constructor walks the inflated tree once
 * through mapBindings, collects the root ConstraintLayout at slot 0 and the four id-bearing views
 * at the slots listed in sViewsWithIds, then hands those views to the parent constructor. A single
 * dirty bit records whether a rebind is pending. Because the layout has no variables,
 * executeBindings only clears that bit, and the views keep whatever the layout file gave them.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public class ItemGuardSeatTopBindingImpl extends ItemGuardSeatTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here are indexes into the array that mapBindings returns. Slot 0 is the
        // root, so the ids take slots 1 to 4, and the array size passed below is 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.iv_guard_bg, 2);
        sViewsWithIds.put(R.id.tv_nick_name, 3);
        sViewsWithIds.put(R.id.tv_guard_num, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemGuardSeatTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size argument must stay one more than the largest slot: adding a view at slot 5
        // would need 6 here, or the mapped array would be too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGuardSeatTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given above. For example, iv_guard_bg was put at 2,
        // so bindings[2] becomes the AppCommonImage parameter.
        super(bindingComponent, root, 0
            , (com.sky.marslive.component.view.AppCommonImage) bindings[2]
            , (com.sky.marslive.component.view.AppCircleImage) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root by the layout before setRootTag stores this binding
        // against the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first rebind, so hasPendingBindings reports true until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines, and it stands for a full rebind.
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
            // There are no expressions to evaluate, so clearing the flag is the whole rebind;
            // afterwards hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
