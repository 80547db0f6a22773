/*
 * Concrete binding for the me_crony_list_item layout that forwards taps on tvDelete to
 * ItemClickListener.onItemClick along with the row's position. The constructor fills the slots,
 * creates a single ClickCallback and calls invalidateAll, so the first executeBindings pass puts
 * that callback on tvDelete. The setters only store values and mark dirty bits. The click handler
 * reads mPosition and mClick at tap time, so new values apply without touching any view.
 * setVariable maps variable ids 6 and 1 to the position and click setters.
 */
package com.sky.marslive.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.marslive.component.view.AppCircleImage;

import callback.ClickCallback;
import listener.ItemClickListener;

public class MeCronyListItemBindingImpl extends MeCronyListItemBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.sky.fmstar.R.id.user_head, 2);
        // tvDelete is in slot 1 and absent here, so it is located by its binding tag; slots 2 and
        // 3 hold the image and the nick.
        sViewsWithIds.put(com.sky.fmstar.R.id.user_nick, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback118;

    public MeCronyListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MeCronyListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts match the parent's parameter order: tvDelete, userHead and userNick from slots 1,
        // 2 and 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (AppCircleImage) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the only flag that causes view work, attaching the click callback;
                // position and click need no bind step.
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
        if (6 == variableId) {
            setPosition((Integer) variable);
        }
        else if (1 == variableId) {
            setClick((ItemClickListener) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable isn't declared here; a
            // wrongly typed value for 6 or 1 throws ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable ItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvDelete.setOnClickListener(mCallback118);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // click
        ItemClickListener click = mClick;


        // click != null
        boolean click_AndroidViewViewOnClickListenerNull = false;



        click_AndroidViewViewOnClickListenerNull = (click) != (null);
        if (click_AndroidViewViewOnClickListenerNull) {




            // Position and listener were copied into locals so a concurrent setter can't change
            // them between check and call. After setPosition(0), a tap calls onItemClick with the
            // clicked view and 0; a null position is passed on unchanged.
            click.onItemClick(callbackArg_0, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
