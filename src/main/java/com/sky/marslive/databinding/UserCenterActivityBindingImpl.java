/*
 * Binds a layout of 28 view slots to one click listener and passes that listener on to an included
 * layout binding. The constructor maps the slots and hands them to the superclass. It then builds
 * eight ClickCallback objects, which route each tapped view back to _internalCallbackOnClick with
 * a source id. Changes are recorded as bits in mDirtyFlags: 0x1 for a change reported by the
 * include, 0x2 for a new listener and 0x4 for a full refresh. executeBindings takes those bits
 * under the lock, attaches the callbacks, passes the listener to the include, and then runs the
 * include's own bindings.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

import callback.ClickCallback;

public class UserCenterActivityBindingImpl extends UserCenterActivityBinding implements ClickCallback.Listener {

    /**
     * Describes the one included layout: it sits inside the view in slot 1, and its binding fills
     * slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 27 for the views that mapBindings finds by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"anchor_detail_head_layout"},
            new int[] {10},
            new int[] {R.layout.anchor_detail_head_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeLayout, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.view_fans_divider, 13);
        sViewsWithIds.put(R.id.myTabLayout, 14);
        sViewsWithIds.put(R.id.my_view_pager, 15);
        sViewsWithIds.put(R.id.cs_toolbar, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.tabLayout_container, 18);
        sViewsWithIds.put(R.id.myTabLayoutTop, 19);
        sViewsWithIds.put(R.id.view_pager_top, 20);
        sViewsWithIds.put(R.id.layout_bottom_function, 21);
        sViewsWithIds.put(R.id.iv_call, 22);
        sViewsWithIds.put(R.id.tv_call, 23);
        sViewsWithIds.put(R.id.iv_chat, 24);
        sViewsWithIds.put(R.id.tv_talk, 25);
        sViewsWithIds.put(R.id.iv_crody_add, 26);
        sViewsWithIds.put(R.id.tv_crony_add, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;

    public UserCenterActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 28-slot array from root. Slot 0 is the root FrameLayout, and the
        // other slots are filled through sIncludes, sViewsWithIds and tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private UserCenterActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and onFieldChange treats field 0 as the included head
        // binding. Each cast reads a fixed slot, so these indexes must stay in step with sIncludes
        // and sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (com.sky.marslive.databinding.AnchorDetailHeadLayoutBinding) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.sky.marslive.component.view.OnlineAnchorLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (com.sky.marslive.component.friend.view.WrapContentHeightViewPager) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.app.frame.view.StickyLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            );
        // Clears the tags on the views that were located by tag, before the root receives its own
        // tag below.
        this.imgMore.setTag(null);
        // Registers the include as a child binding; its rebinds are then driven from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.include);
        this.ivFansArrow.setTag(null);
        this.ivVideoExit.setTag(null);
        this.layoutCall.setTag(null);
        this.layoutChat.setTag(null);
        this.layoutCronyAdd.setTag(null);
        this.layoutFansGroup.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stickyLayout.setTag(null);
        this.tvFollow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new callback.ClickCallback(this, 7);
        // Each callback carries a source id from 1 to 8, and that id is what
        // _internalCallbackOnClick switches on. In executeBindings the ids go to these views: 1
        // layoutFansGroup, 2 ivFansArrow, 3 ivVideoExit, 4 imgMore, 5 layoutCall, 6 layoutChat, 7
        // layoutCronyAdd, 8 tvFollow.
        mCallback146 = new callback.ClickCallback(this, 5);
        mCallback144 = new callback.ClickCallback(this, 3);
        mCallback142 = new callback.ClickCallback(this, 1);
        mCallback149 = new callback.ClickCallback(this, 8);
        mCallback147 = new callback.ClickCallback(this, 6);
        mCallback145 = new callback.ClickCallback(this, 4);
        mCallback143 = new callback.ClickCallback(this, 2);
        // Replaces the all-ones start value with 0x4 alone, so the first executeBindings attaches
        // the callbacks and passes mClick, which is still null unless setClick ran, to the
        // include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 instead of OR-ing it in, which drops other pending bits. This loses nothing,
        // because the 0x4 branch plus the 0x6 mask in executeBindings already cover them.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so both bindings rebind on the next pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if either this binding or the included one still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click listener, and an object of another type here fails the cast with
        // ClassCastException. Any other id returns false, telling the caller the variable was not
        // taken.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 makes the next pass send the new listener to the include without reattaching
            // the eight callbacks. Those callbacks read mClick only when a click happens.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property id 1 are told of the change before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same owner, so both bindings follow one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.sky.marslive.databinding.AnchorDetailHeadLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.sky.marslive.databinding.AnchorDetailHeadLayoutBinding include, int fieldId) {
        // Only field id 0 from the include sets bit 0x1 and returns true; any other id changes
        // nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        android.view.View.OnClickListener click = mClick;

        // All eight ids behave the same way: the view goes to the listener read above. A click
        // with no listener set, or an id outside 1 to 8, does nothing.
        switch(sourceId) {
            case 7: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during this pass lead to a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // localize variables for thread safety
            // click
            android.view.View.OnClickListener click = mClick;

        // The callbacks are fixed objects, so they are attached only on a full refresh (0x4).
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgMore.setOnClickListener(mCallback145);
            this.ivFansArrow.setOnClickListener(mCallback143);
            this.ivVideoExit.setOnClickListener(mCallback144);
            this.layoutCall.setOnClickListener(mCallback146);
            this.layoutChat.setOnClickListener(mCallback147);
            this.layoutCronyAdd.setOnClickListener(mCallback148);
            this.layoutFansGroup.setOnClickListener(mCallback142);
            this.tvFollow.setOnClickListener(mCallback149);
        }
        // The mask 0x6 runs this after setClick or after a full refresh. Example: flags 0x2 give
        // 0x2 & 0x4 = 0, which skips the block above, but 0x2 & 0x6 = 0x2, so only the listener is
        // passed on.
        if ((dirtyFlags & 0x6L) != 0) {
            this.include.setClick(click);
        }
        // Runs on every pass, so a change that the include reported with bit 0x1 is bound here.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
