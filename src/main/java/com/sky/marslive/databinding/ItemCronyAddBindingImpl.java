/*
 * Binds one list row layout: it wraps the row's views, holds a position and a click listener, and
 * wires two buttons to that listener. Setting either variable only marks it dirty and requests a
 * rebind. executeBindings attaches the two click callbacks only on the full-invalidate pass. Each
 * callback reads mClick and mPosition at click time, so later setPosition or setClick calls take
 * effect without re-attaching anything. Every read and write of mDirtyFlags happens under the
 * instance lock.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;

import callback.ClickCallback;
import listener.ItemClickListener;

public class ItemCronyAddBindingImpl extends ItemCronyAddBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slots 1 and 2 are
        // absent because those two text views are located through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.iv_arrow_self_tag, 7);
        sViewsWithIds.put(R.id.tv_btn_state, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback63;
    @Nullable
    private final View.OnClickListener mCallback62;

    public ItemCronyAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the two tagged text views at 1 and 2, and the six id-mapped
        // views at 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCronyAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the base constructor's parameters, not the id numbering; for example
        // slot 7 (iv_arrow_self_tag) is passed first.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (AppCircleImage) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read to locate the root and the two buttons.
        this.mboundView0.setTag(null);
        this.tvBtnAgree.setTag(null);
        this.tvBtnRefuse.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        mCallback63 = new ClickCallback(this, 2);
        // Each ClickCallback carries the source id that _internalCallbackOnClick switches on: 2
        // for tvBtnAgree, 1 for tvBtnRefuse.
        mCallback62 = new ClickCallback(this, 1);
        // Forces the first executeBindings pass to attach both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs in 0x4, so any pending position or click bits are
                // dropped; the full pass re-attaches both listeners.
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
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
            this.tvBtnAgree.setOnClickListener(mCallback63);
            this.tvBtnRefuse.setOnClickListener(mCallback62);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Click
                ItemClickListener click = mClick;
                // Position
                Integer position = mPosition;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);

                if (clickJavaLangObjectNull) {
                    click.onItemClick(callbackArg_0, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Click
                ItemClickListener clickObj = mClick;
                // Position
                Integer positionObj = mPosition;
                // clickObj != null
                boolean clickObjJavaLangObjectNull = false;
                clickObjJavaLangObjectNull = (clickObj) != (null);

                if (clickObjJavaLangObjectNull) {
                    clickObj.onItemClick(callbackArg_0, positionObj);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): click
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
