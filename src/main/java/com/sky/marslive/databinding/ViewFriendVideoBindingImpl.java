/*
 * Attaches seven numbered click callbacks to views of the layout and forwards every tap, with the
 * tapped view and the stored position, to one ItemClickListener. The constructor maps the view
 * tree into a 15-slot array, passes fourteen views to the parent, creates the callbacks and calls
 * invalidateAll. mDirtyFlags is shared by the setters and executeBindings: 0x1 is the position,
 * 0x2 the listener and 0x4 a full rebind. Only 0x4 leads to work, namely attaching the listeners.
 * The listener and position are read from the fields at click time, so later calls to setClick or
 * setPosition still apply without rebinding.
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

public class ViewFriendVideoBindingImpl extends ViewFriendVideoBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8–14 are filled by id. Slot 0 is the root, and slots 1–7 are the seven views that
        // get listeners.
        sViewsWithIds.put(R.id.layout_content, 8);
        sViewsWithIds.put(R.id.nickname, 9);
        sViewsWithIds.put(R.id.iv_gender, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
        sViewsWithIds.put(R.id.tv_publish_time, 12);
        sViewsWithIds.put(R.id.tv_publish_address, 13);
        sViewsWithIds.put(R.id.view_line, 14);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll resets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public ViewFriendVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 covers slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewFriendVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers decide each parent field; for example slot 1 is ivHead, slot 2
        // tvFollow, slot 4 iconVideoThumb and slot 10 ivGender. Changing one here must agree with
        // sViewsWithIds and with the array size.
        super(bindingComponent, root, 0
            , (com.sky.marslive.component.view.AppCircleImage) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (com.sky.marslive.component.view.AppCircleImage) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.sky.marslive.component.view.CollapsibleTextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[14]
            );
        // Once mapping is done, clears the view tags on the root and on the seven clickable views.
        this.iconVideoThumb.setTag(null);
        this.ivHead.setTag(null);
        this.ivMore.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComment.setTag(null);
        this.tvFollow.setTag(null);
        this.tvPraise.setTag(null);
        // setRootTag stores this binding on the root. The callback fields' numbers do not match
        // their ids: mCallback55 carries id 1 for ivHead, 56 id 2 for tvFollow, 57 id 3 for
        // ivMore, 58 id 4 for iconVideoThumb, 59 id 5 for ivPlay, 60 id 6 for tvComment and 61 id
        // 7 for tvPraise. Each id is the sourceId handled in _internalCallbackOnClick.
        setRootTag(root);
        // listeners
        mCallback58 = new ClickCallback(this, 4);
        mCallback59 = new ClickCallback(this, 5);
        mCallback56 = new ClickCallback(this, 2);
        mCallback57 = new ClickCallback(this, 3);
        mCallback55 = new ClickCallback(this, 1);
        mCallback61 = new ClickCallback(this, 7);
        mCallback60 = new ClickCallback(this, 6);
        // Called last, after every field is assigned, so the first pass sees all seven callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending 0x1 or 0x2 bit is dropped, which is harmless
                // since only 0x4 is tested.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, even one that leads to no view change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 1 match those the setters pass to notifyPropertyChanged. Other ids return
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
            // Sets only bit 0x1, which executeBindings ignores; the new value is seen the next
            // time any of the seven views is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable ItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets only bit 0x2; a null listener turns all seven callbacks into no-ops.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable field exists to report
        // a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a setter during the pass trigger
            // another rebind instead of being lost. Example: construction plus setClick gives 0x6;
            // 0x6 & 0x4 is 4, so all seven listeners are attached and the flags become 0. A later
            // setPosition gives 0x1, and 0x1 & 0x4 is 0, so nothing happens.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attaching the same callback objects again is enough after each invalidation, because
            // what they do depends on mClick and mPosition at click time.
            this.iconVideoThumb.setOnClickListener(mCallback58);
            this.ivHead.setOnClickListener(mCallback55);
            this.ivMore.setOnClickListener(mCallback57);
            this.ivPlay.setOnClickListener(mCallback59);
            this.tvComment.setOnClickListener(mCallback60);
            this.tvFollow.setOnClickListener(mCallback56);
            this.tvPraise.setOnClickListener(mCallback61);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All seven cases are identical, so the listener tells the sources apart only by the View
        // argument. The fields are copied into locals before the null check, so the check and the
        // call use the same listener. An unknown sourceId matches no case and is ignored.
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
            // Same as case 1, for tvFollow.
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
            // Same as case 1, for ivMore.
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
            // Same as case 1, for iconVideoThumb.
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
            // Same as case 1, for ivPlay.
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
            // Same as case 1, for tvComment.
            case 6: {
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
            case 7: {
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
