/*
 * Connects a native socket library to the app's event-driven UI. The static block loads the
 * library, the native methods send requests through it, and the public on… methods take incoming
 * packets and turn them into model objects. Most handlers decode a byte buffer, either as
 * fixed-size records after a count header or as a string holding JSON, and publish the result on
 * the default EventBus. Many results are wrapped in EventLiveRoomMsg with an integer code that
 * subscribers switch on. onDefaultMessage routes every message type that has no handler of its
 * own, and some of its cases write to shared singletons or to ChatDatabase before they notify
 * anyone. One lazily created instance, and the static Gson made alongside it, is shared by all
 * callers.
 */
package com.sky.marslive.framework.http;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.component.activity.WebViewActivity;
import com.sky.marslive.component.fragment.ChatDetailFt;
import com.sky.marslive.component.voice.CallBroadcast;
import com.sky.marslive.framework.network.Url;
import com.sky.marslive.model.ActiveGuardInfo;
import com.sky.marslive.model.AnchorRankInfo;
import com.sky.marslive.model.AnchorSendPushInfo;
import com.sky.marslive.model.AnchorUpInfo;
import com.sky.marslive.model.AppBox;
import com.sky.marslive.model.AppBoxOffLine;
import com.sky.marslive.model.AppLiveUser;
import com.sky.marslive.model.AppRoomBarrage;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.BarrageLimit;
import com.sky.marslive.model.BlessInfo;
import com.sky.marslive.model.CallEvent;
import com.sky.marslive.model.ChangeCdnInfo;
import com.sky.marslive.model.ChangeWatchAnchor;
import com.sky.marslive.model.ChannelUserEnter;
import com.sky.marslive.model.ChatSettingInfo;
import com.sky.marslive.model.CmdTurnInfo;
import com.sky.marslive.model.CmdTurnNum;
import com.sky.marslive.model.CmdTurnOpen;
import com.sky.marslive.model.CmdTurnRoom;
import com.sky.marslive.model.CmdTurnRoomList;
import com.sky.marslive.model.CmdTurnShow;
import com.sky.marslive.model.CmdTurnUser;
import com.sky.marslive.model.CoinScoreUpdate;
import com.sky.marslive.model.DayLiveInfo;
import com.sky.marslive.model.DetailMessage;
import com.sky.marslive.model.ExperienceInfo;
import com.sky.marslive.model.FamilyCode;
import com.sky.marslive.model.FamilyLiveInfo;
import com.sky.marslive.model.FollowedUpPhone;
import com.sky.marslive.model.GiftRain;
import com.sky.marslive.model.GuardBean;
import com.sky.marslive.model.HotRank;
import com.sky.marslive.model.IP;
import com.sky.marslive.model.ImAnchorIncome;
import com.sky.marslive.model.InviteInfo;
import com.sky.marslive.model.JoinFamilyResult;
import com.sky.marslive.model.LeaveInfo;
import com.sky.marslive.model.Like;
import com.sky.marslive.model.LiveChange;
import com.sky.marslive.model.LiveParameter;
import com.sky.marslive.model.LoginRoomPassword;
import com.sky.marslive.model.LoginUserInfo;
import com.sky.marslive.model.LuckyBoxUserInfo;
import com.sky.marslive.model.LuckyResult;
import com.sky.marslive.model.LuckyUser;
import com.sky.marslive.model.LuckyWheelInfo;
import com.sky.marslive.model.ModelParseUtil;
import com.sky.marslive.model.MyLevel;
import com.sky.marslive.model.MyLiveInfo;
import com.sky.marslive.model.MyRedPacket;
import com.sky.marslive.model.OfflineMsgList;
import com.sky.marslive.model.OperateViceOwner;
import com.sky.marslive.model.PropUpdate;
import com.sky.marslive.model.RealNameAuth;
import com.sky.marslive.model.RecvAlterRtmpInfo;
import com.sky.marslive.model.RedPacketConfig;
import com.sky.marslive.model.RedPacketRank;
import com.sky.marslive.model.RedPacketRanks;
import com.sky.marslive.model.RedPacketResult;
import com.sky.marslive.model.RoomADHtml;
import com.sky.marslive.model.RoomADScheme;
import com.sky.marslive.model.RoomAnchor;
import com.sky.marslive.model.RoomAnchorLike;
import com.sky.marslive.model.RoomAnchorLikeRank;
import com.sky.marslive.model.RoomFansRankInfo;
import com.sky.marslive.model.RoomFansRankTop;
import com.sky.marslive.model.RoomGiftInfo;
import com.sky.marslive.model.RoomGiftResult;
import com.sky.marslive.model.RoomGiftSettingResult;
import com.sky.marslive.model.RoomMessage;
import com.sky.marslive.model.RoomPoke;
import com.sky.marslive.model.RoomStickerInfo;
import com.sky.marslive.model.RoomWarning;
import com.sky.marslive.model.RoomWishGiftResult;
import com.sky.marslive.model.RoomWishGiftUpdate;
import com.sky.marslive.model.SeedBox;
import com.sky.marslive.model.SeedBoxRollList;
import com.sky.marslive.model.SeedBoxWin;
import com.sky.marslive.model.SeedWin;
import com.sky.marslive.model.SimpleUser;
import com.sky.marslive.model.SuperGetAnchorPushInfo;
import com.sky.marslive.model.SuperTubeKitInfo;
import com.sky.marslive.model.UpdateCash;
import com.sky.marslive.model.UserCarInfo;
import com.sky.marslive.model.UserEnterInfo;
import com.sky.marslive.model.VIPExpired;
import com.sky.marslive.model.VoiceMusicEvent;
import com.sky.marslive.model.WishGiftRank;
import com.sky.marslive.model.WishGiftRankUpdate;
import com.sky.marslive.model.WishGiftRefreshList;
import com.sky.marslive.model.busevent.ChatDetailEvent;
import com.sky.marslive.model.busevent.EventAccountFreeze;
import com.sky.marslive.model.busevent.EventActiveGuard;
import com.sky.marslive.model.busevent.EventBindPhone;
import com.sky.marslive.model.busevent.EventCallSocketConnect;
import com.sky.marslive.model.busevent.EventCronyDelete;
import com.sky.marslive.model.busevent.EventDismiss;
import com.sky.marslive.model.busevent.EventEditHead;
import com.sky.marslive.model.busevent.EventEditNick;
import com.sky.marslive.model.busevent.EventEditSex;
import com.sky.marslive.model.busevent.EventEditSign;
import com.sky.marslive.model.busevent.EventExInfo;
import com.sky.marslive.model.busevent.EventKickLogin;
import com.sky.marslive.model.busevent.EventLiveRoomMsg;
import com.sky.marslive.model.busevent.EventLiveTime;
import com.sky.marslive.model.busevent.EventLoginCash;
import com.sky.marslive.model.busevent.EventLoginFail;
import com.sky.marslive.model.busevent.EventLoginNotifyLive;
import com.sky.marslive.model.busevent.EventLoginOnline;
import com.sky.marslive.model.busevent.EventRedPacket;
import com.sky.marslive.model.busevent.EventRedPacketCash;
import com.sky.marslive.model.busevent.EventRtmpInfo;
import com.sky.marslive.model.busevent.EventUserInfo;
import com.sky.marslive.model.busevent.EventVpnLimit;
import com.sky.marslive.model.busevent.HomeEvent;
import com.sky.marslive.model.busevent.KickOut;
import com.sky.marslive.model.busevent.Parameter;
import com.sky.marslive.model.busevent.PhoneBindInfo;
import com.sky.marslive.model.call.CallOff;
import com.sky.marslive.model.call.CallRequest;
import com.sky.marslive.model.mytask.Task;
import com.sky.marslive.model.pk.PkBoth;
import com.sky.marslive.model.pk.PkIncome;
import com.sky.marslive.model.pk.PkInviteInfo;
import com.sky.marslive.model.pk.PkMvpInfo;
import com.sky.marslive.model.pk.PkPunishInfo;
import com.sky.marslive.model.pk.PkStartInfo;
import com.sky.marslive.model.pk.PkSupportUser;
import com.sky.marslive.model.prop.CallRecord;
import com.sky.marslive.model.prop.ChatDetailInfo;
import com.sky.marslive.model.prop.CronyAddInfo;
import com.sky.socket.AppJNISocket;

import chat.store.ChatDatabase;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.gift.mount.DownloadProgress;
import app.gift.mount.GuardManager;
import app.gift.mount.LuckyWheelState;
import app.gift.mount.PrivateMessageManager;
import app.gift.mount.TaskManager;

import org.greenrobot.eventbus.EventBus;

import app.util2.ByteUtils;
import app.util2.ChatNickNames;
import app.util2.DateTimeUtils;
import app.util2.GsonUtils;
import app.util2.MmkvStore;
import app.util2.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

import pc.PacketReader;
import pc.PluginRegistry;

public class AppSocketHelper extends AppJNISocket {

    static {
        // Runs once when the class is initialized, so the library is loaded before any native
        // method on this class can be called.
        System.loadLibrary("BaseServerHelper");
    }

    /**
     * The constructor is private, so getInstance is the only way to obtain an object, and that
     * keeps the instance and the shared Gson created together.
     */
    private AppSocketHelper() {
    }

    /**
     * Declared volatile so that the double-checked read in getInstance sees a published reference
     * without taking the lock on every call.
     */
    private static volatile AppSocketHelper instance;

    /**
     * A Gson shared by the JSON handlers further down (chat, family and level messages). It is
     * assigned only inside getInstance's locked block, so those handlers depend on the singleton
     * having been created first.
     */
    private static Gson gson;


    /**
     * Double-checked locking: the first null test avoids the lock once the instance exists, and
     * the second test inside the lock stops two threads that raced past the first test from each
     * building an object and a Gson.
     */
    public static AppSocketHelper getInstance() {
        if (null == instance) {
            synchronized (AppSocketHelper.class) {
                if (null == instance) {
                    instance = new AppSocketHelper();
                    gson = new Gson();
                }
            }
        }
        return instance;
    }

    public void onNotifyUpgradeTip(byte[] buffer, int nLen) {

    }

    /**
     * Splits the buffer into count equal records and builds an AppLiveUser from each one. For
     * example, nLen 300 and count 3 give 100-byte records at offsets 0, 100 and 200. A record
     * whose copy fails is left out, and the list goes out under code 20004 even when it is empty.
     */
    public void onInitUserList(int count, byte[] buffer, int nLen) {
        List<AppLiveUser> array = new ArrayList();
        // itemLength returns 0 when count or nLen is not positive, and the loop condition then
        // stops before any array is allocated or any division by zero can happen.
        int bodyLen = itemLength(nLen, count);
        for (int i = 0; bodyLen > 0 && i < count; i++) {
            byte[] body = new byte[bodyLen];
            int pos = i * bodyLen;
            if (ByteUtils.copyBytes(buffer, pos, body, 0, bodyLen)) {
                AppLiveUser user = new AppLiveUser(body);
                array.add(user);
            }
        }
        EventBus.getDefault().post(new EventLiveRoomMsg(20004, array));
    }

    /**
     * Uses the same record slicing as onInitUserList, but each user is built with the no-argument
     * constructor and then filled. The list is posted under its own code, 20016, so subscribers
     * can tell the two lists apart.
     */
    public void onInitPhoneList(int count, byte[] buffer, int nLen) {
        List<AppLiveUser> array = new ArrayList();
        int bodyLen = itemLength(nLen, count);
        for (int i = 0; bodyLen > 0 && i < count; i++) {
            byte[] body = new byte[bodyLen];
            int pos = i * bodyLen;
            if (ByteUtils.copyBytes(buffer, pos, body, 0, bodyLen)) {
                AppLiveUser user = new AppLiveUser();
                user.fillBuffer(body);
                array.add(user);
            }
        }
        EventBus.getDefault().post(new EventLiveRoomMsg(20016, array));
    }

    /**
     * The single int argument is stored as the cash amount on the posted event. No buffer is read
     * here.
     */
    public void onNotifyUnpackRedPackage(int nLen) {
        EventRedPacketCash event = new EventRedPacketCash();
        event.setCash(nLen);
        EventBus.getDefault().post(event);
    }

    public void onNotifyUserEnterLiveRoom(long idx, long ext, long other) {
    }

    /**
     * The whole buffer is treated as one user record and posted under code 20005.
     */
    public void onNotifyUserEnterRoom(byte[] buffer, int nLen) {
        AppLiveUser attender = new AppLiveUser(buffer);
        EventBus.getDefault().post(new EventLiveRoomMsg(20005, attender));
    }

    /**
     * Only the leaving user's index is posted, under code 20006. Subscribers have to find that
     * user in their own lists.
     */
    public void onNotifyUserLeaveRoom(long idx) {
        EventBus.getDefault().post(new EventLiveRoomMsg(20006, idx));
    }

    /**
     * Nothing is posted here. The expiry is stored on the application object with the notify flag
     * set, and other code reads it from there.
     */
    public void onNotifyVipDeadline(int deadline, int level) {
        VIPExpired expired = new VIPExpired();
        expired.setLevel(level);
        expired.setDay(deadline);
        expired.setNotify(true);
        // The deadline value becomes the day field of the VIPExpired record.
        BaseApp.getInstance2().setVipExpired(expired);
    }

    public void onNotifyExtraLoginInfo(byte[] buffer, int len) {
        EventExInfo eventExInfo = new EventExInfo(buffer);
        EventBus.getDefault().post(eventExInfo);
    }

    public void onSetBindPhoneStatus(boolean b) {
    }

    public void onNotifyAccountFreezed(int freeze) {
        EventBus.getDefault().post(new EventAccountFreeze(freeze));
    }

    /**
     * An overdue VIP is stored the same way as an upcoming deadline, with level 0 and day 0, so
     * readers can tell it apart by those zero values.
     */
    public void onNotifyVipOverdue() {
        VIPExpired expired = new VIPExpired();
        expired.setLevel(0);
        expired.setDay(0);
        expired.setNotify(true);
        BaseApp.getInstance2().setVipExpired(expired);
    }

    /**
     * Posts the KickOut twice: once bare and once wrapped under code 20027. Subscribers to either
     * type receive it, so a listener registered for both sees the kick twice.
     */
    public void onNotifyKickOutUser(long toUserIdx, long fromUserIdx) {
        KickOut kickOut = new KickOut(toUserIdx, fromUserIdx);
        EventBus.getDefault().post(kickOut);
        EventBus.getDefault().post(new EventLiveRoomMsg(20027, kickOut));
    }

    public void onNotifyBlockUser() {
        EventBus.getDefault().post(new EventLiveRoomMsg(10021, null));
    }

    public void onNotifyBlockChat(long roomIdx, long toIdx) {
    }

    /**
     * The target and the source user indices travel together in one Parameter under code 20029.
     */
    public void onNotifyDismissManager2Room(long toUserIdx, long fromUserIdx) {
        Parameter parameter = new Parameter(toUserIdx, fromUserIdx);
        EventBus.getDefault().post(new EventLiveRoomMsg(20029, parameter));
    }

    /**
     * The outcome decides the channel. On success the filled EventDismiss is posted. On failure
     * nothing is posted and only a non-empty error message is shown as a toast, so an empty
     * failure message goes by silently.
     */
    public void onNotifyDismissManager2Lobby(long fromUserIdx, long toUserIdx, boolean isSuccess, String errMsg) {
        EventDismiss dismiss = new EventDismiss();
        dismiss.setIsSuccess(isSuccess);
        dismiss.setErrMsg(errMsg);
        dismiss.setFromIdx(fromUserIdx);
        dismiss.setToUserIdx(toUserIdx);
        if (isSuccess) {
            EventBus.getDefault().post(dismiss);
        } else {
            if (!TextUtils.isEmpty(errMsg)) {
                ToastUtils.showTextToast(errMsg);
            }
        }
    }

    /**
     * Pairs the user index with the attention count in one Parameter, posted under code 20035.
     */
    public void onNotifyAttentionPreside(long userIdx, long attentions) {
        Parameter parameter = new Parameter(userIdx, attentions);
        EventBus.getDefault().post(new EventLiveRoomMsg(20035, parameter));
    }

    /**
     * The online count is posted bare as the payload of code 20023.
     */
    public void onRecvOnlineNum(int count) {
        EventBus.getDefault().post(new EventLiveRoomMsg(20023, count));
    }

    public void onSetPresideOnline(int online) {
        EventLoginOnline loginOnline = new EventLoginOnline();
        loginOnline.setOnline(online);
        EventBus.getDefault().post(loginOnline);
    }

    /**
     * The error code and the decoded text travel together under code 20012. Note that the len
     * argument is not used for the decoding.
     */
    public void onNotifyErrorMsg(int errcode, byte[] errContent, int len) {
        Parameter parameter = new Parameter(errcode, StringUtils.bytesToString(errContent));
        EventBus.getDefault().post(new EventLiveRoomMsg(20012, parameter));
    }

    public void onLuckyWin(byte[] buffer, int nLen) {
        SeedWin win = new SeedWin(buffer);
        EventBus.getDefault().post(new EventLiveRoomMsg(20014, win));
    }

    /**
     * Both indices are written into the AppUser singleton and no event is sent, so readers have to
     * poll AppUser to see the change.
     */
    public void onNotifyChangeIDx(int oldIdx, int newIdx) {
        AppUser.get().setNewIdx(newIdx);
        AppUser.get().setOldIdx(oldIdx);
    }

    /**
     * Posts the new amount and its type as an EventLoginCash. Unlike onInitCash, there is no
     * live-room message.
     */
    public void onCashChanged(long money, int type) {
        EventLoginCash loginCash = new EventLoginCash();
        loginCash.setCash(money);
        loginCash.setType(type);
        EventBus.getDefault().post(loginCash);
    }

    /**
     * Pause and resume share code 20031. The second Parameter value tells them apart: 1 here and 0
     * in onNotifyResumeLive.
     */
    public void onNotifyPauseLive(long roomIdx) {
        Parameter parameter = new Parameter(roomIdx, 1);
        EventBus.getDefault().post(new EventLiveRoomMsg(20031, parameter));
    }

    public void onNotifyResumeLive(long roomIdx) {
        Parameter parameter = new Parameter(roomIdx, 0);
        EventBus.getDefault().post(new EventLiveRoomMsg(20031, parameter));
    }

    /**
     * Reads two counters from the buffer, the total at offset 0 and the current count at offset 4,
     * and posts them as a Parameter under code 20052.
     */
    public void onNotifyShareLive(byte[] buffer, int nLen) {
        int totalCount = ByteUtils.readMedium(buffer, 0);
        int count = ByteUtils.readMedium(buffer, 4);
        Parameter parameter = new Parameter(totalCount, count);
        EventBus.getDefault().post(new EventLiveRoomMsg(20052, parameter));
    }

    /**
     * Every system message is posted under code 20013. Server types 102 and 12 are given
     * RoomMessage type 278, and any other server type gets 274.
     */
    public void onNotifySystemMsg(int type, byte[] buffer, int len) {
        RoomMessage msg = new RoomMessage();
        msg.setContent(StringUtils.bytesToString(buffer));
        switch (type) {
            case 102:
            case 12:
                msg.setType(278);
                break;
            default:
                msg.setType(274);
                break;
        }
        EventBus.getDefault().post(new EventLiveRoomMsg(20013, msg));
    }

    /**
     * The room index and the open flag are posted together as a Parameter under code 20030.
     */
    public void onNotifyAudioStatusChanged(long roomIdx, boolean isOpen) {
        Parameter parameter = new Parameter(roomIdx, isOpen);
        EventBus.getDefault().post(new EventLiveRoomMsg(20030, parameter));
    }

    /**
     * Only the new anchor index is posted, under code 20036. The room index argument is not
     * forwarded.
     */
    public void onNotifyChangeMajorMic(long roomIdx, long anchorIdx) {
        EventBus.getDefault().post(new EventLiveRoomMsg(20036, anchorIdx));
    }

    /**
     * The room index is turned into a String before it is posted under code 20045, so subscribers
     * must cast the payload to String.
     */
    public void onNotifyChangeStar(int roomIdx) {
        EventBus.getDefault().post(new EventLiveRoomMsg(20045, String.valueOf(roomIdx)));
    }

    /**
     * The buffer is parsed as a LeaveInfo and posted under code 20015.
     */
    public void onNotifyDownMicSuccess(byte[] buffer, int nLen) {
        LeaveInfo info = new LeaveInfo(buffer);
        EventBus.getDefault().post(new EventLiveRoomMsg(20015, info));
    }

    /**
     * The user-entry record is filled from the buffer and posted under code 20038.
     */
    public void onNotifyUserEnterLiveRoomEx(byte[] buffer, int nLen) {
        UserEnterInfo enterInfo = new UserEnterInfo();
        enterInfo.fillBuffer(buffer);
        EventBus.getDefault().post(new EventLiveRoomMsg(20038, enterInfo));
    }

    public void onNotifyEnterRoomEffect(long userIdx, byte[] buffer, int nLen) {
    }

    /**
     * The buffer is parsed as an AnchorUpInfo and posted under code 20010.
     */
    public void onNotifyUpMicSuccess(byte[] buffer, int nLen) {
        AnchorUpInfo info = new AnchorUpInfo(buffer);
        EventBus.getDefault().post(new EventLiveRoomMsg(20010, info));
    }

    /**
     * Cancelling a hot rank posts the same code, 40010, and the same HotRank type as
     * onNotifyStarHotRank. Subscribers must tell the two apart from the HotRank contents.
     */
    public void onNotifyCancelStarHotRank(byte[] buffer, int nLen) {
        HotRank rank = new HotRank();
        rank.fillBuffer(buffer);
        EventBus.getDefault().post(new EventLiveRoomMsg(40010, rank));
    }

    public void onNotifyStarHotRank(byte[] buffer, int nLen) {
        HotRank rank = new HotRank();
        rank.fillBuffer(buffer);
        EventBus.getDefault().post(new EventLiveRoomMsg(40010, rank));
    }

    /**
     * An empty string, or JSON that GsonUtils.fromJson2 gives back as null, ends the handler
     * without posting. Otherwise the limit goes out under code 20079.
     */
    public void onNotifySendBroadcastLimit(byte[] buffer, int nLen) {
        String content = StringUtils.bytesToString(buffer);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        BarrageLimit limit = GsonUtils.fromJson2(content, BarrageLimit.class);
        if (limit == null) {
            return;
        }
        EventBus.getDefault().post(new EventLiveRoomMsg(20079, limit));
    }

    /**
     * The advert scheme is wrapped in a RoomMessage and shares code 20013 with system messages, so
     * it appears in the same room message stream. Empty or unparsed content is dropped.
     */
    public void onNotifyRoomADScheme(byte[] buffer, int nLen) {
        String content = StringUtils.bytesToString(buffer);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        RoomADScheme scheme = GsonUtils.fromJson2(content, RoomADScheme.class);
        if (scheme == null) {
            return;
        }
        EventBus.getDefault().post(new EventLiveRoomMsg(20013, new RoomMessage(scheme)));
    }

    /**
     * Works the same way as onNotifyRoomADScheme, but uses the HTML advert model. It is also
     * posted as a RoomMessage under code 20013.
     */
    public void onNotifyRoomADHtml(byte[] buffer, int nLen) {
        String content = StringUtils.bytesToString(buffer);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        RoomADHtml html = GsonUtils.fromJson2(content, RoomADHtml.class);
        if (html == null) {
            return;
        }
        EventBus.getDefault().post(new EventLiveRoomMsg(20013, new RoomMessage(html)));
    }


    /**
     * The decoded text is handed to the AppBox string constructor. Gifts in the room use code
     * 20009, while gifts sent across the whole server use 20043 in onNotifyFullServerGift.
     */
    public void onNotifyUserRecvGift(byte[] buffer, int nLen) {
        String content = StringUtils.bytesToString(buffer);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        AppBox appBox = new AppBox(content);
        EventBus.getDefault().post(new EventLiveRoomMsg(20009, appBox));
    }

    /**
     * The filled record is posted bare, without an EventLiveRoomMsg wrapper.
     */
    public void onNotifyFollowedStarUpPhone(byte[] buffer, int nLen) {
        FollowedUpPhone phone = new FollowedUpPhone();
        phone.fillBuffer(buffer);
        EventBus.getDefault().post(phone);
    }

    /**
     * The buffer is parsed as a LiveChange and posted under code 40013.
     */
    public void onNotifyLiveChangeLine(byte[] buffer, int nLen) {
        LiveChange change = new LiveChange(buffer);
        EventBus.getDefault().post(new EventLiveRoomMsg(40013, change));
    }

    /**
     * The room index, the decoded line text and the raw length are all passed to the event
     * constructor. The event is posted bare.
     */
    public void onNotifyRecvAlterRTMPLine(long roomIdx, byte[] buffer, int nLen) {
        RecvAlterRtmpInfo alterRTMPInfo = new RecvAlterRtmpInfo(roomIdx, StringUtils.bytesToString(buffer), nLen);
        EventBus.getDefault().post(alterRTMPInfo);
    }

    /**
     * Only the requesting super index is carried on the posted event.
     */
    public void onNotifyLookupRTMPInfo(long superIdx) {
        AnchorSendPushInfo sendPushInfo = new AnchorSendPushInfo();
        sendPushInfo.setSuperIdx(superIdx);
        EventBus.getDefault().post(sendPushInfo);
    }

    /**
     * The buffer is decoded to text and stored as the result on the posted event. The superIdx
     * argument is not copied onto it.
     */
    public void onNotifyRecvRTMPInfo(long superIdx, byte[] buffer, int nLen) {
        SuperGetAnchorPushInfo pushInfo = new SuperGetAnchorPushInfo();
        pushInfo.setReslut(StringUtils.bytesToString(buffer));
        EventBus.getDefault().post(pushInfo);
    }

    /**
     * The server address is posted twice: as a bare EventRtmpInfo and wrapped under code 20080.
     * That serves subscribers of both kinds.
     */
    public void onSetRTMPServer(byte[] buffer, int nLen) {
        EventRtmpInfo rtmpInfo = new EventRtmpInfo();
        rtmpInfo.setLiveUrl(StringUtils.bytesToString(buffer));
        EventBus.getDefault().post(rtmpInfo);
        EventBus.getDefault().post(new EventLiveRoomMsg(20080, rtmpInfo));
    }

    /**
     * Builds the red packet ranking list and posts it, with the caller's own cash and the type as
     * index, under code 30001. The list is posted even when it is empty.
     */
    public void onNotifyRedPackageResult(int cash, int type, int count, byte[] buffer, int nLen) {

        ArrayList<RedPacketRank> ranks = new ArrayList<>();

        // Guards against a zero count, which would otherwise make the division by count below
        // fail.
        if (nLen > 0 && count > 0) {
            int length;
            // The stride between records is nLen / count. The amount copied per record is the
            // smaller of that stride and RedPacketRank.bufferLen, so no record reads past its own
            // slot.
            int len = nLen / count;
            if (RedPacketRank.bufferLen > len) {
                length = len;
            } else {
                length = RedPacketRank.bufferLen;
            }
            for (int i = 0; i < count; i++) {
                byte[] body = new byte[length];
                // Records start at multiples of the stride but copy only length bytes. For
                // example, nLen 120 and count 3 give a stride of 40, so with a 32-byte rank size
                // the copies start at 0, 40 and 80 and each takes 32 bytes.
                if (PacketReader.copyBytes(buffer, i * len, body, 0, body.length)) {
                    RedPacketRank rank = new RedPacketRank(body);
                    ranks.add(rank);
                }
            }
        }

        RedPacketRanks redPacketRanks = new RedPacketRanks();
        redPacketRanks.setIndex(type);
        redPacketRanks.setOwnCash(cash);
        redPacketRanks.setRanks(ranks);
        EventBus.getDefault().post(new EventLiveRoomMsg(30001, redPacketRanks));
    }

    /**
     * Empty text is dropped. Otherwise the RoomMessage string constructor parses the content, and
     * the message is posted under code 20007.
     */
    public void onChat(byte[] buffer, int nLen) {
        String content = StringUtils.bytesToString(buffer);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        RoomMessage msg = new RoomMessage(content);
        EventBus.getDefault().post(new EventLiveRoomMsg(20007, msg));
    }

    /**
     * Reads the task count at offset 0 and splits the remaining len - 4 bytes into equal records,
     * each added to TaskManager. No event is posted here.
     */
    public void onNotifyUserNormalTaskInfo(byte[] buffer, int len) {
        int total = ByteUtils.readMedium(buffer, 0);
        int bodyLen = len - 4;
        int itemLen = itemLength(bodyLen, total);
        for (int i = 0; itemLen > 0 && i < total; i++) {
            byte[] body = new byte[itemLen];
            // The start offset is i * bodyLen / total + 4, which is not always i * itemLen + 4.
            // For example, bodyLen 10 and total 3 give itemLen 3 but starts at 4, 7 and 10.
            ByteUtils.copyBytes(buffer, i * bodyLen / total + 4, body, 0, itemLen);
            Task task = new Task();
            task.fillBuffer(body);
            TaskManager.getInstance().addTask(task);
        }
    }

    /**
     * Reads the sender index at offset 0, the receiver index at 8 and the count at 16. The like is
     * posted under code 20020 only if the effects switch is on, the sender is not the current
     * user, and the receiver is the anchor of the room that is open.
     */
    public void onLike(byte[] buffer, int nLen) {
        // The stored switch defaults to true, so likes are shown until the user turns them off.
        boolean showLike = MmkvStore.getBoolean2("room_like_effects_switch", true);
        if (!showLike) {
            return;
        }
        Like like = new Like();
        like.setFromUserIdx(ByteUtils.readLong(buffer, 0));
        like.setToUserIdx(ByteUtils.readLong(buffer, 8));
        like.setCount(ByteUtils.readMedium(buffer, 16));
        // The user's own likes are skipped here, which suggests the sending side already shows
        // them locally.
        if (like.getFromUserIdx() == AppUser.get().getIdx()) {
            return;
        }
        if (like.getToUserIdx() != BaseApp.getInstance2().getRoomUserIdx()) {
            return;
        }
        EventBus.getDefault().post(new EventLiveRoomMsg(20020, like));
    }

    /**
     * Success and failure share code 20003. Subscribers tell them apart by the payload, which is 0
     * on success and the server code on failure.
     */
    public void onEnterRoomSuccess() {
        EventLiveRoomMsg msg = new EventLiveRoomMsg(20003, 0);
        EventBus.getDefault().post(msg);
    }

    public void onEnterRoomFailed(int code) {
        EventLiveRoomMsg msg = new EventLiveRoomMsg(20003, code);
        EventBus.getDefault().post(msg);
    }

    /**
     * The success flag and the decoded avatar text are posted together as an EventEditHead.
     */
    public void onFeedback4ModifyHead(boolean isSuccess, byte[] buffer) {
        EventEditHead editHead = new EventEditHead();
        editHead.setSuccess(isSuccess);
        editHead.setHead(StringUtils.bytesToString(buffer));
        EventBus.getDefault().post(editHead);
    }

    /**
     * The success flag and the decoded new nickname are posted together as an EventEditNick.
     */
    public void onFeedback4ModifyNickName(boolean isSuccess, byte[] buffer) {
        EventEditNick editNick = new EventEditNick();
        editNick.setIsSuccess(isSuccess);
        editNick.setNick(StringUtils.bytesToString(buffer));
        EventBus.getDefault().post(editNick);
    }

    /**
     * Only the new gender value is posted. There is no success flag.
     */
    public void onFeedback4ModifySex(int sex) {
        EventEditSex editSex = new EventEditSex();
        editSex.setSex(sex);
        EventBus.getDefault().post(editSex);
    }

    /**
     * The success flag and the decoded signature are posted together as an EventEditSign.
     */
    public void onFeedback4ModifySignature(boolean isSuccess, byte[] buffer) {
        EventEditSign editSign = new EventEditSign();
        editSign.setIsSuccess(isSuccess);
        editSign.setSign(StringUtils.bytesToString(buffer));
        EventBus.getDefault().post(editSign);
    }

    /**
     * Barrage text is parsed into an AppRoomBarrage and posted under code 20039. Empty text is
     * dropped.
     */
    public void onNotifyShotBarrage(byte[] buffer, int nLen) {
        String content = StringUtils.bytesToString(buffer);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        AppRoomBarrage barrage = new AppRoomBarrage(content);
        EventBus.getDefault().post(new EventLiveRoomMsg(20039, barrage));
    }

    /**
     * Server-wide messages are logged first and then take the same path as room barrages, code
     * 20039, so the UI shows them the same way.
     */
    public void onNotifyFullServerMsg(byte[] buffer, int nLen) {
        String content = StringUtils.bytesToString(buffer);
        Log.e("yy_team", "onNotifyFullServerMsg: " + content);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        AppRoomBarrage barrage = new AppRoomBarrage(content);
        EventBus.getDefault().post(new EventLiveRoomMsg(20039, barrage));
    }

    /**
     * Server-wide gifts use code 20043, so subscribers can keep them apart from room gifts, which
     * use 20009.
     */
    public void onNotifyFullServerGift(byte[] buffer, int nLen) {
        String content = StringUtils.bytesToString(buffer);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        AppBox appBox = new AppBox(content);
        EventBus.getDefault().post(new EventLiveRoomMsg(20043, appBox));
    }

    /**
     * Status 1 marks the user's real-name record as authenticated with status 100 and stores it
     * through AppUser.postRealNameAuth. If no record exists yet, a new one is created. Any other
     * status leaves the record untouched and only shows the rejection toast.
     */
    public void onReceiveCerificatResult(byte[] buffer, int nLen) {
        int status = ByteUtils.readMedium(buffer, 0);

        if (status == 1) {
            RealNameAuth auth = AppUser.get().getRealNameAuth();
            if (auth == null) auth = new RealNameAuth();
            auth.setRealNameAuth(true);
            auth.setStatus(100);
            AppUser.get().postRealNameAuth(auth);
            ToastUtils.showTextToast("你的实名认证已通过");
        } else {
            ToastUtils.showTextToast("你的实名认证已被驳回，请联系客服");
        }
    }


    /**
     * The gift rain data is filled from the buffer and posted under code 20078.
     */
    public void onNotifyGiftRain(byte[] buffer, int nLen) {
        GiftRain rain = new GiftRain();
        rain.fillBuffer(buffer);
        EventBus.getDefault().post(new EventLiveRoomMsg(20078, rain));
    }

    public void onNotifyGameLucky(byte[] buffer, int nLen) {

    }

    /**
     * A forced login kick is posted as its own event type. A remote login is instead sent as a
     * live-room message with code 20022.
     */
    public void onNotifyKickLogin() {
        EventBus.getDefault().post(new EventKickLogin());
    }

    public void onRemoteLogin() {
        EventBus.getDefault().post(new EventLiveRoomMsg(20022, null));
    }

    /**
     * The boolean is copied onto EventLoginNotifyLive and posted as it is.
     */
    public void onSetNotifyLiveStatus(boolean isNoLiveStatus) {
        EventLoginNotifyLive eventLoginNotifyLive = new EventLoginNotifyLive();
        eventLoginNotifyLive.setIsNotifyLive(isNoLiveStatus);
        EventBus.getDefault().post(eventLoginNotifyLive);
    }

    /**
     * The live time is carried on an EventLiveTime and posted bare.
     */
    public void onRecLiveTime(long time) {
        EventLiveTime eventLiveTime = new EventLiveTime();
        eventLiveTime.setLiveTime(time);
        EventBus.getDefault().post(eventLiveTime);
    }

    /**
     * The native methods below send requests through the loaded library. Their int or String
     * results come straight back from native code, and no Java-side checking is done on them here.
     */
    public native int addIP(int ipId);

    public native int attentionUser(long userIdx, boolean attention);

    public native int blockChat(long data);

    public native int buyLiveAlbum(long anchorUserIdx, int albumId);

    public native void callEnd(long toIdx, String fromName);

    public native void callHeartbeat(long userIdx, long timeStamp);

    public native void callPhone(long fromIdx, String fromName, String fromHead, boolean b, String token, int type);

    public native void callStart(long toIdx, String toName);

    public native int changeAudioStatus(boolean close);

    public native int changeCDNLine(long idx, int index);

    public native int changeLiveLine(int line, byte[] data);

    public native int changeMajorMic(long fromIdx, long toIdx);

    public native int changeNotifyLiveStatus(boolean is);

    public native int changeOnFrontState(boolean in);

    public native int changeUserGender(int gender);

    public native int chat(long roomIdx, int type, byte[] png, long toIdx, int goalPrice, String content);

    public native int dismissManager(long roomIdx, long toIdx);

    public native int downPhone();

    public native int drawCashBox();

    public native int endCurrentWatchTask();

    public native int endUnPackRedPackage(int id);

    public native int enterRoom(long roomIdx, int mic);

    public native int enterVoiceTab(int tabIdx);

    public native int exchangeScore(long score);

    public native int exitLogin();

    public native int exitRoom();

    public native int followHotGift(long roomIdx, int giftId, int count, int type);

    public native int interceptHotGift(long roomIdx, int giftId, int count, int type);

    public native int getAllowLiveLevel();

    public native void getFamilyAnchors(long familyIdx);

    public native void getFamilyByCode(String code);

    public native void getFamilyDayInfo(long familyIdx, String day);

    public native void getFamilyInfo(long familyIdx);

    public native void getFamilyInviteCode(long familyIdx);

    public native int getFireworkReward(int id, byte[] aid);

    public native int getFireworkRewardList(int aid);

    public native void getMyLevelInfo();

    public native void getMyUserInfo(long userIdx);

    public native int getRedPackageResult(int idx);

    public native int getStarLiveInfo(long userId);

    public native int getTaskInfo();

    public native int getTaskWard(int taskIdx);

    public native void handleCalling(long idx, String userHead, String state, long phone, String url, String os, int type, boolean video,
                                     String roomId, int handleType);

    public native int inviteUpPhone(long userIdx, int pos, int roomIdx, int queType, byte[] avatar);

    public native void joinFamilyWithCode(String code, long userIdx);

    public native int kickOutPhone(long userIdx, int toUserIdx);

    public native int kickOutUser(long toIdx);

    public native int like(long toIdx, int num);

    public native int login(String userId, String psd, int loginType, int status);

    public native int lookupRTMPInfo(long userIdx);

    public native int lookupServerIP(long userIdx);

    public native void luckyWheelSetting(long roomIdx, int ifWheel, int ifBarrage, int ifTop, int ifHappy, String msg);

    public native int modifyNickName(byte[] nickName);

    public native int modifySignature(byte[] signature);

    public native int operateViceOwner(long toIdx, int result);

    public native int pauseLive();

    public native int pullBlack(long toIdx);

    public native int pullCashBoxRollList();

    public native void pushFcmToken(String fcmToken);

    public native void receivedCronyAdd();

    public native void receivedGift();

    public native void reconnect(long userIdx);

    public native int replyUpPhone(long toIdx, int toMic, int fromMic, int result, int queType, byte[] avatar);

    public native int requestAlterRTMPLine(long roomIdx, byte[] lineUrl);

    public native int resumeLive();

    public native void roomSticker(int idx, int gender, int goalPrice, int price, int stickerId, int stickerIdx, int groupIdx, String avatar);

    public native void sendCarId(int carType);

    public native int sendFirework(long idx, long count, int data);

    public native int sendFullServerMsg(byte[] content);

    public native int sendGift(long roomIdx, int giftId, int giftCount, int creditType, long userIdx, int goalPrice, int groupId);

    public native void sendGiftCall(int type, long idx, String callName, String userHead, int goalPrice, int phone, String roomName, String state,
                                    boolean isVideo, long time);

    public native void sendGiftRoomSetting(int idx, int type, int count, long giftId, int groupCount);

    public native void sendMessage(long toIdx, int type, String content, String name, String head, String extra);

    public native int sendProp(long roomIdx, int propId, int propCount, int creditType, long toIdx, int groupId);

    public native int sendRTMPInfo(long roomIdx, byte[] address);

    public native int sendRedPackage(int totalCount, long money);

    public native int sendWormhole(byte[] data);

    public native int setFamilyManager(long toIdx);

    public native int setNetOperator(String type);

    public native int setPushToken(byte[] token);

    public native void setRoomPassword(int status);

    public native int setSystemLang(int lang);

    public native int setUserPosition(double l, double lon, String city, String code);

    public native int shareLiveSuccess(long userId);

    public native int shotBarrage(long roomIdx, byte[] content);

    public native int showEnterLiveRoom(long login_type, long fromIdx, long other, int isShow);

    public native int startServer();

    public native int taskComplete(int taskId);

    public native int travelWormhole(long type);

    public native void turnOnDistribute(boolean is);

    public native int unpackInviteRedPkg(int type);

    public native int unpackRedPackage(int cash, int coupons);

    public native int updateCash4Charge();

    public native int updateHeadPhoto(String ossURL);

    public native String getToken();

    public native String getWebToken();

    public native String getPushToken();

    public native int setAppInfo(String authId, String version, String accountType, String phoneModel, boolean openDebugSocket);

    public native int userSign();

    public native String getStarString(String params);

    /**
     * The starting balance is posted twice: as a numeric EventLoginCash, and as a String under
     * code 20011 that is built by string concatenation.
     */
    public void onInitCash(long cash) {
        EventLoginCash loginCash = new EventLoginCash();
        loginCash.setCash(cash);
        EventBus.getDefault().post(loginCash);
        EventBus.getDefault().post(new EventLiveRoomMsg(20011, "" + cash));
    }

    /**
     * An up-mic request is parsed as an InviteInfo and posted under code 20017.
     */
    public void onRecvUpMicRequest(byte[] buffer, int nLen) {
        InviteInfo info = new InviteInfo(buffer);
        EventBus.getDefault().post(new EventLiveRoomMsg(20017, info));
    }

    /**
     * The failure text is decoded from the buffer and posted as an EventLoginFail.
     */
    public void onLoginFailed(byte[] buffer, int nLen) {
        EventLoginFail fail = new EventLoginFail();
        fail.setContent(StringUtils.bytesToString(buffer));
        EventBus.getDefault().post(fail);
    }

    /**
     * The logged-in user record is filled from the buffer and posted bare. Any state is stored by
     * its subscribers, not here.
     */
    public void onLoginSuccess(byte[] buffer, int nLen) {
        LoginUserInfo info = new LoginUserInfo();
        info.fillBuffer(buffer);
        EventBus.getDefault().post(info);
    }

    /**
     * The central router for message types that have no dedicated callback. It switches on msgType
     * and decodes buf by that type's layout. Types it does not know fall to the empty default. The
     * common list layouts are: a count at offset 0 with records from 4, or an 8-byte owner index,
     * a count at 8 and records from 12. Some cases reuse msgType as the live-room code, while
     * others map it to a different code or post the model bare.
     */
    public void onDefaultMessage(int msgType, byte[] buf, int len) {
        switch (msgType) {
            case 1007: {
                CoinScoreUpdate scoreUpdate = new CoinScoreUpdate();
                scoreUpdate.fillBuffer(buf);
                EventBus.getDefault().post(scoreUpdate);
                break;
            }
            case 1012: {
                RealNameAuth auth = new RealNameAuth(buf);
                EventBus.getDefault().post(auth);
                break;
            }
            case 1019:
                // Type 1019 reuses the certificate handler, so its status field is read at offset
                // 0 just as in the direct callback.
                onReceiveCerificatResult(buf, len);
                break;
            case 1023: {
                LoginRoomPassword password = new LoginRoomPassword();
                password.fillBuffer(buf);
                EventBus.getDefault().post(password);
                break;
            }
            case 1025:
                // The whole buffer is decoded with the platform default charset through new
                // String, not through StringUtils, and shown as a toast.
                ToastUtils.showTextToast(new String(buf));
                break;
            case 1027: {
                // The payload is a count at offset 0 and then fixed-size items from offset 4. The
                // one body array is refilled on every pass and handed to each SeedBoxWin in turn.
                int count = ByteUtils.readMedium(buf, 0);
                // Records follow a 4-byte count header. With len 28 and count 3 the item length is
                // 8, so records start at 4, 12 and 20.
                int itemLen = itemLength(len - 4, count);
                byte[] body = new byte[itemLen];
                List<SeedBoxWin> list = new ArrayList<>();
                for (int i = 0; itemLen > 0 && i < count; i++) {
                    ByteUtils.copyBytes(buf, i * itemLen + 4, body, 0, itemLen);
                    SeedBoxWin win = new SeedBoxWin(body);
                    list.add(win);
                }
                EventBus.getDefault().post(new SeedBoxRollList(list));
                break;
            }
            case 1028: {
                // The decoded JSON is logged and parsed as a PropUpdate. It is posted under code
                // 40031 only when the update belongs to the current user.
                String result = StringUtils.bytesToString(buf);
                Log.e("yy_team", "onDefaultMessage: " + result);
                PropUpdate update = GsonUtils.fromJson2(result, PropUpdate.class);
                if (update.getUserIdx() == AppUser.get().getIdx()) {
                    EventBus.getDefault().post(new EventLiveRoomMsg(40031, update));
                }
                break;
            }
            case 2017: {
                EventRedPacket redPacket = new EventRedPacket(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(20040, redPacket));
                break;
            }
            case 2076: {
                // A single value read at offset 0 is posted under code 20082.
                int value = ByteUtils.readMedium(buf, 0);
                EventBus.getDefault().post(new EventLiveRoomMsg(20082, value));
                break;
            }
            case 2083: {
                // ModelParseUtil parses the buffer, and the result is posted under the message's
                // own code, 2083.
                OperateViceOwner owner = ModelParseUtil.parseOperateViceOwner(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(2083, owner));
                break;
            }
            case 2102: {
                // The balance update is posted under code 20032, not under its message type.
                UpdateCash cash = new UpdateCash(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(20032, cash));
                break;
            }
            case 2110:
                // The VPN availability is stored on AppUser first. Then a sticky event is posted,
                // so a subscriber that registers later still receives the latest notice.
                AppUser.get().setVpnAvaliable(ByteUtils.readInt(buf, 0));
                EventBus.getDefault().postSticky(new EventVpnLimit());
                break;
            case 2122: {
                // A single value read at offset 0 is posted under the message's own code, 2122.
                int value = ByteUtils.readMedium(buf, 0);
                EventBus.getDefault().post(new EventLiveRoomMsg(2122, value));
                break;
            }
            case 2124: {
                AnchorRankInfo rankInfo = new AnchorRankInfo();
                rankInfo.fillBuffer(buf);
                // A rank for any anchor other than the one whose room is open ends the method with
                // return. That has the same effect as break, because nothing follows the switch.
                if (rankInfo.getUserIdx() != BaseApp.getInstance2().getRoomUserIdx()) {
                    return;
                }
                EventBus.getDefault().post(new EventLiveRoomMsg(20083, rankInfo));
                break;
            }
            case 2125: {
                UserCarInfo carInfo = new UserCarInfo(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(20084, carInfo));
                break;
            }
            case 2130: {
                // The anchor switch is posted under code 40026, and the payload-free type 2131
                // that follows posts 40027 with no data.
                ChangeWatchAnchor watchAnchor = new ChangeWatchAnchor(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(40026, watchAnchor));
                break;
            }
            case 2131:
                EventBus.getDefault().post(new EventLiveRoomMsg(40027, null));
                break;
            case 2137: {
                // Room gift info, results and settings are each posted under their own message
                // type (2137, 2139, 2140).
                RoomGiftInfo giftInfo = new RoomGiftInfo(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(2137, giftInfo));
                break;
            }
            case 2139: {
                RoomGiftResult giftResult = new RoomGiftResult(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(2139, giftResult));
                break;
            }
            case 2140: {
                RoomGiftSettingResult settingResult = new RoomGiftSettingResult(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(2140, settingResult));
                break;
            }
            case 2141: {
                // Sticker data goes through ModelParseUtil, not a model constructor, and is posted
                // under code 2141.
                RoomStickerInfo stickerInfo = ModelParseUtil.parseRoomStickerInfo(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(2141, stickerInfo));
                break;
            }
            case 2143: {
                ArrayList<ActiveGuardInfo> guardInfos = new ArrayList<>();
                // Reads the 8-byte anchor index at offset 0 and the count at 8, with records from
                // 12. The item length is worked out from buf.length, not from len as in
                // neighbouring cases.
                long anchorIdx = ByteUtils.readLong(buf, 0);
                int count = ByteUtils.readMedium(buf, 8);
                int itemLen = itemLength(buf.length - 12, count);
                // As in case 1027, one body array is refilled on every pass and handed to each
                // ActiveGuardInfo in turn.
                byte[] body = new byte[itemLen];
                for (int i = 0; itemLen > 0 && i < count; i++) {
                    ByteUtils.copyBytes(buf, i * itemLen + 12, body, 0, itemLen);
                    ActiveGuardInfo guardInfo = new ActiveGuardInfo(body);
                    // Each guard record is stamped with the anchor index from the header, because
                    // the records themselves are read from their own slice.
                    guardInfo.setAnchoridx(anchorIdx);
                    guardInfos.add(guardInfo);
                }
                EventBus.getDefault().post(new EventActiveGuard(anchorIdx, guardInfos));
                break;
            }
            case 2144: {
                // A single guard update is parsed from the whole buffer and posted bare, with no
                // wrapper code.
                ActiveGuardInfo guardInfo = new ActiveGuardInfo(buf);
                EventBus.getDefault().post(guardInfo);
                break;
            }
            case 2145: {
                // This value is read as an int at offset 0. Nearby cases use readMedium instead.
                int value = ByteUtils.readInt(buf, 0);
                EventBus.getDefault().post(new EventLiveRoomMsg(2145, value));
                break;
            }
            case 2147: {
                RedPacketConfig redPacketConfig = new RedPacketConfig(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(2147, redPacketConfig));
                break;
            }
            case 2149: {
                RedPacketResult packetResultRecord = new RedPacketResult(buf);
                EventBus.getDefault().post(packetResultRecord);
                break;
            }
            case 2150: {
                // PK invitations arrive as two types, 2150 and 2151, that share the PkInviteInfo
                // model. Each is posted under its own type so subscribers can react differently.
                PkInviteInfo inviteInfo = new PkInviteInfo(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(2150, inviteInfo));
                break;
            }
            case 2151: {
                PkInviteInfo inviteInfo = new PkInviteInfo(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(2151, inviteInfo));
                break;
            }
            case 2152: {
                // Types 2152 and 2156 both decode to PkBoth and are told apart only by the code
                // they are posted under.
                PkBoth pkBoth = new PkBoth(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(2152, pkBoth));
                break;
            }
            case 2154: {
                PkStartInfo startInfo = new PkStartInfo(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(2154, startInfo));
                break;
            }
            case 2155: {
                PkPunishInfo punishInfo = new PkPunishInfo(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(2155, punishInfo));
                break;
            }
            case 2156: {
                PkBoth pkBoth = new PkBoth(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(2156, pkBoth));
                break;
            }
            case 2157: {
                PkIncome pkIncome = new PkIncome(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(2157, pkIncome));
                break;
            }
            case 2158: {
                PkSupportUser supportUser = new PkSupportUser(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(2158, supportUser));
                break;
            }
            case 2161: {
                PkMvpInfo pkMvpInfo = new PkMvpInfo(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(2161, pkMvpInfo));
                break;
            }
            case 2162: {
                PkBoth refuse = new PkBoth(buf);
                // A PK refusal is acted on only when the current user is the one named as fromIdx.
                // In that case a toast is shown and the refusal is posted. Otherwise it is
                // dropped.
                if (refuse.getFromIdx() == AppUser.get().getIdx()) {
                    ToastUtils.showResToast(R.string.pk_refuse);
                    EventBus.getDefault().post(new EventLiveRoomMsg(2162, refuse));
                }
                break;
            }
            case 2166: {
                // The CDN change is posted bare as a ChangeCdnInfo.
                ChangeCdnInfo cdnInfo = new ChangeCdnInfo(buf);
                EventBus.getDefault().post(cdnInfo);
                break;
            }
            case 2175:
                // Room warnings and pokes are each posted under their own message type.
                EventBus.getDefault().post(new EventLiveRoomMsg(2175, new RoomWarning(buf)));
                break;
            case 2176: {
                RoomPoke poke = new RoomPoke(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(2176, poke));
                break;
            }
            case 2177: {
                List<RoomFansRankTop> fansRankTops = new ArrayList<>();
                // Same header layout as case 2143. The difference is that each pass gets a fresh
                // array, and the item length comes from len - 12. For example, len 72 and count 3
                // give 20-byte records at 12, 32 and 52.
                long anchorIdx = ByteUtils.readLong(buf, 0);
                int count = ByteUtils.readMedium(buf, 8);
                int itemLen = itemLength(len - 12, count);
                for (int i = 0; itemLen > 0 && i < count; i++) {
                    byte[] buff = new byte[itemLen];
                    ByteUtils.copyBytes(buf, i * itemLen + 12, buff, 0, itemLen);
                    fansRankTops.add(new RoomFansRankTop(buff));
                }
                // The anchor index and the top-fan list are posted together as one
                // RoomFansRankInfo, with no wrapper code.
                EventBus.getDefault().post(new RoomFansRankInfo(anchorIdx, fansRankTops));
                break;
            }
            case 2180: {
                // A single wish-gift result or update is posted under its message type, 2180 or
                // 2181.
                RoomWishGiftResult wishGiftResult = new RoomWishGiftResult(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(2180, wishGiftResult));
                break;
            }
            case 2181: {
                RoomWishGiftUpdate wishGiftUpdate = new RoomWishGiftUpdate(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(2181, wishGiftUpdate));
                break;
            }
            case 2182: {
                List<RoomWishGiftUpdate> wishGifts = new ArrayList<>();
                // Wish-gift records are sliced with the same anchor-plus-count header and then
                // posted as one refresh list under code 2182.
                long anchorIdx = ByteUtils.readLong(buf, 0);
                int count = ByteUtils.readMedium(buf, 8);
                int itemLen = itemLength(len - 12, count);
                for (int i = 0; itemLen > 0 && i < count; i++) {
                    byte[] buff = new byte[itemLen];
                    ByteUtils.copyBytes(buf, i * itemLen + 12, buff, 0, itemLen);
                    wishGifts.add(new RoomWishGiftUpdate(buff));
                }
                EventBus.getDefault().post(new EventLiveRoomMsg(2182, new WishGiftRefreshList(anchorIdx, wishGifts)));
                break;
            }
            case 2184: {
                // The whole buffer is read as one string and posted under code 2184.
                String content = PacketReader.readString(buf, 0, len);
                EventBus.getDefault().post(new EventLiveRoomMsg(2184, content));
                break;
            }
            case 2185: {
                String content = PacketReader.readString(buf, 0, len);
                // Type 2185 stores the string on AppUser and posts nothing.
                AppUser.get().setTopStr(content);
                break;
            }
            case 2186: {
                // The guard list replaces the GuardManager state for the anchor named in the
                // header. No event is posted, so readers have to pull from GuardManager.
                List guards = new ArrayList<>();
                long anchorIdx = ByteUtils.readLong(buf, 0);
                int count = ByteUtils.readMedium(buf, 8);
                int itemLen = itemLength(len - 12, count);
                for (int i = 0; itemLen > 0 && i < count; i++) {
                    byte[] buff = new byte[itemLen];
                    ByteUtils.copyBytes(buf, i * itemLen + 12, buff, 0, itemLen);
                    guards.add(new GuardBean(buff));
                }
                GuardManager.getInstance().setCurrentUserId(anchorIdx);
                GuardManager.getInstance().setGuards(guards);
                break;
            }
            case 2187: {
                // Types 2187 and 2201 both carry a GuardBean. One is built by its constructor and
                // the other by fillBuffer, and each is posted under its own code.
                GuardBean guardBean = new GuardBean(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(2187, guardBean));
                break;
            }
            case 2188: {
                // Anchor like totals and like rankings are posted bare as their own model types.
                RoomAnchorLike anchorLike = new RoomAnchorLike(buf);
                EventBus.getDefault().post(anchorLike);
                break;
            }
            case 2189: {
                RoomAnchorLikeRank likeRank = new RoomAnchorLikeRank(buf);
                EventBus.getDefault().post(likeRank);
                break;
            }
            case 2201: {
                GuardBean guardBean = new GuardBean();
                guardBean.fillBuffer(buf);
                EventLiveRoomMsg msg = new EventLiveRoomMsg(2201, guardBean);
                EventBus.getDefault().post(msg);
                break;
            }
            case 2202: {
                // Voice-room music and CmdTurn info are posted bare.
                VoiceMusicEvent musicEvent = new VoiceMusicEvent(buf);
                EventBus.getDefault().post(musicEvent);
                break;
            }
            case 2203: {
                CmdTurnInfo turnInfo = new CmdTurnInfo(buf);
                EventBus.getDefault().post(turnInfo);
                break;
            }
            case 2205: {
                CmdTurnOpen open = new CmdTurnOpen();
                // The open state is true only when the int at offset 0 equals 1. Any other value
                // means closed.
                open.setOpen(PacketReader.readInt(buf, 0) == 1);
                EventBus.getDefault().post(open);
                break;
            }
            case 2206: {
                CmdTurnShow cmdTurnShow = new CmdTurnShow(buf);
                // From here on several cases pass msgType straight through as the wrapper code.
                EventBus.getDefault().post(new EventLiveRoomMsg(msgType, cmdTurnShow));
                break;
            }
            case 2207: {
                List<CmdTurnRoom> rooms = new ArrayList<>();
                // Reads the 8-byte room index and the count at 8, with user records from 12. Each
                // user is copied into a CmdTurnRoom tagged with the header's room index. The list
                // is posted bare as a CmdTurnRoomList.
                long roomIdx = ByteUtils.readLong(buf, 0);
                int total = ByteUtils.readMedium(buf, 8);
                int itemLen = itemLength(len - 12, total);
                for (int i = 0; itemLen > 0 && i < total; i++) {
                    byte[] body = new byte[itemLen];
                    ByteUtils.copyBytes(buf, i * itemLen + 12, body, 0, itemLen);
                    CmdTurnUser user = new CmdTurnUser(body);
                    CmdTurnRoom room = new CmdTurnRoom();
                    room.cloneUser(roomIdx, user);
                    rooms.add(room);
                }
                EventBus.getDefault().post(new CmdTurnRoomList(roomIdx, rooms));
                break;
            }
            case 2208: {
                CmdTurnRoom room = new CmdTurnRoom(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(msgType, room));
                break;
            }
            case 2209: {
                CmdTurnShow turnShow = new CmdTurnShow(buf);
                // Type 2209 uses the same CmdTurnShow model as 2206, but sets startEnd to false
                // before posting.
                turnShow.setStartEnd(false);
                EventBus.getDefault().post(new EventLiveRoomMsg(msgType, turnShow));
                break;
            }
            case 2211:
                // The blessing payload is posted bare as a BlessInfo.
                EventBus.getDefault().post(new BlessInfo(buf));
                break;
            case 2212: {
                // Wish-gift rankings, their updates and CmdTurn counts are posted under their own
                // message types.
                WishGiftRank wishGiftRank = new WishGiftRank(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(msgType, wishGiftRank));
                break;
            }
            case 2213: {
                WishGiftRankUpdate rankUpdate = new WishGiftRankUpdate(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(msgType, rankUpdate));
                break;
            }
            case 2214: {
                CmdTurnNum cmdTurnNum = new CmdTurnNum(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(msgType, cmdTurnNum));
                break;
            }
            case 3019:
                // The bind-phone text is decoded and posted bare inside an EventBindPhone.
                EventBus.getDefault().post(new EventBindPhone(StringUtils.bytesToString(buf)));
                break;
            case 5100:
                // Types 5100 to 5107 carry JSON strings. Each one goes to a helper below that
                // parses it with the shared Gson or GsonUtils.
                receiveMyLevel(buf, len);
                break;
            case 5101:
                receiveMyLiveInfo(buf, len);
                break;
            case 5102:
                receiveFamilyLiveInfo(buf, len);
                break;
            case 5103:
                receiveDayLiveList(buf, len);
                break;
            case 5104:
                receiveAnchorList(buf, len);
                break;
            case 5105:
                receiveFamilyCode(buf, len);
                break;
            case 5106:
                receiveJoinFamilyResult(buf, len);
                break;
            case 5107:
                receiveRoomAnchor(buf, len);
                break;
            case 5110:
                // Type 5110 carries no data and only posts an empty EventUserInfo.
                EventBus.getDefault().post(new EventUserInfo());
                break;
            case 6018:
                // Lucky-box user info is posted bare.
                EventBus.getDefault().post(new LuckyBoxUserInfo(buf));
                break;
            case 7000: {
                // The wheel info is stored in LuckyWheelState and also posted under code 7000.
                // Results (7002) and single users (7004) go only to LuckyWheelState, which is left
                // to inform the UI.
                LuckyWheelInfo info = new LuckyWheelInfo(buf);
                LuckyWheelState.getInstance().setLuckyWheelInfo(info);
                EventBus.getDefault().post(new EventLiveRoomMsg(7000, info));
                break;
            }
            case 7002: {
                LuckyResult result = new LuckyResult(buf);
                LuckyWheelState.getInstance().postResult(result);
                break;
            }
            case 7004: {
                LuckyUser user = new LuckyUser(buf);
                LuckyWheelState.getInstance().updateUser(user);
                break;
            }
            case 7005: {
                List users = new ArrayList<>();
                // The leading 8-byte value is read and not kept. User records start at offset 12
                // and replace the whole LuckyWheelState user list.
                ByteUtils.readLong(buf, 0);
                int userSize = ByteUtils.readMedium(buf, 8);
                int uLen = itemLength(len - 12, userSize);
                for (int i = 0; uLen > 0 && i < userSize; i++) {
                    byte[] uBody = new byte[uLen];
                    ByteUtils.copyBytes(buf, i * uLen + 12, uBody, 0, uLen);
                    LuckyUser u = new LuckyUser();
                    u.fillBuffer(uBody);
                    users.add(u);
                }
                LuckyWheelState.getInstance().setUsers(users);
                break;
            }
            case 9999:
            case 310019:
                // Both types carry a sub-type at offset 0 and text after it, so handleRawPacket
                // decides whether to toast and whether to raise a call event.
                handleRawPacket(buf);
                break;
            case 10005:
                // The value read here is discarded, so type 10005 has no effect.
                PacketReader.readInt(buf, 0);
                break;
            case 10016: {
                // Reads a status at offset 0 and a user index at offset 4. Only status 1 opens the
                // complaint page in a WebViewActivity, on the current activity, with the index
                // added as the useridx query parameter.
                int status = ByteUtils.readMedium(buf, 0);
                long idx = ByteUtils.readLong(buf, 4);
                if (status == 1) {
                    String url = Uri.parse(Url.getLives("/firestar/Complaint")).buildUpon()
                            .appendQueryParameter("useridx", "" + idx).build().toString();
                    WebViewActivity.startPage(BaseApp.getInstance2().getCurrentActivity(), url);
                }
                break;
            }
            case 10039: {
                PhoneBindInfo bindInfo = new PhoneBindInfo(buf);
                EventBus.getDefault().post(bindInfo);
                break;
            }
            case 20081: {
                // Reads an address count at offset 0 with records from 4. The List<IP> is posted
                // bare, so subscribers register for a List payload.
                List<IP> IPs = new ArrayList();
                int ipCount = ByteUtils.readMedium(buf, 0);
                int ipLen = itemLength(len - 4, ipCount);
                for (int i = 0; ipLen > 0 && i < ipCount; i++) {
                    byte[] ipBody = new byte[ipLen];
                    ByteUtils.copyBytes(buf, i * ipLen + 4, ipBody, 0, ipLen);
                    IP ip = new IP(ipBody);
                    IPs.add(ip);
                }
                EventBus.getDefault().post(IPs);
                break;
            }
            case 20417: {
                // The seed index at offset 0 is posted under code 40022.
                long seedIdx = ByteUtils.readLong(buf, 0);
                EventBus.getDefault().post(new EventLiveRoomMsg(40022, seedIdx));
                break;
            }
            case 20418:
                // Three seed-box types are handled here: 20418 posts the box under 40019, 20419
                // posts a winning SeedBoxWin bare, and 20422 posts a SeedBoxWin built only from
                // the code at offset 0.
                EventBus.getDefault().post(new EventLiveRoomMsg(40019, new SeedBox(buf)));
                break;
            case 20419:
                EventBus.getDefault().post(new SeedBoxWin(buf));
                break;
            case 20422: {
                int code = ByteUtils.readMedium(buf, 0);
                EventBus.getDefault().post(new SeedBoxWin(code));
                break;
            }
            case 20423: {
                // This seed box is built with fillBuffer, not the constructor used in case 20418,
                // and goes out under a different code, 40020.
                SeedBox box = new SeedBox();
                box.fillBuffer(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(40020, box));
                break;
            }
            case 20502: {
                // A channel user entry is posted under code 20037.
                ChannelUserEnter userEnter = new ChannelUserEnter(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(20037, userEnter));
                break;
            }
            case 21401: {
                // Type 21401 uses the same RoomGiftSettingResult model as 2140 but is posted under
                // its own number.
                RoomGiftSettingResult settingResult = new RoomGiftSettingResult(buf);
                EventBus.getDefault().post(new EventLiveRoomMsg(21401, settingResult));
                break;
            }
            case 21500: {
                List<RedPacketConfig> configs = new ArrayList<>();
                // Red packet configs are sliced after a 4-byte count header and posted as a list
                // under code 21500.
                int count = ByteUtils.readMedium(buf, 0);
                int itemLen = itemLength(len - 4, count);
                for (int i = 0; itemLen > 0 && i < count; i++) {
                    byte[] b = new byte[itemLen];
                    ByteUtils.copyBytes(buf, i * itemLen + 4, b, 0, itemLen);
                    configs.add(new RedPacketConfig(b));
                }
                EventBus.getDefault().post(new EventLiveRoomMsg(21500, configs));
                break;
            }
            case 21510: {
                List<RedPacketResult> results = new ArrayList<>();
                int count = ByteUtils.readMedium(buf, 0);
                // The second 4-byte header field is read and ignored. Result records therefore
                // start at offset 8, and the list is posted bare.
                ByteUtils.readMedium(buf, 4);
                int itemLen = itemLength(len - 8, count);
                for (int i = 0; itemLen > 0 && i < count; i++) {
                    byte[] b = new byte[itemLen];
                    ByteUtils.copyBytes(buf, i * itemLen + 8, b, 0, itemLen);
                    results.add(new RedPacketResult(b));
                }
                EventBus.getDefault().post(results);
                break;
            }
            case 21520: {
                long userIdx = ByteUtils.readLong(buf, 0);
                int result = ByteUtils.readInt(buf, 8);
                // Reads the 8-byte user index and then an int result at offset 8. A toast appears
                // only for the current user: success when the result is 1, failure for any other
                // value.
                if (userIdx == AppUser.get().getIdx()) {
                    ToastUtils.showResToast(result == 1 ? R.string.red_packet_send_succcess : R.string.red_packet_send_fail);
                }
                break;
            }
            case 21530: {
                // The count at offset 0 is posted under code 21530.
                int count = ByteUtils.readMedium(buf, 0);
                EventBus.getDefault().post(new EventLiveRoomMsg(21530, count));
                break;
            }
            case 21540: {
                List<MyRedPacket> packets = new ArrayList<>();
                // The user's own red packets are sliced after a 4-byte count header and posted
                // bare as a list.
                int pCount = ByteUtils.readMedium(buf, 0);
                int itemLen = itemLength(len - 4, pCount);
                for (int i = 0; itemLen > 0 && i < pCount; i++) {
                    byte[] b = new byte[itemLen];
                    ByteUtils.copyBytes(buf, i * itemLen + 4, b, 0, itemLen);
                    MyRedPacket packet = new MyRedPacket(b);
                    packets.add(packet);
                }
                EventBus.getDefault().post(packets);
                break;
            }
            case 310001:
                // Offline messages are stored in a batch by receiveOfflineMessages.
                receiveOfflineMessages(buf, len);
                break;
            case 310003:
            case 311033:
                // Both chat types share the same parser. The try/catch keeps a message that fails
                // to parse or save from breaking the socket callback.
                try {
                    receiveChatMessage(buf, len);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 310023: {
                // The 8-byte balance at offset 0 is written directly to AppUser. No event is
                // posted.
                long money = PacketReader.readLong(buf, 0);
                AppUser.get().setCash(money);
                break;
            }
            case 310027:
                // Type 310027 carries no data to decode and is posted as a CallEvent with an empty
                // string.
                EventBus.getDefault().post(new CallEvent(msgType, ""));
                break;
            // A gift sent in private chat. It is parsed as an AppBox with the private flag,
            // reported to native code when the current user received it, and saved as a chat
            // message. Then it is posted under 310043 and a HomeEvent, and it marks an unread
            // sender unless the current user sent it.
            case 310043: {
                String content = StringUtils.bytesToString(buf);
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                AppBox appBox = new AppBox(content, true);
                if (appBox.getToUserIdx() == AppUser.get().getIdx()) {
                    // Informs the native side that the gift was received, but only when the
                    // current user is the receiver.
                    receivedGift();
                }
                ChatDatabase.getInstance(BaseApp.getInstance2())
                        .saveChatMessage(ChatDetailFt.Companion.toChatDetailInfo(appBox), AppUser.get().getIdx());

                EventBus.getDefault().post(new EventLiveRoomMsg(310043, appBox));
                //收信息
                EventBus.getDefault().post(new HomeEvent(1, null));

                if (appBox.getFromUserIdx() != AppUser.get().getIdx()) {
                    PrivateMessageManager.getInstance().notifyMessage(appBox.getFromUserIdx());
                }
                break;
            }
            case 310055: {
                // The string is parsed as a JSON array of offline gifts. Each box is filtered,
                // saved as a chat message and, when sent by someone else, marked as unread for
                // that sender. One HomeEvent follows the whole batch.
                for (AppBoxOffLine box : (ArrayList<AppBoxOffLine>) GsonUtils.fromJsonToList(PacketReader.readString(buf, 0, len), AppBoxOffLine[].class)) {
                    box.filter();
                    ChatDatabase.getInstance(BaseApp.getInstance2())
                            .saveChatMessage(ChatDetailFt.Companion.toChatDetailInfo(box), AppUser.get().getIdx());
                    if (box.getFromUserIdx() != AppUser.get().getIdx()) {
                        PrivateMessageManager.getInstance().notifyMessage(box.getFromUserIdx());
                    }
                }
                EventBus.getDefault().post(new HomeEvent(1, null));
                break;
            }
            case 310062: {
                long userIdx = PacketReader.readLong(buf, 0);
                long pageId = PacketReader.readLong(buf, 8);
                // Replies to the call heartbeat with the same page id. Until the app reports
                // ready, the user index sent back is 0. A timestamped EventCallSocketConnect then
                // tells listeners the call socket is alive.
                callHeartbeat(!BaseApp.getInstance2().isReady() ? 0L : userIdx, pageId);
                EventBus.getDefault().post(new EventCallSocketConnect(System.currentTimeMillis()));
                break;
            }
            case 310064:
                EventBus.getDefault().post(new EventLiveRoomMsg(310064, new SeedWin(buf, true)));
                break;
            case 310072:
                // Posted as sticky, so a call screen that subscribes after the request arrived
                // still receives it.
                EventBus.getDefault().postSticky(new CallEvent(msgType, new CallRequest(buf)));
                break;
            case 310073: {
                // The anchor count is read as an int at offset 0 and posted as a CallEvent.
                int anchorCount = PacketReader.readInt(buf, 0);
                EventBus.getDefault().post(new CallEvent(msgType, anchorCount));
                break;
            }
            case 311007: {
                // Op type 1 is an add request or reply, and op type 0 is a delete. For an add, the
                // reply code picks a toast: 1 sent, 2 blocked, 3 private, 4 already friends. Any
                // other code shows no toast.
                CronyAddInfo addInfo = new CronyAddInfo(buf);
                if (addInfo.getOpType() == 1) {
                    int tipId = 0;
                    if (addInfo.getRet() == 1) {
                        tipId = R.string.send_successed;
                    } else if (addInfo.getRet() == 2) {
                        tipId = R.string.black_other_user;
                    } else if (addInfo.getRet() == 3) {
                        tipId = R.string.secret_other_user;
                    } else if (addInfo.getRet() == 4) {
                        tipId = R.string.haved_crony_user;
                    }
                    if (tipId > 0) {
                        ToastUtils.showResToast(tipId);
                    }
                    // When the request targets the user whose live room is open, the avatar and
                    // name are filled in from that live user, because the packet may not carry
                    // them.
                    if (BaseApp.getInstance2().getLiveUser() != null &&
                            BaseApp.getInstance2().getLiveUser().getIdx() == addInfo.getToUserIdx()
                            ) {
                        addInfo.setToHead(BaseApp.getInstance2().getLiveUser().getPhoto());
                        addInfo.setToName(BaseApp.getInstance2().getLiveUser().getNickname());
                    }
                    // Deleting the sender's earlier entries before caching keeps only one pending
                    // request per sender in the database.
                    ChatDatabase.getInstance(BaseApp.getInstance2()).deleteCronyAdds(addInfo.getFromUserIdx());
                    ChatDatabase.getInstance(BaseApp.getInstance2()).cacheCronyAdd(addInfo);
                    DownloadProgress.getInstance().addProgress(1);
                    // The native acknowledgement and a one-second vibration happen only for
                    // requests from other users, not for the current user's own adds.
                    if (addInfo.getFromUserIdx() != AppUser.get().getIdx()) {
                        receivedCronyAdd();
                        vibrate();
                    }
                } else if (addInfo.getOpType() == 0) {
                    if (addInfo.getRet() == 1) {
                        // A delete raises EventCronyDelete only when its reply code is 1.
                        EventBus.getDefault().post(new EventCronyDelete());
                    }
                }
                break;
            }
            case 311008: {
                // Only requests that the current user started are cached, keyed by the target
                // index. They also bump the progress counter, vibrate and acknowledge. Every
                // 311008 is posted bare whatever its sender.
                CronyAddInfo addInfo = new CronyAddInfo();
                addInfo.fillBuffer(buf);
                if (addInfo.getFromUserIdx() == AppUser.get().getIdx()) {
                    ChatDatabase.getInstance(BaseApp.getInstance2()).deleteCronyAdds(addInfo.getToUserIdx());
                    ChatDatabase.getInstance(BaseApp.getInstance2()).cacheCronyAdd(addInfo);
                    DownloadProgress.getInstance().addProgress(1);
                    vibrate();
                    receivedCronyAdd();
                }
                EventBus.getDefault().post(addInfo);
                break;
            }
            case 311009:
                // Chat settings are stored on AppUser and not posted.
                AppUser.get().setChatSettingInfo(new ChatSettingInfo(buf));
                break;
            case 311010: {
                // The JSON array of stored friend requests is cached one by one, each replacing
                // earlier entries from the same sender. A null entry returns at once, which skips
                // the progress update for the whole batch.
                ArrayList messages = GsonUtils.fromJsonToList(PacketReader.readString(buf, 0, len), DetailMessage[].class);
                for (DetailMessage detailMessage : (ArrayList<DetailMessage>) messages) {
                    if (detailMessage == null) {
                        return;
                    }
                    detailMessage.setTimeRubs(DateTimeUtils.parseDateTime(detailMessage.getTime()));
                    CronyAddInfo addInfo = new CronyAddInfo(detailMessage);

                    ChatDatabase.getInstance(BaseApp.getInstance2())
                            .deleteCronyAdds(addInfo.getFromUserIdx());

                    ChatDatabase.getInstance(BaseApp.getInstance2())
                            .cacheCronyAdd(addInfo);
                }
                // Progress grows by the size of the whole list, including entries that were not
                // cached because an earlier null entry returned.
                DownloadProgress.getInstance().addProgress(messages.size());
                break;
            }
            case 312000: {
                // A call the current user placed is posted as a CallEvent. An incoming call is
                // sent as a broadcast to CallBroadcast instead: callType 1 uses the voice action
                // and any other type uses the video action.
                CallRequest request = new CallRequest(buf);
                if (request.getFromIdx() == AppUser.get().getIdx()) {
                    EventBus.getDefault().post(new CallEvent(msgType, request));
                } else {
                    if (request.getCallType() == 1) {
                        sendActionBroadcast("com.sky.marslive.component.voice.phone", request);
                    } else {
                        sendActionBroadcast("com.sky.marslive.component.video.phone", request);
                    }
                }
                break;
            }
            case 312001: {
                CallRequest request = new CallRequest(buf);
                // Type 312001 is always posted as a CallEvent, whoever the caller is.
                EventBus.getDefault().post(new CallEvent(msgType, request));
                break;
            }
            case 312003: {
                // A hang-up is both posted as an event and broadcast, so in-app screens and the
                // broadcast receiver each hear of it.
                CallOff off = new CallOff(buf);
                EventBus.getDefault().post(new CallEvent(msgType, off));
                sendActionBroadcast("com.sky.marslive.component.call.off", off);
                break;
            }
            //主播的收入
            case 312005: {
                // The anchor income is posted bare as an ImAnchorIncome.
                ImAnchorIncome income = new ImAnchorIncome(buf);
                EventBus.getDefault().post(income);
                break;
            }
            default:
                break;
        }
    }


    /**
     * Only the room index is posted, under code 20026. The anchor index argument is not used.
     */
    public void onLightPreside(long roomIdx, long anchorIdx) {
        EventBus.getDefault().post(new EventLiveRoomMsg(20026, roomIdx));
    }

    /**
     * Vibrates for 1000 milliseconds. Nothing happens when the system returns no vibrator service.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) BaseApp.getInstance2().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(1000);
        }
    }

    /**
     * Divides a body into equal records with integer division. For example, (100, 3) gives 33, and
     * any leftover bytes are ignored. A non-positive count or length returns 0, which callers use
     * as their stop condition and which avoids dividing by zero.
     */
    private static int itemLength(int bodyLen, int count) {
        if (count <= 0 || bodyLen <= 0) {
            return 0;
        }
        return bodyLen / count;
    }

    /**
     * Parses one chat message from JSON and converts its time. It works out the current user's
     * index, replaces system nicknames, saves the message, notifies the chat detail and home
     * screens, and marks the sender as unread.
     */
    private void receiveChatMessage(byte[] buf, int len) {
        String content = PacketReader.readString(buf, 0, len);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Log.e("gg_yy", "onReceiveChat:" + content);
        DetailMessage detailMessage = gson.fromJson(content, DetailMessage.class);
        detailMessage.setTimeRubs(DateTimeUtils.parseDateTime(detailMessage.getTime()));
        ChatDetailInfo info = new ChatDetailInfo(detailMessage);
        long myIdx = AppUser.get().getIdx();

        // An index of -1 means no one is logged in. The last login stored in ChatDatabase is used
        // instead, so the message is still filed under that account.
        if (myIdx == -1) {
            //用户没登录
            SimpleUser simpleUser = ChatDatabase.getInstance(BaseApp.getInstance2()).getLastLogin();
            if (simpleUser != null) {
                myIdx = simpleUser.getIdx();
            }
        }
        ChatNickNames.replaceSystemNickname(info, myIdx);
        // The chat and home events are posted only when the save reports success, so a message the
        // database refuses does not refresh the screens.
        if (ChatDatabase.getInstance(BaseApp.getInstance2()).saveChatMessage(info, myIdx)) {

            EventBus.getDefault().post(new ChatDetailEvent(1, info));

            EventBus.getDefault().post(new HomeEvent(1, null));
        }
        // The unread mark is skipped for the user's own messages and when no account index could
        // be found.
        if (detailMessage.getFromIdx() != myIdx && myIdx != -1) {
            PrivateMessageManager.getInstance().notifyMessage(detailMessage.getFromIdx());
        }
    }

    /**
     * Stores a batch of offline chat messages under the current or last-logged-in user. A single
     * HomeEvent is sent after the batch, not one per message.
     */
    private void receiveOfflineMessages(byte[] buf, int len) {
        // OfflineMsgList splits the buffer into one JSON string per message.
        List<String> contents = new OfflineMsgList().fillBuffer(buf, len);
        long myIdx = AppUser.get().getIdx();
        if (myIdx == -1) {
            SimpleUser simpleUser = ChatDatabase.getInstance(BaseApp.getInstance2()).getLastLogin();
            if (simpleUser != null) {
                myIdx = simpleUser.getIdx();
            }
        }
        for (String content : contents) {
            DetailMessage detailMessage = gson.fromJson(content, DetailMessage.class);
            // an invalid message aborts the whole batch without notifying the home page
            if (detailMessage == null || !detailMessage.detailIsLegal()) {
                return;
            }
            detailMessage.setTimeRubs(DateTimeUtils.parseDateTime(detailMessage.getTime()));
            ChatDetailInfo info = new ChatDetailInfo(detailMessage);
            ChatNickNames.replaceSystemNickname(info, myIdx);
            ChatDatabase.getInstance(BaseApp.getInstance2()).saveChatMessage(info, myIdx);
        }
        EventBus.getDefault().post(new HomeEvent(1, null));
    }

    /**
     * Only the check status from type is carried forward on the event. The err code and buffer are
     * not read.
     */
    public void onNotifyUpdateHeadPhoto(int err, int type, byte[] buffer, int nLen) {
        EventExInfo eventExInfo = new EventExInfo();
        eventExInfo.setnCheckHeadStatus(type);
        EventBus.getDefault().post(eventExInfo);
    }

    /**
     * The experience data is parsed and posted under code 20047.
     */
    public void onNotifyUpdateUserExp(byte[] buffer, int nLen) {
        ExperienceInfo info = new ExperienceInfo(buffer);
        EventBus.getDefault().post(new EventLiveRoomMsg(20047, info));
    }

    /**
     * Reads a sub-type at offset 0. Sub-types 0 and 1 only show the text as a toast. Sub-types 2
     * and 47 also post a CallEvent with code 310019. All other sub-types are ignored.
     */
    private void handleRawPacket(byte[] buf) {
        int type = ByteUtils.readMedium(buf, 0);
        switch (type) {
            case 0:
            case 1:
                handleTextPacket(buf);
                break;
            case 2:
            case 47:
                handleTextPacket(buf);
                EventBus.getDefault().post(new CallEvent(310019, ""));
                break;
        }
    }

    /**
     * The family, level and live helpers below all follow the same pattern: read the whole buffer
     * as a string, drop it when empty, parse it with the shared Gson into the target model, and
     * post the model bare.
     */
    private void receiveFamilyLiveInfo(byte[] buf, int len) {
        String content = ByteUtils.readString(buf, 0, len);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        FamilyLiveInfo familyLiveInfo = gson.fromJson(content, FamilyLiveInfo.class);
        EventBus.getDefault().post(familyLiveInfo);
    }

    private void receiveMyLiveInfo(byte[] buf, int len) {
        String content = ByteUtils.readString(buf, 0, len);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        MyLiveInfo info = gson.fromJson(content, MyLiveInfo.class);
        EventBus.getDefault().post(info);
    }

    private void receiveFamilyCode(byte[] buf, int len) {
        String content = ByteUtils.readString(buf, 0, len);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        FamilyCode familyCode = gson.fromJson(content, FamilyCode.class);
        EventBus.getDefault().post(familyCode);
    }

    private void receiveJoinFamilyResult(byte[] buf, int len) {
        String content = ByteUtils.readString(buf, 0, len);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        JoinFamilyResult joinFamilyResult = gson.fromJson(content, JoinFamilyResult.class);
        EventBus.getDefault().post(joinFamilyResult);
    }

    private void receiveRoomAnchor(byte[] buf, int len) {
        String content = ByteUtils.readString(buf, 0, len);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        RoomAnchor anchor = gson.fromJson(content, RoomAnchor.class);
        EventBus.getDefault().post(anchor);

    }

    /**
     * Only the "all" field of the JSON object is used. It is parsed as an array of RoomAnchor and
     * posted as an ArrayList. A missing field posts nothing, and malformed JSON is caught and
     * printed.
     */
    private void receiveAnchorList(byte[] buf, int len) {
        String content = ByteUtils.readString(buf, 0, len);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(content);
            if (object.has("all")) {
                String lives = object.getString("all");
                ArrayList<RoomAnchor> anchors = GsonUtils.fromJsonToList(lives, RoomAnchor[].class);
                EventBus.getDefault().post(anchors);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * The same "all" field handling as receiveAnchorList, this time for DayLiveInfo records. The
     * empty list created first is replaced by the parsed one before posting.
     */
    private void receiveDayLiveList(byte[] buf, int len) {
        List<DayLiveInfo> infoArrayList = new ArrayList<>();
        String content = ByteUtils.readString(buf, 0, len);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(content);
            if (object.has("all")) {
                String lives = object.getString("all");
                infoArrayList = GsonUtils.fromJsonToList(lives, DayLiveInfo[].class);
                EventBus.getDefault().post(infoArrayList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Level info is parsed with the shared Gson and posted as a MyLevel.
     */
    private void receiveMyLevel(byte[] buf, int len) {
        String content = ByteUtils.readString(buf, 0, len);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        MyLevel level = gson.fromJson(content, MyLevel.class);
        EventBus.getDefault().post(level);
    }

    /**
     * Builds an explicit broadcast for the app's CallBroadcast receiver. A null payload is sent
     * with no extra. An empty key falls back to the payload's simple class name. Strings are
     * checked before Parcelables, and a payload of any other type is sent without an extra.
     */
    private void sendCallBroadcast(String action, String key, Object o) {
        Intent intent = new Intent();
        intent.setAction(action);
        if (o == null) {
            intent.setComponent(new ComponentName("com.sky.fmstar", CallBroadcast.class.getName()));
            BaseApp.getInstance2().sendBroadcast(intent);
            return;
        }
        if (TextUtils.isEmpty(key)) {
            key = o.getClass().getSimpleName();
        }
        if (o instanceof String) {
            intent.putExtra(key, (String) o);
        } else if (o instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) o);
        } else if (o instanceof ArrayList) {
            intent.putExtra(key, (ArrayList<? extends Parcelable>) o);
        }
        intent.setComponent(new ComponentName("com.sky.fmstar", CallBroadcast.class.getName()));
        BaseApp.getInstance2().sendBroadcast(intent);
    }


    /**
     * The key is left empty, so the extra is named after the payload's class, for example
     * "CallRequest".
     */
    private void sendActionBroadcast(String action, Object obj) {
        sendCallBroadcast(action, "", obj);
    }

    /**
     * Skips the 4-byte sub-type header and shows the remaining text as a toast. A failed copy or
     * empty text shows nothing.
     */
    private void handleTextPacket(byte[] buf) {
        byte[] message = new byte[buf.length - 4];
        if (!ByteUtils.copyBytes(buf, 4, message, 0, message.length)) {
            return;
        }
        String result = StringUtils.bytesToString(message);
        if (TextUtils.isEmpty(result)) {
            return;
        }
        ToastUtils.showTextToast(result);
    }

    /**
     * Copies both parties' names, avatars and indices from the request. The state argument is
     * stored as the video flag, and the record's own state is always set to 100.
     */
    public static CallRecord getCallRecord(CallRequest request, int state) {
        CallRecord record = new CallRecord();
        record.setFromHead(request.getFromHead());
        record.setFromIdx(request.getFromIdx());
        record.setFromName(request.getFromName());
        record.setToHead(request.getToHead());
        record.setToIdx(request.getToIdx());
        record.setToName(request.getToName());
        record.setIsVideo(state);
        record.setState(100);
        return record;
    }

    /**
     * Video parameters go straight into the LiveParameter singleton. Nothing is posted.
     */
    public void onNotifyVideoInfo(byte[] buffer, int len) {
        LiveParameter.getInstance().init(buffer);
    }

    public void onRecVipDays(int days) {
    }

    /**
     * Packs the varargs into bytes with PluginRegistry.toBytes and passes them, with the same type
     * and length, to the sendMsg overload that takes a byte array.
     */
    public void sendMsg(int type, int len, Object... params) {
        byte[] body = PluginRegistry.toBytes(params);
        sendMsg(type, len, body);
    }

    /**
     * The valid and total durations are copied onto a SuperTubeKitInfo and posted bare.
     */
    public void onNotifyStarLiveInfo(int validDuration, int totalDuration) {
        SuperTubeKitInfo info = new SuperTubeKitInfo();
        info.setValidDuration(validDuration);
        info.setTotalDuration(totalDuration);
        EventBus.getDefault().post(info);
    }
}
