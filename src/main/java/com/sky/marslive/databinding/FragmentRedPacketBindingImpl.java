/*
 * Connects nine views of the red packet layout to one click listener. The constructor fills twelve
 * view slots, clears the lookup tags of the nine clickable views, builds nine ClickCallback
 * instances with this binding as listener, and calls invalidateAll. The next executeBindings pass
 * sees flag 0x2 and sets each callback on its view. Later setClick calls only set flag 0x1,
 * because _internalCallbackOnClick, the listener method, reads mClick at the moment it runs.
 * mDirtyFlags is only touched under the instance lock.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

import callback.ClickCallback;

public class FragmentRedPacketBindingImpl extends FragmentRedPacketBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // et_coin_num and et_size are found only by id, in slots 10 and 11; slots 1 to 9 hold the
        // views that mapBindings finds by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_coin_num, 10);
        sViewsWithIds.put(R.id.et_size, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;

    public FragmentRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is root slot 0, tagged slots 1 to 9 and id slots 10 and 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent constructor's parameters: the two EditTexts come first
        // even though they sit in the last slots.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags by which mapBindings found these nine views; the two id-found EditTexts
        // are left untouched.
        this.ivClose.setTag(null);
        this.tvEnableStart.setTag(null);
        this.tvHelp.setTag(null);
        this.tvOtherStarTime.setTag(null);
        this.tvRewardFollow.setTag(null);
        this.tvRewardGift.setTag(null);
        this.tvRewardNormal.setTag(null);
        this.tvRewardUser.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        // Each callback is given this binding and its own number, 1 to 9, in the same order as the
        // views in executeBindings.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback5 = new ClickCallback(this, 5);
        mCallback6 = new ClickCallback(this, 6);
        mCallback7 = new ClickCallback(this, 7);
        mCallback8 = new ClickCallback(this, 8);
        mCallback9 = new ClickCallback(this, 9);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 makes executeBindings attach listeners, so this call is what wires
                // the views.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the click variable; any other id returns false and changes nothing, and a
        // non-listener object would fail the cast.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets only the click bit: the listeners are already on the views and read mClick when
            // clicked, so executeBindings has nothing to redo.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 changed.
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
        // Reading and clearing under one lock means a flag set by another thread afterwards starts
        // a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after the constructor the flags are 0x2, so all nine listeners are
        // set; after only a setClick they are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClose.setOnClickListener(mCallback1);
            this.tvEnableStart.setOnClickListener(mCallback2);
            this.tvHelp.setOnClickListener(mCallback3);
            this.tvOtherStarTime.setOnClickListener(mCallback4);
            this.tvRewardFollow.setOnClickListener(mCallback5);
            this.tvRewardGift.setOnClickListener(mCallback6);
            this.tvRewardNormal.setOnClickListener(mCallback7);
            this.tvRewardUser.setOnClickListener(mCallback8);
            this.tvSend.setOnClickListener(mCallback9);
        }
    }

    /**
     * sourceId is not used, so every wired view reaches the same listener, which has to tell them
     * apart by the View argument; a click while no listener is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        View.OnClickListener click = mClick;
        if (click != null) {
            click.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
