/*
 * Wires the cmd-turn settings dialog to a single click listener. The constructor maps a
 * fifteen-slot array from the inflated tree, passes fourteen views up to the parent binding,
 * creates four click callbacks and forces a full rebind. On the first executeBindings pass, the
 * invalidate-all bit attaches those callbacks to ivCmdHelp, tvCmdEdit, tvCmdRecord and tvSetNum.
 * Every click then goes through _internalCallbackOnClick to the listener held in mClick, which
 * setClick may replace at any time. mDirtyFlags is the only mutable binding state and is guarded
 * by synchronized(this).
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

import callback.ClickCallback;

public class DialogCmdTurnSettingBindingImpl extends DialogCmdTurnSettingBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 14 are filled by id. Slot 0 is the root, and slots 1 to 4 are the four
        // clickable views, located by binding tags instead; that gives the count of 15 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.cmd_turn_view, 5);
        sViewsWithIds.put(R.id.group, 6);
        sViewsWithIds.put(R.id.iv_center, 7);
        sViewsWithIds.put(R.id.iv_cmd_title, 8);
        sViewsWithIds.put(R.id.iv_gift_small, 9);
        sViewsWithIds.put(R.id.iv_table_bg, 10);
        sViewsWithIds.put(R.id.iv_table_marquee, 11);
        sViewsWithIds.put(R.id.switch_btn, 12);
        sViewsWithIds.put(R.id.tv_set_label, 13);
        sViewsWithIds.put(R.id.tv_turn_label, 14);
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

    public DialogCmdTurnSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogCmdTurnSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sky.marslive.component.view.CmdTurnView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding marker tags on the root and the four clickable views; the id-mapped
        // views never carried such tags.
        this.ivCmdHelp.setTag(null);
        this.tvCmdEdit.setTag(null);
        this.tvCmdRecord.setTag(null);
        this.tvSetNum.setTag(null);
        setRootTag(root);
        // Source ids 1 to 4 follow the order in which executeBindings attaches the callbacks:
        // ivCmdHelp, tvCmdEdit, tvCmdRecord and tvSetNum.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x2. The constructor calls this only
                // after all four callbacks exist, because the resulting pass installs them.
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
            // Bit 0x1 records the change, but executeBindings never tests it. The four views keep
            // their callbacks, and those callbacks pick up the new listener on the next click.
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
        // Example: the constructor leaves the flags at 0x2, so the first pass wires all four views
        // and clears the flags. A later setClick leaves the flags at 0x1, which fails this test,
        // so no view is rewired.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivCmdHelp.setOnClickListener(mCallback1);
            this.tvCmdEdit.setOnClickListener(mCallback2);
            this.tvCmdRecord.setOnClickListener(mCallback3);
            this.tvSetNum.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        View.OnClickListener click = mClick;
        // sourceId is ignored, so the listener receives all four views' clicks alike and must tell
        // them apart by the View it is given, for example by its id.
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
