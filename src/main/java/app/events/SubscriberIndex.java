/*
 * Maps subscriber classes to prebuilt lists of their EventBus handler methods, so the bus can
 * register those classes without scanning each one by reflection. A static initializer builds one
 * SimpleSubscriberInfo per class and stores it through putSubscriberInfo into a single shared map
 * keyed by class. Each entry names the class's handler methods, the event type each one takes and
 * the thread it should run on. The map is filled once, when the class is initialized, and is only
 * read afterwards. The bus reads it through getSubscriberInfo while it collects a class's
 * subscriber methods, so every entry must stay in step with the handlers actually declared in the
 * listed classes.
 */
package app.events;

import com.sky.marslive.component.activity.AccountManagerActivity;
import com.sky.marslive.component.activity.AppFirstActivity;
import com.sky.marslive.component.activity.AppHomeLiveActivity;
import com.sky.marslive.component.activity.AppRoomLiveActivity;
import com.sky.marslive.component.activity.CronyAddActivity;
import com.sky.marslive.component.activity.FamilyDetailActivity;
import com.sky.marslive.component.activity.InviteCodeActivity;
import com.sky.marslive.component.activity.ManualVerifyActivity;
import com.sky.marslive.component.activity.MedalWallActivity;
import com.sky.marslive.component.activity.MyLiveActivity;
import com.sky.marslive.component.activity.MyLiveNewActivity;
import com.sky.marslive.component.activity.RealNameActivity;
import com.sky.marslive.component.activity.UserDetailActivity;
import com.sky.marslive.component.activity.WebViewActivity;
import com.sky.marslive.component.fragment.AnchorChatAddDF;
import com.sky.marslive.component.fragment.AnchorListFragment;
import com.sky.marslive.component.fragment.AnchorManageFragment;
import com.sky.marslive.component.fragment.AnchorWishDF;
import com.sky.marslive.component.fragment.Chat1v1RoomFt;
import com.sky.marslive.component.fragment.ChatDetailDF;
import com.sky.marslive.component.fragment.ChatDetailFt;
import com.sky.marslive.component.fragment.CmdTurnUserTableDF;
import com.sky.marslive.component.fragment.DramaPlayFragment;
import com.sky.marslive.component.fragment.DramaPlayListDF;
import com.sky.marslive.component.fragment.EditProfileFragment;
import com.sky.marslive.component.fragment.HotFt;
import com.sky.marslive.component.fragment.LiveNewFt;
import com.sky.marslive.component.fragment.MeFt;
import com.sky.marslive.component.fragment.MessageDF;
import com.sky.marslive.component.fragment.MessageFragment;
import com.sky.marslive.component.fragment.ModifySexDF;
import com.sky.marslive.component.fragment.MyCronyFt;
import com.sky.marslive.component.fragment.MyDramaFt;
import com.sky.marslive.component.fragment.RedPackageOpenDF;
import com.sky.marslive.component.fragment.RedPacketRainDF;
import com.sky.marslive.component.fragment.RedPacketRankDialogFragment;
import com.sky.marslive.component.fragment.RoomChargeDF;
import com.sky.marslive.component.fragment.RoomFragment;
import com.sky.marslive.component.fragment.RoomRouterFragment;
import com.sky.marslive.component.fragment.RoomTaskFt;
import com.sky.marslive.component.fragment.RoomUserAudienceFragment;
import com.sky.marslive.component.fragment.RoomUserListDF;
import com.sky.marslive.component.fragment.RoomUserTopDayFragment;
import com.sky.marslive.component.fragment.RoomUserVipFragment;
import com.sky.marslive.component.fragment.RoomVideoFragment;
import com.sky.marslive.component.friend.DramaListFragment;
import com.sky.marslive.component.friend.FriendFollowFragment;
import com.sky.marslive.component.friend.FriendFragment;
import com.sky.marslive.component.friend.FriendNewsFrgment;
import com.sky.marslive.component.friend.FriendPrivateFrgment;
import com.sky.marslive.component.friend.MyFriendFragment;
import com.sky.marslive.component.friend.comment.CommentActivity;
import com.sky.marslive.component.googlepay.RechargePageActivity;
import com.sky.marslive.component.pk.HomePkFragment;
import com.sky.marslive.component.video.VideoCallActivity;
import com.sky.marslive.component.video.VideoCallViewFt;
import com.sky.marslive.component.video.VideoFloatManagerView;
import com.sky.marslive.component.view.PropControlView;
import com.sky.marslive.component.voice.BaseCallFragment;
import com.sky.marslive.component.voice.VoiceCallActivity;
import com.sky.marslive.component.voice.VoiceCallViewFt;
import com.sky.marslive.component.voice.voicewindow.VoiceFloatManagerView;
import com.sky.marslive.model.Action;
import com.sky.marslive.model.ActiveGuardInfo;
import com.sky.marslive.model.AnchorSendPushInfo;
import com.sky.marslive.model.BlessInfo;
import com.sky.marslive.model.CallEvent;
import com.sky.marslive.model.ChangeCdnInfo;
import com.sky.marslive.model.CmdTurnInfo;
import com.sky.marslive.model.CmdTurnOpen;
import com.sky.marslive.model.CmdTurnRoomList;
import com.sky.marslive.model.CoinScoreUpdate;
import com.sky.marslive.model.EventCash;
import com.sky.marslive.model.FamilyCode;
import com.sky.marslive.model.FriendInfo;
import com.sky.marslive.model.Hot;
import com.sky.marslive.model.HuManAuthSuccessInfo;
import com.sky.marslive.model.ImAnchorIncome;
import com.sky.marslive.model.JoinFamilyResult;
import com.sky.marslive.model.LoginRoomPassword;
import com.sky.marslive.model.LoginUserInfo;
import com.sky.marslive.model.LuckDrawResult;
import com.sky.marslive.model.LuckyBoxUserInfo;
import com.sky.marslive.model.MyLiveInfo;
import com.sky.marslive.model.QuickSpeakInfo;
import com.sky.marslive.model.RealNameAuth;
import com.sky.marslive.model.RecvAlterRtmpInfo;
import com.sky.marslive.model.RedPacketResult;
import com.sky.marslive.model.RoomAnchor;
import com.sky.marslive.model.RoomAnchorLike;
import com.sky.marslive.model.RoomAnchorLikeRank;
import com.sky.marslive.model.RoomFansRankInfo;
import com.sky.marslive.model.StickerEvent;
import com.sky.marslive.model.VoiceMusicEvent;
import com.sky.marslive.model.busevent.ChatDetailEvent;
import com.sky.marslive.model.busevent.EventAccountFreeze;
import com.sky.marslive.model.busevent.EventActiveGuard;
import com.sky.marslive.model.busevent.EventBlackAdd;
import com.sky.marslive.model.busevent.EventCallOff;
import com.sky.marslive.model.busevent.EventCallSocketConnect;
import com.sky.marslive.model.busevent.EventChangeDramaPlay;
import com.sky.marslive.model.busevent.EventChangeRoom;
import com.sky.marslive.model.busevent.EventCronyDelete;
import com.sky.marslive.model.busevent.EventDismiss;
import com.sky.marslive.model.busevent.EventDownloadProgress;
import com.sky.marslive.model.busevent.EventEditFans;
import com.sky.marslive.model.busevent.EventEditFollow;
import com.sky.marslive.model.busevent.EventEditNick;
import com.sky.marslive.model.busevent.EventEditSex;
import com.sky.marslive.model.busevent.EventEditSign;
import com.sky.marslive.model.busevent.EventExInfo;
import com.sky.marslive.model.busevent.EventExitRoom;
import com.sky.marslive.model.busevent.EventFlow;
import com.sky.marslive.model.busevent.EventFriendMoreDelete;
import com.sky.marslive.model.busevent.EventFriendMoreOnSheild;
import com.sky.marslive.model.busevent.EventFriendRefresh;
import com.sky.marslive.model.busevent.EventFriendUpdate;
import com.sky.marslive.model.busevent.EventLive;
import com.sky.marslive.model.busevent.EventLiveRoomMsg;
import com.sky.marslive.model.busevent.EventLoginCash;
import com.sky.marslive.model.busevent.EventLoginFail;
import com.sky.marslive.model.busevent.EventLoginNotifyLive;
import com.sky.marslive.model.busevent.EventLoginOnline;
import com.sky.marslive.model.busevent.EventLuckyResult;
import com.sky.marslive.model.busevent.EventMedal;
import com.sky.marslive.model.busevent.EventQuickSpeak;
import com.sky.marslive.model.busevent.EventRedPacketCash;
import com.sky.marslive.model.busevent.EventRtmpInfo;
import com.sky.marslive.model.busevent.EventScollViewChange;
import com.sky.marslive.model.busevent.EventShare;
import com.sky.marslive.model.busevent.EventShowGIftPanel;
import com.sky.marslive.model.busevent.EventShowRedPacketRank;
import com.sky.marslive.model.busevent.EventShowState;
import com.sky.marslive.model.busevent.EventUpdatePropAll;
import com.sky.marslive.model.busevent.EventUserInfo;
import com.sky.marslive.model.busevent.EventUserLoginChangeInfo;
import com.sky.marslive.model.busevent.EventVpnLimit;
import com.sky.marslive.model.busevent.HomeEvent;
import com.sky.marslive.model.busevent.KickOut;
import com.sky.marslive.model.busevent.PhoneBindInfo;
import com.sky.marslive.model.comment.ClickNodePosition;
import com.sky.marslive.model.comment.LoveNodePosition;
import com.sky.marslive.model.mytask.UpdateTask;
import com.sky.marslive.model.prop.CronyAddInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.gift.mount.LoginManager;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/** EventBus index of subscriber methods, looked up by subscriber class. */
public class SubscriberIndex implements SubscriberInfoIndex {
    /**
     * Shared lookup table from subscriber class to its handler list. Only the static initializer
     * below writes to it, so it is complete before any instance can read it. A class listed twice
     * would keep only its last entry, because put replaces the earlier value.
     */
    private static final Map<Class<?>, SubscriberInfo> subscriberMap = new HashMap<>();

    static {

        // Every entry has the same shape: the subscriber class, true for the library's
        // shouldCheckSuperclass argument, and one SubscriberMethodInfo per handler. The bus
        // resolves each handler by asking that exact class for a declared method with the given
        // name and a single parameter of the given event type. Renaming a handler, changing its
        // parameter type or moving it to a superclass therefore makes registration of the class
        // throw, rather than silently dropping the handler.
        putSubscriberInfo(new SimpleSubscriberInfo(FamilyDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", JoinFamilyResult.class, ThreadMode.MAIN),
        }));

        // EventUserLoginChangeInfo is registered by nine classes: this one, AnchorListFragment,
        // DramaListFragment, Chat1v1RoomFt, AppHomeLiveActivity, MeFt, HotFt, FriendNewsFrgment
        // and FriendFollowFragment. Every one of them uses the main thread, so one post reaches
        // each registered instance there in turn.
        putSubscriberInfo(new SimpleSubscriberInfo(HomePkFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventUserLoginChangeInfo.class, ThreadMode.MAIN),
        }));

        // Both handlers share the name onEvent and differ only in their parameter type, so the
        // Class given in each line picks the overload. An ImAnchorIncome post and an
        // EventLiveRoomMsg post therefore land in two different methods of this class.
        putSubscriberInfo(new SimpleSubscriberInfo(VideoCallViewFt.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ImAnchorIncome.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventLiveRoomMsg.class, ThreadMode.MAIN),
        }));

        // The event type is the raw List interface, so the posted object's runtime class decides
        // whether this handler runs. When the bus matches event supertypes and interfaces, any
        // posted list, whatever its elements, reaches this handler and also the List handler of
        // RoomRouterFragment.
        putSubscriberInfo(new SimpleSubscriberInfo(RedPacketRankDialogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", List.class, ThreadMode.MAIN),
        }));

        // DramaPlayListDF below also registers EventChangeDramaPlay. Both entries use the default
        // priority of zero, so this index sets no delivery order between the two classes.
        putSubscriberInfo(new SimpleSubscriberInfo(DramaPlayFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventChangeDramaPlay.class, ThreadMode.MAIN),
        }));

        // Thirteen of these fourteen handlers run on the main thread. EventLoginNotifyLive gives
        // no thread mode and so uses the library default, POSTING. Its handler therefore runs
        // synchronously on whatever thread posted the event, and it gets main-thread delivery only
        // when the poster is already on the main thread.
        putSubscriberInfo(new SimpleSubscriberInfo(LoginManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", LoginUserInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", LoginRoomPassword.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventLoginFail.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventAccountFreeze.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventLoginCash.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RealNameAuth.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventLoginOnline.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventLoginNotifyLive.class),
            new SubscriberMethodInfo("onEvent", EventRtmpInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventEditFans.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventEditFollow.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventExInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", PhoneBindInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", CoinScoreUpdate.class, ThreadMode.MAIN),
        }));

        // LuckyBoxUserInfo goes to this class, AppRoomLiveActivity and AppHomeLiveActivity. When
        // more than one of them is registered, each receives the same event object, so a handler
        // that changes the object affects what the next handler sees.
        putSubscriberInfo(new SimpleSubscriberInfo(WebViewActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventShare.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", LuckyBoxUserInfo.class, ThreadMode.MAIN),
        }));

        // With MAIN mode, a progress event posted from the main thread is handled inline. One
        // posted from a worker thread is queued for the main thread instead, so a fast stream of
        // progress posts piles up in that queue rather than blocking the poster.
        putSubscriberInfo(new SimpleSubscriberInfo(PropControlView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventDownloadProgress.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(MessageFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", HomeEvent.class, ThreadMode.MAIN),
        }));

        // KickOut is registered by four classes: this one, RoomUserVipFragment,
        // RoomUserAudienceFragment and RoomUserTopDayFragment. Each of them uses the main thread,
        // so one post reaches every one of these that is registered at the time.
        putSubscriberInfo(new SimpleSubscriberInfo(RoomUserListDF.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", KickOut.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(RoomUserVipFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", KickOut.class, ThreadMode.MAIN),
        }));

        // EventLiveRoomMsg, like EventUserLoginChangeInfo, has nine subscriber classes, the widest
        // fan-out in this index. Every one of its handlers runs on the main thread one after
        // another, so slow work in any one of them delays the rest and the UI.
        putSubscriberInfo(new SimpleSubscriberInfo(CmdTurnUserTableDF.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventLiveRoomMsg.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(VoiceCallActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventLiveRoomMsg.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(InviteCodeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RoomAnchor.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", JoinFamilyResult.class, ThreadMode.MAIN),
        }));

        // CallEvent reaches this view, VideoFloatManagerView, BaseCallFragment and ChatDetailFt. A
        // view is listed like any other subscriber: it receives events only while one of its
        // instances is registered with the bus.
        putSubscriberInfo(new SimpleSubscriberInfo(VoiceFloatManagerView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", CallEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(MyFriendFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventScollViewChange.class, ThreadMode.MAIN),
        }));

        // Thread modes differ within this one class. EventExitRoom, EventActiveGuard,
        // ActiveGuardInfo and EventShare use the default POSTING mode and run on the posting
        // thread. AnchorSendPushInfo uses BACKGROUND: a post from the main thread is handed to the
        // bus's background poster, and a post from any other thread runs inline. The rest use
        // MAIN. onStickerEvent is the only handler in the index not named onEvent, so that exact
        // name must exist in this class.
        putSubscriberInfo(new SimpleSubscriberInfo(RoomFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventChangeRoom.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventExitRoom.class),
            new SubscriberMethodInfo("onEvent", EventActiveGuard.class),
            new SubscriberMethodInfo("onEvent", ActiveGuardInfo.class),
            new SubscriberMethodInfo("onStickerEvent", StickerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventLiveRoomMsg.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RedPacketResult.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventLuckyResult.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ChangeCdnInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RecvAlterRtmpInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", AnchorSendPushInfo.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", EventShare.class),
            new SubscriberMethodInfo("onEvent", EventLive.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(RoomUserAudienceFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", KickOut.class, ThreadMode.MAIN),
        }));

        // HotFt further down registers the same two event types, EventBlackAdd and
        // EventUserLoginChangeInfo, with the same thread mode. One post of either type therefore
        // reaches both classes when both are registered.
        putSubscriberInfo(new SimpleSubscriberInfo(AnchorListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventBlackAdd.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventUserLoginChangeInfo.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ManualVerifyActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", HuManAuthSuccessInfo.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ModifySexDF.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventEditSex.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(LiveNewFt.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventShowState.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(AnchorChatAddDF.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", QuickSpeakInfo.class, ThreadMode.MAIN),
        }));

        // PhoneBindInfo goes to three classes: LoginManager, this activity and
        // EditProfileFragment. Each of them uses the main thread.
        putSubscriberInfo(new SimpleSubscriberInfo(AccountManagerActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", PhoneBindInfo.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(MyLiveNewActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RoomAnchor.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", JoinFamilyResult.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(DramaPlayListDF.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventChangeDramaPlay.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(AppRoomLiveActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", Hot.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventShowRedPacketRank.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", LuckyBoxUserInfo.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(RealNameActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", HuManAuthSuccessInfo.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(AnchorManageFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", FamilyCode.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventDismiss.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(VideoFloatManagerView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", CallEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(RoomUserTopDayFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", KickOut.class, ThreadMode.MAIN),
        }));

        // EventFriendMoreDelete and EventFriendMoreOnSheild are also handled by FriendNewsFrgment
        // and FriendFollowFragment. EventFriendUpdate is shared only with FriendFollowFragment,
        // and EventFriendRefresh is registered by this class alone.
        putSubscriberInfo(new SimpleSubscriberInfo(FriendPrivateFrgment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventFriendMoreDelete.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventFriendMoreOnSheild.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventFriendRefresh.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventFriendUpdate.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(CommentActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", LoveNodePosition.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ClickNodePosition.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(DramaListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventUserLoginChangeInfo.class, ThreadMode.MAIN),
        }));

        // RedPacketResult is registered here, in RoomFragment and in RedPackageOpenDF, so with
        // instances of all three registered, one post runs three handlers. The raw List handler
        // here also matches every posted list, the same way the one in RedPacketRankDialogFragment
        // does.
        putSubscriberInfo(new SimpleSubscriberInfo(RoomRouterFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventUpdatePropAll.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", BlessInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", CmdTurnInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", CmdTurnRoomList.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", CmdTurnOpen.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", VoiceMusicEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventQuickSpeak.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RoomAnchorLike.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RoomAnchorLikeRank.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventShowGIftPanel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RedPacketResult.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", List.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", LuckDrawResult.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RoomFansRankInfo.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(CronyAddActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", CronyAddInfo.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(RoomTaskFt.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", UpdateTask.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(VideoCallActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventLiveRoomMsg.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(RedPackageOpenDF.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RedPacketResult.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(Chat1v1RoomFt.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventCallOff.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventUserLoginChangeInfo.class, ThreadMode.MAIN),
        }));

        // EventLoginCash has no thread mode here or in RoomChargeDF, so both use POSTING, while
        // LoginManager takes the same event on MAIN. Posted from a worker thread, this handler and
        // RoomChargeDF's run at once on that worker, and LoginManager's is queued for the main
        // thread. The two POSTING handlers can therefore finish before LoginManager's starts.
        putSubscriberInfo(new SimpleSubscriberInfo(RechargePageActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventLoginCash.class),
        }));

        // EventVpnLimit is the only sticky entry, with priority 0 and sticky true. When this
        // activity registers, the bus at once delivers the last EventVpnLimit sent with
        // postSticky, if there is one, so a limit posted before the activity existed is still
        // seen. A plain post of the type reaches the activity only while it is registered.
        putSubscriberInfo(new SimpleSubscriberInfo(AppHomeLiveActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", LuckyBoxUserInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventUserInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventUserLoginChangeInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventVpnLimit.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEvent", ChatDetailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventLiveRoomMsg.class, ThreadMode.MAIN),
        }));

        // The bus walks a subscriber's class hierarchy and calls getSubscriberInfo for each class
        // on the way. The handlers declared here are therefore found through this entry even when
        // the registered object is a subclass instance.
        putSubscriberInfo(new SimpleSubscriberInfo(BaseCallFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventCallSocketConnect.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", CallEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(MyLiveActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MyLiveInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", JoinFamilyResult.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ChatDetailDF.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ChatDetailEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(MeFt.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventUserLoginChangeInfo.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(RoomVideoFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", Action.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(MyDramaFt.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventScollViewChange.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(UserDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventCash.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(RedPacketRainDF.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventRedPacketCash.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(HotFt.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventBlackAdd.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventUserLoginChangeInfo.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(VoiceCallViewFt.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ImAnchorIncome.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventLiveRoomMsg.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(MedalWallActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventMedal.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(FriendFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", FriendInfo.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ChatDetailFt.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", CallEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ChatDetailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventLiveRoomMsg.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(MessageDF.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", HomeEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(FriendNewsFrgment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventFriendMoreDelete.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventFriendMoreOnSheild.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventUserLoginChangeInfo.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(MyCronyFt.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventCronyDelete.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(AppFirstActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventFlow.class, ThreadMode.MAIN),
        }));

        // Like RechargePageActivity, this class takes EventLoginCash in the default POSTING mode,
        // so its handler runs on whichever thread posted the event.
        putSubscriberInfo(new SimpleSubscriberInfo(RoomChargeDF.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventLoginCash.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(AnchorWishDF.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventLiveRoomMsg.class, ThreadMode.MAIN),
        }));

        // EventExInfo and PhoneBindInfo are also registered by LoginManager. With both registered,
        // a single post runs two main-thread handlers, and the order between the two classes is
        // not fixed.
        putSubscriberInfo(new SimpleSubscriberInfo(EditProfileFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", PhoneBindInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventEditNick.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventEditSign.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventExInfo.class, ThreadMode.MAIN),
        }));

        // Call order within the initializer has no effect on lookup, because each entry goes into
        // the hash map under its own class. Only a repeated class would matter, since the later
        // call would win.
        putSubscriberInfo(new SimpleSubscriberInfo(FriendFollowFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EventFriendMoreDelete.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventFriendMoreOnSheild.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventFriendUpdate.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventUserLoginChangeInfo.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Stores the entry under the class that the info itself reports, so the class named inside
     * each SimpleSubscriberInfo decides the key. Nothing here checks that the listed methods
     * exist; that only surfaces when the bus resolves them during registration.
     */
    private static void putSubscriberInfo(SubscriberInfo subscriberInfo) {
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);
    }

    /**
     * The bus calls this once per class while collecting a subscriber's methods. The lookup uses
     * the exact Class as the key, so a subclass that is not listed itself gets null here even if
     * its superclass has an entry.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = subscriberMap.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            // Null means this index has no entry, and the bus then asks any other index it was
            // given, falling back to reflection for that class if none answers. An empty entry
            // would instead tell the bus the class has no handlers at all.
            return null;
        }
    }
}
