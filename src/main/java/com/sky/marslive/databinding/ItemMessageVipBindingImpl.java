/*
 * Fills the ItemMessageVipBinding fields from the inflated layout and wires one click on the level
 * area to the bound listener. The constructor maps the views into a seven-slot array, clears the
 * tags on the bound views, creates one ClickCallback and calls invalidateAll, so the first
 * executeBindings attaches that callback to layoutLevel. setClick and setMessage only store values
 * and mark dirty bits. The tap handler reads mClick and mMessage when the click happens, so later
 * changes take effect without a rebind.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public class ItemMessageVipBindingImpl extends ItemMessageVipBinding implements callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 (the root) and 1
        // (layoutLevel) are not listed here, and they are the two views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.rl_message, 3);
        sViewsWithIds.put(R.id.tv_userName, 5);
        sViewsWithIds.put(R.id.user_grade_level, 4);
        sViewsWithIds.put(R.id.iv_translation, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;

    public ItemMessageVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, cover the highest index used in sViewsWithIds and in the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMessageVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor order: frameLayout [2], ivTranslation
        // [6], layoutLevel [1], rlMessage [3], tvUserName [5], userGradeLevel [4].
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.sky.marslive.component.view.GradeLevelView) bindings[4]
            );
        this.layoutLevel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x4 alone, which is the bit executeBindings checks,
                // so the listener is attached again on the next pass.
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
        if (1 == variableId) {
            // Id 1 selects the listener and id 4 the message. Any other id returns false, which
            // tells the caller this layout has no such variable.
            setClick((listener.MessageClickListener) variable);
        }
        else if (4 == variableId) {
            setMessage((com.sky.marslive.model.RoomMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable listener.MessageClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed, but executeBindings never tests it, because
            // the callback reads mClick at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setMessage(@Nullable com.sky.marslive.model.RoomMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // message
        com.sky.marslive.model.RoomMessage message = mMessage;
        // click
        listener.MessageClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        clickJavaLangObjectNull = (click) != (null);
        // mClick and mMessage were copied to locals above, so the null check and the call use the
        // same listener even if setClick runs in between. With no listener set, the tap does
        // nothing.
        if (clickJavaLangObjectNull) {






            // A null message is passed to the listener unchanged.
            click.onClick(callbackArg_0, message);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the lock, so a setter that runs during the bind sets a
            // fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        // Bit 0x4 comes only from invalidateAll, so the listener is attached after construction
        // and after any later invalidateAll, never on a click or message change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutLevel.setOnClickListener(mCallback116);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
}
