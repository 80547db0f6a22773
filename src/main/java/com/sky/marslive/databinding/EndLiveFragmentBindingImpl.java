/*
 * Concrete binding for the end-of-live screen. It locates 48 views plus the root, wires the close
 * view and the share button to click callbacks, and applies changes through two dirty bits.
 * setClick sets bit 0x1 and invalidateAll sets bit 0x2. Each requests a rebind, and
 * executeBindings later takes and clears the bits under the lock, attaching callbacks only when
 * 0x2 is set. Clicks from either view land in _internalCallbackOnClick, which reads mClick at that
 * moment and passes it the clicked view.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

import callback.ClickCallback;

public class EndLiveFragmentBindingImpl extends EndLiveFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-located view to its slot, 3 to 48. Slots 1 and 2 are absent because those two
     * views are found by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes cast in the private constructor. Changing one
        // side alone hands the parent the wrong view or fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.iv_head_bg, 4);
        sViewsWithIds.put(R.id.iv_head_share, 5);
        sViewsWithIds.put(R.id.layout_ball, 6);
        sViewsWithIds.put(R.id.layout_ball_share, 7);
        sViewsWithIds.put(R.id.layout_big_gift_share, 8);
        sViewsWithIds.put(R.id.layout_end_live_content, 9);
        sViewsWithIds.put(R.id.layout_follow, 10);
        sViewsWithIds.put(R.id.layout_follow_share, 11);
        sViewsWithIds.put(R.id.layout_gift, 12);
        sViewsWithIds.put(R.id.layout_liushui, 13);
        sViewsWithIds.put(R.id.layout_liushui_share, 14);
        sViewsWithIds.put(R.id.layout_live_time_share, 15);
        sViewsWithIds.put(R.id.layout_share, 16);
        sViewsWithIds.put(R.id.layout_share_content, 17);
        sViewsWithIds.put(R.id.layout_watch_num_share, 18);
        sViewsWithIds.put(R.id.tv_ball, 19);
        sViewsWithIds.put(R.id.tv_ball_label, 20);
        sViewsWithIds.put(R.id.tv_ball_share, 21);
        sViewsWithIds.put(R.id.tv_ball_share_label, 22);
        sViewsWithIds.put(R.id.tv_big_gift_label, 23);
        sViewsWithIds.put(R.id.tv_big_gift_share, 24);
        sViewsWithIds.put(R.id.tv_end_live, 25);
        sViewsWithIds.put(R.id.tv_end_live_share, 26);
        sViewsWithIds.put(R.id.tv_follow, 27);
        sViewsWithIds.put(R.id.tv_follow_label, 28);
        sViewsWithIds.put(R.id.tv_follow_label_share, 29);
        sViewsWithIds.put(R.id.tv_follow_share, 30);
        sViewsWithIds.put(R.id.tv_gift, 31);
        sViewsWithIds.put(R.id.tv_gift_label, 32);
        sViewsWithIds.put(R.id.tv_idx, 33);
        sViewsWithIds.put(R.id.tv_liushui, 34);
        sViewsWithIds.put(R.id.tv_liushui_label, 35);
        sViewsWithIds.put(R.id.tv_liushui_label_share, 36);
        sViewsWithIds.put(R.id.tv_liushui_share, 37);
        sViewsWithIds.put(R.id.tv_live_people_num, 38);
        sViewsWithIds.put(R.id.tv_live_people_num_label, 39);
        sViewsWithIds.put(R.id.tv_live_time, 40);
        sViewsWithIds.put(R.id.tv_live_time_label, 41);
        sViewsWithIds.put(R.id.tv_live_time_share, 42);
        sViewsWithIds.put(R.id.tv_nickname, 43);
        sViewsWithIds.put(R.id.tv_share, 44);
        sViewsWithIds.put(R.id.tv_watch_num_label, 45);
        sViewsWithIds.put(R.id.tv_watch_num_share, 46);
        sViewsWithIds.put(R.id.view_line, 47);
        sViewsWithIds.put(R.id.view_line_share, 48);
    }
    /**
     * Root layout, kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Callback for source id 1, attached to ivClose.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Callback for source id 2, attached to layoutShareBtn.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    public EndLiveFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 slots: the root at 0, the two tagged views at 1 and 2, and 46 id-mapped views at 3 to
        // 48.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private EndLiveFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, which is why
        // bindings[2] sits between bindings[16] and bindings[17]. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[3]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[4]
            , (com.sky.marslive.component.view.AppCircleImage) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[48]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and the two tagged views were found by binding tag, so only their tags are
        // cleared.
        this.mboundView0.setTag(null);
        this.ivClose.setTag(null);
        this.layoutShareBtn.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // Ids 1 and 2 identify the close view and the share button. Both callbacks are given this
        // binding as their Listener.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Sets the invalidate-all bit so the first pass attaches both callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, because 0x2 alone already makes
                // executeBindings do its full work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setClick or invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click variable. Any other id is refused with false.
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
            // The pass only acts on 0x2, so this bit alone leaves the views untouched. Example:
            // after the first pass the flags are 0. setClick(l) makes them 0x1. The next pass
            // clears them to 0, and both views keep their callbacks, which now forward to l.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked block keeps a bit set concurrently by setClick for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Callbacks are attached only on a full pass. They read mClick at click time, so they
        // never need reattaching.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClose.setOnClickListener(mCallback1);
            this.layoutShareBtn.setOnClickListener(mCallback2);
        }
    }

    /**
     * sourceId is not consulted, so the close view and the share button reach the same listener,
     * which must tell them apart by the View it receives.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        View.OnClickListener click = mClick;
        // With a null listener the click is dropped.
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
