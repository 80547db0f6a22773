package com.sky.standin.room;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Part of the stand-in for the native socket library (see stubs/com/sky/standin/room/
 * NativeSocketStandIn): Robolectric binds each native method of AppSocketHelper to the method of
 * the same signature here, which hands the call to the stand-in library. Registered in
 * robolectric.properties; AppSocketHelper's own lines stay as written.
 */
@Implements(className = "com.sky.marslive.framework.http.AppSocketHelper")
public class ShadowAppSocketHelper extends ShadowAppJNISocket {

    @RealObject
    private Object realSocket;

    private NativeSocketStandIn socket() {
        return NativeSocketStandIn.of(realSocket);
    }

    /**
     * The string passed is the method's own name. Renaming the method without the string, or the
     * string without the method, sends the call under a different name.
     */
    @Implementation
    protected int addIP(int ipId) {
        return socket().call("addIP", ipId);
    }

    /**
     * Robolectric binds by exact name and parameter types, so this list, a long then a boolean,
     * has to stay as declared; widening or narrowing a type unbinds it.
     */
    @Implementation
    protected int attentionUser(long userIdx, boolean attention) {
        return socket().call("attentionUser", userIdx, attention);
    }

    @Implementation
    protected int blockChat(long data) {
        return socket().call("blockChat", data);
    }

    @Implementation
    protected int buyLiveAlbum(long anchorUserIdx, int albumId) {
        return socket().call("buyLiveAlbum", anchorUserIdx, albumId);
    }

    @Implementation
    protected void callEnd(long toIdx, String fromName) {
        socket().call("callEnd", toIdx, fromName);
    }

    @Implementation
    protected void callHeartbeat(long userIdx, long timeStamp) {
        socket().call("callHeartbeat", userIdx, timeStamp);
    }

    /**
     * The bare parameter b is the fourth argument, between fromHead and token, and has to keep
     * that slot in the call.
     */
    @Implementation
    protected void callPhone(long fromIdx, String fromName, String fromHead, boolean b, String token, int type) {
        socket().call("callPhone", fromIdx, fromName, fromHead, b, token, type);
    }

    @Implementation
    protected void callStart(long toIdx, String toName) {
        socket().call("callStart", toIdx, toName);
    }

    /**
     * The boolean goes on as given; no mapping to a number happens here.
     */
    @Implementation
    protected int changeAudioStatus(boolean close) {
        return socket().call("changeAudioStatus", close);
    }

    @Implementation
    protected int changeCDNLine(long idx, int index) {
        return socket().call("changeCDNLine", idx, index);
    }

    @Implementation
    protected int changeLiveLine(int line, byte[] data) {
        return socket().call("changeLiveLine", line, data);
    }

    @Implementation
    protected int changeMajorMic(long fromIdx, long toIdx) {
        return socket().call("changeMajorMic", fromIdx, toIdx);
    }

    @Implementation
    protected int changeNotifyLiveStatus(boolean is) {
        return socket().call("changeNotifyLiveStatus", is);
    }

    @Implementation
    protected int changeOnFrontState(boolean in) {
        return socket().call("changeOnFrontState", in);
    }

    @Implementation
    protected int changeUserGender(int gender) {
        return socket().call("changeUserGender", gender);
    }

    @Implementation
    protected int chat(long roomIdx, int type, byte[] png, long toIdx, int goalPrice, String content) {
        return socket().call("chat", roomIdx, type, png, toIdx, goalPrice, content);
    }

    @Implementation
    protected int dismissManager(long roomIdx, long toIdx) {
        return socket().call("dismissManager", roomIdx, toIdx);
    }

    @Implementation
    protected int downPhone() {
        return socket().call("downPhone");
    }

    @Implementation
    protected int drawCashBox() {
        return socket().call("drawCashBox");
    }

    @Implementation
    protected int endCurrentWatchTask() {
        return socket().call("endCurrentWatchTask");
    }

    @Implementation
    protected int endUnPackRedPackage(int id) {
        return socket().call("endUnPackRedPackage", id);
    }

    @Implementation
    protected int enterRoom(long roomIdx, int mic) {
        return socket().call("enterRoom", roomIdx, mic);
    }

    @Implementation
    protected int enterVoiceTab(int tabIdx) {
        return socket().call("enterVoiceTab", tabIdx);
    }

    /**
     * The score is a long and goes through without a range check.
     */
    @Implementation
    protected int exchangeScore(long score) {
        return socket().call("exchangeScore", score);
    }

    @Implementation
    protected int exitLogin() {
        return socket().call("exitLogin");
    }

    @Implementation
    protected int exitRoom() {
        return socket().call("exitRoom");
    }

    @Implementation
    protected int followHotGift(long roomIdx, int giftId, int count, int type) {
        return socket().call("followHotGift", roomIdx, giftId, count, type);
    }

    @Implementation
    protected int interceptHotGift(long roomIdx, int giftId, int count, int type) {
        return socket().call("interceptHotGift", roomIdx, giftId, count, type);
    }

    @Implementation
    protected int getAllowLiveLevel() {
        return socket().call("getAllowLiveLevel");
    }

    @Implementation
    protected void getFamilyAnchors(long familyIdx) {
        socket().call("getFamilyAnchors", familyIdx);
    }

    @Implementation
    protected void getFamilyByCode(String code) {
        socket().call("getFamilyByCode", code);
    }

    @Implementation
    protected void getFamilyDayInfo(long familyIdx, String day) {
        socket().call("getFamilyDayInfo", familyIdx, day);
    }

    @Implementation
    protected void getFamilyInfo(long familyIdx) {
        socket().call("getFamilyInfo", familyIdx);
    }

    @Implementation
    protected void getFamilyInviteCode(long familyIdx) {
        socket().call("getFamilyInviteCode", familyIdx);
    }

    /**
     * The byte array aid is handed on after the int id, in the same order as the parameters.
     */
    @Implementation
    protected int getFireworkReward(int id, byte[] aid) {
        return socket().call("getFireworkReward", id, aid);
    }

    @Implementation
    protected int getFireworkRewardList(int aid) {
        return socket().call("getFireworkRewardList", aid);
    }

    @Implementation
    protected void getMyLevelInfo() {
        socket().call("getMyLevelInfo");
    }

    @Implementation
    protected void getMyUserInfo(long userIdx) {
        socket().call("getMyUserInfo", userIdx);
    }

    @Implementation
    protected int getRedPackageResult(int idx) {
        return socket().call("getRedPackageResult", idx);
    }

    @Implementation
    protected int getStarLiveInfo(long userId) {
        return socket().call("getStarLiveInfo", userId);
    }

    @Implementation
    protected int getTaskInfo() {
        return socket().call("getTaskInfo");
    }

    @Implementation
    protected int getTaskWard(int taskIdx) {
        return socket().call("getTaskWard", taskIdx);
    }

    /**
     * Ten parameters, the most here along with sendGiftCall. Order matters: phone, a long, comes
     * fourth and url fifth.
     */
    @Implementation
    protected void handleCalling(long idx, String userHead, String state, long phone, String url, String os, int type, boolean video, String roomId, int handleType) {
        socket().call("handleCalling", idx, userHead, state, phone, url, os, type, video, roomId, handleType);
    }

    /**
     * roomIdx is an int here, although most room ids in this class are long. It stays int to keep
     * the signature that Robolectric matches.
     */
    @Implementation
    protected int inviteUpPhone(long userIdx, int pos, int roomIdx, int queType, byte[] avatar) {
        return socket().call("inviteUpPhone", userIdx, pos, roomIdx, queType, avatar);
    }

    @Implementation
    protected void joinFamilyWithCode(String code, long userIdx) {
        socket().call("joinFamilyWithCode", code, userIdx);
    }

    /**
     * userIdx is a long and toUserIdx an int; each keeps its own type.
     */
    @Implementation
    protected int kickOutPhone(long userIdx, int toUserIdx) {
        return socket().call("kickOutPhone", userIdx, toUserIdx);
    }

    @Implementation
    protected int kickOutUser(long toIdx) {
        return socket().call("kickOutUser", toIdx);
    }

    @Implementation
    protected int like(long toIdx, int num) {
        return socket().call("like", toIdx, num);
    }

    @Implementation
    protected int login(String userId, String psd, int loginType, int status) {
        return socket().call("login", userId, psd, loginType, status);
    }

    @Implementation
    protected int lookupRTMPInfo(long userIdx) {
        return socket().call("lookupRTMPInfo", userIdx);
    }

    @Implementation
    protected int lookupServerIP(long userIdx) {
        return socket().call("lookupServerIP", userIdx);
    }

    @Implementation
    protected void luckyWheelSetting(long roomIdx, int ifWheel, int ifBarrage, int ifTop, int ifHappy, String msg) {
        socket().call("luckyWheelSetting", roomIdx, ifWheel, ifBarrage, ifTop, ifHappy, msg);
    }

    /**
     * Takes bytes rather than a String, so the caller chooses the text encoding.
     */
    @Implementation
    protected int modifyNickName(byte[] mikeId) {
        return socket().call("modifyNickName", mikeId);
    }

    @Implementation
    protected int modifySignature(byte[] newSignal) {
        return socket().call("modifySignature", newSignal);
    }

    @Implementation
    protected int operateViceOwner(long toIdx, int result) {
        return socket().call("operateViceOwner", toIdx, result);
    }

    @Implementation
    protected int pauseLive() {
        return socket().call("pauseLive");
    }

    @Implementation
    protected int pullBlack(long toIdx) {
        return socket().call("pullBlack", toIdx);
    }

    @Implementation
    protected int pullCashBoxRollList() {
        return socket().call("pullCashBoxRollList");
    }

    @Implementation
    protected void pushFcmToken(String fmcToken) {
        socket().call("pushFcmToken", fmcToken);
    }

    @Implementation
    protected void receivedCronyAdd() {
        socket().call("receivedCronyAdd");
    }

    @Implementation
    protected void receivedGift() {
        socket().call("receivedGift");
    }

    @Implementation
    protected void reconnect(long userIdx) {
        socket().call("reconnect", userIdx);
    }

    @Implementation
    protected int replyUpPhone(long toIdx, int toMic, int fromMic, int result, int queType, byte[] avatar) {
        return socket().call("replyUpPhone", toIdx, toMic, fromMic, result, queType, avatar);
    }

    @Implementation
    protected int requestAlterRTMPLine(long roomIdx, byte[] lineUrl) {
        return socket().call("requestAlterRTMPLine", roomIdx, lineUrl);
    }

    @Implementation
    protected int resumeLive() {
        return socket().call("resumeLive");
    }

    /**
     * Every value is an int except the last, avatar, which is a String.
     */
    @Implementation
    protected void roomSticker(int idx, int gender, int goalPrice, int price, int stickerId, int stickerIdx, int groupIdx, String avatar) {
        socket().call("roomSticker", idx, gender, goalPrice, price, stickerId, stickerIdx, groupIdx, avatar);
    }

    @Implementation
    protected void sendCarId(int carType) {
        socket().call("sendCarId", carType);
    }

    /**
     * count is a long and data an int, in that order.
     */
    @Implementation
    protected int sendFirework(long idx, long count, int data) {
        return socket().call("sendFirework", idx, count, data);
    }

    @Implementation
    protected int sendFullServerMsg(byte[] content) {
        return socket().call("sendFullServerMsg", content);
    }

    @Implementation
    protected int sendGift(long roomIdx, int giftId, int giftCount, int creditType, long userIdx, int goalPrice, int groupId) {
        return socket().call("sendGift", roomIdx, giftId, giftCount, creditType, userIdx, goalPrice, groupId);
    }

    @Implementation
    protected void sendGiftCall(int type, long idx, String callName, String userHead, int goalPrice, int phone, String roomName, String state, boolean isVideo, long time) {
        socket().call("sendGiftCall", type, idx, callName, userHead, goalPrice, phone, roomName, state, isVideo, time);
    }

    @Implementation
    protected void sendGiftRoomSetting(int idx, int type, int count, long giftId, int groupCount) {
        socket().call("sendGiftRoomSetting", idx, type, count, giftId, groupCount);
    }

    @Implementation
    protected void sendMessage(long toIdx, int type, String content, String name, String head, String extra) {
        socket().call("sendMessage", toIdx, type, content, name, head, extra);
    }

    @Implementation
    protected int sendProp(long roomIdx, int propId, int propCount, int creditType, long toIdx, int groupId) {
        return socket().call("sendProp", roomIdx, propId, propCount, creditType, toIdx, groupId);
    }

    @Implementation
    protected int sendRTMPInfo(long roomIdx, byte[] address) {
        return socket().call("sendRTMPInfo", roomIdx, address);
    }

    /**
     * The count comes first as an int, then the money as a long.
     */
    @Implementation
    protected int sendRedPackage(int totalCount, long money) {
        return socket().call("sendRedPackage", totalCount, money);
    }

    @Implementation
    protected int sendWormhole(byte[] data) {
        return socket().call("sendWormhole", data);
    }

    @Implementation
    protected int setFamilyManager(long toIdx) {
        return socket().call("setFamilyManager", toIdx);
    }

    @Implementation
    protected int setNetOperator(String type) {
        return socket().call("setNetOperator", type);
    }

    @Implementation
    protected int setPushToken(byte[] type) {
        return socket().call("setPushToken", type);
    }

    @Implementation
    protected void setRoomPassword(int status) {
        socket().call("setRoomPassword", status);
    }

    @Implementation
    protected int setSystemLang(int lang) {
        return socket().call("setSystemLang", lang);
    }

    /**
     * Two doubles, the value named l and then lon, come before the two Strings.
     */
    @Implementation
    protected int setUserPosition(double l, double lon, String city, String code) {
        return socket().call("setUserPosition", l, lon, city, code);
    }

    @Implementation
    protected int shareLiveSuccess(long userId) {
        return socket().call("shareLiveSuccess", userId);
    }

    @Implementation
    protected int shotBarrage(long roomIdx, byte[] content) {
        return socket().call("shotBarrage", roomIdx, content);
    }

    /**
     * login_type is declared long here, while loginType in login is an int.
     */
    @Implementation
    protected int showEnterLiveRoom(long login_type, long fromIdx, long other, int isShow) {
        return socket().call("showEnterLiveRoom", login_type, fromIdx, other, isShow);
    }

    @Implementation
    protected int startServer() {
        return socket().call("startServer");
    }

    @Implementation
    protected int taskComplete(int taskId) {
        return socket().call("taskComplete", taskId);
    }

    @Implementation
    protected int travelWormhole(long type) {
        return socket().call("travelWormhole", type);
    }

    @Implementation
    protected void turnOnDistribute(boolean is) {
        socket().call("turnOnDistribute", is);
    }

    @Implementation
    protected int unpackInviteRedPkg(int type) {
        return socket().call("unpackInviteRedPkg", type);
    }

    /**
     * Two ints, cash then coupons, in declared order.
     */
    @Implementation
    protected int unpackRedPackage(int cash, int coupons) {
        return socket().call("unpackRedPackage", cash, coupons);
    }

    @Implementation
    protected int updateCash4Charge() {
        return socket().call("updateCash4Charge");
    }

    @Implementation
    protected int updateHeadPhoto(String ossURL) {
        return socket().call("updateHeadPhoto", ossURL);
    }

    @Implementation
    protected String getToken() {
        return socket().callForString("getToken");
    }

    @Implementation
    protected String getWebToken() {
        return socket().callForString("getWebToken");
    }

    @Implementation
    protected String getPushToken() {
        return socket().callForString("getPushToken");
    }

    /**
     * openDebugSocket, the only boolean here, comes last, after the four Strings.
     */
    @Implementation
    protected int setAppInfo(String authId, String version, String accountType, String phoneModel, boolean openDebugSocket) {
        return socket().call("setAppInfo", authId, version, accountType, phoneModel, openDebugSocket);
    }

    @Implementation
    protected int userSign() {
        return socket().call("userSign");
    }

    /**
     * The only String getter that takes an argument; params is handed on unchanged.
     */
    @Implementation
    protected String getStarString(String params) {
        return socket().callForString("getStarString", params);
    }
}
