/*
 * Fills the friend-publish layout's view fields, attaches fixed click callbacks to fourteen
 * clickable views and sends each click from them to the single listener stored through setClick.
 * The constructor maps the layout into a 43-slot array, creates ClickCallback objects numbered 1
 * to 14 and requests a first binding. executeBindings attaches those callbacks only when the
 * invalidate-all bit is set, while setClick only replaces mClick, because a click reads mClick at
 * the moment it happens. Dirty bits are read and written under this object's lock.
 */
package com.sky.marslive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

import callback.ClickCallback;

public class ActivityFriendPublishBindingImpl extends ActivityFriendPublishBinding implements ClickCallback.Listener {

    /**
     * No included layouts are merged in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views reached only by id take slots 15 to 42; slots 1 to 14 belong to the fourteen views
        // that get click callbacks and are not listed here, and slot 0 is the root. Example:
        // tv_title lands in bindings[41], the second-to-last constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 15);
        sViewsWithIds.put(R.id.et_title, 16);
        sViewsWithIds.put(R.id.group_comment, 17);
        sViewsWithIds.put(R.id.group_private, 18);
        sViewsWithIds.put(R.id.iv_play_icon, 19);
        sViewsWithIds.put(R.id.iv_video_add, 20);
        sViewsWithIds.put(R.id.layout_head, 21);
        sViewsWithIds.put(R.id.layout_pay_select, 22);
        sViewsWithIds.put(R.id.layout_upload, 23);
        sViewsWithIds.put(R.id.recycler_view, 24);
        sViewsWithIds.put(R.id.switch_comment, 25);
        sViewsWithIds.put(R.id.switch_private, 26);
        sViewsWithIds.put(R.id.tv_comment, 27);
        sViewsWithIds.put(R.id.tv_location, 28);
        sViewsWithIds.put(R.id.tv_num, 29);
        sViewsWithIds.put(R.id.tv_pay1, 30);
        sViewsWithIds.put(R.id.tv_pay2, 31);
        sViewsWithIds.put(R.id.tv_pay3, 32);
        sViewsWithIds.put(R.id.tv_pay4, 33);
        sViewsWithIds.put(R.id.tv_pay5, 34);
        sViewsWithIds.put(R.id.tv_pay6, 35);
        sViewsWithIds.put(R.id.tv_pay7, 36);
        sViewsWithIds.put(R.id.tv_pay8, 37);
        sViewsWithIds.put(R.id.tv_pay_label, 38);
        sViewsWithIds.put(R.id.tv_private, 39);
        sViewsWithIds.put(R.id.tv_private_tip, 40);
        sViewsWithIds.put(R.id.tv_title, 41);
        sViewsWithIds.put(R.id.view_divider, 42);
    }
    /**
     * Layout root, taken from bindings[0].
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Fourteen fixed listeners, one per clickable view; they are created once in the constructor
     * and never replaced, so a new click listener does not require attaching them again.
     */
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
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;

    public ActivityFriendPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 slots: the root, fourteen clickable views and twenty-eight views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityFriendPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so the two
        // slot ranges interleave; bindings[14] sits between bindings[40] and bindings[41].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[25]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[26]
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
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[42]
            );
        // Clears the tags on the root and on each clickable view after mapping, then records this
        // binding on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        this.ivDel.setTag(null);
        this.ivLocationClose.setTag(null);
        this.layoutLocation.setTag(null);
        this.layoutVideoUpload.setTag(null);
        this.pay1.setTag(null);
        this.pay2.setTag(null);
        this.pay3.setTag(null);
        this.pay4.setTag(null);
        this.pay5.setTag(null);
        this.pay6.setTag(null);
        this.pay7.setTag(null);
        this.pay8.setTag(null);
        this.tvPublish.setTag(null);
        setRootTag(root);
        // Each callback gets its own number from 1 to 14, in the same order executeBindings
        // assigns them from ivBack through tvPublish.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback5 = new ClickCallback(this, 5);
        mCallback6 = new ClickCallback(this, 6);
        mCallback7 = new ClickCallback(this, 7);
        mCallback8 = new ClickCallback(this, 8);
        mCallback9 = new ClickCallback(this, 9);
        mCallback10 = new ClickCallback(this, 10);
        mCallback11 = new ClickCallback(this, 11);
        mCallback12 = new ClickCallback(this, 12);
        mCallback13 = new ClickCallback(this, 13);
        mCallback14 = new ClickCallback(this, 14);
        // Sets the invalidate-all bit so the first executeBindings attaches the callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is invalidate all and bit 0x1 is the click variable; assigning 0x2
                // instead of ORing drops a pending 0x1, which changes nothing because
                // executeBindings tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click listener, the same id setClick announces through
        // notifyPropertyChanged; every other id is left unhandled and reported with false. A
        // non-listener object passed under id 1 fails the cast with ClassCastException.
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
        // Example: flags 0x0 become 0x1; the next executeBindings finds 0x1 & 0x2 equal to 0 and
        // leaves the view listeners alone, yet the following click still reaches the new listener
        // through mClick.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers the click property changed, then schedules a binding pass.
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
        // Flags are taken and cleared under the lock, so a setClick or invalidateAll running
        // meanwhile is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidate, which construction guarantees;
        // replacing the click listener later needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.ivDel.setOnClickListener(mCallback2);
            this.ivLocationClose.setOnClickListener(mCallback3);
            this.layoutLocation.setOnClickListener(mCallback4);
            this.layoutVideoUpload.setOnClickListener(mCallback5);
            this.pay1.setOnClickListener(mCallback6);
            this.pay2.setOnClickListener(mCallback7);
            this.pay3.setOnClickListener(mCallback8);
            this.pay4.setOnClickListener(mCallback9);
            this.pay5.setOnClickListener(mCallback10);
            this.pay6.setOnClickListener(mCallback11);
            this.pay7.setOnClickListener(mCallback12);
            this.pay8.setOnClickListener(mCallback13);
            this.tvPublish.setOnClickListener(mCallback14);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        View.OnClickListener click = mClick;
        // mClick is read once into a local, so a setClick(null) on another thread cannot clear it
        // between this check and the call; with no listener set the click is dropped.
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
