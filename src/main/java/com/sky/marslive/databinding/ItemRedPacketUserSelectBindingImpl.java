/*
 * Wires the user-select row so that taps on the head image, the name text or the selection image
 * all reach one ItemClickListener with the row's position. The constructor builds three
 * ClickCallback objects with this class as listener and ids 1 to 3. _internalCallbackOnClick
 * receives that id with the tapped view and reads mClick and mPosition at tap time. The setters
 * store values and mark dirty bits, but executeBindings acts only on the 0x4 bit from
 * invalidateAll, which attaches the listeners. Because clicks read the fields directly, a new
 * position or listener applies on the next tap without any view update.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

public class ItemRedPacketUserSelectBindingImpl extends ItemRedPacketUserSelectBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed because the casts below reach every view by its slot: root 0, head
        // 1, name 2, selection image 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback272;
    @Nullable
    private final android.view.View.OnClickListener mCallback270;
    @Nullable
    private final android.view.View.OnClickListener mCallback271;

    public ItemRedPacketUserSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRedPacketUserSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sky.marslive.component.view.AppCircleImage) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags left on these views by mapping are cleared once the views are stored.
        this.ivHead.setTag(null);
        this.ivSelected.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback272 = new callback.ClickCallback(this, 3);
        mCallback270 = new callback.ClickCallback(this, 1);
        mCallback271 = new callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, not the position or click bits. It is the bit executeBindings
                // tests before attaching listeners.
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
        // Ids 6 and 1 match the notifyPropertyChanged ids in setPosition and setClick. Any other
        // id returns false, so callers can tell the variable does not belong to this layout.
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

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 marks the position as changed. executeBindings has no branch for it, so the
            // rebind changes no view; the value is read on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable listener.ItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 marks the listener as changed. Like 0x1, it triggers a rebind that updates
            // nothing, because clicks read mClick directly.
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
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a bit set by another thread after this
            // point survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after invalidateAll the flags are 0x4, so the listeners are attached.
        // After a later setPosition alone the flags are 0x1, this test fails and nothing is
        // reassigned.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivHead.setOnClickListener(mCallback270);
            this.ivSelected.setOnClickListener(mCallback272);
            this.tvUserName.setOnClickListener(mCallback271);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull;
        // click
        listener.ItemClickListener click;
        // position
        java.lang.Integer position;



        // All three ids act the same. A set listener gets the tapped view and the current
        // position, which is null if setPosition was never called. A null listener makes the tap a
        // no-op, and an unknown id matches no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                click = mClick;
                position = mPosition;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onItemClick(callbackArg_0, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                click = mClick;
                position = mPosition;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onItemClick(callbackArg_0, position);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                click = mClick;
                position = mPosition;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onItemClick(callbackArg_0, position);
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
        flag 2 (0x4L): null
    flag mapping end*/
}
