/*
 * Concrete binding for the user-follow popup: it maps five views and attaches one click listener
 * to both the cancel image and the button text, so a single listener receives clicks from both.
 * setClick stores the listener, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * 0x2. executeBindings takes and clears the bits under the lock and sets the listener on both
 * views when either bit is set.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public class DialogUserFollowPopBindingImpl extends DialogUserFollowPopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.iv_live, 4);
        // Views with only ids occupy indices 3 to 5. Index 1 is the button text and index 2 the
        // cancel image, both found by tag, so the mapping size is 6.
        sViewsWithIds.put(R.id.tv_name, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogUserFollowPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogUserFollowPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvBtn comes from index 1 and ivCancel from index 2, following the tag indices rather
        // than the parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.sky.marslive.component.view.AppCircleImage) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // These two tags and the root's are the ones mapping used, and all three are cleared.
        this.ivCancel.setTag(null);
        this.tvBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any click bit, but bit 0x2 alone still makes executeBindings
                // attach the listener.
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
        if (1 == variableId) {
            // Id 1 is the click variable. A value of another type makes the cast throw
            // ClassCastException.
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
            // The OR keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        // The field is read once so both views receive the same listener.
        View.OnClickListener click = mClick;
        // Example: after setClick, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so both views are
        // reassigned. A null listener removes their click handling.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivCancel.setOnClickListener(click);
            this.tvBtn.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
