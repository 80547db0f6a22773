/*
 * Concrete binding for the video-call layout that finds twenty views and sends clicks on nine of
 * them to the one listener held in mClick. The constructor maps the layout into a twenty-slot
 * array, where slots 1 to 9 are the tagged clickable views and slots 10 to 19 are found by id. It
 * then creates nine ClickCallback objects with ids 1 to 9 and requests a full binding pass.
 * executeBindings installs those callbacks whenever the invalidate-all bit 0x2 is set in
 * mDirtyFlags. setClick sets only bit 0x1, and this is enough because each callback reads mClick
 * at click time through _internalCallbackOnClick.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

import callback.ClickCallback;

public class FragmentVideoCallBindingImpl extends FragmentVideoCallBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 19 come from view ids; slots 1 to 9 are absent here because they are the
        // clickable views, which are located through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_answer, 10);
        sViewsWithIds.put(R.id.layout1v1_show_call, 11);
        sViewsWithIds.put(R.id.layout_calling, 12);
        sViewsWithIds.put(R.id.rl_gift_container, 13);
        sViewsWithIds.put(R.id.sensetime_beauty_view, 14);
        sViewsWithIds.put(R.id.tv_anchor_incom, 15);
        sViewsWithIds.put(R.id.tv_anchor_inlabel, 16);
        sViewsWithIds.put(R.id.tv_calling_time, 17);
        sViewsWithIds.put(R.id.tv_remain_time, 18);
        sViewsWithIds.put(R.id.tv_voice_status_title, 19);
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

    public FragmentVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the highest slot, 19, plus one; the array also holds the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order: for example
        // layoutRemainTime is seventh but comes from slot 4, and tvCallingTime comes from slot 17
        // between slots 7 and 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.sky.marslive.component.view.SeedControlLayout) bindings[13]
            , (com.sky.marslive.component.video.SenseTimeBeautyView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears binding tags on the root and the nine tagged views; the views found by id have no
        // tags.
        this.mboundView0.setTag(null);
        this.ivBeauty.setTag(null);
        this.ivReduce.setTag(null);
        this.ivSwitchCamera.setTag(null);
        this.layoutRemainTime.setTag(null);
        this.tvCallingCancel.setTag(null);
        this.tvCallingGift.setTag(null);
        this.tvCallingMic.setTag(null);
        this.tvVoiceAnswer.setTag(null);
        this.tvVoiceRefuse.setTag(null);
        setRootTag(root);
        // Source ids 1 to 9 correspond to ivBeauty through tvVoiceRefuse in executeBindings, but
        // _internalCallbackOnClick does not branch on them.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback5 = new ClickCallback(this, 5);
        mCallback6 = new ClickCallback(this, 6);
        mCallback7 = new ClickCallback(this, 7);
        mCallback8 = new ClickCallback(this, 8);
        mCallback9 = new ClickCallback(this, 9);
        // Requests the first pass; its 0x2 flag is what installs the nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x2 alone already makes executeBindings redo
                // all of its work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag counts as pending, including a lone 0x1 from setClick that
                // executeBindings does not act on.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click listener; any other id is ignored and reported with false.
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
            // Raises only 0x1, so the rebind below reinstalls nothing; the new listener works
            // because every callback reads mClick on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules a pass; with only 0x1 set, that pass just clears the flags.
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
            // Copies and zeroes the flags under the lock, so a flag set while this pass runs is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so all nine setOnClickListener calls run;
        // after setClick alone they are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBeauty.setOnClickListener(mCallback1);
            this.ivReduce.setOnClickListener(mCallback2);
            this.ivSwitchCamera.setOnClickListener(mCallback3);
            this.layoutRemainTime.setOnClickListener(mCallback4);
            this.tvCallingCancel.setOnClickListener(mCallback5);
            this.tvCallingGift.setOnClickListener(mCallback6);
            this.tvCallingMic.setOnClickListener(mCallback7);
            this.tvVoiceAnswer.setOnClickListener(mCallback8);
            this.tvVoiceRefuse.setOnClickListener(mCallback9);
        }
    }

    /**
     * The clicked view arrives as callbackArg_0, and it is the only way the listener can tell the
     * nine sources apart, for instance by the view's id.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        View.OnClickListener click = mClick;
        // A null listener makes the click a no-op.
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
