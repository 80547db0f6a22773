/*
 * Binds the photo row, where the delete icon and the photo share one click callback. Setting the
 * listener or the position only stores the value and marks a dirty bit. executeBindings attaches
 * the shared callback to both views, and only when the invalidate-all bit is set. On a click, the
 * listener receives the view that was clicked and the current position, so the caller can tell a
 * delete from a photo tap by the view.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

import callback.ClickCallback;
import listener.ItemClickListener;

public class ItemFriendPhotoBindingImpl extends ItemFriendPhotoBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only iv_photo is mapped by id, to slot 2. Slot 1 holds ivDel, which the constructor
        // casts to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemFriendPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array for the root, ivDel and ivPhoto.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFriendPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // ivDel has its tag cleared in the same way as the root.
        this.ivDel.setTag(null);
        setRootTag(root);
        // One callback object serves both views. Its id 1 is passed back as sourceId, which
        // _internalCallbackOnClick does not read.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 1 and 6 match the ids that setClick and setPosition pass to notifyPropertyChanged; any
        // other id returns false.
        if (1 == variableId) {
            setClick((ItemClickListener) variable);
        }
        else if (6 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable ItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // In this class bit 0x1 marks the click listener and bit 0x2 the position.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // With a pending 0x1 from setClick, this makes the flags 0x3, which counts as pending
            // but triggers no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
        // Flags of 0x4 from invalidateAll attach the callback to both views. A later setClick
        // leaves only 0x1 and skips this step, which does no harm because the listener is read at
        // click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivDel.setOnClickListener(mCallback1);
            this.ivPhoto.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ItemClickListener click = mClick;
        java.lang.Integer position = mPosition;
        // Nothing happens when no listener is set. The position may be null and is passed on
        // unchanged.
        if (click != null) {
            click.onItemClick(callbackArg_0, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): position
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
