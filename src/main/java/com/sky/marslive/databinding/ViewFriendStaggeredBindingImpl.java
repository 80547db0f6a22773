/*
 * Binds the two clickable views of the card layout, ivHead and tvPraise, to a shared
 * ItemClickListener that receives the tapped view and the stored position. The constructor maps
 * the view tree into an 8-slot array, passes the views to the parent and creates two numbered
 * ClickCallbacks. invalidateAll then schedules the first pass. mDirtyFlags tracks the position
 * (0x1), the listener (0x2) and a full rebind (0x4). Only 0x4 causes work in executeBindings,
 * which attaches the listeners; the values themselves are read at click time.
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

public class ViewFriendStaggeredBindingImpl extends ViewFriendStaggeredBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3–7 are filled by id. Slot 0 is the CardView root, slot 1 is ivHead and slot 2 is
        // tvPraise, the only views given listeners.
        sViewsWithIds.put(R.id.iv_thumb, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.nickname, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_play, 7);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll resets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback238;
    @Nullable
    private final android.view.View.OnClickListener mCallback239;

    public ViewFriendStaggeredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewFriendStaggeredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers decide the parent fields and do not follow the argument order; for
        // example slot 7 becomes ivPlay, the second argument.
        super(bindingComponent, root, 0
            , (com.sky.marslive.component.view.AppCircleImage) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Once mapping is done, clears the view tags on ivHead, the root and tvPraise.
        this.ivHead.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPraise.setTag(null);
        // setRootTag stores this binding on the root. The callbacks created next carry id 1 for
        // ivHead and id 2 for tvPraise, matching the cases in _internalCallbackOnClick.
        setRootTag(root);
        // listeners
        mCallback238 = new ClickCallback(this, 1);
        mCallback239 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 or 0x2 bit, which
                // executeBindings never reads.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, even one whose pass changes nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 1 match those used in notifyPropertyChanged by the setters. Unknown ids return
        // false, and a value of the wrong type throws ClassCastException at the cast.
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
            // Bit 0x1 alone makes the next pass do nothing to the views; the new position is
            // picked up on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable ItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is handled the same way; a null listener silences both callbacks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a setter during the pass survive
            // for another rebind. Example: flags 0x4 attach both listeners, while flags 0x3
            // (position and listener set) give 0x3 & 0x4 = 0 and change nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivHead.setOnClickListener(mCallback238);
            this.tvPraise.setOnClickListener(mCallback239);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases call the listener the same way, so it must tell ivHead from tvPraise by the
        // View argument. The fields are copied into locals first, so the null check and the call
        // see the same listener. Any unknown sourceId is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                Integer Position = mPosition;

                ItemClickListener Click = mClick;
                // Click != null
                boolean Click1 = false;
                // Click.onItemClick(view, Position)

                Click1 = Click != null;
                if (Click1) {
                    Click.onItemClick(callbackArg_0, Position);
                }
                break;
            }
            // Same as case 1, for tvPraise.
            case 2: {
                // localize variables for thread safety
                Integer Position = mPosition;

                ItemClickListener Click = mClick;
                // Click != null
                boolean Click1 = false;
                // Click.onItemClick(view, Position)
                Click1 = Click != null;
                if (Click1) {
                    Click.onItemClick(callbackArg_0, Position);
                }
                break;
            }
        }
    }
}
