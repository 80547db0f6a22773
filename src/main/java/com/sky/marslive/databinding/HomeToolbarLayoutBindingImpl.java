/*
 * Applies the toolbar's click listener to its views. The two images receive the listener itself
 * and are updated whenever it changes. The search view receives one fixed callback object, and its
 * click handler reads the current listener at click time. setClick and invalidateAll set bits in
 * mDirtyFlags and request a rebind; executeBindings consumes them under the instance lock.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

public class HomeToolbarLayoutBindingImpl extends HomeToolbarLayoutBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id table; the four views are reached through their binding
        // tags, which the constructor clears.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Built once per binding and set on viewSearch only during a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    public HomeToolbarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeToolbarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[2]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.clTopLayout.setTag(null);
        this.ivHomeTop.setTag(null);
        this.ivHomeTopLive.setTag(null);
        this.viewSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it is the only bit that sets the search view's
                // callback.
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
        // 1 is the id of the "click" variable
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
            // Bit 0x1 reaches only the 0x3 mask, so the search callback is left alone. That
            // callback already reads mClick when clicked.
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
        android.view.View.OnClickListener Click = mClick;
        // Example: after setClick the flags are 0x1. 0x1 & 0x3 is nonzero, so both images get the
        // new listener, while 0x1 & 0x2 is 0 and viewSearch keeps mCallback2.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivHomeTop.setOnClickListener(Click);
            this.ivHomeTopLive.setOnClickListener(Click);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Set only on a full rebind; after that the callback follows any later listener
            // without being reset.
            this.viewSearch.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        android.view.View.OnClickListener Click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (Click) != (null);
        // With no listener set, the click is dropped quietly.
        if (clickJavaLangObjectNull) {




            Click.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
