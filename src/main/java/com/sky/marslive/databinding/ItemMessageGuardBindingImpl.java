/*
 * Binds a ConstraintLayout-rooted chat row to six views and two variables, a click listener and a
 * RoomMessage. Each setter stores its value, ORs its bit into mDirtyFlags under the lock, notifies
 * observers with its property id and requests a rebind, and setVariable routes ids 1 and 4 to
 * these setters. executeBindings takes and clears the flags, and only when the invalidate-all bit
 * is set does it attach mCallback1 to layoutLevel. _internalCallbackOnClick, the Listener method
 * this object gives mCallback1, reads the click and message fields at call time, so setter calls
 * need no view update.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.model.RoomMessage;

public class ItemMessageGuardBindingImpl extends ItemMessageGuardBinding implements callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 6 in the parameter order of the parent constructor. Slot 0 is kept
        // for the root.
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.iv_translation, 2);
        sViewsWithIds.put(R.id.layout_level, 3);
        sViewsWithIds.put(R.id.rl_message, 4);
        sViewsWithIds.put(R.id.tv_userName, 5);
        sViewsWithIds.put(R.id.user_grade_level, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Final, and built once in the constructor with this object as listener and 1 as source id.
     * The same instance is reattached on each full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemMessageGuardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMessageGuardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.sky.marslive.component.view.GradeLevelView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared after mapping, and setRootTag then records this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the field is already set when the first pass attaches it
        // to layoutLevel.
        mCallback1 = new callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set, not 0x7. executeBindings tests only 0x4, so
                // the click and message bits never lead to reattaching the listener.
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
        // Ids 1 and 4 match the notifyPropertyChanged ids used by setClick and setMessage. A value
        // of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setClick((listener.MessageClickListener) variable);
        }
        else if (4 == variableId) {
            setMessage((RoomMessage) variable);
        }
        else {
            // Any other id, for example 2, leaves both fields untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable listener.MessageClickListener Click) {
        // The field is written outside the lock, and only the flag update is synchronized.
        this.mClick = Click;
        synchronized(this) {
            // After setClick and then setMessage, the flags hold 0x1 | 0x2 = 0x3. The next pass
            // clears them without touching any view, because 0x3 & 0x4 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Requested after the notification, and the pass it schedules finds this bit set.
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable RoomMessage Message) {
        // A new message needs no view update, because a click reads mMessage only when it happens.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 4 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is copied to a local, so the null check and the call use the same listener
        // even if setClick runs in between.
        listener.MessageClickListener click = mClick;
        if (click != null) {
            // sourceId is not checked because mCallback1, with id 1, is the only callback. The
            // clicked view and mMessage, which may be null, are passed as they are.
            click.onClick(callbackArg_0, mMessage);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed under the lock, so setter bits that arrive during the
            // pass are kept for the next one.
            mDirtyFlags = 0;
        }
        // True on the first pass after construction, when the flags are 0x4, and after any later
        // invalidateAll. Setter calls alone, giving 0x1, 0x2 or 0x3, skip this.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutLevel.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): message
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
