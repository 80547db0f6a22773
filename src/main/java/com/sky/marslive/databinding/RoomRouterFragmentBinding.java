/*
 * Gives typed access to the views of the room_router_fragment layout and to one bindable click
 * listener. Each view with an id in that layout gets a final field, filled once by the
 * constructor. Sub-layouts that are not inflated up front are held as ViewStubProxy wrappers. The
 * static inflate and bind methods hand the layout resource id to the data binding library, which
 * returns a concrete subclass instance that implements setClick; the component argument, when not
 * given, falls back to DataBindingUtil.getDefaultComponent().
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;
import com.sky.marslive.component.view.AppCommonImage;
import com.sky.marslive.component.view.CmdTurnShowView;
import com.sky.marslive.component.view.FavorLayout;
import com.sky.marslive.component.view.FollowGuardEnterView;
import com.sky.marslive.component.view.PublicMessageRecyclerView;
import com.sky.marslive.component.view.RoomLoveTopLayout;
import com.sky.marslive.component.view.RoomWishGiftLayout;
import com.sky.marslive.component.view.SeedControlLayout;
import com.sky.marslive.component.view.VipEnterController;
import com.sky.marslive.component.view.sticky.StickerDragLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Abstract because setClick has no body here, so instances come only from the static inflate and
 * bind factories below, never from a direct constructor call by app code.
 */
public abstract class RoomRouterFragmentBinding extends ViewDataBinding {

    /**
     * Every view field is final and marked NonNull, is assigned exactly once in the constructor,
     * and keeps pointing at the same view for the life of the binding, so a maintainer can cache
     * it without re-reading.
     */
    @NonNull
    public final ConstraintLayout clBottomButton;

    @NonNull
    public final StickerDragLayout clContainer;

    /**
     * A ViewStubProxy field is not the view itself: until its stub is inflated, getRoot() and
     * getBinding() on the proxy return null, so check isInflated() or inflate through
     * getViewStub() before touching the sub-layout's views.
     */
    @NonNull
    public final ViewStubProxy enterRoom45;

    @NonNull
    public final FavorLayout favorLayout;

    @NonNull
    public final FollowGuardEnterView followGuardGuideView;

    /**
     * A ConstraintLayout Group applies its visibility to all the views it references, so hiding
     * one of these groups hides its member views together without changing each view by hand.
     */
    @NonNull
    public final Group groupHead1;

    @NonNull
    public final Group groupHead2;

    @NonNull
    public final Group groupHead3;

    @NonNull
    public final IndicatorView indicatorView;

    @NonNull
    public final ImageView ivCmdTurn;

    @NonNull
    public final ImageView ivFollow;

    @NonNull
    public final ImageView ivGame;

    @NonNull
    public final AppCommonImage ivGift;

    @NonNull
    public final ImageView ivGuardSeat;

    @NonNull
    public final AppCircleImage ivGuardSeatHead;

    @NonNull
    public final ImageView ivLeftArrow;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivMoreRemind;

    @NonNull
    public final ImageView ivNumIcon;

    @NonNull
    public final ImageView ivPk;

    @NonNull
    public final AppCircleImage ivPlayerHead;

    @NonNull
    public final ImageView ivPrivateChat;

    @NonNull
    public final ImageView ivPublicChat;

    @NonNull
    public final ImageView ivRankTopArrow;

    @NonNull
    public final ImageView ivRoomLockBox;

    @NonNull
    public final ImageView ivTask;

    @NonNull
    public final ImageView ivTaskRemind;

    @NonNull
    public final ImageView ivTimeIcon;

    @NonNull
    public final ImageView ivTools;

    @NonNull
    public final FrameLayout layoutBottom;

    @NonNull
    public final ConstraintLayout layoutGiftPersonNum;

    @NonNull
    public final ConstraintLayout layoutGiftTime;

    @NonNull
    public final ConstraintLayout layoutGuardSeat;

    @NonNull
    public final RoomLoveTopLayout layoutLoveTop;

    @NonNull
    public final ConstraintLayout layoutLuckywheel;

    @NonNull
    public final RelativeLayout layoutRoomRedPacket;

    @NonNull
    public final ConstraintLayout layoutTopUser;

    @NonNull
    public final ConstraintLayout layoutTranslateSelect;

    @NonNull
    public final RoomWishGiftLayout layoutWishGift;

    /**
     * Typed as plain View, so only base View operations such as visibility, background or
     * animation are available without a cast.
     */
    @NonNull
    public final View levelVip5Effects;

    @NonNull
    public final ConstraintLayout llFoodBaby;

    @NonNull
    public final LinearLayout llTopLayout;

    @NonNull
    public final PublicMessageRecyclerView recyclerMessage;

    @NonNull
    public final RecyclerView recyclerQuickSpeak;

    @NonNull
    public final RecyclerView recyclerRoomUser;

    @NonNull
    public final RecyclerView rewardRecyclerView;

    @NonNull
    public final RelativeLayout rlAnchorInfo;

    @NonNull
    public final SeedControlLayout rlGiftContainer;

    /**
     * Another lazily inflated sub-layout; the same isInflated rule as for the other ViewStubProxy
     * fields applies before its views are used.
     */
    @NonNull
    public final ViewStubProxy roomActNew;

    @NonNull
    public final ViewStubProxy roomPkLayout;

    @NonNull
    public final BannerViewPager roomRedPacket;

    @NonNull
    public final ViewStubProxy stubLuckDraw;

    @NonNull
    public final ViewStubProxy stubRoomWebActive;

    @NonNull
    public final AppCircleImage topHead1;

    @NonNull
    public final AppCircleImage topHead2;

    @NonNull
    public final AppCircleImage topHead3;

    @NonNull
    public final ImageView topHeadBg1;

    @NonNull
    public final ImageView topHeadBg2;

    @NonNull
    public final ImageView topHeadBg3;

    @NonNull
    public final TextView tvCatFoodFloat1;

    @NonNull
    public final TextView tvCatFoodFloat2;

    @NonNull
    public final TextView tvFollowCount;

    @NonNull
    public final TextView tvLiushui;

    @NonNull
    public final TextView tvLuckyRemainTime;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvPrivateCount;

    @NonNull
    public final TextView tvTimeText;

    @NonNull
    public final TextView tvTranslateBtn1;

    @NonNull
    public final TextView tvTranslateBtn2;

    @NonNull
    public final TextView tvTranslateBtn3;

    @NonNull
    public final TextView tvUnlockNum;

    @NonNull
    public final TextView tvValidateTime;

    @NonNull
    public final TextView unreadMessage;

    @NonNull
    public final CmdTurnShowView viewCmdturnShow;

    @NonNull
    public final VipEnterController vipEnterView;

    /**
     * From here through vsStickerUserShow every field is a ViewStubProxy, so all of these panels
     * start uninflated and cost nothing in the view tree until a caller inflates the stub.
     */
    @NonNull
    public final ViewStubProxy vsBarrageControlLayout;

    @NonNull
    public final ViewStubProxy vsGiftPanel;

    @NonNull
    public final ViewStubProxy vsInput;

    @NonNull
    public final ViewStubProxy vsLuckyWheelCountdown;

    @NonNull
    public final ViewStubProxy vsMountsEnter;

    @NonNull
    public final ViewStubProxy vsNewGuide;

    @NonNull
    public final ViewStubProxy vsQuickSendGift;

    @NonNull
    public final ViewStubProxy vsRoomActiveTag;

    @NonNull
    public final ViewStubProxy vsSbLayout;

    @NonNull
    public final ViewStubProxy vsSticker;

    @NonNull
    public final ViewStubProxy vsStickerInput;

    @NonNull
    public final ViewStubProxy vsStickerUserShow;

    @NonNull
    public final AppCommonImage weekStar;

    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Receives the views already looked up from the inflated layout, in the declared parameter
     * order, and stores each one; _localFieldCount tells the ViewDataBinding base how many
     * observable local fields it must track for change notifications.
     */
    protected RoomRouterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clBottomButton, StickerDragLayout clContainer, ViewStubProxy enterRoom45,
        FavorLayout favorLayout, FollowGuardEnterView followGuardGuideView, Group groupHead1,
        Group groupHead2, Group groupHead3, IndicatorView indicatorView, ImageView ivCmdTurn,
        ImageView ivFollow, ImageView ivGame, AppCommonImage ivGift, ImageView ivGuardSeat,
        AppCircleImage ivGuardSeatHead, ImageView ivLeftArrow, ImageView ivMore,
        ImageView ivMoreRemind, ImageView ivNumIcon, ImageView ivPk, AppCircleImage ivPlayerHead,
        ImageView ivPrivateChat, ImageView ivPublicChat, ImageView ivRankTopArrow,
        ImageView ivRoomLockBox, ImageView ivTask, ImageView ivTaskRemind, ImageView ivTimeIcon,
        ImageView ivTools, FrameLayout layoutBottom, ConstraintLayout layoutGiftPersonNum,
        ConstraintLayout layoutGiftTime, ConstraintLayout layoutGuardSeat,
        RoomLoveTopLayout layoutLoveTop, ConstraintLayout layoutLuckywheel,
        RelativeLayout layoutRoomRedPacket, ConstraintLayout layoutTopUser,
        ConstraintLayout layoutTranslateSelect, RoomWishGiftLayout layoutWishGift,
        View levelVip5Effects, ConstraintLayout llFoodBaby, LinearLayout llTopLayout,
        PublicMessageRecyclerView recyclerMessage, RecyclerView recyclerQuickSpeak,
        RecyclerView recyclerRoomUser, RecyclerView rewardRecyclerView, RelativeLayout rlAnchorInfo,
        SeedControlLayout rlGiftContainer, ViewStubProxy roomActNew, ViewStubProxy roomPkLayout,
        BannerViewPager roomRedPacket, ViewStubProxy stubLuckDraw, ViewStubProxy stubRoomWebActive,
        AppCircleImage topHead1, AppCircleImage topHead2, AppCircleImage topHead3, ImageView topHeadBg1,
        ImageView topHeadBg2, ImageView topHeadBg3, TextView tvCatFoodFloat1, TextView tvCatFoodFloat2,
        TextView tvFollowCount, TextView tvLiushui, TextView tvLuckyRemainTime, TextView tvNickname,
        TextView tvPrivateCount, TextView tvTimeText, TextView tvTranslateBtn1, TextView tvTranslateBtn2,
        TextView tvTranslateBtn3, TextView tvUnlockNum, TextView tvValidateTime, TextView unreadMessage,
        CmdTurnShowView viewCmdturnShow, VipEnterController vipEnterView,
        ViewStubProxy vsBarrageControlLayout, ViewStubProxy vsGiftPanel, ViewStubProxy vsInput,
        ViewStubProxy vsLuckyWheelCountdown, ViewStubProxy vsMountsEnter, ViewStubProxy vsNewGuide,
        ViewStubProxy vsQuickSendGift, ViewStubProxy vsRoomActiveTag, ViewStubProxy vsSbLayout,
        ViewStubProxy vsSticker, ViewStubProxy vsStickerInput, ViewStubProxy vsStickerUserShow,
        AppCommonImage weekStar) {
        // The base constructor must run first: it records the binding component and the root view
        // that getRoot() later returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottomButton = clBottomButton;
        this.clContainer = clContainer;
        this.enterRoom45 = enterRoom45;
        this.favorLayout = favorLayout;
        this.followGuardGuideView = followGuardGuideView;
        this.groupHead1 = groupHead1;
        this.groupHead2 = groupHead2;
        this.groupHead3 = groupHead3;
        this.indicatorView = indicatorView;
        this.ivCmdTurn = ivCmdTurn;
        this.ivFollow = ivFollow;
        this.ivGame = ivGame;
        this.ivGift = ivGift;
        this.ivGuardSeat = ivGuardSeat;
        this.ivGuardSeatHead = ivGuardSeatHead;
        this.ivLeftArrow = ivLeftArrow;
        this.ivMore = ivMore;
        this.ivMoreRemind = ivMoreRemind;
        this.ivNumIcon = ivNumIcon;
        this.ivPk = ivPk;
        this.ivPlayerHead = ivPlayerHead;
        this.ivPrivateChat = ivPrivateChat;
        this.ivPublicChat = ivPublicChat;
        this.ivRankTopArrow = ivRankTopArrow;
        this.ivRoomLockBox = ivRoomLockBox;
        this.ivTask = ivTask;
        this.ivTaskRemind = ivTaskRemind;
        this.ivTimeIcon = ivTimeIcon;
        this.ivTools = ivTools;
        this.layoutBottom = layoutBottom;
        this.layoutGiftPersonNum = layoutGiftPersonNum;
        this.layoutGiftTime = layoutGiftTime;
        this.layoutGuardSeat = layoutGuardSeat;
        this.layoutLoveTop = layoutLoveTop;
        this.layoutLuckywheel = layoutLuckywheel;
        this.layoutRoomRedPacket = layoutRoomRedPacket;
        this.layoutTopUser = layoutTopUser;
        this.layoutTranslateSelect = layoutTranslateSelect;
        this.layoutWishGift = layoutWishGift;
        this.levelVip5Effects = levelVip5Effects;
        this.llFoodBaby = llFoodBaby;
        this.llTopLayout = llTopLayout;
        this.recyclerMessage = recyclerMessage;
        this.recyclerQuickSpeak = recyclerQuickSpeak;
        this.recyclerRoomUser = recyclerRoomUser;
        this.rewardRecyclerView = rewardRecyclerView;
        this.rlAnchorInfo = rlAnchorInfo;
        this.rlGiftContainer = rlGiftContainer;
        this.roomActNew = roomActNew;
        this.roomPkLayout = roomPkLayout;
        this.roomRedPacket = roomRedPacket;
        this.stubLuckDraw = stubLuckDraw;
        this.stubRoomWebActive = stubRoomWebActive;
        this.topHead1 = topHead1;
        this.topHead2 = topHead2;
        this.topHead3 = topHead3;
        this.topHeadBg1 = topHeadBg1;
        this.topHeadBg2 = topHeadBg2;
        this.topHeadBg3 = topHeadBg3;
        this.tvCatFoodFloat1 = tvCatFoodFloat1;
        this.tvCatFoodFloat2 = tvCatFoodFloat2;
        this.tvFollowCount = tvFollowCount;
        this.tvLiushui = tvLiushui;
        this.tvLuckyRemainTime = tvLuckyRemainTime;
        this.tvNickname = tvNickname;
        this.tvPrivateCount = tvPrivateCount;
        this.tvTimeText = tvTimeText;
        this.tvTranslateBtn1 = tvTranslateBtn1;
        this.tvTranslateBtn2 = tvTranslateBtn2;
        this.tvTranslateBtn3 = tvTranslateBtn3;
        this.tvUnlockNum = tvUnlockNum;
        this.tvValidateTime = tvValidateTime;
        this.unreadMessage = unreadMessage;
        this.viewCmdturnShow = viewCmdturnShow;
        this.vipEnterView = vipEnterView;
        this.vsBarrageControlLayout = vsBarrageControlLayout;
        this.vsGiftPanel = vsGiftPanel;
        this.vsInput = vsInput;
        this.vsLuckyWheelCountdown = vsLuckyWheelCountdown;
        this.vsMountsEnter = vsMountsEnter;
        this.vsNewGuide = vsNewGuide;
        this.vsQuickSendGift = vsQuickSendGift;
        this.vsRoomActiveTag = vsRoomActiveTag;
        this.vsSbLayout = vsSbLayout;
        this.vsSticker = vsSticker;
        this.vsStickerInput = vsStickerInput;
        this.vsStickerUserShow = vsStickerUserShow;
        this.weekStar = weekStar;
    }

    /**
     * Declared abstract so the concrete binding decides how the listener reaches the views;
     * getClick reads mClick directly, so it reflects the listener only when the implementation
     * stores it there.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        // Returns null before any setClick call, or after setClick(null).
        return mClick;
    }

    /**
     * Convenience overload that uses the default binding component; when attachToRoot is true the
     * inflated layout is added to root, and when it is false root only supplies layout parameters
     * (or none if root is null).
     */
    @NonNull
    public static RoomRouterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument overload so all parent-aware inflation goes through one
        // path with the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the layout root gets no parent-derived layout parameters and
     * the caller must add getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static RoomRouterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument overload, which passes a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from room_router_fragment instead of inflating again;
     * the view is expected to be the root of that layout so the library can match it to this
     * binding class.
     */
    public static RoomRouterFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Component-taking form kept for callers that pass their own binding component; a null
     * component is accepted and handed straight to the library.
     */
    @Deprecated
    @NonNull
    public static RoomRouterFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing R.layout.room_router_fragment is what lets inflateInternal choose the concrete
        // binding for this layout; the explicit type argument types the result without a cast at
        // the call site.
        return ViewDataBinding.<RoomRouterFragmentBinding>inflateInternal(inflater, R.layout.room_router_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RoomRouterFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the parent-aware overload but fixed to a null root and attachToRoot false, so
        // the result is detached.
        return ViewDataBinding.<RoomRouterFragmentBinding>inflateInternal(inflater, R.layout.room_router_fragment, null, false, component);
    }

    @Deprecated
    public static RoomRouterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind(component, view, layoutId) is declared with the general
        // ViewDataBinding type, so the cast narrows it to this binding for the given layout id.
        return (RoomRouterFragmentBinding)bind(component, view, R.layout.room_router_fragment);
    }
}
