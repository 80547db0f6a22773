/*
 * Binds a user card layout to three variables: a UserOther, a UserBase and one click listener.
 * Each setter stores its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits under the lock and updates only the affected views. The consume
 * and fan-count texts come from UserOther, and the idx and nickname texts come from UserBase. Ten
 * ClickCallback objects, each tagged with an id from 1 to 10, are attached to views on the first
 * full pass. They report back through _internalCallbackOnClick, which forwards every tap to
 * whatever listener setClick last stored.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.fmstar.R;

import app.util2.StringUtils;

import callback.ClickCallback;

public class UserCardDfBindingImpl extends UserCardDfBinding  implements ClickCallback.Listener {

    /**
     * There are no included layouts, so nothing is passed to mapBindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to slots 15 to 43 of the bindings
        // array. Slots 0 to 14 are the views with expressions, which are placed by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_user_info, 15);
        sViewsWithIds.put(R.id.iv_vip_card, 16);
        sViewsWithIds.put(R.id.layout_head, 17);
        sViewsWithIds.put(R.id.iv_week_star_head, 18);
        sViewsWithIds.put(R.id.iv_week_star, 19);
        sViewsWithIds.put(R.id.iv_guard_seat_head, 20);
        sViewsWithIds.put(R.id.iv_guard_seat, 21);
        sViewsWithIds.put(R.id.iv_sex, 22);
        sViewsWithIds.put(R.id.iv_potential, 23);
        sViewsWithIds.put(R.id.iv_medal, 24);
        sViewsWithIds.put(R.id.iv_idx_label, 25);
        sViewsWithIds.put(R.id.layout_idx, 26);
        sViewsWithIds.put(R.id.layout_short_idx, 27);
        sViewsWithIds.put(R.id.iv_short_bg_webp, 28);
        sViewsWithIds.put(R.id.tv_short_idx, 29);
        sViewsWithIds.put(R.id.tv_level, 30);
        sViewsWithIds.put(R.id.view_user_grade, 31);
        sViewsWithIds.put(R.id.tv_location, 32);
        sViewsWithIds.put(R.id.view_divider, 33);
        sViewsWithIds.put(R.id.layout_family, 34);
        sViewsWithIds.put(R.id.tv_family_name, 35);
        sViewsWithIds.put(R.id.layout_fans, 36);
        sViewsWithIds.put(R.id.layout_consume, 37);
        sViewsWithIds.put(R.id.iv_user_grade_bg, 38);
        sViewsWithIds.put(R.id.layout_box_dress, 39);
        sViewsWithIds.put(R.id.iv_box1, 40);
        sViewsWithIds.put(R.id.iv_box2, 41);
        sViewsWithIds.put(R.id.iv_box3, 42);
        sViewsWithIds.put(R.id.iv_box4, 43);
    }
    /**
     * One listener per clickable view, created once in the constructor. The number in the field
     * name does not match the callback id: this field carries id 3 and is set on layoutWeekStar.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;

    /**
     * mapBindings walks the view tree under root and fills an array of 44 slots (0 to 43). The
     * private constructor then casts those slots into typed fields.
     */
    public UserCardDfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private UserCardDfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameter order. For example,
        // bindings[40] to bindings[43] become the four box images, and bindings[0] becomes clBg.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[40]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[41]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[42]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[43]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (com.sky.marslive.component.view.AppCircleImage) bindings[20]
            , (com.sky.marslive.component.view.AppCircleImage) bindings[1]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (com.sky.marslive.component.view.AppCommonImage) bindings[28]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (com.sky.marslive.component.view.AppCircleImage) bindings[18]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[33]
            , (com.sky.marslive.component.view.GradeLevelView) bindings[31]
            );
        // Clears the tag on each of the 15 expression views, which mapBindings has already used to
        // place them.
        this.clBg.setTag(null);
        this.ivClose.setTag(null);
        this.ivHead.setTag(null);
        this.ivHeadBg.setTag(null);
        this.ivMore.setTag(null);
        this.layoutGuardSeat.setTag(null);
        this.layoutWeekStar.setTag(null);
        this.tvChat.setTag(null);
        this.tvConsume.setTag(null);
        this.tvFansCount.setTag(null);
        this.tvFollow.setTag(null);
        this.tvGift.setTag(null);
        this.tvIdx.setTag(null);
        this.tvNickname.setTag(null);
        this.tvPoke.setTag(null);
        // Stores this binding on the root view so it can be found again from that view. The ten
        // callbacks below map ids to views as follows: 1 ivHead, 2 ivHeadBg, 3 layoutWeekStar, 4
        // layoutGuardSeat, 5 ivMore, 6 ivClose, 7 tvFollow, 8 tvChat, 9 tvPoke, 10 tvGift.
        setRootTag(root);
        // listeners
        mCallback168 = new ClickCallback(this, 3);
        mCallback172 = new ClickCallback(this, 7);
        mCallback169 = new ClickCallback(this, 4);
        mCallback173 = new ClickCallback(this, 8);
        mCallback166 = new ClickCallback(this, 1);
        mCallback174 = new ClickCallback(this, 9);
        mCallback170 = new ClickCallback(this, 5);
        mCallback167 = new ClickCallback(this, 2);
        mCallback175 = new ClickCallback(this, 10);
        mCallback171 = new ClickCallback(this, 6);
        // Marks everything dirty, so the first executeBindings attaches all listeners and fills
        // every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any other pending bits. 0x8 alone is enough
                // for a full pass: 0x8 & 0x9 and 0x8 & 0xa are both nonzero, so the UserOther and
                // UserBase blocks run along with the listener block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters use. Any nonzero bit means a change that
        // executeBindings has not applied yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the same ids the setters pass to notifyPropertyChanged: 10 for UserOther,
        // 9 for UserBase, 1 for click. An unknown id returns false and changes nothing. A value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (10 == variableId) {
            setUserOther((com.sky.marslive.model.UserOther) variable);
        }
        else if (9 == variableId) {
            setUserBase((com.sky.marslive.model.UserBase) variable);
        }
        else if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserBase(@Nullable com.sky.marslive.model.UserBase UserBase) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // value. notifyPropertyChanged(9) then informs anyone observing this binding.
        this.mUserBase = UserBase;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setUserOther(@Nullable com.sky.marslive.model.UserOther UserOther) {
        this.mUserOther = UserOther;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute consume and fan count.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // No block in executeBindings tests 0x4 by itself. The callbacks read mClick when a
            // tap arrives, so a new listener takes effect without touching any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the variables is observed for field changes. Edits made inside a UserOther or
        // UserBase reach the views only when a setter or invalidateAll marks them dirty again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the mask and clears it in one locked step. A setter that runs during this pass
        // then sets bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long userOtherConsume = 0;
        int userOtherFansNum = 0;
        com.sky.marslive.model.UserOther userOther = mUserOther;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUserOtherFansNum = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUserOtherConsume = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUserBaseUserIdx = null;
        java.lang.String userBaseAnchorName = null;
        com.sky.marslive.model.UserBase userBase = mUserBase;
        long userBaseUserIdx = 0;

        // 0x9 is the UserOther bit (0x1) plus the full-pass bit (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // When userOther is null, consume and fansNum stay 0. The fan-count text then
                // becomes "0" and consume shows formatCountTwoDecimals(0).
                if (userOther != null) {
                    // read userOther.consume
                    userOtherConsume = userOther.getConsume();
                    // read userOther.fansNum
                    userOtherFansNum = userOther.getFansNum();
                }


                // read StringUtils.formatCountTwoDecimals(userOther.consume)
                androidxDatabindingViewDataBindingSafeUnboxUserOtherConsume = StringUtils.formatCountTwoDecimals(userOtherConsume);
                // read String.valueOf(userOther.fansNum)
                androidxDatabindingViewDataBindingSafeUnboxUserOtherFansNum = java.lang.String.valueOf(userOtherFansNum);
        }
        // 0xa is the UserBase bit (0x2) plus the full-pass bit (0x8). A null userBase leaves the
        // nickname null and the idx text "0".
        if ((dirtyFlags & 0xaL) != 0) {



                if (userBase != null) {
                    // read userBase.anchorName
                    userBaseAnchorName = userBase.getAnchorName();
                    // read userBase.userIdx
                    userBaseUserIdx = userBase.getUserIdx();
                }


                // read String.valueOf(userBase.userIdx)
                androidxDatabindingViewDataBindingSafeUnboxUserBaseUserIdx = java.lang.String.valueOf(userBaseUserIdx);
        }
        // Runs only on a full pass. The callback fields are final, so attaching them once is
        // enough for the life of the binding.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivClose.setOnClickListener(mCallback171);
            this.ivHead.setOnClickListener(mCallback166);
            this.ivHeadBg.setOnClickListener(mCallback167);
            this.ivMore.setOnClickListener(mCallback170);
            this.layoutGuardSeat.setOnClickListener(mCallback169);
            this.layoutWeekStar.setOnClickListener(mCallback168);
            this.tvChat.setOnClickListener(mCallback173);
            this.tvFollow.setOnClickListener(mCallback172);
            this.tvGift.setOnClickListener(mCallback175);
            this.tvPoke.setOnClickListener(mCallback174);
        }
        // Texts are written only after both values for this mask have been computed above. A null
        // userOther shows zeros rather than leaving the old text.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsume, androidxDatabindingViewDataBindingSafeUnboxUserOtherConsume);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansCount, androidxDatabindingViewDataBindingSafeUnboxUserOtherFansNum);
        }
        // Sets the idx and nickname from the values read above. The nickname may be null when
        // userBase or its anchorName is null.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdx, androidxDatabindingViewDataBindingSafeUnboxUserBaseUserIdx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, userBaseAnchorName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does the same thing. It copies mClick into a local once and calls it only if
        // that copy is non-null, so a concurrent setClick(null) cannot cause a null dereference. A
        // tap with no listener set is ignored, and an id outside 1 to 10 does nothing. The tapped
        // view is passed through, so one listener can tell the ten views apart by the view
        // argument.
        switch(sourceId) {
            // Id 4 is the callback set on layoutGuardSeat.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 1 is the callback set on ivHead.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 10 is the callback set on tvGift, the last id created in the constructor.
            case 10: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userOther
        flag 1 (0x2L): userBase
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
