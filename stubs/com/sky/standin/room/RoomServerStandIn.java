package com.sky.standin.room;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the chat/room server (not rebuilt; the real one can't be had). A small TCP server on
 * this machine's loopback that takes the native calls NativeSocketStandIn forwards and answers
 * with the AppSocketHelper callbacks and the packet bytes the app's own parsers read, computed from
 * the request and its state:
 * - login: a registered user (by account or idx) with the right password gets onLoginSuccess
 *   (the LoginUserInfo layout), onInitCash and the real-name state (onDefaultMessage 1012, the
 *   RealNameAuth layout: not verified, not forced); anything else gets onLoginFailed with the reason;
 * - enterRoom: onEnterRoomSuccess, then onInitUserList (AppLiveUser layout: the room's owner and
 *   everyone in it); the others get onNotifyUserEnterRoom and all get onRecvOnlineNum;
 *   exitRoom / exitLogin / a closed connection: onNotifyUserLeaveRoom to those left;
 * - the owner entering its own room goes live: onSetRTMPServer (push URL template) and
 *   onNotifyUpMicSuccess to the room; downPhone: onNotifyDownMicSuccess (its time on the mic);
 * - chat: onChat (the JSON RoomMessage reads) to everyone in the sender's room;
 * - enterAs: a registered user with no client here enters a room (as enterRoom);
 * - a user given a mount (setMount) entering a room: onDefaultMessage 2125 (UserCarInfo) to the room;
 * - sendGift: the gift's price times the count moves from the sender's coins to the receiver's;
 *   onCashChanged to the sender and onNotifyUserRecvGift (the JSON AppBox reads) to the room; too
 *   few coins gives onNotifyErrorMsg code 4 (the app's recharge prompt); the day's totals per sender are kept
 *   (giftTotalsTo, the API stand-in's fans ranking);
 * - sendMessage: a private message (onDefaultMessage 310003, the JSON DetailMessage reads) to the
 *   receiver and back to the sender; each user's received messages are kept (messagesTo), and
 *   deliverMessage sends one as a registered user who has no client here (a second user of a test);
 * - sendMsg(code, len, body): the body goes to everyone in the sender's room as
 *   onDefaultMessage(code, body); friend requests (311007) and answers (311008) go to the users
 *   they name instead (see crony), and cronyFrom sends one as a user who has no client here;
 *   the red-packet codes: 2146 (send) takes the coins from
 *   the sender (21520 says whether) and shows the packet to the room (2147, the RedPacketConfig
 *   layout); 2148 (grab) gives the grabber an even share of what is left, the last one the rest
 *   (2149, the RedPacketResult layout: ret 1 got it, 0 none left, -1 the gift condition unmet,
 *   -2 already grabbed), and the room 21530 once all are taken; 21510 lists the grabs;
 * - updateCash4Charge: onInitCash with the current coins;
 * - modifyNickName / modifySignature: a non-blank text is kept, onFeedback4Modify* says whether;
 * - getFamilyByCode / joinFamilyWithCode: a family registered with registerFamily, by its code;
 * - PK between two anchors (sendMsg 2150 invite, 2151 accept, 2153 ack, 2152 cancel, 2162 refuse): see pk;
 * - 1v1 calls: callPhone rings the callee (onDefaultMessage 312000, the CallRequest layout, to both sides:
 *   the caller takes the call's cid from it); an unknown callee is refused and one already in a call is busy
 *   (312001 with the status); handleCalling (from the callee's client, or answerCall for a registered user
 *   with no client here) gives both sides 312001 with the answer (placeCall: such a user calls); callStart starts the clock; callEnd gives
 *   both sides 312003 (the CallOff layout: who, the seconds talked, ret 1 if answered).
 * - PK answers, random PK and records: an anchor with no client here answers invites as set with answerPk (accept by
 *   default, refuse: 2162 to the inviter, or wait and answer later); a random invite (toIdx 0) is matched with a
 *   waiting random inviter or the newest live anchor (markLive, or on the mic here) not in a PK and handled as an
 *   invite to it, else it waits until one comes or is cancelled (2152 with toIdx 0); each started PK is recorded
 *   (pkRecordsOf, the API stand-in's GetMyRecordsList);
 * - sendProp: a prop from the sender's bag (registerProp, filled by the API stand-in's giveProp) given to a
 *   user in the room: the count is taken from the bag (an empty or unknown bag item is refused, onNotifyErrorMsg),
 *   the sender gets onDefaultMessage 1028 (the JSON PropUpdate reads: what is left) and the room
 *   onNotifyUserRecvGift (the AppBox JSON, the prop's config id as the gift id); propsLeft says what is left;
 * - sendGiftCall (a gift in a private chat or a 1v1 call): see giftCall;
 * - the 1v1 call price and message settings (sendMsg 311009: video price, voice price, do-not-disturb, calls
 *   from all): kept for the sender (chatSettingOf) and answered with 311009 (the ChatSettingInfo layout);
 * - families: a family's head logs in with hasFamily set; joinFamily puts a registered user in a family,
 *   familyMembersOf lists a head's members, leaveFamily takes one out (the API stand-in's family lists);
 * - gift room (locked box): the anchor's sendMsg 2140 (the RoomGiftInfo layout: gift, count, type, anchor, seconds) or
 *   lockGiftRoom locks its room: 2140 (RoomGiftSettingResult: result, end time, anchor) to the room and 2137 (the
 *   RoomGiftInfo layout with the end time) to the viewers; a viewer entering gets 2137 and 21401; the lock's gift sent
 *   to the anchor at the lock's count moves the coins as sendGift and opens the room to the sender (2139, the
 *   RoomGiftResult layout: 1, anchor); sendGiftRoomSetting with no seconds ends the lock (endGiftRoom), with seconds adds them
 *   (guard locks, type 2, are refused: 2140 result 0); giftRoomPaid says who opened it;
 * - star anchors (setStarLevel): an owner with a star level going up the mic also sends the room the mic list
 *   (onInitPhoneList, the record AppLiveUser.fillBuffer reads: online, the star level), by which a room shows its
 *   guard seats;
 * - anchor wish gifts (sendMsg 2180, or setWish for an anchor with no client here): see wish;
 * - the anchor's lucky wheel (luckyWheelSetting, or setWheel; giftAs: a gift from a user with no client here): see wheel;
 * - the command turntable (sendMsg 2204/2205/2214 from the anchor, or setCmdTurn; 2208 a viewer's spin): see cmdTurn;
 * - co-hosts: the room user list gives the room's owner led 120; inviteUpPhone (or inviteAs, from a user with no client
 *   here) invites a user of the room up the mic (see inviteUp), replyUpPhone with result 1 takes the invite up (upMic),
 *   the owner's kickOutPhone takes a guest down now or after the minutes given (onNotifyDownMicSuccess, by the owner),
 *   changeMajorMic makes a guest the room's major mic (onNotifyChangeMajorMic); setRoomPassword answers 1023 with it;
 * - paid barrages (shotBarrage) and server-wide messages (sendWormhole, or wormholeAs) at the prices of room switches
 *   1 and 4: see barrage; chatAs (a user with no client here chats), systemNotice (onNotifySystemMsg), limitBarrage
 *   (20079, and the user's barrages refused); activity fragments (2211, sendFragment) and game boxes (6018,
 *   sendGameBox) that the API stand-in's receiveFragment / openTodayBox take once;
 * - changeUserGender (onFeedback4ModifySex, kept for later logins), pauseLive/resumeLive (the viewers' 20031),
 *   attentionUser (20035 to the room), sendFirework (gift 107 to the anchor), getTaskInfo
 *   (the API stand-in's day tasks, onNotifyUserNormalTaskInfo), taskComplete (the share task done), getFamilyInviteCode
 *   (5105): see profileAndRoomRest; pkBetween starts a PK between two anchors with no client here;
 * - the red-packet rain (sendRedPackage, unpackRedPackage, getRedPackageResult): see sendRain;
 * - a viewer's entry into the live (showEnterLiveRoom) is refused without the password the owner set: see enterLiveRoom;
 * - room management (a user card's More menu): ranks in the room lists (owner 120, managers 100 and the vice owner 110
 *   set by the owner with setFamilyManager / operateViceOwner, super admins 130: setSuperAdmin); blockChat mutes (the
 *   muted user's lines are refused), kickOutUser / pullBlack put a lower-ranked user out (onNotifyKickOutUser to the
 *   room; a blacked one gets onEnterRoomFailed 5 at the door); likes (onLike, the anchor's count 2188 and place 2189);
 *   a CDN line chosen (2166) answers with the anchor's play URL on it;
 * - reset: the state of a server the app meets anew (see reset).
 * Users and gift prices are registered in-process (registerUser / registerGift) by the API server
 * stand-in or a test; nothing is preset.
 */
public final class RoomServerStandIn {

    /** A registered account. */
    static final class User {
        final long idx;
        final String account;
        String password;
        String nickname;
        String signature = "";
        final String photo;
        final long roomId;
        long cash;
        long loggedInAt;

        User(long idx, String account, String password, String nickname, String photo, long cash, long roomId) {
            this.idx = idx;
            this.account = account;
            this.password = password;
            this.nickname = nickname;
            this.photo = photo;
            this.cash = cash;
            this.roomId = roomId;
        }
    }

    /** One connected client. */
    private static final class Client {
        final DataOutputStream out;
        User user;
        long roomId;
        long upSince;
        /** What a client of enterAs was sent (see heardBy). */
        final List<String> heard = new ArrayList<>();

        Client(DataOutputStream out) {
            this.out = out;
        }

        void send(String callback, Object... args) {
            if (out == NOWHERE) heard.add(callback.equals("onDefaultMessage") ? callback + ":" + args[0] : callback);
            try {
                RoomWire.write(out, callback, args);
            } catch (IOException gone) {
                // the reader of this connection removes it
            }
        }
    }

    private static final Map<Long, User> USERS = new LinkedHashMap<>();
    private static final Map<Integer, Integer> GIFT_PRICES = new LinkedHashMap<>();
    private static final Map<Integer, RoomServerStandIn> SERVERS = new LinkedHashMap<>();
    /** Families by invite code: the family head's idx and the family's name; members by idx. */
    private static final Map<String, Object[]> FAMILIES = new LinkedHashMap<>();
    private static final Map<Long, String> FAMILY_OF = new LinkedHashMap<>();
    private static final Map<Long, Object[]> MOUNTS = new LinkedHashMap<>();

    private final List<Client> clients = new CopyOnWriteArrayList<>();
    /** Where the clients of users entered with enterAs write (they have no connection). */
    private static final DataOutputStream NOWHERE = new DataOutputStream(java.io.OutputStream.nullOutputStream());

    private RoomServerStandIn() {
    }

    public static synchronized void registerUser(long idx, String account, String password, String nickname,
                                                 String photo, long cash, long roomId) {
        // an account made again (a later API stand-in of this process) logs in as its new idx
        if (!account.isEmpty()) USERS.values().removeIf(u -> u.idx != idx && account.equals(u.account));
        USERS.put(idx, new User(idx, account, password, nickname, photo, cash, roomId));
        INBOX.remove(idx);
        GIFTS_TO.keySet().removeIf(k -> k.startsWith(idx + "/"));
        GIFTS_TO.values().forEach(senders -> senders.remove(idx));
        CALLS.values().removeIf(call -> call.from == idx || call.to == idx);
        forgetPk(idx);
        FRIENDS.remove(idx);
        ASKED.removeIf(k -> k.startsWith(idx + ">") || k.endsWith(">" + idx));
        forgetFamily(idx);
        WISHES.remove(idx);
        WHEELS.remove(idx);
        CMD_TURNS.remove(idx);
    }

    // ---- setting a password
    /** A user's new login password; the rest of their state (coins, friends, family, messages) stays. */
    public static synchronized void setPassword(long idx, String password) {
        User user = USERS.get(idx);
        if (user != null) user.password = password;
    }

    public static synchronized void registerGift(int giftId, int price) {
        GIFT_PRICES.put(giftId, price);
    }

    /** The mount (id, name) a user rides into rooms: the room gets onDefaultMessage 2125 (UserCarInfo) as they enter. */
    public static synchronized void setMount(long idx, int mountId, String name) {
        MOUNTS.put(idx, new Object[]{mountId, name});
    }

    /** A registered user who has no client here (a second user of a test) enters a room that has a client in it. */
    public static synchronized void enterAs(long idx, long roomId) {
        for (RoomServerStandIn server : SERVERS.values()) {
            if (server.membersOf(roomId).isEmpty()) continue;
            Client c = new Client(NOWHERE);
            c.user = USERS.get(idx);
            server.clients.add(c);
            server.enterRoom(c, roomId);
        }
    }

    /** A verified recharge: the user's coins grow by the package's coins. */
    public static synchronized void addCash(long idx, long coins) {
        User user = USERS.get(idx);
        if (user != null) user.cash += coins;
    }

    /** A family whose head is a registered user, joined with its invite code. */
    public static synchronized void registerFamily(String code, String name, long headIdx) {
        FAMILIES.put(code, new Object[]{headIdx, name});
        FAMILY_OF.put(headIdx, code);
    }

    /** Coins of a registered user now (what the server holds). */
    public static synchronized long cashOf(long idx) {
        User user = USERS.get(idx);
        return user == null ? 0 : user.cash;
    }

    /** Starts the server on the loopback port unless it runs there already. */
    public static synchronized void start(int port) throws IOException {
        if (SERVERS.containsKey(port)) {
            return;
        }
        ServerSocket serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        RoomServerStandIn server = new RoomServerStandIn();
        SERVERS.put(port, server);
        Thread acceptor = new Thread(() -> server.accept(serverSocket), "room-server-standin");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    private void accept(ServerSocket serverSocket) {
        while (true) {
            try {
                Socket socket = serverSocket.accept();
                socket.setTcpNoDelay(true);
                Thread t = new Thread(() -> serve(socket), "room-server-standin-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        Client client;
        DataInputStream in;
        try {
            in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            client = new Client(new DataOutputStream(new BufferedOutputStream(socket.getOutputStream())));
        } catch (IOException e) {
            return;
        }
        clients.add(client);
        try {
            while (true) {
                Object[] frame = RoomWire.read(in);
                synchronized (RoomServerStandIn.class) {
                    handle(client, (String) frame[0], frame);
                }
            }
        } catch (IOException closed) {
            synchronized (RoomServerStandIn.class) {
                leaveRoom(client);
                clients.remove(client);
            }
        }
    }

    /** a[0] is the method name, a[1..] its arguments. */
    private void handle(Client c, String method, Object[] a) {
        switch (method) {
            case "login":
                login(c, (String) a[1], (String) a[2]);
                break;
            case "exitLogin":
                leaveRoom(c);
                c.user = null;
                break;
            case "enterRoom":
                enterRoom(c, (Long) a[1]);
                giftRoomEntered(c);
                break;
            case "exitRoom":
                leaveRoom(c);
                break;
            case "downPhone":
                downMic(c);
                break;
            case "inviteUpPhone":
                // the app's callers pass (userIdx, pos, rtmpId, liveId, key)
                if (c.user != null && c.roomId != 0) inviteUp(c, (Long) a[1], (Integer) a[2]);
                break;
            case "replyUpPhone":
                // (inviter, toMic, fromMic, result, liveId, key): result 1 takes the invite
                if (c.user != null && a[1].equals(INVITES.remove(c.user.idx)) && (Integer) a[4] == 1 && c.roomId != 0) upMic(c, (Long) a[1]);
                break;
            case "kickOutPhone":
                if (c.user != null && c.user.roomId == c.roomId) kickOutPhone(c, (Long) a[1], (Integer) a[2]);
                break;
            case "changeMajorMic":
                if (c.user != null && c.user.roomId == c.roomId && guestOnMic(c.roomId, (Long) a[2]) != null) {
                    for (Client member : membersOf(c.roomId)) member.send("onNotifyChangeMajorMic", c.roomId, a[2]);
                }
                break;
            case "setRoomPassword":
                // the room's password back to the anchor (1023, the LoginRoomPassword layout)
                if (c.user != null) {
                    ROOM_PASSWORDS.put(c.user.roomId, (Integer) a[1]);
                    sendResult(c, 1023, little(4).putInt(0, (Integer) a[1]));
                }
                break;
            case "showEnterLiveRoom":
                // (-1, the anchor, the viewer, the password typed): admitted (20038) or refused (2076)
                if (c.user != null && c.roomId != 0) enterLiveRoom(c, (Long) a[2], (Integer) a[4]);
                break;
            case "chat":
                if (chatRefused(c)) break;
                chat(c, (Long) a[1], (Integer) a[2], (byte[]) a[3], (Long) a[4], (String) a[6]);
                break;
            case "shotBarrage":
                if (c.user != null && c.roomId != 0) barrage(c, (Long) a[1], (byte[]) a[2], false);
                break;
            case "sendWormhole":
                if (c.user != null && c.roomId != 0) barrage(c, 0, (byte[]) a[1], true);
                break;
            case "sendGift":
                if (giftRoomPay(c, (Long) a[1], (Integer) a[2], (Integer) a[3], (Integer) a[4], (Long) a[5])) break;
                sendGift(c, (Long) a[1], (Integer) a[2], (Integer) a[3], (Integer) a[4], (Long) a[5]);
                break;
            case "sendProp":
                // the app's caller passes (toIdx, goodsType, bagId, configId, anchorIdx, count)
                sendProp(c, (Long) a[1], (Integer) a[2], (Integer) a[3], (Integer) a[4], (Long) a[5], (Integer) a[6]);
                break;
            case "sendGiftCall":
                if (c.user != null) giftCall(c, (Long) a[2], (Integer) a[5], (Integer) a[6], (String) a[7], (String) a[8]);
                break;
            case "sendMessage":
                // the app's callers pass (toIdx, type, name, head, content, extra)
                if (c.user != null) message(c.user, (Long) a[1], (Integer) a[2], (String) a[5], c);
                break;
            case "sendMsg":
                if (c.user != null && c.roomId != 0 && wish(c, (Integer) a[1], (byte[]) a[3])) break;
                if (c.user != null && c.roomId != 0 && wishRank(c, (Integer) a[1], (byte[]) a[3])) break;
                if (c.user != null && c.roomId != 0 && cmdTurn(c, (Integer) a[1], (byte[]) a[3])) break;
                if (c.user != null && c.roomId != 0 && cdnChange(c, (Integer) a[1], (byte[]) a[3])) break;
                if (c.user != null && pk(c, (Integer) a[1], (byte[]) a[3])) break;
                if (c.user != null && chatSetting(c, (Integer) a[1], (byte[]) a[3])) break;
                if (c.user != null && (Integer) a[1] == 2140 && giftRoomLock(c.user, ByteBuffer.wrap((byte[]) a[3]).order(ByteOrder.LITTLE_ENDIAN))) break;
                if (c.user != null && ((Integer) a[1] == 311007 || (Integer) a[1] == 311008)) {
                    crony((Integer) a[1], (byte[]) a[3]);
                } else if (c.user != null && c.roomId != 0 && redPacket(c, (Integer) a[1], ByteBuffer.wrap((byte[]) a[3]).order(ByteOrder.LITTLE_ENDIAN))) {
                    break;
                } else if (c.user != null && c.roomId != 0) {
                    byte[] body = (byte[]) a[3];
                    for (Client member : membersOf(c.roomId)) {
                        member.send("onDefaultMessage", a[1], body, body.length);
                    }
                }
                break;
            case "modifyNickName":
            case "modifySignature": {
                byte[] text = (byte[]) a[1];
                String value = new String(text, StandardCharsets.UTF_8).trim();
                boolean nick = method.equals("modifyNickName");
                boolean ok = c.user != null && !value.isEmpty() && (!nick || value.length() <= 64);
                if (ok && nick) c.user.nickname = value;
                else if (ok) c.user.signature = value;
                c.send(nick ? "onFeedback4ModifyNickName" : "onFeedback4ModifySignature", ok, text);
                break;
            }
            case "changeUserGender": case "pauseLive": case "resumeLive": case "attentionUser":
            case "sendFirework": case "getTaskInfo": case "taskComplete": case "getFamilyInviteCode":
                if (c.user != null) profileAndRoomRest(c, method, a);
                break;
            case "getFamilyByCode":
            case "joinFamilyWithCode":
                family(c, method.equals("joinFamilyWithCode"), (String) a[1]);
                break;
            case "callPhone":
                if (c.user != null) callPhone(c.user, (Long) a[1], (Boolean) a[4], (Integer) a[6]);
                break;
            case "handleCalling":
                // the app's callers pass (fromIdx, fromName, fromHead, toIdx, toName, toHead, status, video, cid, starType)
                if (c.user != null) answerCall(CALLS.get((String) a[9]), (Integer) a[7]);
                break;
            case "callStart": {
                Call call = callOf(c.user, (String) a[2]);
                if (call != null && call.startedAt == 0) call.startedAt = System.currentTimeMillis();
                break;
            }
            case "callEnd":
                endCall(callOf(c.user, (String) a[2]));
                break;
            case "sendGiftRoomSetting": giftRoomSetting(c, (Long) a[4], (Integer) a[5]); break;
            case "luckyWheelSetting":
                if (c.user != null && c.user.roomId == (Long) a[1]) wheel((Long) a[1], (Integer) a[2], (Integer) a[3], (Integer) a[4], (Integer) a[5], (String) a[6]);
                break;
            case "blockChat": blockChat(c, (Long) a[1]); break;
            case "kickOutUser": kickOut(c, (Long) a[1], false); break;
            case "pullBlack": kickOut(c, (Long) a[1], true); break;
            case "setFamilyManager": setManager(c, (Long) a[1]); break;
            case "operateViceOwner": viceOwner(c, (Long) a[1], (Integer) a[2]); break;
            case "like": like(c, (Long) a[1], (Integer) a[2]); break;
            // the red-packet rain; endUnPackRedPackage (the rain over on the user's screen) is waited on by nothing
            case "sendRedPackage": if (c.user != null && c.roomId != 0) sendRain(c, (Integer) a[1], (Long) a[2]); break;
            case "unpackRedPackage": if (c.user != null && c.roomId != 0) grabRain(c, (Integer) a[1]); break;
            case "getRedPackageResult": if (c.user != null && c.roomId != 0) rainResult(c, (Integer) a[1]); break;
            case "updateCash4Charge":
                if (c.user != null) {
                    c.send("onInitCash", c.user.cash);
                }
                break;
            default:
                // calls whose effect the app doesn't wait for (settings, tokens, tasks...)
                // called by no screen of the app, so nothing waits: getWebToken, getToken, changeCDNLine, changeLiveLine,
                // requestAlterRTMPLine, lookupRTMPInfo, changeAudioStatus, userSign, roomSticker, getFireworkReward(List),
                // sendFullServerMsg, receivedGift, receivedCronyAdd, exchangeScore, drawCashBox, pullCashBoxRollList,
                // unpackInviteRedPkg, followHotGift, interceptHotGift
                // sent, no reply read: travelWormhole (a room reached from a wormhole line), enterVoiceTab (no voice-room
                // screen), getMyUserInfo (MyLiveActivity, which nothing starts)
                // waited on by nothing: setAppInfo, setSystemLang, pushFcmToken (settings sent on), setUserPosition
                // (a guest's place), sendRTMPInfo (an anchor's push info for a super admin), reconnect (a super admin's
                // menu item, the card closes), updateHeadPhoto (the profile shows the head the API upload answered),
                // callHeartbeat (the echo of 310062, which this server doesn't send); called by no screen: buyLiveAlbum,
                // changeNotifyLiveStatus, changeOnFrontState, dismissManager, endCurrentWatchTask, getAllowLiveLevel,
                // getFamilyAnchors, getFamilyDayInfo, getFamilyInfo, getMyLevelInfo, getStarLiveInfo, getTaskWard,
                // sendCarId, shareLiveSuccess, turnOnDistribute, lookupServerIP, setNetOperator (addIP, startServer,
                // setPushToken, getPushToken and getStarString are the library stand-in's own: NativeSocketStandIn)
                break;
        }
    }

    // red-packet rain: the coins of a rain shared out among the packets its room grabs
    /** A rain: the coins and shares left, and the coins each user grabbed, in the order of their first grab. */
    private static final class Rain {
        long coinsLeft;
        int left = RAIN_SHARES;
        final Map<Long, Long> grabbed = new LinkedHashMap<>();
    }

    /** The packets of a rain that hold coins (the app lets 31 fall; the later grabs get nothing). */
    private static final int RAIN_SHARES = 10;
    private static final Map<Integer, Rain> RAINS = new LinkedHashMap<>();

    /**
     * sendRedPackage(coins, anchor): the coins leave the sender, and the room the sender is in is told of the rain
     * (2017: sender, index, the anchor; 0, a family's rain, is shown in any room).
     */
    private void sendRain(Client c, int coins, long anchorIdx) {
        if (coins <= 0 || c.user.cash < coins) return;
        c.user.cash -= coins;
        c.send("onCashChanged", c.user.cash, 0);
        Rain rain = new Rain();
        rain.coinsLeft = coins;
        int index = RAINS.size() + 1;
        RAINS.put(index, rain);
        byte[] packet = little(24).putLong(0, c.user.idx).putInt(12, index).putLong(16, anchorIdx).array();
        for (Client member : membersOf(c.roomId)) member.send("onDefaultMessage", 2017, packet, packet.length);
    }

    /** unpackRedPackage(index): a grab, the next share or 0 (onNotifyUnpackRedPackage). */
    private void grabRain(Client c, int index) {
        Rain rain = RAINS.get(index);
        long share = 0;
        if (rain != null && rain.left > 0) {
            share = rain.left == 1 ? rain.coinsLeft : rain.coinsLeft / rain.left;
            rain.coinsLeft -= share;
            rain.left--;
            rain.grabbed.merge(c.user.idx, share, Long::sum);
            c.user.cash += share;
            c.send("onCashChanged", c.user.cash, 0);
        }
        c.send("onNotifyUnpackRedPackage", (int) share);
    }

    /** getRedPackageResult(index): who grabbed how much, and the caller's own. */
    private void rainResult(Client c, int value) {
        Rain rain = RAINS.get(value);
        Map<Long, Long> grabbed = rain == null ? new LinkedHashMap<>() : rain.grabbed;
        ByteBuffer ranks = little(grabbed.size() * RANK_BYTES);
        int i = 0;
        for (Map.Entry<Long, Long> g : grabbed.entrySet()) {
            ranks.putLong(i * RANK_BYTES, g.getKey()).putInt(i * RANK_BYTES + 72, g.getValue().intValue());
            text(ranks, i * RANK_BYTES + 8, 64, USERS.get(g.getKey()).nickname);
            i++;
        }
        c.send("onNotifyRedPackageResult", grabbed.getOrDefault(c.user.idx, 0L).intValue(), value, grabbed.size(), ranks.array(), ranks.capacity());
    }

    // ---- a password room (the owner's setRoomPassword) and a viewer's entry into the live (showEnterLiveRoom)
    /** The password each room's owner set, by room. */
    private static final Map<Long, Integer> ROOM_PASSWORDS = new LinkedHashMap<>();

    /**
     * A viewer in the anchor's room asks to watch the live: with the room's password (or none set, or the owner) the
     * viewer is told it entered (onNotifyUserEnterLiveRoomEx, UserEnterInfo: room, previous and next anchor, the user),
     * else refused (2076, reason 1: a wrong password).
     */
    private void enterLiveRoom(Client c, long anchorIdx, int password) {
        Integer set = ROOM_PASSWORDS.get(c.roomId);
        if (set != null && set != password && c.user.roomId != c.roomId) {
            sendResult(c, 2076, little(4).putInt(0, 1));
            return;
        }
        ByteBuffer entered = little(32).putLong(0, c.roomId).putLong(16, anchorIdx).putLong(24, c.user.idx);
        c.send("onNotifyUserEnterLiveRoomEx", entered.array(), entered.capacity());
    }

    /** The owner of a room with no client here sets its password (as setRoomPassword). */
    public static synchronized void setRoomPasswordAs(long ownerIdx, int password) {
        ROOM_PASSWORDS.put(USERS.get(ownerIdx).roomId, password);
    }

    /** A user entered with enterAs asks to watch the live of the room they are in, with a password (showEnterLiveRoom). */
    public static synchronized void enterLiveAs(long idx, int password) {
        inRoomAs(idx, (server, c) -> server.enterLiveRoom(c, c.roomId, password));
    }

    /** Acts for a registered user with no client here (entered with enterAs), in each room they are in. */
    private static void inRoomAs(long idx, java.util.function.BiConsumer<RoomServerStandIn, Client> action) {
        for (RoomServerStandIn server : SERVERS.values()) {
            for (Client c : server.clients) {
                if (c.out == NOWHERE && c.user != null && c.user.idx == idx && c.roomId != 0) action.accept(server, c);
            }
        }
    }

    /** A grabber's record in the rain's result (RedPacketRank): idx, nickname (64 bytes), coins at 72. */
    private static final int RANK_BYTES = 80;

    /** A red packet sent in a room: its 2147 record, and what is left of it. */
    private static final class RedPacket {
        final ByteBuffer config = little(112);
        long coinsLeft;
        int left;
        final List<byte[]> grabs = new ArrayList<>();
    }

    private static final Map<Integer, RedPacket> RED_PACKETS = new LinkedHashMap<>();
    /** Gifts each user sent, by "idx:giftId": a gift packet's condition. */
    private static final Map<String, Integer> GIFTS_SENT = new LinkedHashMap<>();

    /** Handles the red-packet codes (true), or leaves the code to the room broadcast (false). */
    private boolean redPacket(Client c, int code, ByteBuffer body) {
        if (code == 2146) {
            int coins = body.getInt(12);
            int count = body.getInt(16);
            boolean ok = count > 0 && coins >= count && c.user.cash >= coins;
            sendResult(c, 21520, little(12).putLong(0, c.user.idx).putInt(8, ok ? 1 : 0));
            if (!ok) return true;
            c.user.cash -= coins;
            c.send("onCashChanged", c.user.cash, 0);
            RedPacket p = new RedPacket();
            int id = RED_PACKETS.size() + 1;
            p.coinsLeft = coins;
            p.left = count;
            p.config.putLong(0, c.user.idx).putInt(8, id).putInt(12, coins).putInt(16, count)
                    .putInt(20, body.getInt(20))
                    .putInt(24, (int) (System.currentTimeMillis() / 1000) + body.getInt(24) * 60)
                    .putLong(28, body.getLong(28));
            if (body.capacity() >= 44) p.config.putInt(40, body.getInt(36)).putInt(44, body.getInt(40));
            text(p.config, 48, 64, c.user.nickname);
            RED_PACKETS.put(id, p);
            for (Client member : membersOf(c.roomId)) sendResult(member, 2147, p.config);
            return true;
        }
        if (code != 2148 && code != 21510) return false;
        RedPacket p = RED_PACKETS.get(body.getInt(0));
        if (code == 21510) {
            List<byte[]> grabs = p == null ? new ArrayList<>() : p.grabs;
            ByteBuffer list = little(8 + grabs.size() * 88).putInt(0, grabs.size());
            for (int i = 0; i < grabs.size(); i++) list.position(8 + i * 88).put(grabs.get(i));
            sendResult(c, 21510, list);
            return true;
        }
        ByteBuffer result = little(88).putInt(0, body.getInt(0)).putLong(4, c.user.idx)
                .putInt(16, (int) (System.currentTimeMillis() / 1000));
        text(result, 24, 64, c.user.nickname);
        boolean grabbed = false;
        for (int i = 0; p != null && i < p.grabs.size(); i++) grabbed |= little(88).put(p.grabs.get(i)).getLong(4) == c.user.idx;
        int giftId = p == null ? 0 : p.config.getInt(40);
        if (p == null || p.left == 0) {
            result.putInt(20, 0);
        } else if (grabbed) {
            result.putInt(20, -2);
        } else if (p.config.getInt(20) == 2 && GIFTS_SENT.getOrDefault(c.user.idx + ":" + giftId, 0) < p.config.getInt(44)) {
            result.putInt(20, -1);
        } else {
            long share = p.left == 1 ? p.coinsLeft : p.coinsLeft / p.left;
            p.coinsLeft -= share;
            p.left--;
            c.user.cash += share;
            c.send("onCashChanged", c.user.cash, 0);
            result.putInt(12, (int) share).putInt(20, 1);
            p.grabs.add(result.array());
            if (p.left == 0) {
                p.config.putInt(36, 2);
                for (Client member : membersOf(c.roomId)) sendResult(member, 21530, little(4).putInt(0, body.getInt(0)));
            }
        }
        sendResult(c, 2149, result);
        return true;
    }

    private static void sendResult(Client c, int code, ByteBuffer bytes) {
        c.send("onDefaultMessage", code, bytes.array(), bytes.capacity());
    }

    /** getFamilyByCode answers 5107 (ret 1 and the family, -1 unknown code); join answers 5106 (1 joined, 3 already in one, 4 bad code). */
    private void family(Client c, boolean join, String code) {
        if (c.user == null) return;
        Object[] family = FAMILIES.get(code);
        User head = family == null ? null : USERS.get((Long) family[0]);
        JSONObject reply = new JSONObject();
        try {
            if (!join) {
                reply.put("ret", head == null ? -1 : 1);
                if (head != null) reply.put("familyname", family[1]).put("myname", head.nickname)
                        .put("bigpic", head.photo).put("roomid", head.roomId).put("useridx", head.idx);
            } else if (head == null) {
                reply.put("ret", 4);
            } else if (FAMILY_OF.containsKey(c.user.idx)) {
                reply.put("ret", 3);
            } else {
                FAMILY_OF.put(c.user.idx, code);
                reply.put("ret", 1).put("roomid", head.roomId);
            }
        } catch (JSONException e) {
            return;
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        c.send("onDefaultMessage", join ? 5106 : 5107, bytes, bytes.length);
    }

    // ------------------------------------------------------------------ profile sex, live pause, follows, fireworks, tasks, family code

    /** Genders changed with changeUserGender (1 male, 0 female), sent back at login. */
    private static final Map<Long, Integer> GENDERS = new LinkedHashMap<>();
    /** The day tasks the API stand-in serves (id: title, coins), and the ones each user completed today ("idx:id:day"). */
    private static final Map<Integer, Object[]> TASKS = new LinkedHashMap<>();
    private static final java.util.Set<String> TASKS_DONE = new java.util.LinkedHashSet<>();

    /** A user's gender as last changed here, else the fallback (the account's own). */
    public static synchronized int genderOf(long idx, int fallback) {
        return GENDERS.getOrDefault(idx, fallback);
    }

    public static synchronized void registerTask(int id, String title, int coins) {
        TASKS.put(id, new Object[]{title, coins});
    }

    /** Whether the user completed the task today through the socket (taskComplete: the room share task). */
    public static synchronized boolean taskDone(long idx, int id) {
        return TASKS_DONE.contains(idx + ":" + id + ":" + java.time.LocalDate.now());
    }

    /** The name of the family a user heads, or null. */
    public static synchronized String familyHeadedBy(long idx) {
        for (Object[] family : FAMILIES.values()) {
            if ((Long) family[0] == idx) return (String) family[1];
        }
        return null;
    }

    /** The PKs running now: fromIdx, toIdx, start, end (epoch seconds), and the coins each side received today. */
    public static synchronized List<long[]> pksNow() {
        List<long[]> now = new ArrayList<>();
        for (long[] r : PK_RECORDS) {
            if (r[3] <= System.currentTimeMillis() / 1000) continue;
            long from = 0, to = 0;
            for (long coins : giftTotalsTo(r[0]).values()) from += coins;
            for (long coins : giftTotalsTo(r[1]).values()) to += coins;
            now.add(new long[]{r[0], r[1], r[2], r[3], from, to});
        }
        return now;
    }

    /** Two anchors with no client here start a PK (as an accepted invite does). */
    public static synchronized void pkBetween(long fromIdx, long toIdx) {
        recordPk(fromIdx, toIdx);
    }

    /** The calls of this block, from a logged-in client. */
    private void profileAndRoomRest(Client c, String method, Object[] a) {
        switch (method) {
            case "changeUserGender":
                GENDERS.put(c.user.idx, (Integer) a[1]);
                c.send("onFeedback4ModifySex", (Integer) a[1]);
                break;
            case "pauseLive":
            case "resumeLive":
                // the anchor's app went to the background or came back: its viewers are told (20031)
                if (c.roomId != c.user.roomId) break;
                for (Client member : membersOf(c.roomId)) {
                    if (member != c) member.send(method.equals("pauseLive") ? "onNotifyPauseLive" : "onNotifyResumeLive", c.roomId);
                }
                break;
            case "attentionUser":
                // a follow made in a room: the room is told who followed whom (20035), an unfollow tells nobody
                if ((Boolean) a[2] && c.roomId != 0) {
                    for (Client member : membersOf(c.roomId)) member.send("onNotifyAttentionPreside", c.user.idx, (Long) a[1]);
                }
                break;
            case "sendFirework":
                // the firework gift (107) to the watched anchor (roomId, anchor, -1): paid and shown as a gift
                sendGift(c, (Long) a[2], 107, 1, 1, (Long) a[2]);
                break;
            case "getTaskInfo": {
                // the day tasks with the user's state (1 done today), the TaskInfo layout: id, status, name 100, content 200
                ByteBuffer list = little(4 + TASKS.size() * 308).putInt(0, TASKS.size());
                int at = 4;
                for (Map.Entry<Integer, Object[]> t : TASKS.entrySet()) {
                    list.putInt(at, t.getKey()).putInt(at + 4, taskDone(c.user.idx, t.getKey()) ? 1 : 0);
                    text(list, at + 8, 100, (String) t.getValue()[0]);
                    text(list, at + 108, 200, "+" + t.getValue()[1]);
                    at += 308;
                }
                c.send("onNotifyUserNormalTaskInfo", list.array(), list.capacity());
                break;
            }
            case "taskComplete":
                // the room share task (3) done: the API stand-in's task list shows it done, to be claimed
                TASKS_DONE.add(c.user.idx + ":" + a[1] + ":" + java.time.LocalDate.now());
                break;
            case "getFamilyInviteCode": {
                // a family head asks for its family's invite code (5105, the FamilyCode JSON)
                for (Map.Entry<String, Object[]> family : FAMILIES.entrySet()) {
                    if ((Long) family.getValue()[0] != c.user.idx) continue;
                    byte[] code = new JSONObject(Collections.singletonMap("inviteCode", family.getKey())).toString().getBytes(StandardCharsets.UTF_8);
                    c.send("onDefaultMessage", 5105, code, code.length);
                }
                break;
            }
        }
    }

    /** A 1v1 call: caller, callee, its kind and state. */
    private static final class Call {
        final String cid;
        final long from;
        final long to;
        final boolean video;
        final int starType;
        boolean answered;
        boolean ended;
        long startedAt;

        Call(String cid, long from, long to, boolean video, int starType) {
            this.cid = cid;
            this.from = from;
            this.to = to;
            this.video = video;
            this.starType = starType;
        }
    }

    private static final Map<String, Call> CALLS = new LinkedHashMap<>();
    private static int callCount;

    private static void callPhone(User from, long toIdx, boolean video, int starType) {
        Call call = new Call("call" + ++callCount, from.idx, toIdx, video, starType);
        CALLS.put(call.cid, call);
        Call busy = null;
        for (Call other : CALLS.values()) {
            if (other != call && !other.ended && (other.from == toIdx || other.to == toIdx)) busy = other;
        }
        if (!USERS.containsKey(toIdx) || busy != null) {
            // 0 refused (no such user), 2 busy, as BaseCallFragment's statuses
            call.ended = true;
            toUser(from.idx, "onDefaultMessage", 312001, callRequest(call, busy != null ? 2 : 0));
            return;
        }
        toUser(from.idx, "onDefaultMessage", 312000, callRequest(call, 0));
        toUser(toIdx, "onDefaultMessage", 312000, callRequest(call, 0));
    }

    /** The callee's answer (1 accepts; any other status ends the call): both sides get 312001. */
    private static void answerCall(Call call, int status) {
        if (call == null || call.ended || call.answered) return;
        call.answered = status == 1;
        call.ended = !call.answered;
        toUser(call.from, "onDefaultMessage", 312001, callRequest(call, status));
        toUser(call.to, "onDefaultMessage", 312001, callRequest(call, status));
    }

    /** A registered user with no client here calls another user. */
    public static synchronized void placeCall(long fromIdx, long toIdx, boolean video) {
        User from = USERS.get(fromIdx);
        if (from != null) callPhone(from, toIdx, video, 0);
    }

    /** A registered user with no client here answers the call ringing for them. */
    public static synchronized void answerCall(long calleeIdx, boolean accept) {
        for (Call call : CALLS.values()) {
            if (call.to == calleeIdx && !call.ended && !call.answered) answerCall(call, accept ? 1 : 0);
        }
    }

    /** "ringing", "answered" or "ended": the latest call of a user, null if none. */
    public static synchronized String callStateOf(long idx) {
        String state = null;
        for (Call call : CALLS.values()) {
            if (call.from == idx || call.to == idx) state = call.ended ? "ended" : call.answered ? "answered" : "ringing";
        }
        return state;
    }

    /** The call by its cid, else (a hang-up before the cid came back) the user's open call. */
    private static Call callOf(User user, String cid) {
        if (CALLS.containsKey(cid)) return CALLS.get(cid);
        Call open = null;
        for (Call call : CALLS.values()) {
            if (user != null && !call.ended && (call.from == user.idx || call.to == user.idx)) open = call;
        }
        return open;
    }

    private static void endCall(Call call) {
        if (call == null || call.ended) return;
        call.ended = true;
        int seconds = call.startedAt == 0 ? 0 : (int) ((System.currentTimeMillis() - call.startedAt) / 1000);
        ByteBuffer off = little(100);
        off.putLong(0, call.from).putLong(8, call.to).putInt(20, seconds).putInt(24, call.answered ? 1 : 0);
        text(off, 36, 64, call.answered ? "" : "canceled");
        toUser(call.from, "onDefaultMessage", 312003, off.array());
        toUser(call.to, "onDefaultMessage", 312003, off.array());
    }

    /** The CallRequest(byte[]) layout (704 bytes); callType 1 is voice, 0 video. */
    private static byte[] callRequest(Call call, int status) {
        User from = USERS.get(call.from);
        User to = USERS.get(call.to);
        ByteBuffer b = little(704);
        b.putLong(0, call.from).putLong(328, call.to).putInt(656, status).putInt(664, call.video ? 0 : 1).putInt(700, call.starType);
        text(b, 8, 64, from == null ? "" : from.nickname);
        text(b, 72, 256, from == null ? "" : from.photo);
        text(b, 336, 64, to == null ? "" : to.nickname);
        text(b, 400, 256, to == null ? "" : to.photo);
        text(b, 668, 32, call.cid);
        return b.array();
    }

    /** Sends a packet (onDefaultMessage code, bytes) to every client of the user. */
    private static void toUser(long idx, String callback, int code, byte[] bytes) {
        for (RoomServerStandIn server : SERVERS.values()) {
            for (Client other : server.clients) {
                if (other.user != null && other.user.idx == idx) other.send(callback, code, bytes, bytes.length);
            }
        }
    }

    /** PK invites sent and not yet started or refused, by channel "fromIdx_toIdx" (the PkInviteInfo body). */
    private static final Map<String, byte[]> PK_INVITES = new LinkedHashMap<>();
    static final int PK_SECONDS = 300;
    private static int pkSerial;

    /**
     * PK signalling between two anchors; each body starts with fromIdx, toIdx. An invite (2150) goes to the invited
     * anchor, or, when that anchor has no client here, is accepted on its behalf (2151 back); an accept (2151) goes
     * to both anchors; the ack of the channel (2153) starts the PK once (2154, the PkStartInfo layout) in both
     * anchors' rooms; a refusal (2162) or a cancel (2152) goes to both. A random invite (toIdx 0) is not matched here.
     */
    private boolean pk(Client c, int code, byte[] body) {
        if (code != 2150 && code != 2151 && code != 2152 && code != 2153 && code != 2162 || body.length < 16) {
            return false;
        }
        ByteBuffer b = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN);
        long from = b.getLong(0);
        long to = b.getLong(8);
        if (to == 0) {
            return randomPk(c, code, body);
        }
        String channel = from + "_" + to;
        List<Client> both = new ArrayList<>();
        for (Client other : clients) {
            // a connection an earlier test left open holds the account's earlier record: not this anchor
            if (other.user != null && other.user == USERS.get(other.user.idx) && (other.user.idx == from || other.user.idx == to)) both.add(other);
        }
        if (code == 2150) {
            PK_INVITES.put(channel, body);
            boolean reached = false;
            for (Client other : both) {
                if (other.user.idx == to) {
                    other.send("onDefaultMessage", code, body, body.length);
                    reached = true;
                }
            }
            if (!reached && USERS.containsKey(to) && acceptsPk(c, channel, body)) {
                c.send("onDefaultMessage", 2151, body, body.length);
            }
        } else if (code == 2153) {
            byte[] invite = PK_INVITES.remove(channel);
            User fromUser = USERS.get(from);
            User toUser = USERS.get(to);
            if (invite == null || fromUser == null || toUser == null) {
                return true;
            }
            ByteBuffer start = little(736);
            start.putLong(0, from).putLong(8, to).putInt(16, ++pkSerial).putLong(24, fromUser.roomId)
                    .putLong(32, toUser.roomId).putInt(40, 1).putInt(44, 1)
                    .putLong(64, System.currentTimeMillis() / 1000 + PK_SECONDS);
            // from the invite: pkTitle, the inviter's head, name, level, the invited's head, name, level
            start.position(72);
            start.put(invite, 560, 128).put(invite, 16, 264).put(invite, 280, 4).put(invite, 288, 264).put(invite, 552, 4);
            List<Client> rooms = new ArrayList<>(membersOf(fromUser.roomId));
            rooms.addAll(membersOf(toUser.roomId));
            for (Client member : rooms) {
                member.send("onDefaultMessage", 2154, start.array(), start.capacity());
            }
            recordPk(from, to);
        } else {
            if (code != 2151) PK_INVITES.remove(channel);
            for (Client other : both) {
                other.send("onDefaultMessage", code, body, body.length);
            }
        }
        return true;
    }

    /** The family code a user belongs to, null if none. */
    public static synchronized String familyOf(long idx) {
        return FAMILY_OF.get(idx);
    }

    /** The nickname and signature the server holds for a user. */
    public static synchronized String[] profileOf(long idx) {
        User user = USERS.get(idx);
        return user == null ? null : new String[]{user.nickname, user.signature};
    }

    private void login(Client c, String account, String password) {
        User found = null;
        for (User u : USERS.values()) {
            if (u.account.equals(account) || String.valueOf(u.idx).equals(account)) {
                found = u;
            }
        }
        if (found == null || !found.password.equals(password)) {
            byte[] reason = (found == null ? "account not found" : "wrong password").getBytes(StandardCharsets.UTF_8);
            c.send("onLoginFailed", reason, reason.length);
            return;
        }
        c.user = found;
        found.loggedInAt = System.currentTimeMillis();
        byte[] info = loginUserInfo(found);
        c.send("onLoginSuccess", info, info.length);
        c.send("onInitCash", found.cash);
        byte[] realName = little(56).array();
        c.send("onDefaultMessage", 1012, realName, realName.length);
    }

    private void enterRoom(Client c, long roomId) {
        if (c.user == null) {
            c.send("onEnterRoomFailed", 1);
            return;
        }
        if (BLACKED.contains(roomId + ":" + c.user.idx)) {
            c.send("onEnterRoomFailed", 5);
            return;
        }
        leaveRoom(c);
        c.roomId = roomId;
        c.send("onEnterRoomSuccess");
        List<User> inRoom = usersIn(roomId);
        ByteBuffer list = little(inRoom.size() * LIVE_USER_LEN);
        for (User u : inRoom) {
            int at = list.position();
            list.put(liveUser(u)).putLong(at + 444, roomId).putInt(at + 420, rankIn(roomId, u));
        }
        c.send("onInitUserList", inRoom.size(), list.array(), list.capacity());
        byte[] me = liveUser(c.user);
        ByteBuffer.wrap(me).order(ByteOrder.LITTLE_ENDIAN).putLong(444, roomId).putInt(420, rankIn(roomId, c.user)); // the anchor whose room they entered
        Object[] mount = MOUNTS.get(c.user.idx);
        ByteBuffer car = little(76);
        if (mount != null) {
            car.putLong(0, c.user.idx).putInt(8, (Integer) mount[0]);
            text(car, 12, 64, (String) mount[1]);
        }
        for (Client member : membersOf(roomId)) {
            if (member != c) {
                member.send("onNotifyUserEnterRoom", me, me.length);
            }
            member.send("onRecvOnlineNum", inRoom.size());
            if (mount != null) {
                member.send("onDefaultMessage", 2125, car.array(), car.capacity());
            }
        }
        if (c.user.roomId == roomId) {
            // the owner in its own room goes up the mic: the push URL template (the app puts its key
            // at %s), then the up-mic notice with the play URL to everyone in the room
            c.upSince = System.currentTimeMillis();
            byte[] template = ("rtmp://localhost/live/" + c.user.idx + "_%s").getBytes(StandardCharsets.UTF_8);
            c.send("onSetRTMPServer", template, template.length);
            // the mic list first: the up-mic notice then finds the anchor (with its star level) in it
            micList(roomId, c.user);
            ByteBuffer up = little(280);
            up.putLong(0, c.user.idx).putLong(8, c.user.idx).putInt(20, 1);
            text(up, 24, 256, "http://localhost/live/" + c.user.idx + ".flv");
            for (Client member : membersOf(roomId)) {
                member.send("onNotifyUpMicSuccess", up.array(), up.capacity());
            }
        }
        wishList(c, roomId);
        wheelState(c, roomId);
    }

    /** An anchor on the mic goes down: the room gets onNotifyDownMicSuccess (LeaveInfo: who, time live). */
    private void downMic(Client c) {
        if (c.user != null) downMic(c, c.user.idx);
    }

    /** Who (the user, or the room's owner) takes the user down. */
    private void downMic(Client c, long byIdx) {
        if (c.user == null || c.upSince == 0) {
            return;
        }
        ByteBuffer leave = little(60);
        int seconds = (int) ((System.currentTimeMillis() - c.upSince) / 1000);
        leave.putLong(0, byIdx).putLong(8, c.user.idx).putInt(16, seconds).putInt(32, seconds);
        c.upSince = 0;
        for (Client member : membersOf(c.roomId)) {
            member.send("onNotifyDownMicSuccess", leave.array(), leave.capacity());
        }
    }

    // ---- co-host (multi-mic): invites up the mic, guests going up and down
    /** Invites waiting for an answer: the invited user's idx, the inviter's. */
    private static final Map<Long, Long> INVITES = new LinkedHashMap<>();

    /**
     * inviteUpPhone: a user in the room not on the mic gets the invite (onRecvUpMicRequest, the InviteInfo layout:
     * from, to, mic, result 1); one who has no client here takes it at once, and one inviting themselves goes up.
     */
    private void inviteUp(Client c, long toIdx, int mic) {
        Client to = null;
        for (Client member : membersOf(c.roomId)) if (member.user.idx == toIdx) to = member;
        if (to == null || to.upSince != 0) return;
        if (to == c || to.out == NOWHERE) {
            upMic(to, c.user.idx);
            return;
        }
        INVITES.put(toIdx, c.user.idx);
        ByteBuffer invite = little(24).putLong(0, c.user.idx).putLong(8, toIdx).putInt(16, mic).putInt(20, 1);
        to.send("onRecvUpMicRequest", invite.array(), invite.capacity());
    }

    /** A registered user with no client here (entered with enterAs) invites a user of its room up the mic, or goes up itself. */
    public static synchronized void inviteAs(long fromIdx, long toIdx) {
        inRoomAs(fromIdx, (server, c) -> server.inviteUp(c, toIdx, 1));
    }

    /** A guest goes up the mic (not the public one): its push URL template, then the up-mic notice (20010) to the room. */
    private void upMic(Client c, long fromIdx) {
        c.upSince = System.currentTimeMillis();
        byte[] template = ("rtmp://localhost/live/" + c.user.idx + "_%s").getBytes(StandardCharsets.UTF_8);
        c.send("onSetRTMPServer", template, template.length);
        ByteBuffer up = little(280);
        up.putLong(0, fromIdx).putLong(8, c.user.idx).putInt(16, 1).putInt(20, 1);
        text(up, 24, 256, "http://localhost/live/" + c.user.idx + ".flv");
        for (Client member : membersOf(c.roomId)) {
            member.send("onNotifyUpMicSuccess", up.array(), up.capacity());
        }
    }

    /** Whether the user is on a mic here now. */
    public static synchronized boolean onMic(long idx) {
        for (RoomServerStandIn server : SERVERS.values()) {
            for (Client c : server.clients) if (c.user != null && c.user.idx == idx && c.upSince != 0) return true;
        }
        return false;
    }

    private Client guestOnMic(long roomId, long idx) {
        for (Client member : membersOf(roomId)) if (member.user.idx == idx && member.upSince != 0) return member;
        return null;
    }

    /** The room's owner takes a guest down the mic now (0 minutes) or after the minutes given (the guest's end time). */
    private void kickOutPhone(Client owner, long guestIdx, int minutes) {
        Client guest = guestOnMic(owner.roomId, guestIdx);
        if (guest == null) return;
        long since = guest.upSince;
        java.util.TimerTask down = new java.util.TimerTask() {
            @Override
            public void run() {
                synchronized (RoomServerStandIn.class) {
                    if (guest.upSince == since && guest.roomId == owner.roomId) downMic(guest, owner.user.idx);
                }
            }
        };
        if (minutes <= 0) down.run();
        else new java.util.Timer(true).schedule(down, minutes * 60_000L);
    }

    private void leaveRoom(Client c) {
        long roomId = c.roomId;
        if (roomId == 0 || c.user == null) {
            return;
        }
        c.roomId = 0;
        int online = usersIn(roomId).size();
        for (Client member : membersOf(roomId)) {
            member.send("onNotifyUserLeaveRoom", c.user.idx);
            member.send("onRecvOnlineNum", online);
        }
    }

    // ------------------------------------------------------------------ room management (user card's More menu)

    /** Room ranks (led) by "roomId:idx": 100 a manager, 110 the vice owner; the owner is 120, a super admin 130. */
    private static final Map<String, Integer> RANKS = new LinkedHashMap<>();
    private static final java.util.Set<Long> SUPER_ADMINS = new java.util.HashSet<>();
    /** Users muted (blockChat) or blacked (pullBlack) in a room, as "roomId:idx". */
    private static final java.util.Set<String> MUTED = new java.util.HashSet<>();
    private static final java.util.Set<String> BLACKED = new java.util.HashSet<>();
    /** Likes each anchor got. */
    private static final Map<Long, Integer> LIKES = new LinkedHashMap<>();

    /** A super admin (level 130 at login, rank 130 in every room). */
    public static synchronized void setSuperAdmin(long idx) {
        SUPER_ADMINS.add(idx);
    }

    public static synchronized boolean isSuperAdmin(long idx) {
        return SUPER_ADMINS.contains(idx);
    }

    /** When a user last logged in here (0 never). */
    public static synchronized long lastLoginOf(long idx) {
        User u = USERS.get(idx);
        return u == null ? 0 : u.loggedInAt;
    }

    /** How many anchors' locked gift rooms a user opened. */
    public static synchronized int giftRoomsPaidBy(long idx) {
        int n = 0;
        for (GiftRoom room : GIFT_ROOMS.values()) if (room.paid.contains(idx)) n++;
        return n;
    }

    /** What a user of enterAs (no connection) was sent: callback names, onDefaultMessage as "onDefaultMessage:code". */
    public static synchronized List<String> heardBy(long idx) {
        List<String> heard = new ArrayList<>();
        for (RoomServerStandIn server : SERVERS.values()) {
            for (Client c : server.clients) {
                if (c.user != null && c.user.idx == idx) heard.addAll(c.heard);
            }
        }
        return heard;
    }

    /** A user with no client here says a line in the room they are in (as chat). */
    public static synchronized void chatAs(long idx, String line) {
        for (RoomServerStandIn server : SERVERS.values()) {
            for (Client c : server.clients) {
                if (c.out == NOWHERE && c.user != null && c.user.idx == idx && !chatRefused(c)) {
                    server.chat(c, 0, 0, line.getBytes(StandardCharsets.UTF_8), c.roomId, "en");
                }
            }
        }
    }

    static int rankIn(long roomId, User u) {
        if (SUPER_ADMINS.contains(u.idx)) return 130;
        if (u.roomId == roomId) return 120;
        return RANKS.getOrDefault(roomId + ":" + u.idx, 0);
    }

    /** The target in the actor's room, if the actor outranks them (null: refused, with the reason to the actor). */
    private Client outranked(Client c, long toIdx) {
        if (c.user == null || c.roomId == 0) return null;
        for (Client target : membersOf(c.roomId)) {
            if (target.user.idx == toIdx && rankIn(c.roomId, c.user) > rankIn(c.roomId, target.user)) return target;
        }
        byte[] reason = "not allowed".getBytes(StandardCharsets.UTF_8);
        c.send("onNotifyErrorMsg", 2, reason, reason.length);
        return null;
    }

    /** A muted user's line is refused (onNotifyErrorMsg to them) and reaches no one. */
    private static boolean chatRefused(Client c) {
        if (c.user == null || !MUTED.contains(c.roomId + ":" + c.user.idx)) return false;
        byte[] reason = "you are muted in this room".getBytes(StandardCharsets.UTF_8);
        c.send("onNotifyErrorMsg", 2, reason, reason.length);
        return true;
    }

    private void blockChat(Client c, long toIdx) {
        if (outranked(c, toIdx) == null) return;
        MUTED.add(c.roomId + ":" + toIdx);
        for (Client member : membersOf(c.roomId)) member.send("onNotifyBlockChat", c.roomId, toIdx);
    }

    /** The room hears the kick (onNotifyKickOutUser), the user is out of it; a blacked one can't come back (enterRoom gets 5). */
    private void kickOut(Client c, long toIdx, boolean black) {
        Client target = outranked(c, toIdx);
        if (target == null) return;
        long roomId = c.roomId;
        if (black) BLACKED.add(roomId + ":" + toIdx);
        // the app's KickOut reads (from, kicked) in this order
        for (Client member : membersOf(roomId)) member.send("onNotifyKickOutUser", c.user.idx, toIdx);
        target.roomId = 0;
        for (Client member : membersOf(roomId)) member.send("onRecvOnlineNum", usersIn(roomId).size());
    }

    /** The owner makes a user a manager (100), or a manager a user again (the room hears 20029); the room gets its new list. */
    private void setManager(Client c, long toIdx) {
        if (c.user == null || rankIn(c.roomId, c.user) < 120 || outranked(c, toIdx) == null) return;
        String key = c.roomId + ":" + toIdx;
        if (RANKS.get(key) != null && RANKS.get(key) == 100) {
            RANKS.remove(key);
            for (Client member : membersOf(c.roomId)) member.send("onNotifyDismissManager2Room", toIdx, c.user.idx);
        } else {
            RANKS.put(key, 100);
        }
        roomList(c.roomId);
    }

    /** The owner makes a user the vice owner (op 1, rank 110) or takes it back: 2083 (from, to, op) to the room, then its new list. */
    private void viceOwner(Client c, long toIdx, int op) {
        if (c.user == null || rankIn(c.roomId, c.user) < 120 || outranked(c, toIdx) == null) return;
        if (op == 1) RANKS.put(c.roomId + ":" + toIdx, 110);
        else RANKS.remove(c.roomId + ":" + toIdx);
        ByteBuffer b = little(20).putLong(0, c.user.idx).putLong(8, toIdx).putInt(16, op);
        for (Client member : membersOf(c.roomId)) member.send("onDefaultMessage", 2083, b.array(), 20);
        roomList(c.roomId);
    }

    /** The room's users with their ranks (onInitUserList), to everyone in it. */
    private void roomList(long roomId) {
        List<User> inRoom = usersIn(roomId);
        ByteBuffer list = little(inRoom.size() * LIVE_USER_LEN);
        for (User u : inRoom) {
            int at = list.position();
            list.put(liveUser(u)).putLong(at + 444, roomId).putInt(at + 420, rankIn(roomId, u));
        }
        for (Client member : membersOf(roomId)) member.send("onInitUserList", inRoom.size(), list.array(), list.capacity());
    }

    /** Likes for an anchor: the room sees them (onLike), and the anchor's count (2188) and place among anchors by likes (2189). */
    private void like(Client c, long toIdx, int num) {
        if (c.user == null || c.roomId == 0 || num <= 0) return;
        int total = LIKES.merge(toIdx, num, Integer::sum);
        int rank = 1;
        for (int other : LIKES.values()) if (other > total) rank++;
        ByteBuffer like = little(20).putLong(0, c.user.idx).putLong(8, toIdx).putInt(16, num);
        ByteBuffer count = little(12).putLong(0, toIdx).putInt(8, total);
        ByteBuffer place = little(12).putLong(0, toIdx).putInt(8, rank);
        for (Client member : membersOf(c.roomId)) {
            member.send("onLike", like.array(), 20);
            member.send("onDefaultMessage", 2188, count.array(), 12);
            member.send("onDefaultMessage", 2189, place.array(), 12);
        }
    }

    /** A CDN line chosen for an anchor (2166: anchor, line id): the room gets 2166 with the anchor's play URL on that line at 12. */
    private boolean cdnChange(Client c, int code, byte[] body) {
        if (code != 2166 || body.length < 12) return false;
        ByteBuffer in = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN);
        long anchor = in.getLong(0);
        int line = in.getInt(8);
        ByteBuffer out = little(268).putLong(0, anchor).putInt(8, line);
        text(out, 12, 256, "http://localhost/live" + line + "/" + anchor + ".flv");
        for (Client member : membersOf(c.roomId)) member.send("onDefaultMessage", 2166, out.array(), 268);
        return true;
    }

    private void chat(Client c, long toIdx, int type, byte[] text, long anchorIdx, String lang) {
        if (c.user == null || c.roomId == 0) {
            return;
        }
        JSONObject msg = new JSONObject();
        try {
            msg.put("type", type).put("fidx", c.user.idx).put("fname", c.user.nickname)
                    .put("fhead", c.user.photo).put("tidx", toIdx)
                    .put("content", new String(text, StandardCharsets.UTF_8))
                    .put("staridx", anchorIdx).put("langtype", lang);
        } catch (JSONException e) {
            return;
        }
        byte[] bytes = msg.toString().getBytes(StandardCharsets.UTF_8);
        for (Client member : membersOf(c.roomId)) {
            member.send("onChat", bytes, bytes.length);
        }
    }

    // ---- room chat extras and room activities: barrages, server-wide messages, system and limit
    // notices, chat from a user with no client here, activity fragments (2211) and game boxes (6018)

    /** Room switches the API stand-in serves (AppConfig's liveConfig): 1 is the barrage's price, 4 the server-wide message's. */
    private static final Map<Integer, String> SWITCHES = new LinkedHashMap<>();
    /** Users whose barrages are refused, with the BarrageLimit JSON they are told. */
    private static final Map<Long, byte[]> BARRAGE_LIMITS = new LinkedHashMap<>();
    /** Activity fragments sent (2211) and not yet received, by "idx:id": the fragment's name. */
    private static final Map<String, String> FRAGMENTS = new LinkedHashMap<>();
    /** Game boxes sent (6018) and not yet opened, by "idx:pid": the box's coins. */
    private static final Map<String, Integer> BOXES = new LinkedHashMap<>();

    public static synchronized void registerSwitch(int id, String data) {
        SWITCHES.put(id, data);
    }

    /**
     * A paid barrage (shotBarrage: onNotifyShotBarrage, the JSON AppRoomBarrage reads, msgtype 0, to the room) or a
     * server-wide message (sendWormhole: onNotifyFullServerMsg, msgtype 1 with the sender's room, to everyone in a
     * room): the price (switch 1 or 4) is taken from the sender's coins first; too few coins gives onNotifyErrorMsg
     * code 4, a limited sender (limitBarrage) is sent its 20079 again and nothing goes out.
     */
    private void barrage(Client c, long toIdx, byte[] text, boolean wormhole) {
        byte[] limit = BARRAGE_LIMITS.get(c.user.idx);
        if (limit != null) {
            c.send("onNotifySendBroadcastLimit", limit, limit.length);
            return;
        }
        long price;
        try {
            price = Long.parseLong(SWITCHES.getOrDefault(wormhole ? 4 : 1, "0").trim());
        } catch (NumberFormatException e) {
            price = 0;
        }
        if (c.user.cash < price) {
            byte[] reason = "not enough coins".getBytes(StandardCharsets.UTF_8);
            c.send("onNotifyErrorMsg", 4, reason, reason.length);
            return;
        }
        c.user.cash -= price;
        c.send("onCashChanged", c.user.cash, 0);
        JSONObject msg = new JSONObject();
        try {
            msg.put("msgtype", wormhole ? 1 : 0).put("roomid", c.roomId).put("serverid", 1).put("anchorid", c.roomId)
                    .put("fromUser", userJson(c.user)).put("toidx", toIdx).put("coin", price)
                    .put("content", new String(text, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return;
        }
        byte[] bytes = msg.toString().getBytes(StandardCharsets.UTF_8);
        for (RoomServerStandIn server : SERVERS.values()) {
            for (Client member : wormhole ? server.clients : membersOf(c.roomId)) {
                if (member.user == null || member.roomId == 0 || !wormhole && server != this) continue;
                member.send(wormhole ? "onNotifyFullServerMsg" : "onNotifyShotBarrage", bytes, bytes.length);
            }
        }
    }

    /** A registered user who has no client here sends a server-wide message from a room. */
    public static synchronized void wormholeAs(long idx, long roomId, String text) {
        RoomServerStandIn server = SERVERS.values().iterator().next();
        Client c = new Client(NOWHERE);
        c.user = USERS.get(idx);
        c.roomId = roomId;
        server.barrage(c, 0, text.getBytes(StandardCharsets.UTF_8), true);
    }

    /** The server's system notice (onNotifySystemMsg type 0) to everyone in the room, or in any room for roomId 0. */
    public static synchronized void systemNotice(long roomId, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        for (RoomServerStandIn server : SERVERS.values()) {
            for (Client c : server.clients) {
                if (c.user != null && c.roomId != 0 && (roomId == 0 || c.roomId == roomId)) c.send("onNotifySystemMsg", 0, bytes, bytes.length);
            }
        }
    }

    /**
     * Limits a user's barrages with the reason shown (null lifts the limit): the user is sent 20079
     * (onNotifySendBroadcastLimit, the BarrageLimit JSON), and while limited the user's barrages are refused.
     */
    public static synchronized void limitBarrage(long idx, String content) {
        JSONObject limit = new JSONObject();
        try {
            limit.put("islimit", content == null ? 0 : 1).put("content", content == null ? "" : content).put("gradelevel", 0);
        } catch (JSONException e) {
            return;
        }
        byte[] bytes = limit.toString().getBytes(StandardCharsets.UTF_8);
        if (content == null) BARRAGE_LIMITS.remove(idx);
        else BARRAGE_LIMITS.put(idx, bytes);
        for (RoomServerStandIn server : SERVERS.values()) {
            for (Client c : server.clients) {
                if (c.user != null && c.user.idx == idx) c.send("onNotifySendBroadcastLimit", bytes, bytes.length);
            }
        }
    }

    /** An activity fragment for a user (2211, the BlessInfo layout: who, type, end time, id, name), received once. */
    public static synchronized void sendFragment(long idx, int type, int id, String name, int seconds) {
        ByteBuffer b = little(52);
        b.putLong(0, idx).putInt(8, type).putInt(12, (int) (System.currentTimeMillis() / 1000) + seconds).putInt(16, id);
        text(b, 20, 32, name);
        FRAGMENTS.put(idx + ":" + id, name);
        toUser(idx, 2211, b.array());
    }

    /** Receives a fragment sent to the user (the API stand-in's receiveFragment): its name, null if none is waiting. */
    public static synchronized String receiveFragment(long idx, int id) {
        return FRAGMENTS.remove(idx + ":" + id);
    }

    /** A game box for a user (6018, the LuckyBoxUserInfo layout: who, type, coins, level, pid), opened once. */
    public static synchronized void sendGameBox(long idx, int type, int coins, int pid) {
        BOXES.put(idx + ":" + pid, coins);
        toUser(idx, 6018, little(24).putLong(0, idx).putInt(8, type).putInt(12, coins).putInt(20, pid).array());
    }

    /** Opens a game box sent to the user (the API stand-in's openTodayBox): its coins are added; false if none is waiting. */
    public static synchronized boolean openGameBox(long idx, int pid) {
        Integer coins = BOXES.remove(idx + ":" + pid);
        if (coins == null) return false;
        addCash(idx, coins);
        return true;
    }

    private void sendGift(Client c, long toIdx, int giftId, int count, int giftType, long anchorIdx) {
        if (c.user == null || c.roomId == 0) {
            return;
        }
        Integer price = GIFT_PRICES.get(giftId);
        User receiver = USERS.get(toIdx);
        if (price == null || receiver == null || count <= 0) {
            byte[] reason = "no such gift or receiver".getBytes(StandardCharsets.UTF_8);
            c.send("onNotifyErrorMsg", 2, reason, reason.length);
            return;
        }
        long total = (long) price * count;
        if (!pay(c, receiver, total)) {
            byte[] reason = "not enough coins".getBytes(StandardCharsets.UTF_8);
            c.send("onNotifyErrorMsg", 4, reason, reason.length);
            return;
        }
        GIFTS_TO.computeIfAbsent(toIdx + "/" + java.time.LocalDate.now(), k -> new LinkedHashMap<>()).merge(c.user.idx, total, Long::sum);
        GIFTS_SENT.merge(c.user.idx + ":" + giftId, count, Integer::sum);
        JSONObject box = new JSONObject();
        try {
            box.put("fromUser", userJson(c.user)).put("toUser", userJson(receiver))
                    .put("gift", new JSONObject().put("id", giftId).put("num", count).put("price", price))
                    .put("type", giftType).put("staridx", anchorIdx);
        } catch (JSONException e) {
            return;
        }
        byte[] bytes = box.toString().getBytes(StandardCharsets.UTF_8);
        for (Client member : membersOf(c.roomId)) {
            member.send("onNotifyUserRecvGift", bytes, bytes.length);
        }
        wishStep(toIdx, giftId, count);
        wishRankStep(toIdx, total);
        wheelTicket(c, toIdx, giftId, count);
    }

    /** Moves coins from the sender to the receiver and tells the sender its balance; false (nothing moved) if too few. */
    private static boolean pay(Client c, User receiver, long coins) {
        if (c.user.cash < coins) {
            return false;
        }
        c.user.cash -= coins;
        receiver.cash += coins;
        c.send("onCashChanged", c.user.cash, 0);
        return true;
    }

    /** Coins sent in gifts to a receiver, by day ("idx/2026-12-16"), per sender. */
    private static final Map<String, Map<Long, Long>> GIFTS_TO = new LinkedHashMap<>();

    /** Today's coins sent in gifts to a user, per sender, most first. */
    public static synchronized Map<Long, Long> giftTotalsTo(long idx) {
        Map<Long, Long> totals = new LinkedHashMap<>();
        GIFTS_TO.getOrDefault(idx + "/" + java.time.LocalDate.now(), new LinkedHashMap<>()).entrySet().stream()
                .sorted(Map.Entry.<Long, Long>comparingByValue().reversed()).forEach(e -> totals.put(e.getKey(), e.getValue()));
        return totals;
    }

    /** Messages each user was sent (the JSON of onDefaultMessage 310003), oldest first. */
    private static final Map<Long, List<String>> INBOX = new LinkedHashMap<>();

    public static synchronized List<String> messagesTo(long idx) {
        return new ArrayList<>(INBOX.getOrDefault(idx, new ArrayList<>()));
    }

    /** A private message sent by a registered user who has no client here. */
    public static synchronized void deliverMessage(long fromIdx, long toIdx, int type, String content) {
        User from = USERS.get(fromIdx);
        if (from != null) message(from, toIdx, type, content, null);
    }

    private static void message(User from, long toIdx, int type, String content, Client echo) {
        JSONObject msg = new JSONObject();
        try {
            msg.put("fromIdx", from.idx).put("toIdx", toIdx).put("Type", type).put("ContentType", type)
                    .put("Content", content).put("fromNickname", from.nickname).put("fromPhoto", from.photo)
                    .put("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US)
                            .format(new java.util.Date()));
        } catch (JSONException e) {
            return;
        }
        INBOX.computeIfAbsent(toIdx, k -> new ArrayList<>()).add(msg.toString());
        byte[] bytes = msg.toString().getBytes(StandardCharsets.UTF_8);
        for (RoomServerStandIn server : SERVERS.values()) {
            for (Client other : server.clients) {
                if (other.user != null && (other.user.idx == toIdx || other == echo)) {
                    other.send("onDefaultMessage", 310003, bytes, bytes.length);
                }
            }
        }
    }

    /** Friends (cronies) by idx, both ways; requests waiting for an answer as "from>to". */
    private static final Map<Long, java.util.Set<Long>> FRIENDS = new LinkedHashMap<>();
    private static final java.util.Set<String> ASKED = new java.util.HashSet<>();

    public static synchronized java.util.Set<Long> friendsOf(long idx) {
        return new java.util.LinkedHashSet<>(FRIENDS.getOrDefault(idx, new java.util.LinkedHashSet<>()));
    }

    /** A friend request (add) or its answer (1 accept, 0 refuse) sent by a registered user who has no client here. */
    public static synchronized void cronyFrom(long fromIdx, long toIdx, boolean answer, int value) {
        User from = USERS.get(fromIdx);
        if (from == null) return;
        ByteBuffer b = little(answer ? 212 : 216);
        b.putLong(0, answer ? toIdx : fromIdx).putLong(8, answer ? fromIdx : toIdx);
        text(b, 16, 64, from.nickname);
        text(b, 80, 128, from.photo);
        b.putInt(208, value);
        crony(answer ? 311008 : 311007, b.array());
    }

    /**
     * 311007 (asker 0, target 8, name 16, head 80, opType 208): an add (opType 1) goes to the target (ret 0) and
     * back to the asker with ret 1 sent, 4 already friends (0 no such user); a delete (opType 0) ends the
     * friendship, ret 1 if there was one. 311008 (asker 0, answerer 8, name 16, head 80, answer 208) to a
     * waiting request: accepted (1) makes both friends; the asker and the answerer get it with status 1
     * accepted or 2 refused.
     */
    private static void crony(int code, byte[] body) {
        if (body.length < 212) return;
        ByteBuffer b = ByteBuffer.wrap(body.clone()).order(ByteOrder.LITTLE_ENDIAN);
        long from = b.getLong(0), to = b.getLong(8);
        java.util.Set<Long> mine = FRIENDS.computeIfAbsent(from, k -> new java.util.LinkedHashSet<>());
        java.util.Set<Long> theirs = FRIENDS.computeIfAbsent(to, k -> new java.util.LinkedHashSet<>());
        if (code == 311008) {
            if (!ASKED.remove(from + ">" + to)) return;
            boolean yes = b.getInt(208) == 1;
            if (yes) {
                mine.add(to);
                theirs.add(from);
            }
            b.putInt(208, yes ? 1 : 2);
            toUser(from, code, b.array());
            toUser(to, code, b.array());
        } else if (body.length >= 216 && b.getInt(208) == 0) {
            boolean was = mine.remove(to);
            theirs.remove(from);
            toUser(from, code, b.putInt(212, was ? 1 : 0).array());
        } else if (body.length >= 216) {
            int ret = !USERS.containsKey(to) || from == to ? 0 : mine.contains(to) ? 4 : 1;
            if (ret == 1) {
                ASKED.add(from + ">" + to);
                toUser(to, code, b.putInt(212, 0).array());
            }
            toUser(from, code, b.putInt(212, ret).array());
        }
    }

    /** onDefaultMessage(code, bytes) to every client of that user. */
    private static void toUser(long idx, int code, byte[] bytes) {
        toUser(idx, "onDefaultMessage", code, bytes);
    }

    /** Whether the user has a client logged in here. */
    public static synchronized boolean isOnline(long idx) {
        for (RoomServerStandIn server : SERVERS.values()) {
            for (Client c : server.clients) {
                if (c.user != null && c.user.idx == idx) return true;
            }
        }
        return false;
    }

    private List<Client> membersOf(long roomId) {
        List<Client> members = new ArrayList<>();
        for (Client c : clients) {
            if (c.user != null && c.roomId == roomId) {
                members.add(c);
            }
        }
        return members;
    }

    /** The room's owner (whether connected or not) and everyone in the room. */
    private List<User> usersIn(long roomId) {
        List<User> users = new ArrayList<>();
        for (User u : USERS.values()) {
            if (u.roomId == roomId) {
                users.add(u);
            }
        }
        for (Client c : membersOf(roomId)) {
            if (!users.contains(c.user)) {
                users.add(c.user);
            }
        }
        return users;
    }

    private static JSONObject userJson(User u) throws JSONException {
        return new JSONObject().put("idx", u.idx).put("name", u.nickname).put("photo", u.photo);
    }

    /** LoginUserInfo.fillBuffer's layout (1164 bytes). */
    static byte[] loginUserInfo(User u) {
        ByteBuffer b = little(1164);
        b.putLong(0, u.idx);
        text(b, 8, 64, u.nickname);
        text(b, 212, 200, u.photo);
        b.putLong(420, u.cash);
        text(b, 428, 64, String.valueOf(u.idx));
        text(b, 500, 200, u.photo);
        text(b, 972, 33, java.util.UUID.randomUUID().toString().replace("-", ""));
        b.putLong(1008, parsePhone(u.account));
        b.putLong(1028, u.roomId);
        b.putInt(412, GENDERS.getOrDefault(u.idx, 0));
        if (SUPER_ADMINS.contains(u.idx)) b.putInt(72, 130); // level: a super admin
        if (headsFamily(u.idx)) b.putInt(1060, 1); // hasFamily: the head of a family (the Me screen's "My family")
        return b.array();
    }

    static final int LIVE_USER_LEN = 464;

    /** The layout of the AppLiveUser(byte[]) constructor. */
    static byte[] liveUser(User u) {
        ByteBuffer b = little(LIVE_USER_LEN);
        b.putLong(0, u.idx);
        text(b, 8, 64, u.nickname);
        text(b, 212, 200, u.photo);
        return b.array();
    }

    private static long parsePhone(String account) {
        try {
            return Long.parseLong(account);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static ByteBuffer little(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static void text(ByteBuffer b, int offset, int width, String s) {
        if (s == null) {
            return;
        }
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < Math.min(width, bytes.length); i++) {
            b.put(offset + i, bytes[i]);
        }
    }

    /** How anchors with no client here answer PK invites (true accept, false refuse, null wait); absent: accept. */
    private static final Map<Long, Boolean> PK_ANSWERS = new LinkedHashMap<>();
    /** Anchors marked live (by the API stand-in), with when. */
    private static final Map<Long, Long> LIVE_SINCE = new LinkedHashMap<>();
    /** Anchors waiting for a random PK match. */
    private static final java.util.Set<Long> RANDOM_WAITING = new java.util.LinkedHashSet<>();
    /** Started PKs: fromIdx, toIdx, start and end (epoch seconds). */
    private static final List<long[]> PK_RECORDS = new ArrayList<>();

    /**
     * How a registered anchor with no client here answers PK invites from now on: true accepts (the default), false
     * refuses, null lets them wait; an invite already waiting for that anchor is answered at once.
     */
    public static synchronized void answerPk(long anchorIdx, Boolean accept) {
        PK_ANSWERS.put(anchorIdx, accept);
        if (accept == null) return;
        for (Map.Entry<String, byte[]> invite : new ArrayList<>(PK_INVITES.entrySet())) {
            ByteBuffer b = ByteBuffer.wrap(invite.getValue()).order(ByteOrder.LITTLE_ENDIAN);
            if (b.getLong(8) != anchorIdx || isOnline(anchorIdx)) continue;
            if (!accept) PK_INVITES.remove(invite.getKey());
            byte[] reply = accept ? invite.getValue() : little(16).putLong(0, b.getLong(0)).putLong(8, anchorIdx).array();
            toUser(b.getLong(0), accept ? 2151 : 2162, reply);
        }
    }

    /** Whether a PK invite sent to or by the user waits for an answer. */
    public static synchronized boolean pkInviteWaiting(long idx) {
        for (String channel : PK_INVITES.keySet()) {
            if (channel.startsWith(idx + "_") || channel.endsWith("_" + idx)) return true;
        }
        return false;
    }

    /** Marks an anchor live or not (the API stand-in's live lists): a candidate for a random PK. */
    public static synchronized void markLive(long idx, boolean live) {
        if (live) LIVE_SINCE.put(idx, System.currentTimeMillis());
        else LIVE_SINCE.remove(idx);
    }

    /** The PKs a user took part in, oldest first: fromIdx, toIdx, start and end (epoch seconds). */
    public static synchronized List<long[]> pkRecordsOf(long idx) {
        List<long[]> records = new ArrayList<>();
        for (long[] r : PK_RECORDS) {
            if (r[0] == idx || r[1] == idx) records.add(r.clone());
        }
        return records;
    }

    /** The answer of an invited anchor with no client here: true to accept now; a refusal (2162) or a wait is handled here. */
    private static boolean acceptsPk(Client c, String channel, byte[] body) {
        long to = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN).getLong(8);
        if (!PK_ANSWERS.containsKey(to) || Boolean.TRUE.equals(PK_ANSWERS.get(to))) return true;
        if (PK_ANSWERS.get(to) == null) return false;
        PK_INVITES.remove(channel);
        byte[] refuse = little(16).putLong(0, c.user.idx).putLong(8, to).array();
        c.send("onDefaultMessage", 2162, refuse, refuse.length);
        return false;
    }

    /** A random invite (2150, toIdx 0) is matched and handled as an invite to the match, or waits; 2152 stops the wait. */
    private boolean randomPk(Client c, int code, byte[] body) {
        long me = c.user.idx;
        if (code == 2152) {
            RANDOM_WAITING.remove(me);
            return true;
        }
        if (code != 2150 || body.length < 560) return false;
        long now = System.currentTimeMillis();
        Map<Long, Long> since = new LinkedHashMap<>(LIVE_SINCE);
        for (Client other : clients) {
            if (other.user != null && other.user == USERS.get(other.user.idx) && other.upSince != 0) since.merge(other.user.idx, other.upSince, Math::max);
        }
        long match = 0;
        for (Map.Entry<Long, Long> anchor : since.entrySet()) {
            long idx = anchor.getKey();
            if (idx == me || !USERS.containsKey(idx) || inPk(idx, now)) continue;
            if (match == 0 || RANDOM_WAITING.contains(idx) && !RANDOM_WAITING.contains(match)
                    || RANDOM_WAITING.contains(idx) == RANDOM_WAITING.contains(match) && anchor.getValue() > since.get(match)) match = idx;
        }
        if (match == 0) {
            RANDOM_WAITING.add(me);
            return true;
        }
        RANDOM_WAITING.remove(me);
        User to = USERS.get(match);
        ByteBuffer invite = ByteBuffer.wrap(body.clone()).order(ByteOrder.LITTLE_ENDIAN).putLong(8, match);
        for (int i = 288; i < 560; i++) invite.put(i, (byte) 0);
        text(invite, 288, 200, to.photo);
        text(invite, 488, 64, to.nickname);
        if (RANDOM_WAITING.remove(match)) {
            // both asked for a random PK: both are told it is on
            PK_INVITES.put(me + "_" + match, invite.array());
            toUser(me, 2151, invite.array());
            toUser(match, 2151, invite.array());
            return true;
        }
        return pk(c, 2150, invite.array());
    }

    /** Whether the anchor is in a PK now, or an invite to or from it waits. */
    private static boolean inPk(long idx, long nowMillis) {
        for (long[] r : PK_RECORDS) {
            if ((r[0] == idx || r[1] == idx) && r[3] * 1000 > nowMillis) return true;
        }
        return pkInviteWaiting(idx);
    }

    private static void recordPk(long from, long to) {
        long start = System.currentTimeMillis() / 1000;
        PK_RECORDS.add(new long[]{from, to, start, start + PK_SECONDS});
    }

    /** A user registered again (a later test's account with this idx) starts with no PK state. */
    private static void forgetPk(long idx) {
        PK_ANSWERS.remove(idx);
        LIVE_SINCE.remove(idx);
        RANDOM_WAITING.remove(idx);
        PK_RECORDS.removeIf(r -> r[0] == idx || r[1] == idx);
        PK_INVITES.keySet().removeIf(channel -> channel.startsWith(idx + "_") || channel.endsWith("_" + idx));
    }

    /** Props in users' bags by bag id: the owner's idx, the prop's config id and how many are left. */
    private static final Map<Long, long[]> PROPS = new LinkedHashMap<>();

    /** A prop put in a user's bag (the API stand-in's giveProp): sendProp takes it from there. */
    public static synchronized void registerProp(long idx, long bagId, int configId, int count) {
        PROPS.put(bagId, new long[]{idx, configId, count});
    }

    /** How many of a bag item are left (-1: no such item). */
    public static synchronized int propsLeft(long bagId) {
        long[] prop = PROPS.get(bagId);
        return prop == null ? -1 : (int) prop[2];
    }

    private void sendProp(Client c, long toIdx, int goodsType, int bagId, int configId, long anchorIdx, int count) {
        if (c.user == null || c.roomId == 0) {
            return;
        }
        long[] prop = PROPS.get((long) bagId);
        User receiver = USERS.get(toIdx);
        if (prop == null || prop[0] != c.user.idx || prop[1] != configId || receiver == null || count <= 0 || prop[2] < count) {
            byte[] reason = "no such prop in the bag".getBytes(StandardCharsets.UTF_8);
            c.send("onNotifyErrorMsg", 2, reason, reason.length);
            return;
        }
        prop[2] -= count;
        JSONObject update = new JSONObject();
        JSONObject box = new JSONObject();
        try {
            update.put("UserIdx", c.user.idx).put("bagid", bagId).put("ConfigId", configId).put("GoodsNum", prop[2]);
            box.put("fromUser", userJson(c.user)).put("toUser", userJson(receiver))
                    .put("gift", new JSONObject().put("id", configId).put("num", count))
                    .put("type", goodsType).put("staridx", anchorIdx);
        } catch (JSONException e) {
            return;
        }
        byte[] left = update.toString().getBytes(StandardCharsets.UTF_8);
        c.send("onDefaultMessage", 1028, left, left.length);
        byte[] bytes = box.toString().getBytes(StandardCharsets.UTF_8);
        for (Client member : membersOf(c.roomId)) {
            member.send("onNotifyUserRecvGift", bytes, bytes.length);
        }
    }

    /** Coins the callee of a call was given in gifts during it, by cid. */
    private static final Map<String, Long> CALL_INCOME = new LinkedHashMap<>();

    /**
     * A gift in a private chat or a 1v1 call; the app's callers pass (type, toIdx, toName, toHead, giftId, count,
     * giftName, giftIcon, isVideo, otherIdx). The price times the count moves from the sender's coins to the
     * receiver's: the sender gets onCashChanged, the sender and the receiver get onDefaultMessage 310043 (the JSON
     * AppBox(String, true) reads); too few coins gives the sender 310027 (the chat's and the call's recharge prompt).
     * A gift from the caller to the callee of an answered call adds to the callee's income in it, which both sides
     * get as 312005 (the ImAnchorIncome layout: anchor idx, coins).
     */
    private void giftCall(Client c, long toIdx, int giftId, int count, String giftName, String giftIcon) {
        Integer price = GIFT_PRICES.get(giftId);
        User receiver = USERS.get(toIdx);
        if (price == null || receiver == null || count <= 0) {
            return;
        }
        long total = (long) price * count;
        if (!pay(c, receiver, total)) {
            c.send("onDefaultMessage", 310027, new byte[0], 0);
            return;
        }
        JSONObject box = new JSONObject();
        try {
            box.put("fromidx", c.user.idx).put("fromNickname", c.user.nickname).put("fromHeadpic", c.user.photo)
                    .put("toidx", toIdx).put("toNickname", receiver.nickname).put("toHeadpic", receiver.photo)
                    .put("giftId", giftId).put("giftName", giftName).put("giftIcon", giftIcon).put("num", count);
        } catch (JSONException e) {
            return;
        }
        byte[] bytes = box.toString().getBytes(StandardCharsets.UTF_8);
        c.send("onDefaultMessage", 310043, bytes, bytes.length);
        if (toIdx != c.user.idx) {
            toUser(toIdx, 310043, bytes);
        }
        for (Call call : CALLS.values()) {
            if (call.answered && !call.ended && call.from == c.user.idx && call.to == toIdx) {
                long income = CALL_INCOME.merge(call.cid, total, Long::sum);
                byte[] earned = little(12).putLong(0, toIdx).putInt(8, (int) income).array();
                toUser(call.from, 312005, earned);
                toUser(call.to, 312005, earned);
            }
        }
    }

    /** Each user's call price and message settings: video price, voice price, do-not-disturb, calls from all. */
    private static final Map<Long, int[]> CHAT_SETTINGS = new LinkedHashMap<>();

    /** 311009 (idx 0, video price 8, voice price 12, do-not-disturb 16, all 20): kept, and answered in the same layout. */
    private static boolean chatSetting(Client c, int code, byte[] body) {
        if (code != 311009) return false;
        if (body.length < 24) return true;
        ByteBuffer in = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN);
        int[] values = {in.getInt(8), in.getInt(12), in.getInt(16), in.getInt(20)};
        CHAT_SETTINGS.put(c.user.idx, values);
        ByteBuffer reply = little(24).putLong(0, c.user.idx).putInt(8, values[0]).putInt(12, values[1])
                .putInt(16, values[2]).putInt(20, values[3]);
        sendResult(c, 311009, reply);
        return true;
    }

    /** A user's kept settings {video price, voice price, do-not-disturb, calls from all}, or null if none were sent. */
    public static synchronized int[] chatSettingOf(long idx) {
        int[] values = CHAT_SETTINGS.get(idx);
        return values == null ? null : values.clone();
    }

    /** Whether the user is the head of a registered family. */
    private static boolean headsFamily(long idx) {
        for (Object[] family : FAMILIES.values()) {
            if ((Long) family[0] == idx) return true;
        }
        return false;
    }

    /** A user made again (a later API stand-in reusing the idx) heads and belongs to no family. */
    private static void forgetFamily(long idx) {
        FAMILY_OF.remove(idx);
        FAMILIES.values().removeIf(family -> (Long) family[0] == idx);
    }

    /** A registered user joins the family of that code (as joinFamilyWithCode does). */
    public static synchronized void joinFamily(long idx, String code) {
        if (FAMILIES.containsKey(code)) FAMILY_OF.put(idx, code);
    }

    /** The members of the family a user heads, the head left out, in the order they joined. */
    public static synchronized List<Long> familyMembersOf(long headIdx) {
        List<Long> members = new ArrayList<>();
        for (Map.Entry<String, Object[]> family : FAMILIES.entrySet()) {
            if ((Long) family.getValue()[0] != headIdx) continue;
            for (Map.Entry<Long, String> member : FAMILY_OF.entrySet()) {
                if (member.getValue().equals(family.getKey()) && member.getKey() != headIdx) members.add(member.getKey());
            }
        }
        return members;
    }

    /** A member leaves its family (the head removes it); a head stays. */
    public static synchronized void leaveFamily(long idx) {
        if (!headsFamily(idx)) FAMILY_OF.remove(idx);
    }

    // ------------------------------------------------------------------ gift room (locked box)

    /** A locked room: the gift, the count, its type, the end (Unix seconds) and the viewers who opened it. */
    private static final class GiftRoom {
        int giftId;
        int count;
        int type;
        long end;
        final java.util.Set<Long> paid = new java.util.LinkedHashSet<>();
    }

    /** Locks by the anchor's account (a later registration of the same idx is a new account, not locked). */
    private static final Map<User, GiftRoom> GIFT_ROOMS = new java.util.IdentityHashMap<>();

    /** The lock of a room still running, or null. */
    private static GiftRoom giftRoomOf(long anchorIdx) {
        GiftRoom room = GIFT_ROOMS.get(USERS.get(anchorIdx));
        return room != null && room.end > System.currentTimeMillis() / 1000 ? room : null;
    }

    /** The anchor locks its room for count of the gift, for that many seconds, as its sendMsg 2140 does. */
    public static synchronized void lockGiftRoom(long anchorIdx, int giftId, int count, int seconds) {
        ByteBuffer body = little(24).putInt(0, giftId).putInt(4, count).putInt(8, 0).putLong(12, anchorIdx).putInt(20, seconds);
        for (RoomServerStandIn server : SERVERS.values()) server.giftRoomLock(USERS.get(anchorIdx), body);
    }

    /** Ends the anchor's lock, as its sendGiftRoomSetting with no seconds does. */
    public static synchronized void endGiftRoom(long anchorIdx) {
        GIFT_ROOMS.remove(USERS.get(anchorIdx));
    }

    /** The viewers who opened the anchor's locked room by sending its gift. */
    public static synchronized java.util.Set<Long> giftRoomPaid(long anchorIdx) {
        GiftRoom room = giftRoomOf(anchorIdx);
        return room == null ? java.util.Collections.emptySet() : new java.util.LinkedHashSet<>(room.paid);
    }

    /** The RoomGiftInfo layout of a lock (2137), its end time in place of the seconds. */
    private static byte[] giftRoomInfo(long anchorIdx, GiftRoom room) {
        return little(24).putInt(0, room.giftId).putInt(4, room.count).putInt(8, room.type).putLong(12, anchorIdx)
                .putInt(20, (int) room.end).array();
    }

    /** The anchor's lock request (2140 body); the room learns of it. Always handled here. */
    private boolean giftRoomLock(User anchor, ByteBuffer body) {
        if (anchor == null) return true;
        int giftId = body.getInt(0), count = body.getInt(4), type = body.getInt(8), seconds = body.getInt(20);
        long now = System.currentTimeMillis() / 1000;
        boolean ok = type != 2 && count > 0 && seconds > 0 && GIFT_PRICES.containsKey(giftId);
        if (ok) {
            GiftRoom room = new GiftRoom();
            room.giftId = giftId;
            room.count = count;
            room.type = type;
            room.end = now + seconds;
            GIFT_ROOMS.put(anchor, room);
        }
        byte[] result = little(16).putInt(0, ok ? 1 : 0).putInt(4, ok ? (int) (now + seconds) : 0).putLong(8, anchor.idx).array();
        for (Client member : membersOf(anchor.idx)) {
            member.send("onDefaultMessage", 2140, result, result.length);
            if (ok && member.user != anchor) {
                byte[] info = giftRoomInfo(anchor.idx, GIFT_ROOMS.get(anchor));
                member.send("onDefaultMessage", 2137, info, info.length);
            }
        }
        return true;
    }

    /** A viewer entering a locked room it has not opened sees the box (2137) and the lock's time (21401). */
    private void giftRoomEntered(Client c) {
        GiftRoom room = c.user == null ? null : giftRoomOf(c.roomId);
        if (room == null || c.user.idx == c.roomId || room.paid.contains(c.user.idx)) return;
        byte[] info = giftRoomInfo(c.roomId, room);
        c.send("onDefaultMessage", 2137, info, info.length);
        byte[] setting = little(16).putInt(0, 1).putInt(4, (int) room.end).putLong(8, c.roomId).array();
        c.send("onDefaultMessage", 21401, setting, setting.length);
    }

    /** The lock's gift sent to the anchor of a locked room: paid as a gift; at the lock's count the room opens (2139). */
    private boolean giftRoomPay(Client c, long toIdx, int giftId, int count, int giftType, long anchorIdx) {
        GiftRoom room = c.user == null ? null : giftRoomOf(c.roomId);
        if (room == null || giftId != room.giftId || toIdx != c.roomId || room.paid.contains(c.user.idx)) return false;
        long before = c.user.cash;
        sendGift(c, toIdx, giftId, count, giftType, anchorIdx);
        if (c.user.cash < before && count >= room.count) {
            room.paid.add(c.user.idx);
            toUser(c.roomId, 2145, little(4).putInt(0, room.paid.size()).array());
            byte[] opened = little(8).putInt(0, 1).putInt(4, (int) c.roomId).array();
            c.send("onDefaultMessage", 2139, opened, opened.length);
        }
        return true;
    }

    /** The anchor's sendGiftRoomSetting: no seconds ends its lock, seconds add to it (2140 to the room). */
    private void giftRoomSetting(Client c, long anchorIdx, int seconds) {
        GiftRoom room = c.user == null || c.user.idx != anchorIdx ? null : giftRoomOf(anchorIdx);
        if (room == null) return;
        if (seconds <= 0) {
            GIFT_ROOMS.remove(c.user);
            return;
        }
        room.end += seconds;
        byte[] result = little(16).putInt(0, 1).putInt(4, (int) room.end).putLong(8, anchorIdx).array();
        for (Client member : membersOf(anchorIdx)) member.send("onDefaultMessage", 2140, result, result.length);
    }

    /** Star levels of anchors, by idx (set by a test: the anchors whose rooms show guard seats). */
    private static final Map<Long, Integer> STAR_LEVELS = new LinkedHashMap<>();

    public static synchronized void setStarLevel(long idx, int level) {
        STAR_LEVELS.put(idx, level);
    }

    /** The mic list of a room whose star anchor went up the mic: one 612-byte record, to everyone in the room. */
    private void micList(long roomId, User anchor) {
        Integer star = STAR_LEVELS.get(anchor.idx);
        if (star == null) return;
        ByteBuffer mic = little(612);
        mic.putLong(0, anchor.idx);
        text(mic, 12, 200, anchor.photo);
        // mic type 0: the public (main) mic, as the room user list says
        mic.putLong(216, System.currentTimeMillis() / 1000);
        text(mic, 224, 64, anchor.nickname);
        mic.putInt(544, 1); // online
        mic.putInt(548, 1); // audio on
        mic.putInt(560, star);
        for (Client member : membersOf(roomId)) {
            member.send("onInitPhoneList", 1, mic.array(), mic.capacity());
        }
    }

    /** Wishes of each anchor: {nWid, giftId, giftNum, step, thanks}, in the order set. */
    private static final Map<Long, List<Object[]>> WISHES = new LinkedHashMap<>();
    private static int lastWishId;

    /**
     * A wish set by the anchor (sendMsg 2180, the RoomWishGiftResult layout: nWid, anchor, gift, count, thanks): it
     * gets a wish id and goes back to the room as 2180; a gift of a wished kind to the anchor adds its count to the
     * wish's step and the room gets 2181 (the RoomWishGiftUpdate layout); one entering the room gets the anchor's
     * list as 2182 (anchor, count, then the 2181 records).
     */
    private boolean wish(Client c, int code, byte[] body) {
        if (code != 2180 || body.length < 84) {
            return false;
        }
        ByteBuffer in = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN);
        long anchorIdx = in.getLong(4);
        if (anchorIdx != c.user.idx || in.getInt(16) <= 0) {
            return true;
        }
        String thanks = new String(body, 20, 64, StandardCharsets.UTF_8).replace("\0", "");
        byte[] set = addWish(anchorIdx, in.getInt(12), in.getInt(16), thanks);
        for (Client member : membersOf(c.roomId)) {
            member.send("onDefaultMessage", 2180, set, set.length);
        }
        return true;
    }

    private static byte[] addWish(long anchorIdx, int giftId, int giftNum, String thanks) {
        Object[] wish = {++lastWishId, giftId, giftNum, 0, thanks};
        WISHES.computeIfAbsent(anchorIdx, k -> new ArrayList<>()).add(wish);
        ByteBuffer set = little(84).putInt(0, lastWishId).putLong(4, anchorIdx).putInt(12, giftId).putInt(16, giftNum);
        text(set, 20, 64, thanks);
        return set.array();
    }

    /** An anchor with no client here wishes for a gift (as its 2180 would). */
    public static synchronized void setWish(long anchorIdx, int giftId, int giftNum, String thanks) {
        byte[] set = addWish(anchorIdx, giftId, giftNum, thanks);
        for (RoomServerStandIn server : SERVERS.values()) {
            for (Client member : server.membersOf(anchorIdx)) {
                member.send("onDefaultMessage", 2180, set, set.length);
            }
        }
    }

    /** The anchor's wishes now: {gift id, wished count, received count} each. */
    public static synchronized List<int[]> wishesOf(long anchorIdx) {
        List<int[]> wishes = new ArrayList<>();
        for (Object[] w : WISHES.getOrDefault(anchorIdx, new ArrayList<>())) {
            wishes.add(new int[]{(Integer) w[1], (Integer) w[2], (Integer) w[3]});
        }
        return wishes;
    }

    private static byte[] wishRecord(long anchorIdx, Object[] w) {
        return little(24).putInt(0, (Integer) w[0]).putLong(4, anchorIdx).putInt(12, (Integer) w[1])
                .putInt(16, (Integer) w[2]).putInt(20, (Integer) w[3]).array();
    }

    private void wishStep(long anchorIdx, int giftId, int count) {
        for (Object[] w : WISHES.getOrDefault(anchorIdx, new ArrayList<>())) {
            if ((Integer) w[1] == giftId && (Integer) w[3] < (Integer) w[2]) {
                w[3] = Math.min((Integer) w[2], (Integer) w[3] + count);
                byte[] update = wishRecord(anchorIdx, w);
                for (Client member : membersOf(anchorIdx)) {
                    member.send("onDefaultMessage", 2181, update, update.length);
                }
                return;
            }
        }
    }

    private void wishList(Client c, long roomId) {
        List<Object[]> wishes = WISHES.get(roomId);
        if (wishes == null || wishes.isEmpty()) {
            return;
        }
        ByteBuffer list = little(12 + 24 * wishes.size()).putLong(0, roomId).putInt(8, wishes.size());
        for (int i = 0; i < wishes.size(); i++) {
            list.put(12 + 24 * i, wishRecord(roomId, wishes.get(i)));
        }
        c.send("onDefaultMessage", 2182, list.array(), list.capacity());
    }

    /** A lucky wheel of a room: its 7000 record, the tickets of who joined (in order) and the drawn winner. */
    private static final class Wheel {
        int luckyId;
        long roomId;
        int giftId;
        int giftNum;
        int startTime;
        int openTime;
        String content;
        final Map<Long, Integer> tickets = new LinkedHashMap<>();
        long winner = -1;
    }

    private static final Map<Long, Wheel> WHEELS = new LinkedHashMap<>();
    private static int lastWheelId;

    /**
     * The anchor's lucky wheel (luckyWheelSetting: room, gift id, gifts a ticket, start and open time in epoch
     * seconds, the prize): the room gets 7000 (the LuckyWheelInfo layout); while it runs, a gift of its kind to the
     * anchor, giftNum at a time, is a ticket: the room gets 7004 (the LuckyUser layout); one entering the room gets
     * 7000 and the users (7005); at the open time one ticket is drawn at random and the room gets 7002 (wheel id,
     * winner; 0 when no one joined).
     */
    private static void wheel(long roomId, int giftId, int giftNum, int startTime, int openTime, String content) {
        Wheel w = new Wheel();
        w.luckyId = ++lastWheelId;
        w.roomId = roomId;
        w.giftId = giftId;
        w.giftNum = Math.max(1, giftNum);
        w.startTime = startTime;
        w.openTime = openTime;
        w.content = content == null ? "" : content;
        WHEELS.put(roomId, w);
        for (RoomServerStandIn server : SERVERS.values()) {
            for (Client member : server.membersOf(roomId)) {
                server.wheelState(member, roomId);
            }
        }
        Thread draw = new Thread(() -> {
            try {
                Thread.sleep(Math.max(0, openTime * 1000L - System.currentTimeMillis()));
            } catch (InterruptedException e) {
                return;
            }
            synchronized (RoomServerStandIn.class) {
                if (WHEELS.get(roomId) == w && w.winner < 0) drawWheel(w);
            }
        }, "room-server-standin-wheel");
        draw.setDaemon(true);
        draw.start();
    }

    private static void drawWheel(Wheel w) {
        int all = 0;
        for (int t : w.tickets.values()) all += t;
        w.winner = 0;
        int pick = all == 0 ? 0 : new java.util.Random().nextInt(all);
        for (Map.Entry<Long, Integer> e : w.tickets.entrySet()) {
            pick -= e.getValue();
            if (pick < 0) {
                w.winner = e.getKey();
                break;
            }
        }
        WHEELS_DRAWN.computeIfAbsent(w.roomId, k -> new ArrayList<>()).add(new Object[]{w.luckyId, w.content, System.currentTimeMillis() / 1000, w.winner});
        byte[] result = little(12).putInt(0, w.luckyId).putLong(4, w.winner).array();
        for (RoomServerStandIn server : SERVERS.values()) {
            for (Client member : server.membersOf(w.roomId)) {
                member.send("onDefaultMessage", 7002, result, result.length);
            }
        }
    }

    /** An anchor with no client here starts a lucky wheel now that opens in the given seconds. */
    public static synchronized void setWheel(long anchorIdx, int giftId, int giftNum, int seconds, String content) {
        int now = (int) (System.currentTimeMillis() / 1000);
        wheel(anchorIdx, giftId, giftNum, now, now + seconds, content);
    }

    /** The winner of the room's last wheel: -1 not drawn yet, 0 no one joined. */
    public static synchronized long wheelWinnerOf(long roomId) {
        Wheel w = WHEELS.get(roomId);
        return w == null ? -1 : w.winner;
    }

    /** A registered user in a room with no client here (enterAs) sends a gift there, as the app's sendGift. */
    public static synchronized void giftAs(long fromIdx, long toIdx, int giftId, int count) {
        for (RoomServerStandIn server : SERVERS.values()) {
            for (Client c : server.clients) {
                if (c.user != null && c.user == USERS.get(fromIdx) && c.roomId != 0) {
                    if (!server.giftRoomPay(c, toIdx, giftId, count, 0, toIdx)) server.sendGift(c, toIdx, giftId, count, 0, toIdx);
                    return;
                }
            }
        }
    }

    private static byte[] wheelUser(User u, int tickets) {
        ByteBuffer b = little(276);
        b.putLong(0, u.idx);
        text(b, 8, 64, u.nickname);
        text(b, 72, 200, u.photo);
        b.putInt(272, tickets);
        return b.array();
    }

    private void wheelTicket(Client c, long toIdx, int giftId, int count) {
        Wheel w = WHEELS.get(c.roomId);
        long now = System.currentTimeMillis() / 1000;
        if (w == null || toIdx != w.roomId || giftId != w.giftId || count < w.giftNum || now < w.startTime || now >= w.openTime) {
            return;
        }
        int tickets = w.tickets.merge(c.user.idx, count / w.giftNum, Integer::sum);
        ByteBuffer user = little(284).putLong(0, w.roomId).put(8, wheelUser(c.user, tickets));
        for (Client member : membersOf(c.roomId)) {
            member.send("onDefaultMessage", 7004, user.array(), user.capacity());
        }
    }

    private void wheelState(Client c, long roomId) {
        Wheel w = WHEELS.get(roomId);
        if (w == null || w.winner >= 0) {
            return;
        }
        ByteBuffer info = little(284).putLong(0, roomId).putInt(8, w.luckyId).putInt(12, w.giftId)
                .putInt(16, w.giftNum).putInt(20, w.startTime).putInt(24, w.openTime);
        text(info, 28, 256, w.content);
        c.send("onDefaultMessage", 7000, info.array(), info.capacity());
        ByteBuffer users = little(12 + 276 * w.tickets.size()).putLong(0, roomId).putInt(8, w.tickets.size());
        int i = 0;
        for (Map.Entry<Long, Integer> e : w.tickets.entrySet()) {
            users.put(12 + 276 * i++, wheelUser(USERS.get(e.getKey()), e.getValue()));
        }
        c.send("onDefaultMessage", 7005, users.array(), users.capacity());
    }

    // ------------------------------------------------------------------ room games, the anchor's side

    /** The lucky wheels drawn in each room: {wheel id, prize, draw time (Unix seconds), winner} each, oldest first. */
    private static final Map<Long, List<Object[]>> WHEELS_DRAWN = new LinkedHashMap<>();

    public static synchronized List<Object[]> wheelsDrawn(long roomId) {
        return new ArrayList<>(WHEELS_DRAWN.getOrDefault(roomId, new ArrayList<>()));
    }

    /** The open time of the room's running wheel comes now (a test's clock: an anchor's wheel runs ten minutes at least). */
    public static synchronized void openWheelNow(long roomId) {
        Wheel w = WHEELS.get(roomId);
        if (w != null && w.winner < 0) drawWheel(w);
    }

    /** The anchor's wishes now: {wish id, gift id, wished count, received count, thanks} each. */
    public static synchronized List<Object[]> wishRecordsOf(long anchorIdx) {
        List<Object[]> wishes = new ArrayList<>();
        for (Object[] w : WISHES.getOrDefault(anchorIdx, new ArrayList<>())) wishes.add(w.clone());
        return wishes;
    }

    /** A registered user in the anchor's room with no client here (enterAs) spins its command turntable, as the app's 2208. */
    public static synchronized void cmdSpinAs(long fromIdx, long anchorIdx) {
        for (RoomServerStandIn server : SERVERS.values()) {
            for (Client c : server.clients) {
                if (c.user != null && c.user == USERS.get(fromIdx) && c.roomId == anchorIdx) {
                    server.cmdSpin(c, anchorIdx, CMD_TURNS.computeIfAbsent(anchorIdx, k -> new Object[]{"", false, 1}));
                    return;
                }
            }
        }
    }

    /** Each anchor's wish rank: {total, progress} in coins. */
    private static final Map<Long, int[]> WISH_RANKS = new LinkedHashMap<>();

    /** The anchor's wish rank (sendMsg 2212: anchor, total): kept, and the room gets 2212 (the WishGiftRank layout). */
    private boolean wishRank(Client c, int code, byte[] body) {
        if (code != 2212 || body.length < 12) {
            return false;
        }
        ByteBuffer in = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN);
        if (in.getLong(0) != c.user.idx || in.getInt(8) <= 0) {
            return true;
        }
        WISH_RANKS.put(c.user.idx, new int[]{in.getInt(8), 0});
        byte[] rank = little(20).putLong(0, c.user.idx).putInt(8, in.getInt(8)).array();
        for (Client member : membersOf(c.roomId)) {
            member.send("onDefaultMessage", 2212, rank, rank.length);
        }
        return true;
    }

    /** The coins of a gift to an anchor with a wish rank move its progress (up to the total); the room gets 2213. */
    private void wishRankStep(long anchorIdx, long coins) {
        int[] rank = WISH_RANKS.get(anchorIdx);
        if (rank == null || rank[1] >= rank[0]) {
            return;
        }
        rank[1] = (int) Math.min(rank[0], rank[1] + coins);
        byte[] update = little(12).putLong(0, anchorIdx).putInt(8, rank[1]).array();
        for (Client member : membersOf(anchorIdx)) {
            member.send("onDefaultMessage", 2213, update, update.length);
        }
    }

    /** Each anchor's command turntable: its commands (the pids, comma-separated), whether open, its price in gift 501s. */
    private static final Map<Long, Object[]> CMD_TURNS = new LinkedHashMap<>();
    /** The turns made: {anchor, user, pid} each. */
    private static final List<long[]> CMD_TURNS_MADE = new ArrayList<>();

    /**
     * The command turntable: the anchor's 2205 (open 1 or 0) and 2204 (anchor, its commands' pids in 32 bytes) keep
     * it and the room gets 2205 and 2203 (the CmdTurnInfo layout); 2214 (anchor, count) sets the price in gift 501s
     * and goes to the room; a viewer's 2208 (the anchor) on an open table pays the price to the anchor (too few
     * coins: onNotifyErrorMsg 4), one of the commands is drawn and the room gets 2208 (the CmdTurnRoom layout).
     */
    private boolean cmdTurn(Client c, int code, byte[] body) {
        if (code != 2204 && code != 2205 && code != 2208 && code != 2214) {
            return false;
        }
        ByteBuffer in = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN);
        Object[] turn = CMD_TURNS.computeIfAbsent(code == 2208 ? in.getLong(0) : c.user.idx, k -> new Object[]{"", false, 1});
        if (code == 2205 && body.length >= 4) {
            turn[1] = in.getInt(0) == 1;
        } else if (code == 2204 && body.length >= 40) {
            turn[0] = new String(body, 8, 32, StandardCharsets.UTF_8).replace("\0", "");
            body = little(40).putLong(0, c.user.idx).put(8, body, 8, 32).array();
            code = 2203;
        } else if (code == 2214 && body.length >= 12) {
            turn[2] = in.getInt(8);
        } else if (code == 2208 && body.length >= 8) {
            return cmdSpin(c, in.getLong(0), turn);
        }
        for (Client member : membersOf(c.roomId)) {
            member.send("onDefaultMessage", code, body, body.length);
        }
        return true;
    }

    private boolean cmdSpin(Client c, long anchorIdx, Object[] turn) {
        String[] pids = ((String) turn[0]).split(",");
        User anchor = USERS.get(anchorIdx);
        Integer price = GIFT_PRICES.get(501);
        if (!(Boolean) turn[1] || ((String) turn[0]).isEmpty() || anchor == null || price == null) {
            return true;
        }
        long cost = (long) price * (Integer) turn[2];
        if (!pay(c, anchor, cost)) {
            byte[] reason = "not enough coins".getBytes(StandardCharsets.UTF_8);
            c.send("onNotifyErrorMsg", 4, reason, reason.length);
            return true;
        }
        int pid = Integer.parseInt(pids[new java.util.Random().nextInt(pids.length)].trim());
        CMD_TURNS_MADE.add(new long[]{anchorIdx, c.user.idx, pid, System.currentTimeMillis() / 1000});
        ByteBuffer made = little(96).putLong(0, anchorIdx).putInt(8, CMD_TURNS_MADE.size()).putLong(12, c.user.idx)
                .putInt(84, pid).putInt(88, (int) (System.currentTimeMillis() / 1000));
        text(made, 20, 64, c.user.nickname);
        for (Client member : membersOf(c.roomId)) {
            member.send("onDefaultMessage", 2208, made.array(), made.capacity());
        }
        return true;
    }

    /** An anchor with no client here opens its command turntable with these commands, a turn costing count gift 501s. */
    public static synchronized void setCmdTurn(long anchorIdx, String pids, int count) {
        CMD_TURNS.put(anchorIdx, new Object[]{pids, true, count});
        byte[] open = little(4).putInt(0, 1).array();
        ByteBuffer info = little(40).putLong(0, anchorIdx);
        text(info, 8, 32, pids);
        byte[] num = little(12).putLong(0, anchorIdx).putInt(8, count).array();
        for (RoomServerStandIn server : SERVERS.values()) {
            for (Client member : server.membersOf(anchorIdx)) {
                member.send("onDefaultMessage", 2205, open, open.length);
                member.send("onDefaultMessage", 2214, num, num.length);
                member.send("onDefaultMessage", 2203, info.array(), info.capacity());
            }
        }
    }

    /** The commands of an anchor's turntable, as its 2204 set them ("" none). */
    public static synchronized String cmdTurnPidsOf(long anchorIdx) {
        Object[] turn = CMD_TURNS.get(anchorIdx);
        return turn == null ? "" : (String) turn[0];
    }

    /** The command turns made on an anchor's table: {user, pid, time (Unix seconds)} each. */
    public static synchronized List<long[]> cmdTurnsOf(long anchorIdx) {
        List<long[]> made = new ArrayList<>();
        for (long[] t : CMD_TURNS_MADE) {
            if (t[0] == anchorIdx) made.add(new long[]{t[1], t[2], t[3]});
        }
        return made;
    }

    /**
     * The server as a new app process meets it (a test runs the app anew in this JVM): no users, gifts, rooms or
     * records; a client still connected stays, logged out and in no room, and the users entered with enterAs go.
     */
    public static synchronized void reset() {
        try {
            for (java.lang.reflect.Field f : RoomServerStandIn.class.getDeclaredFields()) {
                if (!java.lang.reflect.Modifier.isStatic(f.getModifiers()) || f.getName().equals("SERVERS")) continue;
                Object state = f.get(null);
                if (state instanceof Map) ((Map<?, ?>) state).clear();
                else if (state instanceof java.util.Collection) ((java.util.Collection<?>) state).clear();
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        for (RoomServerStandIn server : SERVERS.values()) {
            server.clients.removeIf(c -> c.out == NOWHERE);
            for (Client c : server.clients) {
                c.user = null;
                c.roomId = 0;
                c.upSince = 0;
            }
        }
    }
}
