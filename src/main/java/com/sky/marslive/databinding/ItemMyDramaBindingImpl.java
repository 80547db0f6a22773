/*
 * Ties the item_my_drama views to the bindable position and ItemClickListener, with one click on
 * the watch button. The constructor maps a six-slot array, clears the tags on the root and
 * tvWatchBtn, creates one ClickCallback and calls invalidateAll, so the first executeBindings
 * attaches it to tvWatchBtn. A tap reads mClick and mPosition at that moment and reports them. The
 * setters only store values and mark dirty bits.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public class ItemMyDramaBindingImpl extends ItemMyDramaBinding implements callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 are found by id. Slot 0 is the root and slot 1 is tvWatchBtn, the two views
        // whose tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
        sViewsWithIds.put(R.id.recycler_view_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback280;

    public ItemMyDramaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyDramaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass constructor: cover [2], list [5], name [3], count
        // [4], watch button [1].
        super(bindingComponent, root, 0
            , (com.sky.marslive.component.view.AppCircleImage) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWatchBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback280 = new callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, and it is the bit that makes executeBindings attach the
                // listener.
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
        // Id 6 selects position and id 1 the listener. Any other id returns false, telling the
        // caller the variable is not in this layout.
        if (6 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setClick((listener.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setClick(@Nullable listener.ItemClickListener Click) {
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // click
        listener.ItemClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        clickJavaLangObjectNull = (click) != (null);
        // mClick and mPosition were copied to locals above, so a concurrent setter cannot make the
        // check and the call see different listeners. With no listener, the tap is ignored.
        if (clickJavaLangObjectNull) {






            click.onItemClick(callbackArg_0, position);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags here under the lock lets a setter that runs during the bind mark
            // a new bit.
            mDirtyFlags = 0;
        }
        // Changes to position or click set only bits 0x1 and 0x2, which this test skips. They need
        // no rebind because the handler reads the fields directly.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvWatchBtn.setOnClickListener(mCallback280);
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
