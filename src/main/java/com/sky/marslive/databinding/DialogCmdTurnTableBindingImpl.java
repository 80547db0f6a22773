/*
 * Fills in DialogCmdTurnTableBinding for the table dialog. The constructor maps ten slots from the
 * inflated tree, passes nine views to the parent binding, creates three click callbacks and marks
 * the binding fully dirty. The first executeBindings pass attaches those callbacks to ivClose,
 * ivHelp and layoutStart. Each click flows into _internalCallbackOnClick and on to whatever
 * listener setClick last stored. mDirtyFlags is read and written only inside synchronized(this),
 * and executeBindings clears it in the same locked step in which it reads it.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

import callback.ClickCallback;

public class DialogCmdTurnTableBindingImpl extends DialogCmdTurnTableBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 9 are filled by id. Slot 0 is the root, and slots 1 to 3 are ivClose, ivHelp
        // and layoutStart, found by binding tags; that gives the count of 10 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.cmd_turn_view, 4);
        sViewsWithIds.put(R.id.iv_Gift, 5);
        sViewsWithIds.put(R.id.iv_light, 6);
        sViewsWithIds.put(R.id.iv_table_bg, 7);
        sViewsWithIds.put(R.id.iv_table_marquee, 8);
        sViewsWithIds.put(R.id.iv_top, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    public DialogCmdTurnTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogCmdTurnTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sky.marslive.component.view.CmdTurnView) bindings[4]
            , (android.view.View) bindings[1]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[5]
            , (android.view.View) bindings[2]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[6]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tags on the three clickable views so that mapping does not match them
        // again.
        this.ivClose.setTag(null);
        this.ivHelp.setTag(null);
        this.layoutStart.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 match the order of attachment in executeBindings: ivClose, ivHelp,
        // then layoutStart.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2, the bit that executeBindings
                // checks. It runs last in the constructor, so all three callbacks already exist.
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
            // After this the flags hold 0x1, which executeBindings ignores; the three views keep
            // their callbacks and see the new listener on their next click.
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2, so 0x2 & 0x2 is nonzero and all three
        // views are wired. After a bare setClick the flags are 0x1, and 0x1 & 0x2 is 0, so the
        // views are not wired again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClose.setOnClickListener(mCallback1);
            this.ivHelp.setOnClickListener(mCallback2);
            this.layoutStart.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        View.OnClickListener click = mClick;
        // sourceId is not consulted, so one listener handles close, help and start alike and has
        // to identify the clicked View itself.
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
