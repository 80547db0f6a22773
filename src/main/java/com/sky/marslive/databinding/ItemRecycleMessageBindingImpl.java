/*
 * Connects a message row's level area to a click listener. The constructor maps seven views,
 * creates one click callback and forces a full rebind. executeBindings later attaches that
 * callback to layoutLevel. mDirtyFlags keeps one bit per input: 1 for the listener, 2 for the
 * message and 4 for a full invalidation. The setters and invalidateAll set these bits under the
 * object lock, and executeBindings reads and clears them. Clicks return through
 * _internalCallbackOnClick.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.GradeLevelView;
import com.sky.marslive.model.RoomMessage;

import callback.ClickCallback;

import listener.MessageClickListener;

public class ItemRecycleMessageBindingImpl extends ItemRecycleMessageBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and slot 1 has no id entry here but becomes layoutLevel. With ids
        // running up to 6, the array needs the 7 slots requested below.
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.rl_message, 3);
        sViewsWithIds.put(R.id.user_grade_level, 4);
        sViewsWithIds.put(R.id.tv_userName, 5);
        sViewsWithIds.put(R.id.iv_translation, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    @Nullable
    private final View.OnClickListener mCallback186;
    private long mDirtyFlags;

    public ItemRecycleMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemRecycleMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: frameLayout from slot 2, ivTranslation
        // 6, layoutLevel 1, rlMessage 3, tvUserName 5 and userGradeLevel 4.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (ImageView) bindings[6], (LinearLayout) bindings[1], (ConstraintLayout) bindings[3], (TextView) bindings[5], (GradeLevelView) bindings[4]);
        this.mDirtyFlags = -1;
        this.layoutLevel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The 1 comes back as sourceId in _internalCallbackOnClick, which ignores it because this
        // is the only callback.
        this.mCallback186 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 outright instead of OR-ing it in, dropping pending bits 1 and 2.
            // executeBindings acts on neither of those bits.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 4 are the same ids that setClick and setMessage send through
        // notifyPropertyChanged. Any other id yields false so the caller knows it was not handled.
        if (1 == variableId) {
            setClick((MessageClickListener) variable);
        } else if (4 == variableId) {
            setMessage((RoomMessage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable MessageClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 1 marks the listener as changed, but the rebind it schedules attaches nothing
            // new, since the listener is fetched only when a click happens.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable RoomMessage Message) {
        this.mMessage = Message;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both fields are read at click time, so the listener always receives the latest message,
        // which is null if none was set.
        MessageClickListener messageClickListener = this.mClick;
        RoomMessage roomMessage = this.mMessage;
        if (messageClickListener != null) {
            messageClickListener.onClick(callbackArg_0, roomMessage);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // bit 4 is only set by invalidateAll, so the listener is attached once per full rebind
        if ((dirtyFlags & 4) != 0) {
            this.layoutLevel.setOnClickListener(this.mCallback186);
        }
    }
}
