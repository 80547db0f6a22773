/*
 * Wires five clickable views of the layout to one shared ItemClickListener and passes each tap on
 * together with the stored position. The constructor maps the inflated view tree into an 11-slot
 * array and hands the views to the parent binding. It then creates five numbered ClickCallbacks
 * and marks the binding dirty. mDirtyFlags is the state shared by the setters, invalidateAll and
 * executeBindings: bit 0x1 is the position, 0x2 the listener and 0x4 a full rebind.
 * executeBindings attaches the listeners, but mPosition and mClick are only read when a click
 * arrives, so setting them later still takes effect without touching the views.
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

public class ViewFriendMyVideoBindingImpl extends ViewFriendMyVideoBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids listed here are looked up into slots 6–10 of the bindings array. Slots 1–5 are the
        // views that get click listeners and are not listed here, and slot 0 is the root.
        sViewsWithIds.put(R.id.layout_content, 6);
        sViewsWithIds.put(R.id.tv_publish_time, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.tv_publish_address, 9);
        sViewsWithIds.put(R.id.view_line, 10);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback227;
    @Nullable
    private final android.view.View.OnClickListener mCallback228;
    @Nullable
    private final android.view.View.OnClickListener mCallback225;
    @Nullable
    private final android.view.View.OnClickListener mCallback226;
    @Nullable
    private final android.view.View.OnClickListener mCallback229;

    public ViewFriendMyVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers slots 0 through 10, one per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewFriendMyVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts decide which slot feeds which parent field; for example slot 1 becomes ivMore
        // and slot 2 becomes iconVideoThumb. A slot number changed here must agree with
        // sViewsWithIds and with the array size.
        super(bindingComponent, root, 0
            , (com.sky.marslive.component.view.AppCircleImage) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            );
        // Once mapping is done, clears the view tags on the root and on the five clickable views.
        this.iconVideoThumb.setTag(null);
        this.ivMore.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComment.setTag(null);
        this.tvPraise.setTag(null);
        // setRootTag stores this binding on the root. The ClickCallbacks created next carry ids
        // 1–5, which are the sourceId values _internalCallbackOnClick switches on. Through
        // executeBindings, id 1 goes to ivMore, 2 to iconVideoThumb, 3 to ivPlay, 4 to tvComment
        // and 5 to tvPraise.
        setRootTag(root);
        // listeners
        mCallback227 = new ClickCallback(this, 3);
        mCallback228 = new ClickCallback(this, 4);
        mCallback225 = new ClickCallback(this, 1);
        mCallback226 = new ClickCallback(this, 2);
        mCallback229 = new ClickCallback(this, 5);
        // Called last so that the first binding pass finds every view and callback already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 or 0x2 bit is dropped; executeBindings
                // tests only 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including 0x1 or 0x2 alone, although such a pass
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 1 are the same ids that setPosition and setClick pass to
        // notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails
        // at the cast with ClassCastException.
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
            // Sets bit 0x1 under the same lock that executeBindings takes. executeBindings ignores
            // this bit, so the requested rebind changes no view, and the new position is simply
            // read on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable ItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Same pattern with bit 0x2. A null listener is accepted and makes every click do
            // nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observable field is tracked and
        // there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a setter running
            // during the pass sets fresh bits and requests another rebind. Example: after
            // construction, setPosition(3) leaves 0x5; 0x5 & 0x4 is 4, so the listeners are
            // attached and the flags become 0. A later setClick leaves 0x2, and 0x2 & 0x4 is 0, so
            // nothing is reattached.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                    // The callbacks are fixed objects whose effect depends on mClick and mPosition
                    // at click time, so attaching them once per full invalidation is enough.
                    this.iconVideoThumb.setOnClickListener(mCallback226);
                    this.ivMore.setOnClickListener(mCallback225);
                    this.ivPlay.setOnClickListener(mCallback227);
                    this.tvComment.setOnClickListener(mCallback228);
                    this.tvPraise.setOnClickListener(mCallback229);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId that matches no case falls through the switch and does nothing.
        switch(sourceId) {
            // Every case does the same thing, so the listener can only tell the sources apart by
            // the View argument. The fields are copied into locals before the null check, so a
            // concurrent setter cannot change them between the check and the call. Position stays
            // null until setPosition runs and is passed on as it is.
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
            // Same as case 1, for iconVideoThumb.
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
            // Same as case 1, for ivPlay.
            case 3: {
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
            // Same as case 1, for tvComment.
            case 4: {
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
            case 5: {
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
