/*
 * Runs one live-room screen, either for watching anchors or for broadcasting from the current
 * user's own room. It adds and removes the main, video, live-push, PK and end-screen fragments in
 * the activity's fragment manager. RoomVM holds the shared room state: users, anchors, chat, the
 * watched anchor and the live flag. EventBus delivers socket messages (EventLiveRoomMsg) and UI
 * events, which a large switch folds into RoomVM and then forwards to MainFt through sendToMain.
 * Viewers get video and main fragments in onViewCreated. Broadcasting runs startLive, then the
 * permission request, enterOwnRoom, showLivePreview and LiveNewFt, and exits pass through
 * exitRoom, directly or after leaveRoomDelayed.
 */
package com.sky.marslive.component.fragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import com.rxjava.rxlife.CompletableLife;
import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;
import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.component.activity.AppRoomLiveActivity;
import com.sky.marslive.component.pk.PkFragment;
import com.sky.marslive.component.view.InviteMoreDialogFragment;
import com.sky.marslive.component.vm.RoomVM;
import com.sky.marslive.databinding.RoomFragmentBinding;
import com.sky.marslive.framework.http.AppSocketHelper;
import com.sky.marslive.framework.network.Url;
import com.sky.marslive.model.Action;
import com.sky.marslive.model.ActiveGuardInfo;
import com.sky.marslive.model.AnchorSendPushInfo;
import com.sky.marslive.model.AnchorUpInfo;
import com.sky.marslive.model.AppBox;
import com.sky.marslive.model.AppLiveUser;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.ChangeCdnInfo;
import com.sky.marslive.model.ChangeWatchAnchor;
import com.sky.marslive.model.ChannelUserEnter;
import com.sky.marslive.model.CheckRoom;
import com.sky.marslive.model.ExperienceInfo;
import com.sky.marslive.model.InviteInfo;
import com.sky.marslive.model.InviteLiveInfo;
import com.sky.marslive.model.KickedOutInfo;
import com.sky.marslive.model.LeaveInfo;
import com.sky.marslive.model.LiveChange;
import com.sky.marslive.model.LiveParameter;
import com.sky.marslive.model.RecvAlterRtmpInfo;
import com.sky.marslive.model.RedPacketRank;
import com.sky.marslive.model.RedPacketRanks;
import com.sky.marslive.model.RedPacketResult;
import com.sky.marslive.model.RoomAnchor;
import com.sky.marslive.model.RoomGiftInfo;
import com.sky.marslive.model.RoomGiftResult;
import com.sky.marslive.model.RoomMessage;
import com.sky.marslive.model.RoomPoke;
import com.sky.marslive.model.RoomWarning;
import com.sky.marslive.model.RoomWishGiftUpdate;
import com.sky.marslive.model.Share;
import com.sky.marslive.model.StickerEvent;
import com.sky.marslive.model.UpdateCash;
import com.sky.marslive.model.UserEnterInfo;
import com.sky.marslive.model.busevent.EventActiveGuard;
import com.sky.marslive.model.busevent.EventChangeRoom;
import com.sky.marslive.model.busevent.EventExInfo;
import com.sky.marslive.model.busevent.EventExitRoom;
import com.sky.marslive.model.busevent.EventLive;
import com.sky.marslive.model.busevent.EventLiveRoomMsg;
import com.sky.marslive.model.busevent.EventLuckyResult;
import com.sky.marslive.model.busevent.EventRedPacket;
import com.sky.marslive.model.busevent.EventRtmpInfo;
import com.sky.marslive.model.busevent.EventShare;
import com.sky.marslive.model.busevent.KickOut;
import com.sky.marslive.model.busevent.Parameter;
import com.sky.marslive.model.pk.PkBoth;
import com.sky.marslive.model.pk.PkInviteInfo;
import com.sky.marslive.model.pk.PkPunishInfo;
import com.sky.marslive.model.pk.PkStartInfo;
import com.sky.marslive.rehttp.security.MD5;
import com.sky.marslive.support.share.FacebookShare;

import app.util.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import redpacket.RedPacketRainListener;
import live.LivePreviewCallback;
import listener.SelectListener;

import device.PackageChecker;

import app.gift.mount.ActiveGuardCache;
import app.gift.mount.GiftManager;
import app.gift.mount.GuardManager;
import app.gift.mount.RtmpConfig;

import app.util2.AppUtils;
import app.util2.ClickThrottle;
import app.util2.DateFormatUtils;
import app.util2.DialogUtils;
import app.util2.KeyboardUtils;
import app.util2.LocationTracker;
import app.util2.MmkvStore;
import app.util.NetworkUtils;
import app.util2.DensityUtil;
import app.util2.StringUtils2;
import app.util2.VipLevelResources;

import org.greenrobot.eventbus.ThreadMode;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import app.room.RechargeHelper;

import kotlin.Unit;

import app.analytics.AnalyticsHelper;

import socket.CmdTurnMessage;

/**
 * 房间fragment
 */
public class RoomFragment extends AppBaseFragment implements EndFt.EndListener, LivePreviewCallback, SelectListener, RedPacketRainListener {


    /**
     * 房间main容器
     */
    private MainFt mainFragment;
    /**
     * 点播视频容器
     */
    private RoomVideoFragment videoFragment;
    /**
     * 房间结束
     */
    private EndFt endFragment;
    /**
     * 直播预览弹窗
     */
    private LivePreviewDF livePreviewDialog;
    /**
     * Push fragment for the user's own stream, created by showLivePreview or switchToLive and
     * removed (then nulled) by startPk and onEndUser.
     */
    private LiveNewFt liveFragment;
    /**
     * pk容器
     */
    private PkFragment pkFragment;
    /**
     * Assigned in onViewCreated; most event handlers use it without a null check, so they rely on
     * the view having been created first.
     */
    private RoomVM roomVM;
    /**
     * Starts true and is cleared by the first connected callback in onNetworkState.
     */
    boolean networkReady = true;
    /**
     * exitTimer is the 1500 ms delayed exit from leaveRoomDelayed, which case 20015 disposes;
     * enterTimer is the 400 ms delayed enterRoom from switchRoom, which a second EventChangeRoom
     * disposes while switchingRoom is still true.
     */
    private Disposable exitTimer,enterTimer;
    /**
     * Set only by onPermissionGranted; showLivePreview does nothing until it is true.
     */
    private boolean permissionGranted;
    /**
     * Filled by generateLiveKey: liveKey is an MD5 of the user idx followed by the current millis,
     * and liveUrl is the user's live URL template with each %s replaced by that key.
     */
    private String liveUrl = null,liveKey = null;
    /**
     * Read as an int from the "room_from_transfer" argument or taken from EventChangeRoom; a
     * non-error 20003 result passes it to travelWormhole once and then resets it to 0.
     */
    private long fromTransfer;
    /**
     * While inviteDialog is non-null, case 20017 shows no further invite; onInviteResponse clears
     * it. pkInviteDialog is kept so that case 2152 can dismiss it.
     */
    private AppCommonDF inviteDialog = null,pkInviteDialog;
    private RoomFragmentBinding binding;
    /**
     * Built by onInviteResponse whichever button was chosen, and read back through
     * getInviteLiveInfo.
     */
    private InviteLiveInfo inviteLiveInfo;
    /**
     * Captured by onPermissionGranted, zeroed by onStartLive when location is not allowed, and
     * sent as the user's position when case 20010 reports the user going on mic.
     */
    private Location location;
    /**
     * firstResume limits the permission request to the first onResume; needRefresh makes the next
     * onResume call resetWatchAnchor; switchingRoom marks a pending delayed enter; lightOn stores
     * the mute value last set by action 273 and is reapplied in switchToLive.
     */
    private boolean firstResume = false,needRefresh = false, switchingRoom = false,lightOn = false;
    /**
     * Set by startLive; makes showLivePreview skip the preview dialog and makes resetWatchAnchor
     * rebind the room anchor to the current user.
     */
    private boolean liveStarted;
    //相关业务功能
    private RedPacketRainRankDialogFragment redPacketRankDialog;
    /**
     * Only one rain dialog is shown at a time; showNextRedPacket checks for it by tag, and the
     * rest wait in RoomVM's queue.
     */
    private RedPacketRainDF redPacketRainDialog;

    /**
     * Registers with EventBus here and unregisters in releaseRoom from onDestroyView, so every
     * subscriber below is live from creation until the view is destroyed. The room is marked
     * closed until a 20003 enter result opens it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApp.getInstance2().setLiveRoomOpen(false);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        if(getArguments()!=null){
            // Missing arguments leave fromTransfer at 0, which means there is no wormhole call to
            // make after entering.
            fromTransfer = getArguments().getInt("room_from_transfer",0);
        }
    }

    /**
     * The binding is kept so that the root view can be returned; the child fragments are placed by
     * container id in the activity's manager, not inside this view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.room_fragment,container,false);
        return binding.roomRoot;
    }

    /**
     * Only the viewer path adds fragments here. For a live room the push fragment and main
     * fragment come later, from the permission flow started in onResume or startLive.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        roomVM = (RoomVM) getViewModel(RoomVM.class);
        RoomAnchor anchor = roomVM.getAnchor();
        if(!roomVM.isLive()){
            showVideoFragment(anchor);
            showMainFragment();
        }
        // Observed with the view lifecycle owner, so network callbacks stop once the view is
        // destroyed.
        observeNetwork();
    }


    /**
     * Each change in connectivity is passed on to onNetworkChanged and then to onNetworkState.
     */
    private void observeNetwork(){
        BaseApp.getInstance2().getConnectionLiveData().observe(getViewLifecycleOwner(), networkState -> {
            onNetworkChanged(networkState);
        });
    }

    /**
     * 网络变化
     * @param result
     */
    private void onNetworkState(boolean result) {
        // On disconnect it shows a toast and dismisses any "WaitDialog" spinner, first in the
        // router fragment's child manager and then inside a "VideoPlayDialogFragment" found there,
        // so that no loading dialog is left waiting for a reply that cannot arrive.
        if(!result){
            ToastUtils.showResToast(R.string.network_error);
            if(null != mainFragment && mainFragment.isAdded()){
                // With no router fragment there is nothing to dismiss and the method returns
                // early.
                Fragment fragment = mainFragment.getRouterFragment();
                if(null == fragment){
                    return;
                }
                FragmentManager fm = fragment.getChildFragmentManager();
                Fragment waitDialog = fm.findFragmentByTag("WaitDialog");
                if(waitDialog instanceof AppWaitingDialog){
                    ((AppWaitingDialog) waitDialog).dismissAllowingStateLoss();
                }
                // 视频
                Fragment videoFragment = fm.findFragmentByTag("VideoPlayDialogFragment");
                // No video dialog means only the router's spinner needed closing.
                if(null == videoFragment){
                    return;
                }
                Fragment videoWaitDialog = videoFragment.getChildFragmentManager().findFragmentByTag("WaitDialog");
                if(videoWaitDialog instanceof AppWaitingDialog){
                    ((AppWaitingDialog) videoWaitDialog).dismissAllowingStateLoss();
                }
            }
            return;
        }
        // The connected branch only clears the flag; it does not reload anything.
        if(networkReady){
            networkReady = false;
        }
    }

    /**
     * 显示点播视频容器
     */
    private void showVideoFragment(RoomAnchor anchor){
        // Passes the anchor as a Parcelable argument so that the video fragment can start playback
        // on its own.
        videoFragment = new RoomVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("anchor",anchor);
        videoFragment.setArguments(bundle);
        // Added to the activity's manager; commitAllowingStateLoss avoids an exception after
        // onSaveInstanceState, at the cost that the transaction may be lost if the state is
        // restored.
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.video_container,videoFragment).commitAllowingStateLoss();
    }

    /**
     * 显示主界面
     */
    private void showMainFragment(){
        // Guards against adding a second MainFt, because resetWatchAnchor can call this more than
        // once.
        if(mainFragment!=null){
            return;
        }
        mainFragment = new MainFt();
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.main_container,mainFragment,MainFt.class.getSimpleName());
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 用当前用户的开播房间信息进入直播预览
     */
    private void enterOwnRoom(){
        // Builds the broadcaster's RoomAnchor from the CheckRoom stored on AppUser and then opens
        // the preview.
        AppUser user = AppUser.get();
        CheckRoom checkRoom;
        // Without a CheckRoom there is no room id to open, so it posts EventExitRoom, which the
        // subscriber below turns into an exit.
        if(null == AppUser.get().getCheckRoom()){
            ToastUtils.showResToast(R.string.room_server_error_info);
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventExitRoom());
            return;
        }
        checkRoom = AppUser.get().getCheckRoom();
        RoomAnchor anchor = new RoomAnchor();
        anchor.setRoomId(checkRoom.getRoomId());
        anchor.setServerId(checkRoom.getId());
        anchor.setAnchorName(user.getNickname());
        anchor.setBigPic(user.getPhoto());
        anchor.setSmallPic(user.getPhoto());
        anchor.setUserIdx(user.getIdx());
        anchor.setGiftRoom(checkRoom.getGiftRoom());
        // postValue is used so that observers of the gift-room LiveData receive it on the main
        // thread.
        roomVM.getLiveGiftRoom().postValue(checkRoom.getGiftRoom());
        roomVM.setAnchor(anchor);
        roomVM.setGiftConfig(checkRoom.getGiftRoomConfig());
        roomVM.setStatus(checkRoom.getPwdRoomPower());
        LiveParameter.getInstance().setResolutionList(checkRoom.getVideoResolution());
        BaseApp.getInstance2().setRoomAnchor(anchor);
        // Reached from onPermissionGranted after permissionGranted has been set, so the guard in
        // showLivePreview passes.
        showLivePreview();
    }

    /**
     * Runs on the posting thread because it uses EventBus's default thread mode.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEvent(EventExitRoom event){
        // While the live state is paused, as during PK, exit is refused outright.
        if(BaseApp.getInstance2().isLivePaused()){
            ToastUtils.showResToast(R.string.pk_not_quit);
            return;
        }
        boolean pkStatus = false;
        String text = BaseApp.getInstance2().getString(R.string.live_end_live);
        // A broadcaster with an open room is asked to confirm through a dialog. Anyone else, or a
        // broadcaster whose room never opened, exits at once through exitRoom.
        if(roomVM.isLive() && BaseApp.getInstance2().isLiveRoomOpen()) {
            // An automatic exit skips the dialog but still takes the delayed path, so the mic goes
            // down and the stream stops before the room is left.
            if (event.isAutoExit()) {
                leaveRoomDelayed();
                return;
            }
            // When the router reports a random PK, the dialog text changes and confirming also
            // sends the 2152 cancel in onExitConfirmed.
            if (null != mainFragment && mainFragment.getRouterFragment() != null) {
                pkStatus = mainFragment.getRouterFragment().pkRandom;
                if (pkStatus) {
                    text = BaseApp.getInstance2().getString(R.string.pk_random_quit);
                }
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // An effectively final copy is needed so that the click lambda can capture it.
            boolean finalPkStatus = pkStatus;
            builder.setMessage(text)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.ok, (dialogInterface, i) -> onExitConfirmed(finalPkStatus, dialogInterface, i))
                    .show();
            return;
        }
        // Viewers take this path.
        exitRoom();
    }

    /**
     * The whole guard list is replaced, and only for the anchor being watched; lists for other
     * anchors are dropped.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEvent(EventActiveGuard activeGuard){
        if(activeGuard.getAnchorIdx() == roomVM.getWatchAnchorId()) {
            ActiveGuardCache.Companion.getInstance().replaceGuards(activeGuard.getAnchorIdx(), activeGuard.getList());
        }
    }

    /**
     * One guard is inserted or updated for the watched anchor, which keeps the cache aligned with
     * the replacements made above.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEvent(ActiveGuardInfo activeGuardInfo){
        if(activeGuardInfo.getAnchoridx() == roomVM.getWatchAnchorId()) {
            ActiveGuardCache.Companion.getInstance().upsertGuard(activeGuardInfo);
        }
    }

    /**
     * The central dispatcher for socket messages, delivered on the main thread. Each msgType has
     * its own content type, so the casts below rely on the sender pairing them correctly. Handlers
     * update RoomVM first and then notify MainFt through sendToMain codes such as 3 for room
     * users, 4 for the anchor list and 5 for chat.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventLiveRoomMsg eventLiveRoomMessage) {
        AppUser user = AppUser.get();
        // With no logged-in user there is nothing to compare message indexes against, so every
        // message is dropped.
        if(null == user){
            return;
        }
        int msgType = eventLiveRoomMessage.getMsgType();
        Object content = eventLiveRoomMessage.getMsgContent();
        // 入房间校验失败不执行任何处理
        if (roomVM.isEnterFailed()
                && msgType != 20082
                && msgType != 20038
        ) {
            // 20038 has to get through because it is the message that clears the enter-failed
            // flag. Without that exception the room could never recover from a failed enter.
            return;
        }
        AppBox box;
        List<AppLiveUser> list;
        AppLiveUser anchor;
        // Any type without a case of its own falls through to default and is forwarded to MainFt
        // unchanged.
        switch (msgType) {
            //房间广播消息
            case 20007:
            // Chat broadcasts. Type 0 and other non-1 types are enriched and added to public chat,
            // type 1 goes to MainFt as event 7 without entering public chat, and type 278 goes as
            // event 11.
            case 20013: {
                RoomMessage roomMessage = (RoomMessage) content;
                int messageType = roomMessage.getType();
                String lang = roomMessage.getLangType();
                // Sender details come from the room user list. If the sender is no longer in the
                // room, the message is dropped rather than shown without a name.
                if (messageType == 0) {
                    // Visitor data fills the name, levels, guard level, potential flag and
                    // rare-idx flag, because the broadcast carries only the sender idx.
                    AppLiveUser visitor = roomVM.findRoomUserById(roomMessage.getFromUserIdx());
                    if (visitor == null) {
                        return;
                    }
                    roomMessage.setFromUserName(visitor.getNickname());
                    roomMessage.setFromLevel(visitor.getLevel());
                    roomMessage.setFromGrandLevel(visitor.getGrandLevel());
                    //守护
                    roomMessage.setActiveGuardLevel(ActiveGuardCache.Companion.getInstance().getGuardLevel(roomVM.getWatchAnchorId(), roomMessage.getFromUserIdx()));
                    //潜力会员判断是否是潜力会员
                    roomMessage.setShowPotential(visitor.getNewGrowUser() == 1);

                    //是否是靓号
                    roomMessage.setRareIdx(visitor.getShortIdx() > 0);
                    // Removes every occurrence of "@" + anchor name + a full-width comma. For an
                    // anchor named Ann, the text "@Ann，hi" becomes "hi".
                    roomMessage.setContent(roomMessage.getContent().replace("@" + roomVM.getAnchor().getAnchorName() + "\uff0c", ""));

                    // A guard sender's message is retyped to 288 so that it is rendered
                    // differently from ordinary chat.
                    if(GuardManager.getInstance().isGuard(visitor.getIdx())){
                        roomMessage.setType(288);
                    }
                } else if (messageType == 1) {
                    // Sender idx 0 is rendered as the system and addressed to the current user.
                    if (roomMessage.getFromUserIdx() == 0) {
                        roomMessage.setFromUserName(getString(R.string.system_name));
                        roomMessage.setToUserIdx(user.getIdx());
                    } else {
                        // For messages the user sent, both ends are looked up. If the recipient
                        // has left, a user_leave toast is shown and the message is dropped.
                        if (roomMessage.getFromUserIdx() == user.getIdx()) {
                            roomMessage.setFromHead(AppUser.get().getPhoto());
                            AppLiveUser toUserInfo = roomVM.findRoomUserById(roomMessage.getToUserIdx());
                            if (null != toUserInfo) {
                                roomMessage.setToUserName(toUserInfo.getNickname());
                                roomMessage.setToHead(toUserInfo.getPhoto());
                                roomMessage.setToSex(toUserInfo.getSex());
                                roomMessage.setToLevel(toUserInfo.getLevel());
                                roomMessage.setFromGrandLevel((toUserInfo.getGrandLevel()));
                            } else {
                                ToastUtils.showResToast(R.string.user_leave);
                                return;
                            }
                            AppLiveUser visitorInfo = roomVM.findRoomUserById(roomMessage.getFromUserIdx());
                            if (null != visitorInfo) {
                                roomMessage.setFromUserName(visitorInfo.getNickname());
                                roomMessage.setFromHead(visitorInfo.getPhoto());
                                roomMessage.setFromSex(visitorInfo.getSex());
                                roomMessage.setFromLevel(visitorInfo.getLevel());
                                roomMessage.setFromGrandLevel(visitorInfo.getGrandLevel());
                            } else {
                                return;
                            }

                        } else {
                            AppLiveUser visitorInfo = roomVM.findRoomUserById(roomMessage.getFromUserIdx());
                            if (null != visitorInfo) {
                                roomMessage.setFromUserName(visitorInfo.getNickname());
                                roomMessage.setFromHead(visitorInfo.getPhoto());
                                roomMessage.setFromSex(visitorInfo.getSex());
                                roomMessage.setFromLevel(visitorInfo.getLevel());
                                roomMessage.setFromGrandLevel(visitorInfo.getGrandLevel());
                            } else {
                                ToastUtils.showResToast(R.string.user_leave);
                                return;
                            }
                        }
                    }
                    // break leaves the switch, so these private messages never reach
                    // addChatMessage.
                    sendToMain(7, roomMessage);
                    break;
                } else if (messageType == 278) {
                    // Returns instead of breaking, so the 278 message is not added to public chat
                    // either.
                    sendToMain(11, roomMessage);
                    return;
                }
                // Reached by type 0 and any other type that is neither 1 nor 278.
                addChatMessage(roomMessage);
                break;
            }
            // 收到pk邀请
            case 2150: {
                // Only the invited user sees the dialog; every other client ignores the broadcast.
                PkInviteInfo pkInvite = (PkInviteInfo) content;
                if (pkInvite.getToIdx() != AppUser.get().getIdx()) {
                    break;
                }
                // 房主收到邀请弹窗
                pkInviteDialog = AppCommonDF.newInstanceWithButtons(BaseApp.getInstance2().getString(R.string.pk_invite_receive,pkInvite.getFromName()), R.string.refuse, R.string.accept);
                // The callback sends an accept (2151) or a refuse (2162) according to the
                // selection. The dialog cannot be cancelled, so one of the two is always chosen.
                pkInviteDialog.setOnClickCallback(selection -> sendPkInviteResponse(pkInvite, selection));
                pkInviteDialog.setCancelable(false);
                pkInviteDialog.showSafely(getChildFragmentManager());
                break;
            }
            //对方取消PK（房主收到）
            case 2152: {
                PkBoth pkBoth = (PkBoth) content;
                // Only the invited side reacts. Its pending invite dialog is closed if it is still
                // showing.
                if (AppUser.get().getIdx() != pkBoth.getToIdx()) {
                    break;
                }
                // 房主收到取消，弹窗消失
                ToastUtils.showResToast(R.string.pk_cancel);
                if (pkInviteDialog != null && pkInviteDialog.isDialogShowing()) {
                    pkInviteDialog.dismiss();
                }
                break;
            }
            // pk 邀请接受
            case 2151: {
                PkInviteInfo info = (PkInviteInfo) content;
                // Matched by text containment of the watched anchor's idx in the channel string.
                // Matching clients acknowledge with 2153 and forward the info.
                if (info.getChannel().contains(String.valueOf(roomVM.getWatchAnchorId()))) {
                    AppSocketHelper.getInstance().sendMsg(2153, 1, info.getFromIdx(), info.getToIdx());
                    sendToMain(msgType, eventLiveRoomMessage.getMsgContent());
                }
                break;
            }
            // pk 进入开始页（房主主播）
            case 2154: {
                PkStartInfo pkStart = (PkStartInfo) content;
                if (pkStart.getChannel().contains(String.valueOf(roomVM.getWatchAnchorId()))) {
                    // Only the two PK participants build a PkFragment; other viewers in the
                    // channel receive Action(3) and the forwarded event.
                    if (AppUser.get().getIdx() == pkStart.getFromIdx() || AppUser.get().getIdx() == pkStart.getToIdx()) {
                        startPk(pkStart.getFromIdx(), pkStart.getToIdx());
                    }
                    org.greenrobot.eventbus.EventBus.getDefault().post(new Action(3));
                    sendToMain(msgType, eventLiveRoomMessage.getMsgContent());
                }
                break;
            }
            // pk 开始（主播）
            case 2155: {
                PkPunishInfo pkPunish = (PkPunishInfo) content;

                if (pkPunish.getChannel().contains(String.valueOf(roomVM.getWatchAnchorId()))) {
                    // Skips startPk when a PkFragment is already present under its tag, so the
                    // earlier 2154 start is not duplicated.
                    if ((AppUser.get().getIdx() == pkPunish.getFromIdx() || AppUser.get().getIdx() == pkPunish.getToIdx())
                            && getActivity() != null && getActivity().getSupportFragmentManager().findFragmentByTag(PkFragment.class.getSimpleName()) == null) {
                        startPk(pkPunish.getFromIdx(), pkPunish.getToIdx());
                    }
                    sendToMain(msgType, eventLiveRoomMessage.getMsgContent());
                }
                break;
            }
            // pk 结束
            case 2156: {
                PkBoth pkBoth = (PkBoth) content;
                // The watched anchor is one of the two PK sides.
                if (roomVM.getWatchAnchorId() == pkBoth.getFromIdx() || roomVM.getWatchAnchorId() == pkBoth.getToIdx()) {
                    // Only the participants tear PK down and return to plain pushing; viewers get
                    // Action(5) and the forwarded end event.
                    if (AppUser.get().getIdx() == pkBoth.getFromIdx() || AppUser.get().getIdx() == pkBoth.getToIdx()) {
                        switchToLive();
                    }
                    org.greenrobot.eventbus.EventBus.getDefault().post(new Action(5));
                    sendToMain(msgType, eventLiveRoomMessage.getMsgContent());
                }
                break;
            }
            case 2137: {
                RoomGiftInfo roomGiftInfo = (RoomGiftInfo) content;
                // The anchor is marked as room type 2, which case 40026 later checks to skip
                // switching video.
                anchor = roomVM.findAnchorById(roomGiftInfo.getAnchorId());
                if (anchor != null) {
                    anchor.setRoomType(2);
                }
                // The anchor itself ignores the rest, because muting and the box info concern
                // viewers only.
                if (AppUser.get().getIdx() == roomGiftInfo.getAnchorId()) {
                    return;
                }
                // For viewers of that anchor it tells MainFt (true), posts the box info and mutes
                // the video player.
                if (roomVM.getWatchAnchorId() == roomGiftInfo.getAnchorId()) {
                    sendToMain(msgType, true);
                    roomVM.getLiveBoxGiftInfo().postValue(roomGiftInfo);
                    if (videoFragment != null) {
                        videoFragment.setPlayerMute(true);
                    }
                }
                break;
            }
            case 2139: {
                RoomGiftResult roomGiftResult = (RoomGiftResult) content;
                // A result of 1 for the watched anchor unmutes through MainFt (false) and
                // re-enters the live room with invite code -1.
                if (1 == roomGiftResult.result && roomVM.getWatchAnchorId() == roomGiftResult.anchorId) {
                    sendToMain(msgType, false);
                    // The watched anchor's idx is passed as the room id, as in case 20003.
                    enterLiveRoom(-1, roomVM.getWatchAnchorId(), user.getIdx(), 0);
                }
                break;
            }
            case 2181: {
                RoomWishGiftUpdate roomWishGiftUpdate = (RoomWishGiftUpdate) content;
                if (roomWishGiftUpdate.getAnchorId() == roomVM.getWatchAnchorId()) {
                    // Once step reaches giftNum the wish is complete, and a 292 notice naming the
                    // gift is added. For example, step 10 with giftNum 10 shows it, and step 9
                    // does not.
                    if (roomWishGiftUpdate.getStep() >= roomWishGiftUpdate.getGiftNum()) {
                        RoomMessage roomMessage = new RoomMessage(292);
                        roomMessage.setFromUserIdx(AppUser.get().getIdx());
                        roomMessage.setActiveType(0);
                        box = GiftManager.obtain(getActivity()).findBoxByGiftId(roomWishGiftUpdate.getGiftId());
                        // An unknown gift id skips the notice, but the update is still forwarded
                        // below.
                        if (box != null) {
                            roomMessage.setContent(BaseApp.getInstance2().getString(R.string.wish_gift_public_notice, box.getName()));
                            addChatMessage(roomMessage);
                        }
                    }

                    sendToMain(msgType, eventLiveRoomMessage.getMsgContent());
                }
                break;
            }
            case 2175: {
                RoomWarning roomWarning = (RoomWarning) content;
                // Warnings are shown only to the broadcaster they name.
                if (roomVM.isLive() && roomWarning.getAnchorId() == AppUser.get().getIdx()) {
                    LiveWarningDF.newInstance(roomWarning.getContent()).showSafely(getChildFragmentManager());
                }
                break;
            }
            case 2176: {
                RoomPoke roomPoke = (RoomPoke) content;
                PokeAnimationDF pokeAnimation = null;
                // Only the two users involved play the animation; other viewers see nothing.
                if (roomPoke.getFromId() == AppUser.get().getIdx() || roomPoke.getToId() == AppUser.get().getIdx()) {
                    pokeAnimation = PokeAnimationDF.newInstance(roomPoke);
                    pokeAnimation.showSafely(getChildFragmentManager());
                }
                // Only the poked user adds a system chat line, and only after the animation is
                // dismissed, through sendPokeMessage.
                if (null != pokeAnimation && roomPoke.getToId() == AppUser.get().getIdx()) {
                    //被戳的人在动画结束后添加一条系统消息
                    pokeAnimation.addDismissListener(message -> sendPokeMessage(roomPoke, message));
                }
                break;
            }
            // 视频流地址信息
            case 20080:
                // Stores the new URL template on AppUser; generateLiveKey then inserts a fresh key
                // into liveUrl.
                AppUser.get().setLiveUrl(((EventRtmpInfo) content).getLiveUrl());
                // The key has to be regenerated before startStream, because liveUrl is derived
                // from it.
                generateLiveKey();
                if(null!=liveFragment) {
                    liveFragment.startStream(liveUrl);
                }
                break;
            case 2184:
                // Stores the code and replays the watched anchor through playRoomUser, so the
                // player picks up the new state.
                roomVM.setInviteCode( (String) content);
                refreshVideoAnchor(roomVM.findAnchorById(roomVM.getWatchAnchorId()));
                break;
            case 20044: {

                break;
            }
            case 20045:
                String anchorIdxText = (String) content;
                // The anchor idx arrives as a String, so Integer.parseInt throws
                // NumberFormatException on non-numeric content.
                int anchorIdx = Integer.parseInt(anchorIdxText);
                anchor = roomVM.findAnchorById(anchorIdx);
                // Switching happens only to a known anchor whose online value is not 0, and only
                // while MainFt exists.
                if (anchor != null && anchor.getOnline() != 0 && mainFragment != null) {
                    mainFragment.switchToAnchor(anchor);
                }
                break;
            //被踢出房间
            case 20027: {

                KickOut kickOut = (KickOut) content;
                long fromIdx = kickOut.getFromIdx();
                long toIndex = kickOut.getKickOutIdx();
                //被踢人的idx
                if (toIndex == user.getIdx()) {
                    // Names the kicker as nickname(idx:N) when the kicker is still in the room,
                    // for example "Tom(idx:42)". Otherwise the name is empty.
                    String from;
                    AppLiveUser userInfo = roomVM.findRoomUserById(fromIdx);
                    if (null != userInfo) {
                        from = userInfo.getNickname() + "(idx:" + userInfo.getIdx() + ")";
                    } else {
                        from = "";
                    }
                    showToast(getString(R.string.out_home, from));
                    // Being kicked ends the session through the full exitRoom path.
                    exitRoom();
                    break;
                }
                // For someone else being kicked, the room list refreshes (event 3) only if the
                // user was actually removed.
                if (roomVM.removeRoomUser(toIndex)) {
                    KeyboardUtils.hideKeyboard(getActivity());
                    sendToMain(3, null);
                }
                break;
            }
            // 进入房间结果
            case 20003: {
                // An already open room means this result belongs to a re-entry, so the old room
                // data is cleared and MainFt is told first.
                if (BaseApp.getInstance2().isLiveRoomOpen()) {
                    roomVM.clearRoomData();
                    sendToMain(msgType, content);
                }
                StringBuilder showMsg = new StringBuilder();
                // The content for this type is an Integer result code.
                int code = (int) content;
                RoomAnchor roomAnchor = roomVM.getAnchor();
                // Codes 5 and 4 both close every activity. Code 4 also records the anchor and the
                // time in BaseApp's kicked-out list, which case 20016 clears when the anchor list
                // arrives.
                if (code == 5) {
                    showMsg.append(getString(R.string.already_pull_black));
                    showToast(showMsg.toString());
                    BaseApp.getInstance2().finishAll();
                } else if (code == 4) {
                    showMsg.append(getString(R.string.is_kicked_out));
                    // The record is keyed by the room anchor's user idx, together with the current
                    // millis.
                    BaseApp.getInstance2().addKickedOut(new KickedOutInfo(roomAnchor.getUserIdx(), System.currentTimeMillis()));
                    showToast(showMsg.toString());
                    BaseApp.getInstance2().finishAll();
                } else if (code == 2 && !roomVM.isLive()) {
                    // Code 2, for a viewer, goes straight to the end screen with no leave info.
                    onLeaveRoom(null);
                } else {
                    // Every other code counts as success: the room is opened, a pending transfer
                    // is sent once, and viewers then request the live room.
                    BaseApp.getInstance2().setLiveRoomOpen(true);
                    // Zeroing fromTransfer after the call keeps a later 20003 from repeating the
                    // wormhole request.
                    if (fromTransfer > 0) {
                        AppSocketHelper.getInstance().travelWormhole(fromTransfer);
                        fromTransfer = 0;
                    }
                    // Broadcasters skip this step because their live flow joins the room
                    // separately.
                    if (!roomVM.isLive()) {
                        enterLiveRoom(-1, roomAnchor.getUserIdx(), user.getIdx(), 0);
                    }
                }
                // Runs for broadcasters after any code, including 4 and 5.
                if (roomVM.isLive()) {
                    AppSocketHelper.getInstance().enterVoiceTab(roomAnchor.getTheVoice());
                }
                break;
            }

            case 20004: {

                // The full user list on entry. The user's own led value is synced to AppUser, and
                // star levels are copied from matching anchors.
                list = (List<AppLiveUser>) content;
                for (AppLiveUser info : list) {
                    if(info.getIdx() == user.getIdx()) {
                        AppUser.get().setLed(info.getLed());
                    }
                    anchor = roomVM.findAnchorById(info.getIdx());
                    if (null != anchor) {
                        info.setStarLevel(anchor.getStarLevel());
                    }
                }
                // The users are added to RoomVM before MainFt is refreshed, so the refresh sees
                // them.
                roomVM.addRoomUser(list);

                sendToMain(msgType, 0);
                int led = user.getLed();
                // Users whose led is not 100, 110 or 120 and whose level is not 130 have their
                // anchor list pruned.
                if (led != 100 && led != 110 && led != 120 && user.getLevel() != 130) {
                    Iterator<AppLiveUser> iterator = roomVM.getAnchorList().iterator();
                    while (iterator.hasNext()) {
                        anchor = iterator.next();
                        // Online 3 is always removed, the watched anchor is always kept, and
                        // online 0 is removed otherwise. For example, [A watched offline, B
                        // offline, C online 3] leaves only A.
                        if (anchor.getOnline() == 3) {
                            iterator.remove();
                            continue;
                        }
                        // Keeping the watched anchor even when offline lets its video and end
                        // state stay reachable.
                        if (anchor.getIdx() == roomVM.getWatchAnchorId()) {
                            continue;
                        }
                        if (anchor.getOnline() == 0) {
                            iterator.remove();
                        }
                    }
                }
                // 触发一次主播列表更新
                sendToMain(4, null);
                // The Iterator's remove is used so that pruning during the loop does not throw
                // ConcurrentModificationException.
                break;

            }

            // 进入房间通知
            case 20005: {

                // Star level is copied from the anchor list when the entering user is also an
                // anchor.
                AppLiveUser enterUser = (AppLiveUser) content;
                anchor = roomVM.findAnchorById(enterUser.getIdx());
                if (null != anchor) {
                    enterUser.setStarLevel(anchor.getStarLevel());
                }
                // addRoomUser returns whether the user was added; the room list refreshes only in
                // that case.
                boolean addSuccess = roomVM.addRoomUser(enterUser);
                enterUser.setStarUserIdx(roomVM.getWatchAnchorId());
                if (addSuccess) {
                    sendToMain(3, null);
                }
                break;
            }

            // 离开房间通知
            case 20006: {
                // The content is the leaving user's idx as a boxed Long, unboxed by the cast.
                long leaveId = (long) content;
                if (roomVM.removeRoomUser(leaveId)) {
                    sendToMain(3, null);
                }
                break;
            }
            case 20030: {
                // First holds the anchor idx as a Long and second the new audio state as a
                // Boolean. The list is resorted because audio state takes part in the order.
                Parameter muteParameter = (Parameter) content;
                // Unknown anchors are ignored.
                long userId = (Long) muteParameter.getFirst();
                anchor = roomVM.findAnchorById(userId);
                if (null != anchor) {
                    anchor.setAudioOn((Boolean) muteParameter.getSecond());
                    roomVM.sortAnchorList();
                    sendToMain(4, null);
                }
                break;
            }
            // 礼物广播
            case 20009: {

                // Gift broadcast. A gift id missing from GiftManager drops the message, since
                // there would be no name, unit or animation to show.
                box = (AppBox) content;
                int type = box.getGiftType();
                AppBox giftContent = GiftManager.obtain(getActivity()).findBoxByGiftId(box.getGiftId());
                // Returns instead of breaking, but nothing follows the switch, so the result is
                // the same.
                if (null == giftContent) {
                    return;
                }
                // Reads the live message filter, default off, used for broadcasters below.
                boolean limitMsg = MmkvStore.getBoolean2("message_filter_live", false);
                boolean fromMe = AppUser.get().getIdx() == box.getFromUserIdx() || AppUser.get().getIdx() == box.getToUserIdx();
                // For user type 1 the star idx is set to the watched anchor first, so such gifts
                // always pass the star check below.
                if (box.getUserType() == 1) {
                    box.setStarIdx(roomVM.getWatchAnchorId());
                }
                // Gifts that do not involve the current user are filtered. A broadcaster drops
                // them when the filter is on, a viewer drops user type 2, and everyone drops gifts
                // for a star other than the watched anchor.
                if (!fromMe) {
                    if (roomVM.isLive()) {
                        if (limitMsg) {
                            return;
                        }
                    } else {

                        if (box.getUserType() == 2) {
                            return;
                        }
                    }
                    // For example, a user type 2 gift between two other users, seen by a viewer,
                    // was already dropped; a user type 1 gift passes here because its star idx was
                    // just set.
                    if (box.getStarIdx() != roomVM.getWatchAnchorId()) {
                        return;
                    }
                }
                box.setName(giftContent.getName());
                box.setUnit(giftContent.getUnit());
                // The recipient's avatar is looked up in room users first and then in anchors; if
                // both miss, it stays empty.
                if (TextUtils.isEmpty(box.getToHeadUrl())) {
                    //获取用户
                    AppLiveUser receiver = roomVM.findRoomUserById(box.getToUserIdx());
                    if (null != receiver) {
                        box.setToHeadUrl(receiver.getPhoto());
                    } else {
                        receiver = roomVM.findAnchorById(box.getToUserIdx());
                        if (null != receiver) {
                            box.setToHeadUrl(receiver.getPhoto());
                        }
                    }
                }
                // Types 2 and 4 get a 277 chat line and a big-gift animation. Every other type is
                // forwarded as-is under 20009.
                if (type == 2 || type == 4) {
                    if (isGiftFiltered(box)) {
                        return;
                    }
                    RoomMessage msg = new RoomMessage(277);
                    msg.setToUserName(box.getToName());
                    msg.setToUserIdx(box.getToUserIdx());
                    msg.setFromUserName(box.getFromName());
                    msg.setFromUserIdx(box.getFromUserIdx());
                    msg.setFromGrandLevel(box.getFromGrandLevel());
                    msg.setFromLevel(box.getFromLevel());
                    msg.setGiftCount(1);
                    msg.setGiftId(box.getGiftId());
                    msg.setGiftUnit(box.getUnit());
                    msg.setContent(BaseApp.getInstance2().getString(R.string.gift));
                    msg.setStarIdx(roomVM.getWatchAnchorId());
                    // addChat decides whether the chat changed; only then is event 5 sent.
                    if (roomVM.addChat(msg)) {
                        sendToMain(5, null);
                    }
                    // With gift effects turned off, the animation is still played for gifts to or
                    // from the current user.
                    if (!MmkvStore.getBoolean2("room_gift_effects_switch", true) && box.getToUserIdx() != AppUser.get().getIdx() && box.getFromUserIdx() != AppUser.get().getIdx()) {
                        return;
                    }
                    box.setGiftCartoon(giftContent.getGiftCartoon());
                    box.setGiftResource(giftContent.getGiftResource());
                    box.setAudio(giftContent.getAudio());
                    // Queued in RoomVM and then announced as 20043, the same code that direct
                    // big-gift messages use.
                    roomVM.addBigGift(box);
                    sendToMain(20043, box);
                } else {
                    // Small gifts skip both the chat line and the animation queue.
                    sendToMain(msgType, box);
                }
                break;
            }
            case 20043: {
                box = (AppBox) content;
                // The same broadcaster filter as isGiftFiltered applies to directly delivered big
                // gifts.
                if (isGiftFiltered(box)) {
                    return;
                }
                // The same effects-switch rule as in 20009: animations for gifts involving the
                // current user are still shown.
                if (MmkvStore.getBoolean2("room_gift_effects_switch", true) == false && box.getToUserIdx() != AppUser.get().getIdx() && box.getFromUserIdx() != AppUser.get().getIdx()) {
                    return;
                }
                // Unlike 20009, an unknown gift id does not drop the message; the box keeps its
                // own fields.
                AppBox giftConfig = GiftManager.obtain(getActivity()).findBoxByGiftId(box.getGiftId());
                if (giftConfig != null) {
                    box.setName(giftConfig.getName());
                    box.setGiftCartoon(giftConfig.getGiftCartoon());
                    box.setGiftResource(giftConfig.getGiftResource());
                    box.setAudio(giftConfig.getAudio());
                }
                roomVM.addBigGift(box);
                sendToMain(msgType, box);
                break;
            }
            // 数据更新
            case 20032:{
                // Content of any other type is ignored, because the cast below would otherwise
                // throw.
                if(!(content instanceof UpdateCash)){
                    break;
                }
                UpdateCash updateCash = (UpdateCash)content;
                long updateId = updateCash.getAnchorId();
                anchor = roomVM.findAnchorById(updateId);
                if(null != anchor){
                    anchor.setscore(updateCash.getscore());
                    anchor.setTotalCoin(updateCash.getTotalCash());
                    anchor.setTodayCoin(updateCash.getTodayCash());
                    anchor.setRocketCount(updateCash.getRocketCount());
                    // Every known anchor's numbers are updated, but MainFt is told only about the
                    // watched one.
                    if(updateId == roomVM.getWatchAnchorId()){
                        sendToMain(msgType,anchor);
                    }
                }
                break;
            }
            //财富等级升级
            case 20047:{
                ExperienceInfo experienceInfo = (ExperienceInfo) content;
                // The level is updated only for users in the room list.
                AppLiveUser userInfo = roomVM.findRoomUserById(experienceInfo.getUserIdx());
                if(userInfo != null){
                    userInfo.setGrandLevel(experienceInfo.getGradeLevel());
                    // When the upgraded user is the current user, an EventExInfo with the new
                    // level and experience values is posted.
                    if(user.getIdx() == userInfo.getIdx()){
                        EventExInfo eventExInfo = new EventExInfo();
                        eventExInfo.setGradeLevel(userInfo.getGrandLevel());
                        eventExInfo.setCurExp(experienceInfo.getCurExp());
                        eventExInfo.setNextExp(experienceInfo.getNextExp());
                        org.greenrobot.eventbus.EventBus.getDefault().post(eventExInfo);
                    }
                }
                break;
            }
            // 点赞
            case 20026: {

                // The content is the liker's idx. A 276 chat line is added only when that user is
                // still in the room.
                long supportId = (long) content;
                AppLiveUser userInfo = roomVM.findRoomUserById(supportId);
                // A liker missing from the room list adds nothing.
                if (null != userInfo) {
                    RoomMessage msg = new RoomMessage(276);
                    msg.setFromLevel(userInfo.getLevel());
                    msg.setFromUserIdx(userInfo.getIdx());
                    msg.setFromUserName(userInfo.getNickname());
                    msg.setContent(getString(R.string.love_press));
                    msg.setFromGrandLevel(userInfo.getGrandLevel());
                    // 公聊新增赞消息
                    if (roomVM.addChat(msg)) {
                        sendToMain(5, null);
                    }
                }
                break;
            }
            case 20010: {
                // 上麦通知
                AnchorUpInfo info = (AnchorUpInfo) content;
                // The anchor list is searched first. A room user who is not yet an anchor is added
                // as one, with the anchor list refreshed.
                anchor = roomVM.findAnchorById(info.getToIdx());
                AppLiveUser mainUser = roomVM.findRoomUserById(info.getToIdx());
                // An existing anchor takes the led value from its room-user entry.
                if (null != mainUser) {
                    if (null != anchor) {
                        anchor.setLed(mainUser.getLed());
                    } else {
                        //通过房间用户列表添加
                        roomVM.addAnchor(mainUser);
                        // From here on the room-user object is the anchor that gets updated.
                        sendToMain(4, null);
                        anchor = mainUser;
                    }
                }

                // Nothing changes when the user is found in neither list.
                if (null != anchor) {
                    // The position is reported only when the current user went on mic and a
                    // location was captured.
                    if (info.getToIdx() == user.getIdx() && null != location) //用户自己主动上麦,上报位置
                    {
                        AppSocketHelper.getInstance().setUserPosition(location.getLongitude(), location.getLatitude(), "", "");
                    }else if(info.getFromIdx() == user.getIdx() && info.getFromIdx() != info.getToIdx() && info.getRet() > 0){
                        // Otherwise the inviter sees a success toast when the invitee is someone
                        // else and ret is positive.
                        showToast(getString(R.string.live_invite_suceess));
                    }
                    // Going on mic marks the anchor online, stores its flv, and turns audio on.
                    anchor.setOnline(1);
                    Log.e("gg_yy", "onEvent 2015 " + info.getPlayFlv());
                    anchor.setLiveFlv(info.getPlayFlv());
                    anchor.setAudioOn(true);
                    // A led of 0 is replaced with 100.
                    if (anchor.getLed() == 0) {
                        anchor.setLed(100);
                    }

                    //是否是公麦
                    if(info.isPublic()){
                        // A public-mic anchor becomes RoomVM's public anchor and drives the family
                        // icon in MainFt.
                        anchor.setPublicMic(true);
                        roomVM.setPublicAnchor(anchor);
                        if(null!=mainFragment){
                            mainFragment.showFamilyIcon(anchor);
                        }
                    }else{
                        anchor.setPublicMic(false);
                    }

                    // The sort runs after every field is set, so the order reflects online, audio
                    // and public-mic state.
                    roomVM.sortAnchorList();
                    sendToMain(4, null);
                }
                break;
            }
            case 20017: {

                // 收到邀请
                if (roomVM.isLive()) {
                    // A broadcaster never receives invite dialogs.
                    return;
                }
                InviteInfo info = (InviteInfo) content;
                // Only one invite dialog can be pending, and the invite must be addressed to the
                // current user.
                if (info != null && inviteDialog == null) {
                    if (info.getToIdx() != user.getIdx()) {
                        return;
                    }
                    // A fresh key is generated here, so liveKey is set before either branch below
                    // reads it.
                    generateLiveKey();
                    long inviteFromId = info.getFromIdx();
                    int inviteType = info.getInviteType();
                    int liveId = user.getLiveId();
                    // While the end screen is shown, the invite is answered automatically with
                    // result 0 and no dialog appears.
                    if (null != endFragment) {
                        // The reply carries the user's rtmp id, live id and the new key as bytes.
                        AppSocketHelper.getInstance().replyUpPhone(inviteFromId, inviteType, user.getRtmpId(), 0, liveId, liveKey.getBytes());
                        break;
                    }
                    String title = null;
                    anchor = roomVM.findRoomUserById(inviteFromId);
                    // An inviter who is no longer in the room gets no dialog and no reply.
                    if (null == anchor) {
                        break;
                    }
                    String inviteName = anchor.getNickname();
                    // Result 2 picks the "with room" text. Result 1 picks "without room", or plain
                    // live_invite when led is 120 or 100. Any other result leaves the title null,
                    // and no dialog is shown.
                    if (info.getResult() == 2) {
                        title = BaseApp.getInstance2().getString(R.string.live_invite_with_room, inviteName);
                    } else if (info.getResult() == 1) {
                        title = BaseApp.getInstance2().getString(R.string.live_invite_with_no_room, inviteName);
                        // The led override applies only to result 1.
                        int led = user.getLed();
                        if (led == 120 || led == 100) {
                            title = BaseApp.getInstance2().getString(R.string.live_invite, inviteName);
                        }
                    }
                    // A null or empty title ends the handling without a dialog.
                    if (TextUtils.isEmpty(title)) {
                        break;
                    }
                    inviteDialog = AppCommonDF.newInstanceWithButtons(title, R.string.live_invite_ignore, R.string.live_invite_accept);
                    inviteDialog.setCancelable(false);
                    // The callback captures the inviter, type and live id, so the reply matches
                    // this invite even if another arrives.
                    inviteDialog.setOnClickCallback(selection -> onInviteResponse(inviteFromId, inviteType, liveId, selection));
                    inviteDialog.showSafely(getChildFragmentManager());
                    // The slide state of the hosting live activity is reset once the dialog is up.
                    if(getActivity() instanceof AppRoomLiveActivity) {
                        ((AppRoomLiveActivity) getActivity()).resetSlide();
                    }
                }
                break;
            }
            case 20015: {
                // 主播离开（主播直播离开）
                LeaveInfo info = (LeaveInfo) content;
                // The content is the leave notice; AnchorId is the anchor who went off mic.
                long leaveIdx = info.getAnchorId();
                // When the current user's own mic is taken down by someone else, that user is told
                // the room owner ended it.
                if (leaveIdx == user.getIdx() && leaveIdx != info.getFromIdx()) {
                    //房主下麦
                    showToast(getString(R.string.live_end_by_room_owner));
                }

                // Users whose led is not 100, 110 or 120 and whose level is not 130 lose the
                // anchor entirely; the others keep it, marked offline and muted, and resorted.
                anchor = roomVM.findAnchorById(leaveIdx);
                if (null != anchor) {
                    int led = user.getLed();
                    // This is the same privilege test that case 20004 uses for pruning.
                    if (led != 100 && led != 110 && led != 120 && user.getLevel() != 130) {
                        roomVM.removeAnchor(anchor);
                    } else {
                        anchor.setOnline(0);
                        anchor.setAudioOn(false);
                        roomVM.sortAnchorList();
                    }
                    sendToMain(4, null);
                }
                // A public-mic anchor who leaves releases the public slot and clears the family
                // icon.
                anchor = roomVM.getPublicAnchor();
                if (null != anchor) {
                    if (anchor.getIdx() == leaveIdx) {
                        //公麦主播离开房间
                        anchor.setPublicMic(false);
                        roomVM.setPublicAnchor(null);
                        roomVM.sortAnchorList();
                        if(null != mainFragment){
                            mainFragment.showFamilyIcon(null);
                        }
                    }
                }
                // The watched anchor left: show the end screen and cancel any pending delayed
                // exit, so the end screen is not closed by exitRoom.
                if (leaveIdx == roomVM.getWatchAnchorId()) {
                    // The end screen replaces playback; the disposal below keeps
                    // leaveRoomDelayed's pending timer from closing it.
                    onLeaveRoom(info);
                    StringUtils2.disposeAll(exitTimer);
                }

                // Any open invite menu is closed, because the anchor it targets may be gone.
                dismissInviteMore();

                break;
            }
            case 20012: {
                // 房间参数
                Parameter parameter = (Parameter) content;
                // Room parameters are dispatched by the code in their first field.
                handleParameterEvent(parameter);
                break;
            }
            case 20038: {
                // Messages for an anchor other than the watched one are ignored and leave the
                // failed flag untouched.
                UserEnterInfo enterInfo = (UserEnterInfo) content;
                // Compared against the watched anchor's idx.
                if(enterInfo.getNextAnchorId() != roomVM.getWatchAnchorId()){
                    break;
                }

                // Action(2) is posted only for a viewer's own successful entry.
                if(!roomVM.isLive() && enterInfo.getUserIdx() == AppUser.get().getIdx()){
                    //进入房间成功
                    org.greenrobot.eventbus.EventBus.getDefault().post(new Action(2));
                }

                // Clearing the flag reopens the dispatcher to every message type.
                roomVM.setEnterFailed(false);
                break;
            }
            case 20052:{
                // Both idx values arrive as Integer and are widened to long.
                Parameter para = (Parameter) content;
                long fromIdx = (Integer) para.getFirst();
                long toIdx = (Integer) para.getSecond();
                // Only the sharing user is handled, and both users must still be in the room.
                if(fromIdx == AppUser.get().getIdx()){
                    AppLiveUser fromUser = roomVM.findRoomUserById(fromIdx);
                    AppLiveUser toUser = roomVM.findRoomUserById(toIdx);
                    if(fromUser == null || toUser == null){
                        break;
                    }
                    // The line is shown as coming from toUser and addressed to the sharer, with
                    // the live_share_you text.
                    RoomMessage msg = new RoomMessage();
                    msg.setFromUserIdx(toIdx);
                    msg.setFromUserName(toUser.getNickname());
                    msg.setFromLevel(toUser.getLevel());
                    msg.setFromGrandLevel(toUser.getGrandLevel());
                    msg.setToUserIdx(fromIdx);
                    msg.setContent(getString(R.string.live_share_you));
                    if(roomVM.addChat(msg)){
                        sendToMain(5,null);
                    }
                }
                break;
            }
            // Exits immediately, with no confirm dialog and no delay.
            case 10021:
                exitRoom();
                break;
            // The relogin toast is shown and the keyboard hidden before exiting.
            case 20022: {
                showToast(getString(R.string.account_relogin));
                KeyboardUtils.hideKeyboard(getActivity());
                exitRoom();
                break;
            }
            case 20035: {
                // First is the follower and second the followed user, both as Long.
                Parameter parameter = (Parameter) content;
                // The message is handled only when the current user is the one being followed.
                long toIdx = (Long) parameter.getSecond();
                if (toIdx != user.getIdx()) {
                    //不是给自己的
                    break;
                }
                long fromIdx = (Long) parameter.getFirst();
                AppLiveUser fromUser = roomVM.findRoomUserById(fromIdx);
                // A follower no longer in the room gets no 280 chat line.
                if (fromUser == null) {
                    return;
                }
                RoomMessage roomMessage = new RoomMessage(280);
                roomMessage.setFromUserIdx(fromIdx);
                roomMessage.setFromUserName(fromUser.getNickname());
                roomMessage.setFromLevel(fromUser.getLevel());
                roomMessage.setFromGrandLevel(fromUser.getGrandLevel());
                roomMessage.setContent(getString(R.string.attention_you));
                roomMessage.setToUserIdx(toIdx);
                if (roomVM.addChat(roomMessage)) {
                    sendToMain(5, null);
                }

                break;
            }
            //福袋广播
            case 20040: {
                // Red packets are ignored while the end screen is shown.
                if (endFragment != null) {
                    break;
                }
                EventRedPacket redPacket = (EventRedPacket)content;
                // An anchor id of 0 or less applies to the whole room; any positive id must match
                // the watched anchor.
                if (redPacket.getAnchorId() > 0 && redPacket.getAnchorId() != roomVM.getWatchAnchorId()) {
                    break;
                }
                // The packet is queued first. showNextRedPacket shows it at once only when no rain
                // dialog is open; otherwise onRainEnd shows it later.
                roomVM.addRedPacket(redPacket);
                showNextRedPacket();
                break;
            }
            // 主播列表
            case 20016: {
                // The anchor list arrives after entry, and the room's kicked-out record is cleared
                // here.
                RoomAnchor roomAnchor = roomVM.getAnchor();
                // The record was added by the 20003 code-4 branch.
                BaseApp.getInstance2().removeKickedOut(roomAnchor.getUserIdx());
                // A broadcaster who is not a live manager starts pushing through inviteUpPhone
                // with the current liveKey.
                if (!roomAnchor.isLiveManager() && roomVM.isLive()) {
                    AppLiveUser publicAnchor = roomVM.getPublicAnchor();
                    // The public flag is 1 when an online public anchor exists, and a toast says
                    // so.
                    boolean needPublic = publicAnchor != null && publicAnchor.getOnline() > 0;
                    if(needPublic){
                        showToast(getString(R.string.live_public_online));
                    }
                    //推流
                    AppSocketHelper.getInstance().inviteUpPhone(user.getIdx(), needPublic ? 1 : 0, user.getRtmpId(), user.getLiveId(),liveKey.getBytes());
                }
                // The incoming list is merged into RoomVM before scanning, and the scan then
                // records the public anchor and the watched anchor if it is online.
                list = (List<AppLiveUser>) content;
                roomVM.addAnchor(list);
                AppLiveUser anchorUser = null;
                // If several entries are public mic, the last one in the list wins.
                for(AppLiveUser user3 : list){
                    if(user3.isPublicMic()){
                        roomVM.setPublicAnchor(user3);
                    }
                    // An offline watched anchor leaves anchorUser null, which sends viewers down
                    // the fallback path.
                    if(user3.getIdx() == roomVM.getWatchAnchorId() && user3.getOnline()!=0){
                        anchorUser = user3;
                    }
                }
                // 排序
                roomVM.sortAnchorList();
                // Only viewers who are not live managers choose what to play.
                if ((!roomAnchor.isLiveManager()) && !roomVM.isLive()) {
                    if(anchorUser == null) {
                        // If the watched anchor is offline, a viewer falls back to the first
                        // online anchor. With none online the end screen is shown; otherwise, when
                        // the room anchor is not offline and a watched id is set, onEndUser
                        // switches to that anchor.
                        AppLiveUser onlineUser = findOnlineUser(roomVM);
                        if (null == onlineUser) {
                            onLeaveRoom(null);
                            return;
                        }
                        // The return skips sendToMain(40) on this path.
                        if(!BaseApp.getInstance2().getRoomAnchor().isOffline() && roomVM.getWatchAnchorId() > 0){
                            onEndUser(onlineUser);
                            return;
                        }
                    } else {
                        // Online 2 shows the leaving status. Because the check below is separate,
                        // it can still reach the flv comparison.
                        if(anchorUser.getOnline() == 2){
                            if(videoFragment!=null) {
                                videoFragment.showLeavingStatus();
                            }
                        }
                        // Online 3 only shows the leaving status.
                        if(anchorUser.getOnline() == 3){
                            if(videoFragment!=null) {
                                videoFragment.showLeavingStatus();
                            }
                        } else {
                            String liveFlv = anchorUser.getLiveFlv();
                            String flv = roomAnchor.getFlv();
                            // The video is replayed only when the anchor has a non-empty flv that
                            // differs from the one stored on the room anchor, so the same stream
                            // is not restarted.
                            if (StringUtils2.isNotEmpty(liveFlv) && !liveFlv.equals(flv)) {
                                playAnchorVideo(anchorUser);
                            }
                        }
                    }
                }
                // Sent whether or not the branches above changed playback.
                sendToMain(40, null);
                break;
            }
            // 麦位变更
            case 20018: {
                // Mic-slot change: online 0 removes the anchor, and any other value adds it and
                // makes it the public anchor.
                AppLiveUser micUser = (AppLiveUser) content;
                // Removing the public anchor also clears its flag and the family icon.
                if (micUser.getOnline() == 0) {
                    roomVM.removeAnchor(micUser.getIdx());
                    //若是公麦主播离开
                    AppLiveUser publicAnchor = roomVM.getPublicAnchor();
                    if(null != publicAnchor) {
                        if (publicAnchor.getIdx() == micUser.getIdx()) {
                            publicAnchor.setPublicMic(false);
                            roomVM.setPublicAnchor(null);
                            roomVM.sortAnchorList();
                            if(null != mainFragment){
                                mainFragment.showFamilyIcon(null);
                            }
                        }
                    }
                } else {
                    // The led value is copied from the room-user entry when one exists.
                    AppLiveUser msgUser = roomVM.findRoomUserById(micUser.getIdx());
                    if (msgUser != null) {
                        micUser.setLed(msgUser.getLed());
                    }
                    roomVM.addAnchor(micUser);
                    // 排序
                    roomVM.sortAnchorList();
                    // Any mic user who arrives here becomes the public anchor, regardless of its
                    // own public flag.
                    roomVM.setPublicAnchor(micUser);
                    if(null != mainFragment){
                        mainFragment.showFamilyIcon(micUser);
                    }
                }
                sendToMain(4, null);
                break;
            }
            // 用户来源渠道
            case 20037: {
                // The source channel is stored on the room user, and case 40026 later copies it
                // into the entry message.
                ChannelUserEnter enter = (ChannelUserEnter) content;
                AppLiveUser liveUser = roomVM.findRoomUserById(enter.getUserIdx());
                if(null == liveUser){
                    return;
                }
                liveUser.setFromChannel(enter.getFromChannel());
                break;
            }
            // Content of any other type is dropped before the cast.
            case 40013:
                if(!(content instanceof LiveChange)) return;
                onLiveChange((LiveChange)content);
                break;
            case 20029: {
                // Second is the muted user's idx as a Long. A matching anchor is removed, and the
                // watched anchor triggers a TT_live toast as well.
                Parameter parameter = (Parameter) content;
                // Only anchors are affected; plain room users are left alone.
                long muteUserId = (Long) parameter.getSecond();
                anchor = roomVM.findAnchorById(muteUserId);
                if (anchor != null) {
                    if(muteUserId == roomVM.getWatchAnchorId()) {
                        ToastUtils.showResToast(R.string.TT_live);
                    }
                    roomVM.removeAnchor(anchor);
                    sendToMain(4,null);
                }
                break;
            }
            // Forwards the mic invite for the user given as content.
            case 40018:
                sendInviteUpPhone((AppLiveUser)content);
                break;
            case 40026:{
                // 主播频道切换
                ChangeWatchAnchor anchorChangeInfo = (ChangeWatchAnchor) content;
                // The anchor the user moved to, used later to decide which entry notice to show.
                long targetAnchorIdx = anchorChangeInfo.getAnchorIdx();
                AppLiveUser anchorChangeUser = roomVM.findRoomUserById(anchorChangeInfo.getIdx());
                if (anchorChangeUser == null) {
                    break;
                }
                // The user's star idx is updated before re-adding, so room-list grouping uses the
                // new anchor.
                anchorChangeUser.setStarUserIdx(anchorChangeInfo.getAnchorIdx());
                if (roomVM.addRoomUser(anchorChangeUser)) {
                    sendToMain(3, null);
                }
                // Without the watched anchor in the list nothing else is done, and MainFt is not
                // told.
                AppLiveUser watchedAnchor = roomVM.findAnchorById(roomVM.getWatchAnchorId());
                if (watchedAnchor == null) {
                    return;
                }
                //主播频道切换房间
                if (watchedAnchor.getRoomType() != 2) {
                    // Room type 2 is the mark set by case 2137; such rooms keep their current
                    // video.
                    AppLiveUser newAnchor = roomVM.findAnchorById(anchorChangeInfo.getAnchorIdx());
                    // Video is switched only when the current user is the one moving or the
                    // watched anchor itself moved.
                    if (AppUser.get().getIdx() == anchorChangeInfo.getIdx() || anchorChangeInfo.getIdx() == roomVM.getWatchAnchorId()) {
                        playAnchorVideo(newAnchor);
                    }
                }
                sendToMain(msgType, content);

                //贵族用户或者普通用户靓号进来提示一下
                int userLevel = anchorChangeUser.getLevel();
                // Rare-idx users below level 130, special VIP levels and guards entering the
                // watched anchor get MainFt's special entry (event 13) instead of a chat line.
                if(((anchorChangeUser.getShortIdx() > 0 && userLevel!=130) || VipLevelResources.isSpecialVipLevel(userLevel) ||
                        GuardManager.getInstance().isGuard(anchorChangeUser.getIdx()))
                        && targetAnchorIdx == roomVM.getWatchAnchorId()){
                    // The change info is attached to the user for the special entry view.
                    anchorChangeUser.setEnterInfo((ChangeWatchAnchor) content);
                    sendToMain(13, anchorChangeUser);
                }else {
                    // Plain entries become a 275 chat line from the entering user.
                    RoomMessage msg = new RoomMessage(275);
                    msg.setFromUserIdx(anchorChangeUser.getIdx());
                    msg.setFromUserName(anchorChangeUser.getNickname());
                    msg.setFromLevel(anchorChangeUser.getLevel());
                    msg.setFromGrandLevel(anchorChangeUser.getGrandLevel());
                    msg.setStarIdx(watchedAnchor.getIdx());
                    // Entries to the current user carry the source channel and the
                    // live_enter_for_you text; entries to the watched anchor use user_enter.
                    if (targetAnchorIdx == user.getIdx()) {
                        //主播频道切换给我
                        msg.setFromChannel(anchorChangeUser.getFromChannel());
                        msg.setToUserIdx(targetAnchorIdx);
                        msg.setContent(getString(R.string.live_enter_for_you));
                        msg.setActiveGuardLevel(ActiveGuardCache.Companion.getInstance().getGuardLevel(roomVM.getWatchAnchorId(), msg.getFromUserIdx()));
                        msg.setShowPotential(anchorChangeUser.getNewGrowUser() == 1);
                        // Index 0 is the newest chat. A newest 275 is removed and the new one
                        // flagged as changed, so consecutive entry notices collapse into one row.
                        List<RoomMessage> publicChatList = roomVM.getPublicChatList();
                        if(publicChatList.size()>0){
                            RoomMessage newestChat = publicChatList.get(0);
                            //最后一条跟上一条不一样，更新条目
                            if(newestChat.getType() == 275){
                                // The flag lets the chat view update the row in place.
                                msg.setItemChanged(true);
                                publicChatList.remove(newestChat);
                            }
                        }
                    } else if (targetAnchorIdx == roomVM.getWatchAnchorId()) {
                        //主播频道切换自己观看的主播
                        msg.setToUserIdx(targetAnchorIdx);
                        // Guard level and the potential flag are filled the same way as in the
                        // branch above.
                        msg.setContent(getString(R.string.user_enter));
                        msg.setActiveGuardLevel(ActiveGuardCache.Companion.getInstance().getGuardLevel(roomVM.getWatchAnchorId(), msg.getFromUserIdx()));
                        msg.setShowPotential(anchorChangeUser.getNewGrowUser() == 1);
                        List<RoomMessage> publicChatList = roomVM.getPublicChatList();
                        if(publicChatList.size()>0){
                            RoomMessage newestChat = publicChatList.get(0);
                            //最后一条跟上一条不一样，更新条目
                            if(newestChat.getType() == 275){
                                msg.setItemChanged(true);
                                publicChatList.remove(newestChat);
                            }
                        }
                    }
                    // Event 5 is sent only when addChat reports a change.
                    if (roomVM.addChat(msg)) {
                        sendToMain(5, null);
                    }
                }
                break;
            }
            // 公麦切换
            case 20036: {
                // The content is the new public anchor's idx as a Long; unknown anchors are
                // ignored.
                long broadcastAnchorId = (Long) eventLiveRoomMessage.getMsgContent();
                anchor = roomVM.findAnchorById(broadcastAnchorId);
                if (anchor == null) {
                    break;
                }
                // The current public anchor is read before any swap, for both the toasts and the
                // equality check.
                AppLiveUser publicUser = roomVM.getPublicAnchor();
                // A broadcaster is told when the public slot goes to them or is taken from them.
                if (roomVM.isLive()) {
                    //直播间显示提示
                    if (anchor.getIdx() == user.getIdx()) {
                        ToastUtils.showResToast(R.string.main_live);
                    } else if(publicUser!=null && publicUser.getIdx() == user.getIdx()) {
                        //当前开麦的是公麦，不是房主在房间
                        ToastUtils.showResToast(R.string.down_public_anchor);
                    }
                }
                // Nothing changes when the same anchor is named again. Otherwise the flags are
                // swapped, the public anchor updated, the family icon shown and the list resorted.
                if(!anchor.equals(publicUser)){
                    //不是公麦则切换
                    anchor.setPublicMic(true);
                    if(publicUser != null) {
                        publicUser.setPublicMic(false);
                    }
                    roomVM.setPublicAnchor(anchor);
                    if(null != mainFragment){
                        mainFragment.showFamilyIcon(anchor);
                    }
                    roomVM.sortAnchorList();
                    sendToMain(4, null);
                }

                break;
            }
            // 主播状态
            case 20031: {
                // Anchor status is ignored without a video fragment or while the end screen is
                // shown.
                if (videoFragment == null || endFragment != null) {
                    break;
                }
                Parameter anchorStatus = (Parameter) content;
                // Second is an Integer status and first the anchor idx as a Long.
                int msgCode = (Integer) anchorStatus.getSecond();
                long statusAnchorIdx = (Long) anchorStatus.getFirst();
                if (statusAnchorIdx == roomVM.getWatchAnchorId()) {

                    // Status 1 shows the leaving overlay; any other value refreshes the player.
                    if (msgCode == 1) {
                        videoFragment.showLeavingStatus();
                    } else {
                        videoFragment.refreshPlayer();
                    }
                }
                break;
            }
            // 红包排行
            case 30001: {
                // Leads to showRedPacketRank, which needs the 281 message added by onRainEnd for
                // the same packet index.
                RedPacketRanks redPacketShowInfo = (RedPacketRanks) content;
                showRedPacketRank(redPacketShowInfo);
                break;
            }
            case 40027: {

                //判断是否在房间
                if (roomVM.isLive()) {
                    // Only a broadcaster with a push fragment schedules a stream restart.
                    if (liveFragment != null) {
                        liveFragment.scheduleRestart();
                    }
                }

                break;
            }
            default: {
                // Unknown types go to MainFt untouched, which lets it handle codes this fragment
                // does not.
                sendToMain(msgType, content);
                break;
            }
        }
    }

    /**
     * The first field is an Integer code; the second is usually a String message.
     */
    private void handleParameterEvent(Parameter parameter){
        // Code 4 opens the recharge dialog, 129 forwards the text as event 15, 150 shows the
        // bind-phone dialog, 1 toasts only for a viewer who is not online, and any other code
        // toasts the text.
        int code = (Integer) parameter.getFirst();
        // Code 4 ignores the second field.
        if(code == 4) {
            showRechargeDialog();
        }else if(code == 129){
            // The second field is cast to String before forwarding.
            sendToMain(15,(String) parameter.getSecond());
        }else if(code == 150){
            //绑定手机弹窗
            DialogUtils.showBindPhoneDialog(getActivity().getSupportFragmentManager(),getActivity());
        }else if(code == 1) {
            // A broadcaster or an online viewer does not see code-1 messages.
            if (!roomVM.isLive() && !roomVM.isOnline()) {
                showToast((String) parameter.getSecond());
            }
        }else {
            // Code 1000 exits the room and still toasts its message.
            if(code == 1000){
                exitRoom();
            }
            String msg = (String) parameter.getSecond();
            showToast(msg);
            // A message containing the chest_no string also sends 40030 to MainFt.
            if(msg!=null && msg.contains(getString(R.string.chest_no))){
                sendToMain(40030, null);
            }
        }
    }

    /**
     * Non-cancelable, so the user has to pick cancel or recharge.
     */
    private void showRechargeDialog(){
        AppCommonDF commonDialog = AppCommonDF.newInstanceWithButtons(getString(R.string.live_no_enough_currency), R.string.cancel, R.string.recharge);
        // onRechargeSelected acts only on selection -1.
        commonDialog.setOnClickCallback(selection -> onRechargeSelected(selection));
        commonDialog.setCancelable(false);
        commonDialog.showSafely(getChildFragmentManager());
    }

    /**
     * True only when the live message filter is on, the current user is the watched anchor, and
     * the gift goes to someone other than that anchor. For example, a broadcaster with the filter
     * on hides gifts between two viewers.
     */
    private boolean isGiftFiltered(AppBox box){
        return MmkvStore.getBoolean2("message_filter_live", false) && AppUser.get().getIdx() == roomVM.getWatchAnchorId() && box.getToUserIdx() != roomVM.getWatchAnchorId();
    }

    /**
     * Switches rooms for viewers and is refused while broadcasting.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventChangeRoom changeRoom){
        // A broadcaster cannot move to another room.
        if(roomVM.isLive()){
            ToastUtils.showResToast(R.string.live_no_skip);
            return;
        }
        if(changeRoom == null){
            return;
        }
        // A second switch before the 400 ms enter timer fires cancels the earlier enter, so only
        // the last room is joined.
        if(switchingRoom){
            StringUtils2.disposeAll(enterTimer);
        }
        switchingRoom = true;
        // The transfer idx is stored for the wormhole call after the next successful 20003.
        fromTransfer = changeRoom.getFromIdx();
        switchRoom(changeRoom.getAnchor());
        return;
    }


    /**
     * Camera and audio controls, sent to PkFragment while paused in PK and to the push fragment
     * otherwise.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventLive eventLive) {

        int action = eventLive.getAction();
        switch (action) {
            // 摄像头切换
            case 272:
                // In PK the camera switch goes to PkFragment, and the push fragment is not
                // touched.
                if (BaseApp.getInstance2().isLivePaused() && null != pkFragment) {
                    pkFragment.switchCamera();
                    break;
                }
                if (liveFragment != null) {
                    liveFragment.switchCameraFacing();
                }
                break;
            case 273: {
                // lightOn stores the inverse of the event flag; PK uses it directly as the muted
                // state, and switchToLive reapplies it after PK.
                lightOn = !eventLive.isSwitchLight();
                if (BaseApp.getInstance2().isLivePaused() && null != pkFragment) {
                    pkFragment.setLocalAudioMuted(lightOn);
                    break;
                }
                if (liveFragment != null) {
                    liveFragment.toggleMute();
                }
                break;
            }
            case 274:
                if (liveFragment != null) {
                    // 274 sets the torch and 278 sets the high rate, both only when a push
                    // fragment exists.
                    liveFragment.setTorch(eventLive.isSwitchLight());
                }
                break;
            case 278:
                if (liveFragment != null) {
                    liveFragment.setHighRate(eventLive.isSwitchLight());
                }
                break;
        }

    }

    /**
     * A successful red-packet grab (ret 1) adds a 291 line naming the grabber and the amount.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketResult redPacketResult) {
        // Any other ret, or a null event, adds nothing.
        if (redPacketResult != null && redPacketResult.getRet() == 1) {
            RoomMessage message = new RoomMessage(291);
            message.setFromUserIdx(redPacketResult.getFromidx());
            message.setFromUserName(redPacketResult.getName());
            message.setRedPacketIndex(redPacketResult.getPackId());
            message.setContent(BaseApp.getInstance2().getString(R.string.lucky_packet_message, redPacketResult.getName(), redPacketResult.getCash()));
            addChatMessage(message);
        }
    }

    /**
     * Every lucky result becomes a 292 system line of active type 3 from the current user.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventLuckyResult luckyResult) {
        RoomMessage message = new RoomMessage(292);
        message.setFromUserIdx(AppUser.get().getIdx());
        message.setActiveType(3);
        message.setContent(luckyResult.getContent());
        addChatMessage(message);
    }

    /**
     * Applies a CDN change to the current user, the watched anchor's player and the watched
     * anchor's server type.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeCdnInfo cdnInfo) {
        // The current user's rtmp id is updated so that later pushes and invite replies use it.
        if (cdnInfo.getUserIdx() == AppUser.get().getIdx()) {
            AppUser.get().setRtmpId(cdnInfo.getRtmpId());
        }
        // The watched anchor is replayed with the new URL, taken from its room-user entry.
        if (cdnInfo.getUserIdx() == roomVM.getWatchAnchorId() && videoFragment != null) {
            AppLiveUser watchUser = roomVM.findRoomUserById(roomVM.getWatchAnchorId());
            if (watchUser != null) {
                watchUser.setLiveFlv(cdnInfo.getRtmpUrl());
                videoFragment.playRoomUser(watchUser);
            }
        }
        AppLiveUser watchAnchor = roomVM.findAnchorById(roomVM.getWatchAnchorId());
        // Users with led 130 also record the new rtmp id as the watched anchor's server type.
        if (AppUser.get().getLed() == 130 && watchAnchor != null) {
            watchAnchor.setServertype(cdnInfo.getRtmpId());
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RecvAlterRtmpInfo rtmpInfo) {
        rtmpInfo.getPushNode();
    }

    /**
     * BACKGROUND mode delivers this off the main thread, so the host lookup below does not run on
     * the UI thread.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(AnchorSendPushInfo pushInfo) {
        String networkName = NetworkUtils.getNetworkName(getActivity());
        // No resolved host list means nothing is reported.
        List hosts = AppUtils.resolveHostAddresses(Url.PUSH);
        if (hosts == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        // The hosts are joined with semicolons, and substring drops the trailing one; for example
        // [h1, h2] gives "h1;h2".
        for (String host : (List<String>) hosts) {
            builder.append(host);
            builder.append(";");
        }
        // The report is network name, a fixed field, device model and the host list, joined by
        // commas and sent as bytes for the requesting superIdx.
        String info = networkName + ",2.7.2," + Build.MODEL + "," + builder.substring(0, builder.length() - 1);
        AppSocketHelper.getInstance().sendRTMPInfo(pushInfo.getSuperIdx(), info.getBytes());
    }

    /**
     * Counts a room share only while the router panel is 6.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEvent(EventShare eventShare) {
        // Shares made while any other panel is open are ignored.
        if (RoomRouterPopupFragment.currentPanel != 6) {
            return;
        }
        if (roomVM != null && eventShare != null && eventShare.isSuccess()) {
            if (null != mainFragment) {
                mainFragment.dismissPopup();
            }
            // A successful share closes the popup and reports task 3 as complete.
            AppSocketHelper.getInstance().taskComplete(3);
            roomVM.getAnchor();
            return;
        }
        // A failed share clears needRefresh, so the next onResume does not reset the watch anchor.
        needRefresh = false;
    }

    /**
     * 网络回调
     *
     * @param networkState
     */
    private void onNetworkChanged(Boolean networkState) {
        // The LiveData value arrives boxed and is unboxed on the way through.
        onNetworkState(networkState);
    }

    /**
     * Shows the end screen, first closing every dialog fragment in the activity and resetting the
     * video player.
     */
    private void onLeaveRoom(LeaveInfo leaveInfo){
        // Open dialogs are closed first so that none stays above the end screen.
        DialogUtils.dismissDialogFragments(getActivity().getSupportFragmentManager());
        //通知主页销毁所有的dialogFragment
        sendToMain(17, leaveInfo);

        // The player is reset even when an end screen already exists.
        if (videoFragment != null) {
            videoFragment.resetState();
        }

        // Only one end screen can exist; a second leave only repeats the cleanup above.
        if (endFragment != null) {
            return;
        }
        // EndLiveFt is used only when the current user is the watched anchor and is live; everyone
        // else gets WatchEndFt with the anchor list.
        if (roomVM.getWatchAnchorId() == AppUser.get().getIdx() && roomVM.isLive()) {
            //自己的房间
            endFragment = EndLiveFt.newInstance(roomVM, leaveInfo);
        } else {
            //别人的房间
            endFragment = WatchEndFt.newInstance(roomVM.getAnchorList(), roomVM.getWatchAnchorId());
        }
        // Cleared only after the choice above, because that choice reads isLive.
        roomVM.setLive(false);
        endFragment.setListener(this);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // commitNow attaches the end screen at once, so checks on endFragment in later handlers
        // match what is on screen.
        fragmentTransaction.add(R.id.main_container, endFragment, endFragment.getClass().getSimpleName()).commitNowAllowingStateLoss();
    }

    /**
     * Called by the rain dialog when a round ends.
     */
    @Override
    public void onRainEnd(EventRedPacket eventRedPacket) {
        if (eventRedPacket != null) {
            RoomMessage message = new RoomMessage(281);
            message.setFromUserIdx(eventRedPacket.getIdx());
            message.setFromHead(eventRedPacket.getPhoto());
            message.setFromUserName(eventRedPacket.getNickname());
            // The packet index stored here is how showRedPacketRank later finds this message.
            message.setRedPacketIndex(eventRedPacket.getIndex());
            message.setContent(getString(R.string.packet_message, eventRedPacket.getNickname()));
            addChatMessage(message);
        }
        // The finished dialog is closed before the next queued packet is shown, because
        // showNextRedPacket refuses to open one while a rain dialog exists.
        dismissRedPacketRain();
        showNextRedPacket();
    }

    /**
     * Closing the rain early does not start the next packet.
     */
    @Override
    public void onCloseClick() {
        dismissRedPacketRain();
    }

    /**
     * The end screen's exit button leaves the room fully.
     */
    @Override
    public void onEndAction() {
        exitRoom();
    }

    /**
     * The end screen chose another anchor to watch, or case 20016 picked the first online anchor.
     */
    @Override
    public void onEndUser(AppLiveUser user) {

        // The push and end fragments are removed so the video fragment can show the new anchor.
        if (liveFragment != null) {
            removeFragment(liveFragment);
            liveFragment = null;
        }

        if (endFragment != null) {
            removeFragment(endFragment);
            endFragment = null;
        }

        // The room anchor is rewritten in place with the new user's idx, name, pictures and flv.
        RoomAnchor roomAnchor = roomVM.getAnchor();
        roomAnchor.setUserIdx(user.getIdx());
        roomAnchor.setAnchorName(user.getNickname());
        roomAnchor.setSmallPic(user.getPhoto());
        roomAnchor.setBigPic(user.getPhoto());
        roomAnchor.setFlv(user.getLiveFlv());

        // Relies on mainFragment having been added, as it is on the viewer path.
        mainFragment.switchToAnchor(user);
        // A video fragment is created when missing; a live manager's existing one is told the
        // anchor is leaving instead.
        if (videoFragment == null) {
            showVideoFragment(roomAnchor);
        } else if(roomAnchor.isLiveManager()){
            videoFragment.onAnchorLeaving();
        }
    }

    /**
     * After permission is granted, the current location is captured and the broadcaster's own room
     * is opened.
     */
    private void onPermissionGranted() {
        permissionGranted = true;
        // The location may be null, which case 20010 checks before reporting.
        location = LocationTracker.getInstance(BaseApp.getInstance2()).getLocation();
        enterOwnRoom();
    }

    /**
     * Preview callback: i selects a share target, and 0 means start with no share.
     */
    @Override
    public void onStartLive(int i,boolean allow) {
        // With location not allowed, the coordinates are zeroed rather than dropped, so case 20010
        // still reports a position of 0,0.
        if (!allow && location != null) {
            location.setLatitude(0);
            location.setLongitude(0);
        }
        // Without a share target it goes straight to resetWatchAnchor.
        if (i == 0) {
            resetWatchAnchor();
            return;
        }
        RoomAnchor roomAnchor = null;
        long roomId = 0;
        long roomUserIdx = 0;
        if (roomVM.getAnchor() != null) {
            roomAnchor = roomVM.getAnchor();
            roomId = roomAnchor.getRoomId();
            roomUserIdx = roomAnchor.getUserIdx();
        }
        // The share info is fetched with the room id and anchor idx (0 when there is no anchor);
        // success shares through onShareResult, and failure starts the live session through
        // onShareFallback.
        roomVM.fetchShareInfo(roomId, AppUser.get().getIdx(), roomUserIdx,"",share -> onShareResult(i, share),() -> onShareFallback());

    }

    /**
     * Marks needRefresh so that onResume, after the share activity returns, finishes starting the
     * live session. It returns null as the Kotlin Unit.
     */
    private Unit onShareResult(int i, Share share){
        needRefresh = true;
        shareToApp(i, share);
        return null;
    }
    /**
     * Starts the live session directly when no share info could be fetched.
     */
    private Unit onShareFallback(){
        resetWatchAnchor();
        return null;
    }

    /**
     * Shows the preview's live controls, but only while the preview dialog exists.
     */
    @Override
    public void onSelected(String text) {
        if (null == livePreviewDialog) {
            return;
        }
        livePreviewDialog.showLiveControls();
    }

    /**
     * Closing the preview finishes the whole activity.
     */
    @Override
    public void onPreviewClose() {
        getActivity().finish();
    }

    /**
     * When permission is permanently denied, the settings dialog is offered with the same
     * explanation text.
     */
    private void onPermissionDenied(ForwardScope rationale, List permission) {
        rationale.showForwardToSettingsDialog(permission, getString(R.string.live_permission_explanation)
                , getString(R.string.ok), getString(R.string.cancel));
    }

    /**
     * Shows the reason dialog before the system request is repeated.
     */
    private void onPermissionRationale(ExplainScope rationale, List permission) {
        rationale.showRequestReasonDialog(permission, getString(R.string.live_permission_explanation)
                , getString(R.string.ok), getString(R.string.cancel));
    }

    /**
     * Denial shows a toast and posts EventExitRoom, which onEvent(EventExitRoom) then handles.
     */
    private void onPermissionResult(boolean granted, List permission, List developPermission) {
        if (granted) {
            onPermissionGranted();
        } else {
            ToastUtils.showResToast(R.string.no_permission);
            // The exit goes through the event rather than a direct call, so the live-state checks
            // in that subscriber apply.
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventExitRoom());
        }
    }

    /**
     * Adds the poke system line; the sender must still be in the room.
     */
    private void sendPokeMessage(RoomPoke roomPoke, String userName) {
        RoomMessage roomMessage = new RoomMessage(292);
        roomMessage.setFromUserIdx(roomPoke.getFromId());
        roomMessage.setToUserIdx(roomPoke.getToId());
        roomMessage.setActiveType(1);
        // A sender who has left adds nothing.
        AppLiveUser userInfo = roomVM.findRoomUserById(roomPoke.getFromId());
        if (userInfo == null) {
            return;
        }
        roomMessage.setFromUserName(userInfo.getNickname());
        roomMessage.setContent(BaseApp.getInstance2().getString(R.string.poke_you_system, userInfo.getNickname()));
        addChatMessage(roomMessage);
    }

    /**
     * Besides the first-resume permission check, it also finishes a pending live start after a
     * share.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Permissions are asked only on the first resume, and only for a live room. Viewers never
        // reach enterOwnRoom this way.
        if (!firstResume) {
            if (roomVM.isLive()) {
                requestLivePermissions();
            }
            firstResume = true;
        }
        // Set by onShareResult; cleared before use so that the reset runs only once.
        if (needRefresh) {
            needRefresh = false;
            resetWatchAnchor();
        }
    }

    /**
     * 重置监控主播
     */
    private void resetWatchAnchor() {
        // Closes the preview dialog, then rebinds the room to the broadcaster and brings back
        // MainFt.
        if (livePreviewDialog != null) {
            livePreviewDialog.dismissAllowingStateLoss();
            livePreviewDialog = null;
        }
        // Without a push fragment there is no live session to set up, and MainFt is not re-added.
        if (liveFragment == null) {
            return;
        }
        // Each reset makes a new stream key.
        generateLiveKey();
        // Only after startLive does the watched anchor become the current user.
        if (liveStarted) {
            AppUser user = AppUser.get();
            roomVM.setWatchAnchorId(user.getIdx());
            RoomAnchor roomAnchor = roomVM.getAnchor();
            roomAnchor.setAnchorName(user.getNickname());
            roomAnchor.setBigPic(user.getPhoto());
            roomAnchor.setSmallPic(user.getPhoto());
            roomAnchor.setUserIdx(user.getIdx());
        }
        // Re-adds the MainFt that startLive removed; the guard in showMainFragment prevents a
        // duplicate.
        showMainFragment();
    }

    /**
     * 获得邀请response
     *
     * @return
     */
    public InviteLiveInfo getInviteLiveInfo() {
        // Null until an invite dialog has been answered.
        return inviteLiveInfo;
    }

    /**
     * 添加聊天消息
     *
     * @param roomMessage
     */
    public void addChatMessage(RoomMessage roomMessage) {
        // MainFt gets event 5 with the message only when addChat accepted it.
        if (roomVM.addChat(roomMessage)) {
            sendToMain(5, roomMessage);
        }
    }

    /**
     * 退出房间调用
     */
    public void exitRoom() {
        // The live flag is cleared and the socket room left before activities close, so no
        // live-only branch runs during teardown.
        roomVM.setLive(false);
        AppSocketHelper.getInstance().exitRoom();
        BaseApp.getInstance2().setLiveRoomOpen(false);
        BaseApp.getInstance2().setInitDone(true);

        if (videoFragment != null) {
            videoFragment.releasePlayer();
        }
        // Finishing every activity ends the screen, and this fragment's view teardown then runs
        // releaseRoom.
        BaseApp.getInstance2().finishAll();
        // The guard cache is per room, so it is cleared on exit.
        ActiveGuardCache.Companion.getInstance().reset();//守护清除
    }


    /**
     * 切换房间
     *
     * @param anchor
     */
    public void switchRoom(RoomAnchor anchor) {
        // Leaves the current room at once, clears RoomVM, and joins the new room 400 ms later
        // through a timer tied to this fragment's lifecycle by RxLife. A null anchor does nothing.
        if(anchor ==null) return;
        //先退出上一个房间，然后进入下个房间
        if (videoFragment != null && videoFragment.isAdded()) {
            // The video fragment is retargeted only when it is attached.
            videoFragment.setAnchor(anchor);
        }

        // An existing end screen is removed so that the new room starts with live video.
        if (endFragment != null) {
            removeFragment(endFragment);
            endFragment = null;
        }
        // The old room is left before RoomVM is cleared, so messages for it stop coming.
        AppSocketHelper.getInstance().exitRoom();
        roomVM.clearRoomData();
        roomVM.setAnchor(anchor);
        roomVM.setPublicAnchor(null);

        // MainFt receives event 16 with the new anchor.
        if (mainFragment != null && mainFragment.isAdded()) {
            mainFragment.handleRoomEvent(16, anchor);
        }

        //enter
        enterTimer = ((CompletableLife) Completable.timer(400,TimeUnit.MILLISECONDS).to(RxLife.asOnMain(this))).subscribe(() -> enterRoomWithAnchor(anchor),(error) -> ignoreEnterError((Throwable) error));

    }

    /**
     * Timer errors are dropped, so a failed delayed enter only leaves switchingRoom set.
     */
    private static void ignoreEnterError(Throwable throwable) {
    }


    /**
     * Runs when the 400 ms timer fires.
     */
    private void enterRoomWithAnchor(RoomAnchor anchor) {
        AppSocketHelper.getInstance().enterRoom(anchor.getRoomId(), anchor.getServerId());
        // Cleared only here, which ends the window in which a new switch cancels this enter.
        switchingRoom = false;

    }

    /**
     * Called from onDestroyView; it clears the live flags and the room anchor and stops every
     * EventBus subscriber in this fragment.
     */
    public void releaseRoom(){

        if(roomVM != null){
            roomVM.setLive(false);
        }
        // The end-screen reference is dropped without a transaction; the fragment manager still
        // owns the fragment.
        if (endFragment != null) {
            //移除下播画面
            endFragment = null;
        }
        BaseApp.getInstance2().setLiveRoomOpen(false);
        BaseApp.getInstance2().setRoomAnchor(null);
        // After this no socket or UI event reaches the handlers above.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        // Stores 0 as the room entry time.
        MmkvStore.putLong2("enter_room_time",0L);
    }

    /**
     * The room is released with the view, not in onDestroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseRoom();
    }

    /**
     * A one-line wrapper over the text toast.
     */
    private void showToast(String text){
        ToastUtils.showTextToast(text);
    }




    /**
     * Uses playRoomUser; playAnchorVideo below uses onRoomUserUpdate instead. Both do nothing
     * without a video fragment.
     */
    public void refreshVideoAnchor(AppLiveUser anchor) {
        if (videoFragment != null) {
            videoFragment.playRoomUser(anchor);
        }
    }

    /**
     * Used when an anchor's stream URL changes while it is being watched.
     */
    public void playAnchorVideo(AppLiveUser anchor) {
        if (videoFragment != null) {
            videoFragment.onRoomUserUpdate(anchor);
        }
    }

    /**
     * 发送到mainView
     */
    public void sendToMain(int msgType, Object msgContent) {
        // Events sent while MainFt is absent, as between startLive and resetWatchAnchor, are
        // dropped and not queued.
        if (null == mainFragment) {
            return;
        }
        mainFragment.handleRoomEvent(msgType, msgContent);
    }

    /**
     * Starts a broadcast from the normal start button, unless the SDK reports an error.
     */
    public void startLiveNow(){
        if(DensityUtil.isSdkError()){
            ToastUtils.showResToast(R.string.sdk_error);
            return;
        }
        // Public chat left from watching is cleared before going live.
        roomVM.getPublicChatList().clear();
        // Live type 3 marks this start; an accepted invite uses type 2.
        roomVM.setLiveType(3);
        startLive();
    }

    public LiveNewFt getLiveFragment() {
        return liveFragment;
    }

    public RoomVideoFragment getVideoFragment() {
        return videoFragment;
    }

    public MainFt getMainFragment() {
        return mainFragment;
    }

    /**
     * Returns the mute value stored by action 273.
     */
    public boolean isLightOn() {
        return lightOn;
    }

    /**
     * 获取在线用户
     *
     * @param roomVM
     * @return
     */
    public AppLiveUser findOnlineUser(RoomVM roomVM) {
        // A null RoomVM returns null.
        if (null == roomVM) {
            return null;
        }
        List<AppLiveUser> userList = roomVM.getAnchorList();
        // Live managers never fall back to another anchor.
        if (roomVM.getAnchor().isLiveManager()) {
            return null;
        }
        // The first anchor in list order whose online value is not 0; the list is the one kept
        // sorted by sortAnchorList.
        for (AppLiveUser user : userList) {
            if (user.getOnline() != 0) {
                return user;
            }
        }

        return null;
    }

    /**
     * Sticker type 1 shows the sticker layout and type 2 updates its text; both pass false and
     * need the router fragment.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onStickerEvent(StickerEvent event) {
        if(null != mainFragment && mainFragment.getRouterFragment()!=null){
            if(event.getType() == 1){
                mainFragment.getRouterFragment().showStickerLayout(false);
            }else if(event.getType() == 2){
                mainFragment.getRouterFragment().updateStickerText(false);
            }
        }
    }

    /**
     * Turns the screen from watching into broadcasting; the existing comment below explains the
     * order.
     */
    public void startLive() {

        // A common dialog found under its class-name tag in the activity manager is dismissed
        // first.
        Fragment dialogFragment = getActivity().getSupportFragmentManager().findFragmentByTag(AppCommonDF.class.getName());
        if (dialogFragment != null && dialogFragment instanceof AppCommonDF) {
            ((AppCommonDF) dialogFragment).dismissAllowingStateLoss();
        }

        // liveStarted and isLive are set before permissions are asked for. The grant leads to
        // enterOwnRoom → showLivePreview, which sees liveStarted and skips the preview via
        // onStartLive(0), which in turn calls resetWatchAnchor and so re-adds the main fragment
        // removed below.
        liveStarted = true;
        // Set before permissions are asked, so the permission flow sees a live room.
        roomVM.setLive(true);
        if (videoFragment != null) {
            removeFragment(videoFragment);
            videoFragment = null;
        }
        // MainFt is removed here and re-added by resetWatchAnchor once the live flow reaches it.
        removeMainFragment();
        requestLivePermissions();
        // Runs right after the request is issued, not after it is answered.
        roomVM.getAnchor().setLiveManager(false);
    }

    /**
     * Removes MainFt and clears the reference, so showMainFragment can add a new one.
     */
    private void removeMainFragment() {
        if (mainFragment != null) {
            removeFragment(mainFragment);
            mainFragment = null;
        }
    }

    /**
     * Null-safe removal from the activity's manager, allowing state loss.
     */
    public void removeFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        getActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    /**
     * 邀请用户上麦
     *
     * @param user
     */
    public void sendInviteUpPhone(AppLiveUser user) {
        // The public flag sent is 0 when a public anchor exists and 1 otherwise.
        AppLiveUser publicAnchor = roomVM.getPublicAnchor();
        boolean needPublic = null != publicAnchor;
        // A key is made only when none exists yet, from the invited user's idx and the current
        // millis.
        if(TextUtils.isEmpty(liveKey)){
            liveKey = MD5.encrypt("" + user.getIdx() + System.currentTimeMillis());
        }
        // The invite carries the current user's rtmp and live ids and the key as bytes.
        AppSocketHelper.getInstance().inviteUpPhone(user.getIdx(), needPublic ? 0 : 1, AppUser.get().getRtmpId(), AppUser.get().getLiveId(),liveKey.getBytes());
    }

    /**
     * 分享回调
     *
     * @param type
     * @param share
     */
    private void shareToApp(int type, Share share) {
        // Opens the share target chosen in the preview; unknown types do nothing, and needRefresh
        // stays set.
        switch (type) {
            // Type 5 opens the FacebookShare activity with a tagged link, description, user and
            // photo, and logs the share.
            case 5:
                Intent intent = new Intent(getActivity(), FacebookShare.class);
                intent.putExtra("type", 1);
                String postStr = buildShareUrl(share.getLinkURL(), getString(R.string.share_fb));
                intent.putExtra("share_url", postStr);
                intent.putExtra("desc", share.getDesc());
                intent.putExtra("title", share.getUser());
                intent.putExtra("photo", share.getPhoto());
                startActivity(intent);
                AnalyticsHelper.logShareRoom("facebook");
                break;
            // line
            case 6:
                // Type 6 checks that the target messaging app is installed before opening it, and
                // shows a toast otherwise.
                boolean lineInstalled = PackageChecker.isInstalled(getActivity(),"jp.naver.line.android");
                if (lineInstalled) {
                    AnalyticsHelper.logShareRoom("line");
                    String postStrLine = buildShareUrl(share.getLinkURL(), "line");
                    shareToLine(postStrLine);
                } else {
                    ToastUtils.showResToast(R.string.not_line);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 构建分享连接
     * @param input
     * @param shareType
     * @return
     */
    private String buildShareUrl(String input, String shareType) {
        // Appends the share type and the current time in whole seconds, using '&', so the input is
        // expected to already hold a query string. For example, 1234567 ms becomes sharetime=1234.
        return input + "&sharetype=" + shareType + "&sharetime=" + DateFormatUtils.dateToMillis(new Date(System.currentTimeMillis())) / 1000;
    }

    /**
     * line 分享功能
     * @param url
     */
    private void shareToLine(String url) {
        // The URL is percent-encoded as UTF-8 into the app's msg/text URI; UTF-8 is always
        // supported, so the catch is not expected to run.
        try {
            String lineUrl = "line://msg/text/" + URLEncoder.encode(url, "UTF-8");
            Uri uri = Uri.parse(lineUrl);
            Intent shareIntent = new Intent(Intent.ACTION_VIEW, uri);
            // Request code 999 is used, but no result handler appears in this class.
            startActivityForResult(shareIntent, 999);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes a fresh stream key and, when a URL template exists, derives liveUrl from it.
     */
    private void generateLiveKey(){
        AppUser user = AppUser.get();
        // The key hashes the idx text joined to the millis; for idx 7 at 1000 ms the hashed input
        // is "71000".
        liveKey = MD5.encrypt("" + user.getIdx() + System.currentTimeMillis());
        // Without a template, liveUrl keeps its previous value.
        if(user.getLiveUrl()!=null) {
            liveUrl = user.getLiveUrl().replace("%s", liveKey);
        }
    }


    /**
     * The transfer idx is stored as an int argument and read back in onCreate.
     */
    public static RoomFragment newInstance(int fromTransfer){
        Fragment fragment = new RoomFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("room_from_transfer",fromTransfer);
        fragment.setArguments(bundle);
        return (RoomFragment) fragment;
    }


    /**
     * Errors from the PK timer are dropped, so a failure leaves no PkFragment.
     */
    private static void ignorePkError(Throwable throwable) {
    }



    /**
     * 申请直播权限
     */
    private void requestLivePermissions() {
        // Asks for camera, microphone and fine location together; the outcome goes to
        // onPermissionResult, and the rationale and settings prompts go to the handlers above.
        com.permissionx.guolindev.PermissionX.init(this)
                .permissions("android.permission.CAMERA",
                        "android.permission.RECORD_AUDIO", "android.permission.ACCESS_FINE_LOCATION")
                .onExplainRequestReason((permissionRationale, permissions) -> onPermissionRationale(permissionRationale, permissions))
                .onForwardToSettings((settingsRationale, permissions) -> onPermissionDenied(settingsRationale, permissions))
                .request((granted, permission,developPermission) -> onPermissionResult(granted, permission, developPermission));
    }


    /**
     * Errors from the exit and live-restart timers are dropped.
     */
    private static void ignoreRoomError(Throwable throwable) {
    }

    /**
     * Confirm handler of the exit dialog.
     */
    private void onExitConfirmed(boolean randomPk,DialogInterface dialogInterface, int i) {
        // In a random PK the match is cancelled with 2152, with the current user as sender and 0
        // as target.
        if (randomPk) {
            AppSocketHelper.getInstance().sendMsg(2152, 1,
                    AppUser.get().getIdx(), 0L);
        }
        leaveRoomDelayed();
    }

    /**
     * Stops broadcasting and leaves after a delay, so the mic-down reaches the server before the
     * room is left.
     */
    private void leaveRoomDelayed(){
        // Mic down and stream stopped first. exitRoom follows from the exitTimer subscription
        // (1500 ms), which 20015 may dispose.
        AppSocketHelper.getInstance().downPhone();
        // The push is stopped only when a push fragment exists, which during PK it does not.
        if (null != liveFragment) {
            liveFragment.stopStream();
        }
        if (null != mainFragment && mainFragment.getRouterFragment()!= null) {
            mainFragment.getRouterFragment().hideStickerLayout();
        }
        // A timer bound to this fragment by RxLife calls exitRoom on the main thread after 1500
        // ms.
        exitTimer = ((CompletableLife) Completable.timer(1500, TimeUnit.MILLISECONDS).to(RxLife.asOnMain(this))).subscribe(this::exitRoom,(error) -> ignoreRoomError((Throwable) error));
    }

    /**
     * Swaps the push fragment for a PkFragment: stop and remove the push, set live state 2, and
     * after 500 ms add PK.
     */
    private void startPk(long fromId,long toId){
        if(getActivity() == null){
            return;
        }
        boolean isHost = true;
        if(liveFragment != null) {
            liveFragment.stopStream();
            // Whether audio was enabled is taken as the host flag, which defaults to true when no
            // push fragment exists.
            isHost = liveFragment.audioEnabled;
            getActivity().getSupportFragmentManager().beginTransaction().remove(liveFragment).commitAllowingStateLoss();
            liveFragment = null;
        }
        // Live state 2 marks PK; while BaseApp reports a paused live, exits are refused and camera
        // and audio events go to PkFragment.
        BaseApp.getInstance2().setLiveState(2);
        // An effectively final copy for the timer lambda.
        boolean finalIsHost = isHost;
        ((ObservableLife) Observable.timer(500,TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).to(RxLife.asOnMain(this)))
                .subscribe((tick) -> addPkFragment(fromId, toId, finalIsHost,(Long) tick),(error) -> ignorePkError((Throwable) error));
    }

    /**
     * Adds PkFragment to video_container once the delay has passed.
     */
    private void addPkFragment(long fromIdx,long toIdx,boolean isHost,Long tick){

        // The channel is "from_to", for example 7 and 9 give "7_9"; the user idx is narrowed to
        // int.
        pkFragment = PkFragment.newInstance(fromIdx+"_"+toIdx, (int) AppUser.get().getIdx(),isHost);

        // The fragment is tagged with its simple class name, which case 2155 looks up.
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.video_container, pkFragment, PkFragment.class.getSimpleName()).commitAllowingStateLoss();
    }

    /**
     * Reverses startPk: remove PkFragment, set live state 1, and re-add the push fragment,
     * starting the stream 500 ms later.
     */
    private void switchToLive(){
        if(getActivity() == null){
            return;
        }
        boolean isHost = true;
        if(pkFragment != null){
            getActivity().getSupportFragmentManager().beginTransaction().remove(pkFragment).commitAllowingStateLoss();
            pkFragment.clearPkUsers();
            // Role 1 decides whether the recreated push fragment is host.
            isHost = pkFragment.role ==1;
            pkFragment=null;
        }
        // Live state 1 ends the paused-live window.
        BaseApp.getInstance2().setLiveState(1);
        // An existing push fragment is reused; otherwise one is created with the host flag.
        if(liveFragment == null){
            liveFragment = LiveNewFt.Companion.newInstance(isHost);
        }
        ((ObservableLife) Observable.timer(500,TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).to(RxLife.asOnMain(this)))
                .subscribe((tick) -> {
                    // The stream restarts at RtmpConfig.pushUrl, not at liveUrl, and recording is
                    // unmuted.
                    liveFragment.startStream(RtmpConfig.pushUrl);
                    liveFragment.unmuteRecording();
                    // A mute stored by action 273 is applied again after the restart.
                    if(lightOn){
                        liveFragment.toggleMute();
                    }
                },(error) -> ignoreRoomError((Throwable) error));
        // The fragment is added right away, while its stream starts after the delay.
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.video_container, liveFragment,LiveNewFt.class.getSimpleName()).commitAllowingStateLoss();
    }

    /**
     * Answer to the mic invite dialog; returns null as the Kotlin Unit.
     */
    private Unit onInviteResponse(long fromId,int inviteType, int liveId, Integer selection) {
        // A rapid repeat click is ignored and inviteDialog is left set.
        if (ClickThrottle.isRapidClick()) {
            return null;
        }
        // Clearing the dialog reference lets the next 20017 show a new invite.
        inviteDialog = null;
        //根据自己状态判断如何反馈
        if (selection == -1) {
            if (DensityUtil.isSdkError()) {
                ToastUtils.showResToast(R.string.sdk_error);
                return null;
            }
            // Selection -1 accepts: unless the SDK reports an error, it sets live type 2 and
            // starts broadcasting.
            roomVM.setLiveType(2);

            startLive();
        }
        // Recorded for any selection, with the key made when the invite arrived.
        inviteLiveInfo = new InviteLiveInfo(fromId, inviteType, liveId, liveKey);
        return null;
    }

    /**
     * Selection -1 accepts with 2151 and the full PK card; any other selection refuses with 2162.
     */
    private static Unit sendPkInviteResponse(PkInviteInfo invite,Integer action){
        if(action == -1){
            // Each text field is wrapped in CmdTurnMessage with a fixed size: 200 for heads, 64
            // for names and 128 for title and punishment.
            AppSocketHelper.getInstance().sendMsg(2151,1,
                    invite.getFromIdx(),invite.getToIdx(),
                    new CmdTurnMessage(invite.getFromHead(),200),
                    new CmdTurnMessage(invite.getFromName(),64),invite.getFromLevel(),invite.getFromStar(),
                    new CmdTurnMessage(invite.getToHead(),200),
                    new CmdTurnMessage(invite.getToName(),64),invite.getToLevel(),invite.getToStar(),
                    new CmdTurnMessage(invite.getPkTitle(),128),new CmdTurnMessage(invite.getPkPunish(),128));
            return null;
        }
        // A refusal carries only the two idx values.
        AppSocketHelper.getInstance().sendMsg(2162,1,invite.getFromIdx(),invite.getToIdx());
        return null;
    }

    /**
     * Adds the push fragment and then either shows the preview dialog or, after startLive, goes
     * straight to onStartLive(0).
     */
    public void showLivePreview() {
        if (!permissionGranted) {
            return;
        }
        if (roomVM == null || roomVM.getAnchor() == null) {
            return;
        }
        // A new push fragment is always created as host.
        liveFragment = LiveNewFt.Companion.newInstance(true);
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.video_container,liveFragment,LiveNewFt.class.getSimpleName()).commitAllowingStateLoss();
        // After startLive the preview is skipped; onStartLive(0) calls resetWatchAnchor, which
        // re-adds MainFt.
        if (liveStarted) {
            //开播状态
            onStartLive(0, true);
            return;
        }
        // The preview gets the room anchor and reports back through the LivePreviewCallback
        // methods above.
        livePreviewDialog = new LivePreviewDF();
        Bundle bundle = new Bundle();
        bundle.putParcelable("anchor", roomVM.getAnchor());
        livePreviewDialog.setArguments(bundle);
        livePreviewDialog.setLiveListener(this);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(livePreviewDialog, LivePreviewDF.class.getSimpleName());
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 刷新排行榜信息
     */
    private void showRedPacketRank(RedPacketRanks ranks) {
        // Shows the rank dialog for a finished packet; the packet's 281 chat message supplies the
        // sender's name and photo.
        int packetIndex = ranks.getIndex();
        int ownCash = ranks.getOwnCash();
        ArrayList<RedPacketRank> rankList = ranks.getRanks();
        // Sorted in place by RedPacketRank's natural order before it is passed on.
        Collections.sort(rankList);
        // Without that message no dialog is shown.
        RoomMessage message = roomVM.getRedPacketMessage(packetIndex);
        if (null != message) {
            String userName = null;
            String photo = null;
            userName = message.getFromUserName();
            photo = message.getFromHead();
            // Only one rank dialog is shown at a time.
            if (getChildFragmentManager().findFragmentByTag(RedPacketRainRankDialogFragment.class.getSimpleName()) != null) {
                return;
            }
            redPacketRankDialog = new RedPacketRainRankDialogFragment();
            Bundle args = new Bundle();
            args.putString("nickname", userName);
            args.putString("photo", photo);
            args.putInt("red_packet_own_cash", ownCash);
            // Photos come from the room list, and users who have left get an empty string.
            for (RedPacketRank redPacketRank : rankList) {
                AppLiveUser userInfo = roomVM.findRoomUserById(redPacketRank.getUserIdx());
                redPacketRank.setPhoto(userInfo == null ? "" : userInfo.getPhoto());
            }
            args.putParcelableArrayList("red_packet_rank_list", rankList);
            redPacketRankDialog.setArguments(args);
            redPacketRankDialog.show(getChildFragmentManager(), RedPacketRainRankDialogFragment.class.getSimpleName());
        }

    }

    /**
     * 显示下个红包广播
     */
    private void showNextRedPacket() {
        // Shows the next queued red packet, unless a rain dialog is already open.
        if (getChildFragmentManager().findFragmentByTag(RedPacketRainDF.class.getSimpleName()) != null) {
            return;
        }
        // The queue is held in RoomVM; an empty queue ends here.
        EventRedPacket redPacketData = roomVM.getNextRedPacket();
        if (null == redPacketData) {
            return;
        }
        if (null != mainFragment) {
            mainFragment.refreshRouterFragment();
        }
        // Name and photo are filled from the room list when the sender is still present.
        AppLiveUser user = roomVM.findRoomUserById(redPacketData.getIdx());
        if (null != user) {
            redPacketData.setNickname(user.getNickname());
            redPacketData.setPhoto(user.getPhoto());
        }
        redPacketRainDialog = RedPacketRainDF.newInstance(redPacketData);
        redPacketRainDialog.setListener(this);
        redPacketRainDialog.show(getChildFragmentManager(), RedPacketRainDF.class.getSimpleName());
    }


    /**
     * 关闭红包雨弹窗
     */
    public void dismissRedPacketRain() {
        // Releases the rain view before dismissing, then clears the reference so the next packet
        // can show.
        if (null != redPacketRainDialog) {
            // The reference is what onRainEnd and onCloseClick dismiss; the tag check in
            // showNextRedPacket looks at the manager instead.
            redPacketRainDialog.releaseRainView();
            redPacketRainDialog.dismissAllowingStateLoss();
            redPacketRainDialog = null;
        }
    }

    /**
     * 关闭邀请菜单
     */
    private void dismissInviteMore() {
        // The invite menu is found under the "reportPopupWindow" tag in the activity manager and
        // cast to InviteMoreDialogFragment.
        InviteMoreDialogFragment inviteMoreDialog = (InviteMoreDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag("reportPopupWindow");
        if (inviteMoreDialog != null) {
            inviteMoreDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Only selection -1 logs the click and opens recharge, and only while attached to an activity.
     */
    private Unit onRechargeSelected(Integer term){
        // Any other selection closes with no action.
        if (term != -1) {
            return null;
        }
        AnalyticsHelper.logRechargeClickStatic();
        if (getActivity() != null) {
            RechargeHelper.obtain().showRechargeDialog(getActivity());
        }
        return null;
    }

    /**
     * Updates the stream URL of the anchor named in the change, and replays it when that anchor is
     * being watched.
     */
    private void onLiveChange(LiveChange live){
        List<AppLiveUser> users = roomVM.getAnchorList();
        long userIdx;
        for(AppLiveUser user:users){
            userIdx = live.getAnchorIDx();
            // The first anchor whose idx matches is updated and the loop stops.
            if(user.getIdx() == userIdx){
                user.setLiveFlv(live.getLiveUrl());
                if(userIdx == roomVM.getWatchAnchorId()){
                    playAnchorVideo(user);
                }
                // Only one entry is updated even if the idx appears twice.
                break;
            }
        }

    }

    /**
     * Asks to enter the live room; clears the stored invite code and the guard list first.
     */
    private void enterLiveRoom(long inviteCode,long roomId,long userIdx,int type){
        // Clearing happens before the request, so data from the previous room is not mixed into
        // the reply.
        roomVM.setInviteCode("");
        GuardManager.getInstance().clear();/*进直播间前清空守护*/
        AppSocketHelper.getInstance().showEnterLiveRoom(inviteCode,roomId,userIdx,type);
    }

}
