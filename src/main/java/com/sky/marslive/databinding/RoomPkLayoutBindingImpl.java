/*
 * Connects the room_pk_layout views to the click listener declared in RoomPkLayoutBinding. The
 * constructor has mapBindings collect sixty views into an array and hands them to the parent in
 * field order. It then clears the tags of the twenty-three views found by tag and creates ten
 * ClickCallback objects carrying source ids 1 to 10. invalidateAll and setClick record work in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those flags and, when
 * the full-invalidate bit is set, attaches the callbacks. _internalCallbackOnClick passes a tapped
 * view to the current mClick when it is non-null.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.fmstar.R;

import callback.ClickCallback;

/**
 * Each of the ten ClickCallback objects is built with this instance as its listener, so all of
 * them share the one handler at the bottom of this class.
 */
public class RoomPkLayoutBindingImpl extends RoomPkLayoutBinding implements ClickCallback.Listener {

    /**
     * Passed to mapBindings as null, so no included layouts are mapped into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 23 to 59 of the bindings array; slots 0 to 22 hold the views found by
     * tag. For example, R.id.iv_pk_small goes to slot 23, and the constructor passes bindings[23]
     * on as ivPkSmall.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_pk_small, 23);
        sViewsWithIds.put(R.id.tv_top_title, 24);
        sViewsWithIds.put(R.id.tv_bottom_time, 25);
        sViewsWithIds.put(R.id.progress_bar, 26);
        sViewsWithIds.put(R.id.iv_progress_arrow_left, 27);
        sViewsWithIds.put(R.id.iv_progress_arrow_right, 28);
        sViewsWithIds.put(R.id.layout_progress_ani, 29);
        sViewsWithIds.put(R.id.iv_progress_ani, 30);
        sViewsWithIds.put(R.id.tv_left_income, 31);
        sViewsWithIds.put(R.id.tv_right_income, 32);
        sViewsWithIds.put(R.id.iv_left_top1, 33);
        sViewsWithIds.put(R.id.iv_mvp_hat_left, 34);
        sViewsWithIds.put(R.id.iv_mvp_left, 35);
        sViewsWithIds.put(R.id.group_mvp_left, 36);
        sViewsWithIds.put(R.id.iv_left_top2, 37);
        sViewsWithIds.put(R.id.tv_left_top2_index, 38);
        sViewsWithIds.put(R.id.iv_left_top3, 39);
        sViewsWithIds.put(R.id.tv_left_top3_index, 40);
        sViewsWithIds.put(R.id.tv_room_hot_left, 41);
        sViewsWithIds.put(R.id.iv_right_top1, 42);
        sViewsWithIds.put(R.id.iv_mvp_hat_right, 43);
        sViewsWithIds.put(R.id.iv_mvp_right, 44);
        sViewsWithIds.put(R.id.group_mvp_right, 45);
        sViewsWithIds.put(R.id.iv_right_top2, 46);
        sViewsWithIds.put(R.id.tv_right_top2_index, 47);
        sViewsWithIds.put(R.id.iv_right_top3, 48);
        sViewsWithIds.put(R.id.tv_right_top3_index, 49);
        sViewsWithIds.put(R.id.tv_room_hot_right, 50);
        sViewsWithIds.put(R.id.layout_enter_left, 51);
        sViewsWithIds.put(R.id.iv_enter_left, 52);
        sViewsWithIds.put(R.id.tv_enter_left_name, 53);
        sViewsWithIds.put(R.id.guideline, 54);
        sViewsWithIds.put(R.id.layout_enter_right, 55);
        sViewsWithIds.put(R.id.iv_enter_right, 56);
        sViewsWithIds.put(R.id.tv_enter_right_name, 57);
        sViewsWithIds.put(R.id.iv_enter_pk, 58);
        sViewsWithIds.put(R.id.tv_right_name, 59);
    }
    /**
     * Bit 0x1 means the click variable changed and bit 0x2 means everything must be rebound. It
     * starts as -1L with every bit set, so hasPendingBindings reports true at once; the
     * constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Callback numbers run from 93 to 102, and each callback carries its number minus 92 as its
     * source id. This one carries 7 and is attached to tvRightTop1Index.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    /**
     * Carries source id 1 and is the listener attached to viewClickRight.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    /**
     * mapBindings fills an array of 60 slots: the 23 views found by tag plus the 37 ids in
     * sViewsWithIds. The private constructor then reads the views out of it by slot number.
     */
    public RoomPkLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 60, sIncludes, sViewsWithIds));
    }
    private RoomPkLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot numbers here must follow the parameter order of RoomPkLayoutBinding's constructor;
        // views[0] becomes the root. The 0 means no observable fields are watched, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, views[0], 0
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[54]
            , (com.sky.marslive.component.view.AppCircleImage) bindings[52]
            , (android.widget.ImageView) bindings[58]
            , (com.sky.marslive.component.view.AppCircleImage) bindings[56]
            , (android.widget.ImageView) bindings[33]
            , (com.sky.marslive.component.view.AppCircleImage) bindings[9]
            , (android.widget.ImageView) bindings[37]
            , (com.sky.marslive.component.view.AppCircleImage) bindings[11]
            , (android.widget.ImageView) bindings[39]
            , (com.sky.marslive.component.view.AppCircleImage) bindings[12]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[20]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[42]
            , (com.sky.marslive.component.view.AppCircleImage) bindings[14]
            , (android.widget.ImageView) bindings[46]
            , (com.sky.marslive.component.view.AppCircleImage) bindings[16]
            , (android.widget.ImageView) bindings[48]
            , (com.sky.marslive.component.view.AppCircleImage) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[21]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[0]
            , (android.view.View) bindings[1]
            );
        // Clears the tags of the 23 views in slots 0 to 22 once mapBindings has placed them in the
        // array.
        this.ivLeftTop1User.setTag(null);
        this.ivLeftTop2User.setTag(null);
        this.ivLeftTop3User.setTag(null);
        this.ivPkLeftResult.setTag(null);
        this.ivPkRightResult.setTag(null);
        this.ivPkTag.setTag(null);
        this.ivPkWinAni.setTag(null);
        this.ivRightTop1User.setTag(null);
        this.ivRightTop2User.setTag(null);
        this.ivRightTop3User.setTag(null);
        this.ivTopBg.setTag(null);
        this.layoutBottomTime.setTag(null);
        this.layoutEnter.setTag(null);
        this.layoutLeftUserTop.setTag(null);
        this.layoutProgress.setTag(null);
        this.layoutRightUser.setTag(null);
        this.layoutRightUserTop.setTag(null);
        this.layoutTopTitle.setTag(null);
        this.mvpSvga.setTag(null);
        this.tvLeftTop1Index.setTag(null);
        this.tvRightTop1Index.setTag(null);
        this.viewClickLeft.setTag(null);
        this.viewClickRight.setTag(null);
        // Records this binding on the root view, so it can later be looked up from that view.
        setRootTag(views);
        // listeners
        mCallback100 = new ClickCallback(this, 8);
        // Ids 1 to 10 given here are exactly the cases that _internalCallbackOnClick handles; a
        // callback built with any other id would be ignored there.
        mCallback99 = new ClickCallback(this, 7);
        mCallback94 = new ClickCallback(this, 2);
        mCallback101 = new ClickCallback(this, 9);
        mCallback95 = new ClickCallback(this, 3);
        mCallback102 = new ClickCallback(this, 10);
        mCallback96 = new ClickCallback(this, 4);
        mCallback98 = new ClickCallback(this, 6);
        mCallback97 = new ClickCallback(this, 5);
        mCallback93 = new ClickCallback(this, 1);
        // Runs after the callbacks are assigned, so the first binding pass can attach them; it
        // sets the 0x2 bit that executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost,
                // because the 0x2 branch is the only work executeBindings does.
                mDirtyFlags = 0x2L;
        }
        // Asks the data binding library to run executeBindings later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click variable, the same id that setClick passes to notifyPropertyChanged.
        // Any other id returns false to tell the caller the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException at the cast.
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
            // Sets only bit 0x1, which executeBindings does not test. That is enough, because the
            // attached callbacks read mClick at tap time, so a new listener takes effect without
            // reattaching anything.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields, nothing observed can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setClick arriving while bindings run then
        // sets its bit afresh and gets another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidate bit attaches listeners. For example, after setClick alone
        // dirtyFlags is 0x1, 0x1 & 0x2 is 0, and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            // Ids 2 to 5 go to the left Top1 to Top3 views, 6 to 9 to the right ones, 10 to
            // layoutRightUser and 1 to viewClickRight; viewClickLeft gets no listener here.
            this.ivLeftTop1User.setOnClickListener(mCallback94);
            this.ivLeftTop2User.setOnClickListener(mCallback96);
            this.ivLeftTop3User.setOnClickListener(mCallback97);
            this.ivRightTop1User.setOnClickListener(mCallback98);
            this.ivRightTop2User.setOnClickListener(mCallback100);
            this.ivRightTop3User.setOnClickListener(mCallback101);
            this.layoutRightUser.setOnClickListener(mCallback102);
            this.tvLeftTop1Index.setOnClickListener(mCallback95);
            this.tvRightTop1Index.setOnClickListener(mCallback99);
            this.viewClickRight.setOnClickListener(mCallback93);
        }
    }

    /**
     * All ten ids take the same path: the tapped view is passed to the listener stored by
     * setClick. An id outside 1 to 10 matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener Click = mClick;

        // Click holds mClick read once, so a setClick(null) on another thread cannot clear it
        // between the null check and the call.
        switch(sourceId) {
            case 1: {
                // A null listener turns the tap into a no-op instead of a NullPointerException.
                if (Click != null) {
                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (Click != null) {
                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (Click != null) {
                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (Click != null) {
                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                if (Click != null) {
                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                if (Click != null) {
                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                if (Click != null) {
                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                if (Click != null) {
                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                if (Click != null) {
                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // Id 10 comes from mCallback102, the listener attached to layoutRightUser.
                if (Click != null) {
                    Click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
