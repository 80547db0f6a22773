/*
 * Concrete binding for view_friend_image that wires five clickable views to one shared
 * ItemClickListener and sends the current position with each click. The constructor maps the
 * inflated tree into a 14-slot array and hands the views to the base class. It then clears the
 * bound views' tags and calls invalidateAll, which sets bit 0x4 and requests a rebind.
 * executeBindings later clears the flags and, only when 0x4 was set, attaches the ClickCallback
 * objects. Each callback carries a source id that _internalCallbackOnClick switches on. setClick
 * and setPosition only store values and mark bits 0x2 and 0x1, because both values are read when a
 * click happens.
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
import com.sky.marslive.component.friend.view.NineGridView;
import com.sky.marslive.component.view.AppCircleImage;
import com.sky.marslive.component.view.CollapsibleTextView;

import callback.ClickCallback;
import listener.ItemClickListener;

public class ViewFriendImageBindingImpl extends ViewFriendImageBinding implements ClickCallback.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings has no include entries to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 6 to 13 for views reached only by id; slot 0 is the root,
        // and slots 1 to 5 hold the clickable views, which mapBindings finds through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 6);
        sViewsWithIds.put(R.id.nickname, 7);
        sViewsWithIds.put(R.id.iv_gender, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.grid_view, 10);
        sViewsWithIds.put(R.id.tv_publish_time, 11);
        sViewsWithIds.put(R.id.tv_publish_address, 12);
        sViewsWithIds.put(R.id.view_line, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Each callback pairs this binding with a source id; the number in the field name is not the
     * id, e.g. mCallback49 carries id 3.
     */
    @Nullable
    private final View.OnClickListener mCallback49;
    @Nullable
    private final View.OnClickListener mCallback47;
    @Nullable
    private final View.OnClickListener mCallback48;
    @Nullable
    private final View.OnClickListener mCallback50;
    @Nullable
    private final View.OnClickListener mCallback51;

    public ViewFriendImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root at 0, five tagged views at 1 to 5 and eight id-mapped
        // views at 6 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewFriendImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here sets which view each field gets: 1 ivHead, 2 tvFollow, 3 ivMore, 4
        // tvComment, 5 tvPraise; the local field count of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (NineGridView) bindings[10]
            , (ImageView) bindings[8]
            , (AppCircleImage) bindings[1]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (CollapsibleTextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (View) bindings[13]
            );
        // The tags were only needed to find these views during mapping, so they are reset to null
        // once the views are in the fields.
        this.ivHead.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComment.setTag(null);
        this.tvFollow.setTag(null);
        this.tvPraise.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback49 = new ClickCallback(this, 3);
        mCallback47 = new ClickCallback(this, 1);
        mCallback48 = new ClickCallback(this, 2);
        mCallback50 = new ClickCallback(this, 4);
        mCallback51 = new ClickCallback(this, 5);
        // Must run after the callbacks exist, because the rebind it requests attaches them; the
        // all-ones initial flag value is replaced by 0x4 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are dropped; only 0x4
                // matters, since executeBindings tests no other bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 or 0x2 left by a setter, even though
            // binding does nothing for those bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 6 and 1 are the variable ids for position and click; any other id returns false so the
        // caller knows the variable isn't part of this layout, and a value of the wrong type fails
        // at the cast.
        boolean variableSet = true;
        // 6: position, 1: click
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
        // Stored before the flag and notify calls, so any click from here on reads the new
        // position even before a rebind runs.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property observers that position (id 6) changed; the rebind that
        // follows finds no view work for bit 0x1.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable ItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of click (id 1); the callbacks pick up the new listener on the next
        // tap whether or not the rebind has run.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass marks
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when the invalidate bit is set; later setClick or
        // setPosition calls skip this block, since callbacks read the current values on each
        // click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivHead.setOnClickListener(mCallback47);
            this.ivMore.setOnClickListener(mCallback49);
            this.tvComment.setOnClickListener(mCallback50);
            this.tvFollow.setOnClickListener(mCallback48);
            this.tvPraise.setOnClickListener(mCallback51);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // position
                Integer Position = mPosition;
                // click
                ItemClickListener Click = mClick;



                // With no listener set the click is ignored; a null position is still forwarded
                // when a listener exists.
                if (Click != null) {
                    // click != null
                    Click.onItemClick(callbackArg_0, Position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // position
                Integer Position = mPosition;
                // click
                ItemClickListener Click = mClick;



                if (Click != null) {
                    // click != null
                    Click.onItemClick(callbackArg_0, Position);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // position
                Integer Position = mPosition;
                // click
                ItemClickListener Click = mClick;



                if (Click != null) {
                    // click != null
                    Click.onItemClick(callbackArg_0, Position);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // position
                Integer Position = mPosition;
                // click
                ItemClickListener Click = mClick;



                if (Click != null) {
                    // click != null
                    Click.onItemClick(callbackArg_0, Position);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // position
                Integer Position = mPosition;
                // click
                ItemClickListener Click = mClick;



                if (Click != null) {
                    // click != null
                    Click.onItemClick(callbackArg_0, Position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
