/*
 * Connects the room router fragment layout to a single click listener. The public constructor has
 * mapBindings fill an 88-slot view array from the static id table, hands the typed views to the
 * superclass, and wraps each ViewStub in a ViewStubProxy owned by this binding. It then builds 23
 * ClickCallback objects, each with its own source id. invalidateAll schedules the first
 * executeBindings, which attaches those callbacks to 23 views and rebinds every stub layout that
 * has already been inflated. A tap comes back through _internalCallbackOnClick, which forwards it
 * to whatever listener setClick last stored in mClick. mDirtyFlags, read and written under
 * synchronized(this), is the state shared between the setters and the rebind pass.
 */
package com.sky.marslive.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ClickCallback.Listener so each per-view ClickCallback can report its source id back
 * to _internalCallbackOnClick, and one switch then serves every clickable view.
 */
public class RoomRouterFragmentBindingImpl extends RoomRouterFragmentBinding implements callback.ClickCallback.Listener {

    /**
     * Null because the layout declares no included layouts for mapBindings to resolve; it is
     * passed straight through in the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array. Only slots 23 to 87 appear here;
     * slots 0 to 22 are filled by mapBindings without this table, and the views whose tags the
     * constructor clears come from that lower range.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Each of these 23 listener fields is assigned once in the constructor and reattached on every
     * full rebind. The numeric suffix does not match the source id it carries: mCallback83, for
     * example, is built with id 20.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    /**
     * Dirty bits: 0x1 marks a new click variable and 0x2 marks a full invalidation. Starting at
     * -1L sets every bit, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Every slot number put below must stay under 88, the array length the public constructor
        // asks mapBindings for; a larger slot would fall outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, level_vip5_effects lands in slot 23, which the private constructor reads
        // back as bindings[23] and casts to a plain View.
        sViewsWithIds.put(com.sky.fmstar.R.id.level_vip5_effects, 23);
        sViewsWithIds.put(com.sky.fmstar.R.id.week_star, 24);
        sViewsWithIds.put(com.sky.fmstar.R.id.ll_top_layout, 25);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_nickname, 26);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_followCount, 27);
        sViewsWithIds.put(com.sky.fmstar.R.id.iv_guard_seat_head, 28);
        sViewsWithIds.put(com.sky.fmstar.R.id.iv_guard_seat, 29);
        sViewsWithIds.put(com.sky.fmstar.R.id.recycler_room_user, 30);
        sViewsWithIds.put(com.sky.fmstar.R.id.ll_food_baby, 31);
        sViewsWithIds.put(com.sky.fmstar.R.id.layout_top_user, 32);
        sViewsWithIds.put(com.sky.fmstar.R.id.top_head1, 33);
        sViewsWithIds.put(com.sky.fmstar.R.id.top_head2, 34);
        sViewsWithIds.put(com.sky.fmstar.R.id.top_head3, 35);
        sViewsWithIds.put(com.sky.fmstar.R.id.group_head1, 36);
        sViewsWithIds.put(com.sky.fmstar.R.id.group_head2, 37);
        sViewsWithIds.put(com.sky.fmstar.R.id.group_head3, 38);
        sViewsWithIds.put(com.sky.fmstar.R.id.layout_love_top, 39);
        sViewsWithIds.put(com.sky.fmstar.R.id.layout_wish_gift, 40);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_lucky_remain_time, 41);
        sViewsWithIds.put(com.sky.fmstar.R.id.layout_gift_time, 42);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_time_text, 43);
        sViewsWithIds.put(com.sky.fmstar.R.id.iv_time_icon, 44);
        sViewsWithIds.put(com.sky.fmstar.R.id.layout_gift_person_num, 45);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_unlock_num, 46);
        sViewsWithIds.put(com.sky.fmstar.R.id.iv_num_icon, 47);
        sViewsWithIds.put(com.sky.fmstar.R.id.vs_sticker_user_show, 48);
        sViewsWithIds.put(com.sky.fmstar.R.id.stub_room_web_active, 49);
        sViewsWithIds.put(com.sky.fmstar.R.id.stub_luck_draw, 50);
        sViewsWithIds.put(com.sky.fmstar.R.id.vs_room_active_tag, 51);
        sViewsWithIds.put(com.sky.fmstar.R.id.layout_room_red_packet, 52);
        sViewsWithIds.put(com.sky.fmstar.R.id.room_red_packet, 53);
        sViewsWithIds.put(com.sky.fmstar.R.id.indicator_view, 54);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_validate_time, 55);
        sViewsWithIds.put(com.sky.fmstar.R.id.room_act_new, 56);
        sViewsWithIds.put(com.sky.fmstar.R.id.favorLayout, 57);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_catFoodFloat1, 58);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_catFoodFloat2, 59);
        sViewsWithIds.put(com.sky.fmstar.R.id.reward_recycler_view, 60);
        sViewsWithIds.put(com.sky.fmstar.R.id.recycler_message, 61);
        sViewsWithIds.put(com.sky.fmstar.R.id.recycler_quick_speak, 62);
        sViewsWithIds.put(com.sky.fmstar.R.id.follow_guard_guide_view, 63);
        sViewsWithIds.put(com.sky.fmstar.R.id.room_pk_layout, 64);
        sViewsWithIds.put(com.sky.fmstar.R.id.rl_gift_container, 65);
        sViewsWithIds.put(com.sky.fmstar.R.id.vs_barrage_control_layout, 66);
        sViewsWithIds.put(com.sky.fmstar.R.id.vip_enter_view, 67);
        sViewsWithIds.put(com.sky.fmstar.R.id.enter_room_45, 68);
        sViewsWithIds.put(com.sky.fmstar.R.id.layout_translate_select, 69);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_translate_btn1, 70);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_translate_btn2, 71);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_translate_btn3, 72);
        sViewsWithIds.put(com.sky.fmstar.R.id.layout_bottom, 73);
        sViewsWithIds.put(com.sky.fmstar.R.id.cl_bottom_button, 74);
        sViewsWithIds.put(com.sky.fmstar.R.id.iv_more_remind, 75);
        sViewsWithIds.put(com.sky.fmstar.R.id.tv_private_count, 76);
        sViewsWithIds.put(com.sky.fmstar.R.id.iv_task_remind, 77);
        sViewsWithIds.put(com.sky.fmstar.R.id.vs_input, 78);
        sViewsWithIds.put(com.sky.fmstar.R.id.vs_quick_send_gift, 79);
        sViewsWithIds.put(com.sky.fmstar.R.id.vs_gift_panel, 80);
        sViewsWithIds.put(com.sky.fmstar.R.id.vs_sb_layout, 81);
        sViewsWithIds.put(com.sky.fmstar.R.id.vs_mounts_enter, 82);
        sViewsWithIds.put(com.sky.fmstar.R.id.vs_sticker_input, 83);
        sViewsWithIds.put(com.sky.fmstar.R.id.vs_sticker, 84);
        sViewsWithIds.put(com.sky.fmstar.R.id.vs_lucky_wheel_countdown, 85);
        sViewsWithIds.put(com.sky.fmstar.R.id.view_cmdturn_show, 86);
        // Slot 87 is the highest index in the table, which is why the array has 88 entries.
        sViewsWithIds.put(com.sky.fmstar.R.id.vs_new_guide, 87);
    }

    /**
     * Public entry point: mapBindings walks the inflated root and returns the filled array. The
     * private constructor then casts each slot, so a layout whose view at a slot has a different
     * type fails here with a ClassCastException.
     */
    public RoomRouterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 88, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and passes views to the superclass in its parameter order. The
     * order of the arguments, not the slot numbers, decides which superclass field each view lands
     * in.
     */
    private RoomRouterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding tracks, which matches onFieldChange
        // returning false. Stub slots are wrapped in ViewStubProxy so their layouts can be
        // inflated later and reached through getBinding.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
                , (com.sky.marslive.component.view.sticky.StickerDragLayout) bindings[0]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[68])
                , (com.sky.marslive.component.view.FavorLayout) bindings[57]
                , (com.sky.marslive.component.view.FollowGuardEnterView) bindings[63]
                , (androidx.constraintlayout.widget.Group) bindings[36]
                , (androidx.constraintlayout.widget.Group) bindings[37]
                , (androidx.constraintlayout.widget.Group) bindings[38]
                , (com.zhpan.indicator.IndicatorView) bindings[54]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[20]
                , (com.sky.marslive.component.view.AppCommonImage) bindings[21]
                , (android.widget.ImageView) bindings[29]
                , (com.sky.marslive.component.view.AppCircleImage) bindings[28]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[75]
                , (android.widget.ImageView) bindings[47]
                , (android.widget.ImageView) bindings[18]
                , (com.sky.marslive.component.view.AppCircleImage) bindings[2]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[77]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.FrameLayout) bindings[73]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.sky.marslive.component.view.RoomLoveTopLayout) bindings[39]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[52]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
                , (com.sky.marslive.component.view.RoomWishGiftLayout) bindings[40]
                , (android.view.View) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[25]
                , (com.sky.marslive.component.view.PublicMessageRecyclerView) bindings[61]
                , (androidx.recyclerview.widget.RecyclerView) bindings[62]
                , (androidx.recyclerview.widget.RecyclerView) bindings[30]
                , (androidx.recyclerview.widget.RecyclerView) bindings[60]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.sky.marslive.component.view.SeedControlLayout) bindings[65]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[56])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[64])
                , (com.zhpan.bannerview.BannerViewPager) bindings[53]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[50])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[49])
                , (com.sky.marslive.component.view.AppCircleImage) bindings[33]
                , (com.sky.marslive.component.view.AppCircleImage) bindings[34]
                , (com.sky.marslive.component.view.AppCircleImage) bindings[35]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[76]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[70]
                , (android.widget.TextView) bindings[71]
                , (android.widget.TextView) bindings[72]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[12]
                , (com.sky.marslive.component.view.CmdTurnShowView) bindings[86]
                , (com.sky.marslive.component.view.VipEnterController) bindings[67]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[66])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[80])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[78])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[85])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[82])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[87])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[79])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[51])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[81])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[84])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[83])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[48])
                , (com.sky.marslive.component.view.AppCommonImage) bindings[24]
                );
        // Views that carry binding expressions are found through their tags during mapping;
        // clearing the tags keeps those markers from staying on the live views.
        this.clContainer.setTag(null);
        // Ties the stub proxy to this binding, so a layout inflated from the stub later is linked
        // to this parent. executeBindings can then reach it through getBinding.
        this.enterRoom45.setContainingBinding(this);
        this.ivCmdTurn.setTag(null);
        this.ivFollow.setTag(null);
        this.ivGame.setTag(null);
        this.ivGift.setTag(null);
        this.ivLeftArrow.setTag(null);
        this.ivMore.setTag(null);
        this.ivPk.setTag(null);
        this.ivPlayerHead.setTag(null);
        this.ivPrivateChat.setTag(null);
        this.ivPublicChat.setTag(null);
        this.ivRankTopArrow.setTag(null);
        this.ivRoomLockBox.setTag(null);
        this.ivTask.setTag(null);
        this.ivTools.setTag(null);
        this.layoutGuardSeat.setTag(null);
        this.layoutLuckywheel.setTag(null);
        this.rlAnchorInfo.setTag(null);
        this.roomActNew.setContainingBinding(this);
        this.roomPkLayout.setContainingBinding(this);
        this.stubLuckDraw.setContainingBinding(this);
        this.stubRoomWebActive.setContainingBinding(this);
        this.topHeadBg1.setTag(null);
        this.topHeadBg2.setTag(null);
        this.topHeadBg3.setTag(null);
        this.tvLiushui.setTag(null);
        this.unreadMessage.setTag(null);
        this.vsBarrageControlLayout.setContainingBinding(this);
        this.vsGiftPanel.setContainingBinding(this);
        this.vsInput.setContainingBinding(this);
        this.vsLuckyWheelCountdown.setContainingBinding(this);
        this.vsMountsEnter.setContainingBinding(this);
        this.vsNewGuide.setContainingBinding(this);
        this.vsQuickSendGift.setContainingBinding(this);
        this.vsRoomActiveTag.setContainingBinding(this);
        this.vsSbLayout.setContainingBinding(this);
        this.vsSticker.setContainingBinding(this);
        this.vsStickerInput.setContainingBinding(this);
        this.vsStickerUserShow.setContainingBinding(this);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback83 = new callback.ClickCallback(this, 20);
        mCallback67 = new callback.ClickCallback(this, 4);
        mCallback84 = new callback.ClickCallback(this, 21);
        mCallback68 = new callback.ClickCallback(this, 5);
        mCallback70 = new callback.ClickCallback(this, 7);
        mCallback64 = new callback.ClickCallback(this, 1);
        mCallback78 = new callback.ClickCallback(this, 15);
        mCallback82 = new callback.ClickCallback(this, 19);
        mCallback80 = new callback.ClickCallback(this, 17);
        mCallback73 = new callback.ClickCallback(this, 10);
        mCallback86 = new callback.ClickCallback(this, 23);
        mCallback74 = new callback.ClickCallback(this, 11);
        mCallback77 = new callback.ClickCallback(this, 14);
        mCallback75 = new callback.ClickCallback(this, 12);
        mCallback72 = new callback.ClickCallback(this, 9);
        mCallback65 = new callback.ClickCallback(this, 2);
        mCallback81 = new callback.ClickCallback(this, 18);
        mCallback76 = new callback.ClickCallback(this, 13);
        mCallback79 = new callback.ClickCallback(this, 16);
        mCallback71 = new callback.ClickCallback(this, 8);
        mCallback69 = new callback.ClickCallback(this, 6);
        mCallback85 = new callback.ClickCallback(this, 22);
        mCallback66 = new callback.ClickCallback(this, 3);
        // Comes last so all 23 listener fields are assigned before any rebind tries to attach them
        // to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads only this object's dirty bits. Any nonzero value, whether 0x1, 0x2 or the initial
        // -1L, counts as pending.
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
        // Runs only after a full invalidation, from the constructor or invalidateAll. For example,
        // the constructor leaves 0x2, so the first pass wires all 23 views; a later setClick alone
        // leaves 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clContainer.setOnClickListener(mCallback64);
            this.ivCmdTurn.setOnClickListener(mCallback83);
            this.ivFollow.setOnClickListener(mCallback67);
            this.ivGame.setOnClickListener(mCallback84);
            // ivGift gets mCallback85, whose source id is 22.
            this.ivGift.setOnClickListener(mCallback85);
            this.ivLeftArrow.setOnClickListener(mCallback74);
            this.ivMore.setOnClickListener(mCallback77);
            this.ivPk.setOnClickListener(mCallback82);
            this.ivPlayerHead.setOnClickListener(mCallback66);
            this.ivPrivateChat.setOnClickListener(mCallback79);
            this.ivPublicChat.setOnClickListener(mCallback78);
            this.ivRankTopArrow.setOnClickListener(mCallback70);
            this.ivRoomLockBox.setOnClickListener(mCallback81);
            this.ivTask.setOnClickListener(mCallback80);
            this.ivTools.setOnClickListener(mCallback86);
            this.layoutGuardSeat.setOnClickListener(mCallback68);
            this.layoutLuckywheel.setOnClickListener(mCallback75);
            this.rlAnchorInfo.setOnClickListener(mCallback65);
            this.topHeadBg1.setOnClickListener(mCallback71);
            this.topHeadBg2.setOnClickListener(mCallback72);
            this.topHeadBg3.setOnClickListener(mCallback73);
            this.tvLiushui.setOnClickListener(mCallback69);
            this.unreadMessage.setOnClickListener(mCallback76);
        }
        // A stub that has not been inflated has no binding and is skipped. Each inflated stub's
        // binding is run on every pass, whatever the dirty bits say.
        if (enterRoom45.getBinding() != null) {
            executeBindingsOn(enterRoom45.getBinding());
        }
        if (roomActNew.getBinding() != null) {
            executeBindingsOn(roomActNew.getBinding());
        }
        if (roomPkLayout.getBinding() != null) {
            executeBindingsOn(roomPkLayout.getBinding());
        }
        if (stubLuckDraw.getBinding() != null) {
            executeBindingsOn(stubLuckDraw.getBinding());
        }
        if (stubRoomWebActive.getBinding() != null) {
            executeBindingsOn(stubRoomWebActive.getBinding());
        }
        if (vsBarrageControlLayout.getBinding() != null) {
            executeBindingsOn(vsBarrageControlLayout.getBinding());
        }
        if (vsGiftPanel.getBinding() != null) {
            executeBindingsOn(vsGiftPanel.getBinding());
        }
        if (vsInput.getBinding() != null) {
            executeBindingsOn(vsInput.getBinding());
        }
        if (vsLuckyWheelCountdown.getBinding() != null) {
            executeBindingsOn(vsLuckyWheelCountdown.getBinding());
        }
        if (vsMountsEnter.getBinding() != null) {
            executeBindingsOn(vsMountsEnter.getBinding());
        }
        if (vsNewGuide.getBinding() != null) {
            executeBindingsOn(vsNewGuide.getBinding());
        }
        if (vsQuickSendGift.getBinding() != null) {
            executeBindingsOn(vsQuickSendGift.getBinding());
        }
        if (vsRoomActiveTag.getBinding() != null) {
            executeBindingsOn(vsRoomActiveTag.getBinding());
        }
        if (vsSbLayout.getBinding() != null) {
            executeBindingsOn(vsSbLayout.getBinding());
        }
        if (vsSticker.getBinding() != null) {
            executeBindingsOn(vsSticker.getBinding());
        }
        if (vsStickerInput.getBinding() != null) {
            executeBindingsOn(vsStickerInput.getBinding());
        }
        if (vsStickerUserShow.getBinding() != null) {
            executeBindingsOn(vsStickerUserShow.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case reads mClick into a local once, so the null check and the call use the same
        // value even if setClick runs between them. A null listener makes the tap a no-op, and an
        // id outside 1 to 23 matches no case. For example, tapping ivGame fires mCallback84 with
        // id 21, and case 21 calls mClick.onClick with ivGame as the view. The shared listener
        // must therefore tell views apart by the view it receives.
        switch(sourceId) {
            // Id 10 comes from mCallback73, attached to topHeadBg3.
            case 10: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // The local copy, not the field, is tested and called below.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // The view passed on is the one that was tapped, not this binding's root.
                    click.onClick(view);
                }
                break;
            }
            // Id 20 comes from mCallback83, attached to ivCmdTurn.
            case 20: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(view);
                }
                break;
            }
            // Id 4 comes from mCallback67, attached to ivFollow.
            case 4: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(view);
                }
                break;
            }
            // Id 21 comes from mCallback84, attached to ivGame.
            case 21: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(view);
                }
                break;
            }
            // Id 5 comes from mCallback68, attached to layoutGuardSeat.
            case 5: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(view);
                }
                break;
            }
            // Id 7 comes from mCallback70, attached to ivRankTopArrow.
            case 7: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(view);
                }
                break;
            }
            // Id 1 comes from mCallback64, attached to clContainer, the view in slot 0.
            case 1: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(view);
                }
                break;
            }
            // Id 15 comes from mCallback78, attached to ivPublicChat.
            case 15: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(view);
                }
                break;
            }
            // Id 19 comes from mCallback82, attached to ivPk.
            case 19: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(view);
                }
                break;
            }
            // Id 17 comes from mCallback80, attached to ivTask.
            case 17: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(view);
                }
                break;
            }
            // Id 11 comes from mCallback74, attached to ivLeftArrow.
            case 11: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(view);
                }
                break;
            }
            // Id 23 comes from mCallback86, attached to ivTools; it is the highest source id in
            // use.
            case 23: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(view);
                }
                break;
            }
            // Id 14 comes from mCallback77, attached to ivMore.
            case 14: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(view);
                }
                break;
            }
            // Id 12 comes from mCallback75, attached to layoutLuckywheel.
            case 12: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(view);
                }
                break;
            }
            // Id 6 comes from mCallback69, attached to tvLiushui.
            case 6: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(view);
                }
                break;
            }
            // Id 9 comes from mCallback72, attached to topHeadBg2.
            case 9: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(view);
                }
                break;
            }
            // Id 2 comes from mCallback65, attached to rlAnchorInfo.
            case 2: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(view);
                }
                break;
            }
            // Id 18 comes from mCallback81, attached to ivRoomLockBox.
            case 18: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(view);
                }
                break;
            }
            // Id 13 comes from mCallback76, attached to unreadMessage.
            case 13: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(view);
                }
                break;
            }
            // Id 16 comes from mCallback79, attached to ivPrivateChat.
            case 16: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(view);
                }
                break;
            }
            // Id 8 comes from mCallback71, attached to topHeadBg1.
            case 8: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(view);
                }
                break;
            }
            // Id 22 comes from mCallback85, attached to ivGift.
            case 22: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(view);
                }
                break;
            }
            // Id 3 comes from mCallback66, attached to ivPlayerHead.
            case 3: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(view);
                }
                break;
            }
        }
    }
}
