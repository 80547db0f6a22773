/*
 * Concrete binding for view_friend_my_image that routes taps on three views, ivMore, tvComment and
 * tvPraise, to one shared ItemClickListener along with the stored position. The constructor maps
 * the tree into a 10-slot array, hands the views to the base class, clears the tags used to find
 * them and calls invalidateAll. invalidateAll sets bit 0x4 and requests a rebind. executeBindings
 * zeroes the flags and, only when 0x4 was set, attaches the three ClickCallback objects. Their
 * source ids 1 to 3 select a case in _internalCallbackOnClick. setClick and setPosition mark bits
 * 0x2 and 0x1, which no binding pass acts on, because both values are read when the click arrives.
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

import callback.ClickCallback;
import listener.ItemClickListener;

public class ViewFriendMyImageBindingImpl extends ViewFriendMyImageBinding implements ClickCallback.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-mapped views take slots 4 to 9; slot 0 is the root and slots 1 to 3 hold the
        // clickable views found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.tv_publish_time, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.grid_view, 7);
        sViewsWithIds.put(R.id.tv_publish_address, 8);
        sViewsWithIds.put(R.id.view_line, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The number in each field name differs from the callback's source id, e.g. mCallback283
     * carries id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback283;
    @Nullable
    private final View.OnClickListener mCallback284;
    @Nullable
    private final View.OnClickListener mCallback282;

    public ViewFriendMyImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: root at 0, three tagged views at 1 to 3 and six id-mapped views at
        // 4 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewFriendMyImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view each field gets: 1 ivMore, 2 tvComment, 3 tvPraise; 0
        // local fields means nothing observable is tracked.
        super(bindingComponent, root, 0
            , (NineGridView) bindings[7]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (View) bindings[9]
            );
        // Tags were only needed to locate these views, so they are reset to null once the fields
        // hold them.
        this.ivMore.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComment.setTag(null);
        this.tvPraise.setTag(null);
        // Stores this binding on the root view so a later bind of the same root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback283 = new ClickCallback(this, 2);
        mCallback284 = new ClickCallback(this, 3);
        mCallback282 = new ClickCallback(this, 1);
        // Has to follow the callback setup, since the rebind it requests attaches those callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it in, so any pending setter bits are dropped; 0x4
                // is the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports pending work, including setter bits that a binding pass ignores.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 6 is position and id 1 is click; other ids return false, and a value of the wrong
        // type fails at the cast.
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
        // Stored before the notify and rebind calls, so any later click reads the new value even
        // if no rebind has run yet.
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
        // Copying and zeroing under the lock keeps a setter that runs mid-pass from losing its
        // bit.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached once per invalidate; later setter calls don't reach this block,
        // and the callbacks read the current fields on every tap.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivMore.setOnClickListener(mCallback282);
            this.tvComment.setOnClickListener(mCallback283);
            this.tvPraise.setOnClickListener(mCallback284);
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



                // With no listener the click is ignored; a null position is still passed on when a
                // listener is set.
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
