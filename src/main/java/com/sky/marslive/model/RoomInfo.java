/*
 * Keeps the state of one live room as a view model: the anchor being watched, the anchor and
 * audience lists, the public and gift chat streams, and queues of big gifts, mounts, big-prize
 * notices and red packets. Much of the logic measures against watchAnchorId. addChat uses it to
 * mark messages translatable and to admit messages tied to that anchor. The list form of addAnchor
 * uses it to set isOnline, and the mount getters drop mounts whose owner belongs to another
 * anchor. setAnchor or setWatchAnchorId therefore has to run before messages and mounts arrive.
 * Most lists are created on first use, and both chat lists hold the newest message at index 0.
 */
package com.sky.marslive.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.base.vm.BaseViewModel;
import com.sky.marslive.model.busevent.EventRedPacket;

import app.util.FileUtils;
import app.gift.mount.ShortIdxStore;
import app.util2.AppUtils;
import app.util2.MmkvStore;
import app.util2.StringUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class RoomInfo extends BaseViewModel {

    public static final int HOME_INVITE_TYPE = 2;
    public static final int HOME_LIVE_TYPE = 1;
    public static final int HOME_MANAGE_TYPE = 3;
    public static final int ROOM_TYPE_GIFT = 2;
    public static final int ROOM_TYPE_NORMAL = 1;

    /**
     * Id of the anchor this room shows. It is 0 until setAnchor or setWatchAnchorId runs, so
     * filtering against it before then compares with 0.
     */
    private long watchAnchorId; //正在观看的主播

    /**
     * Stays null until an add or getAnchorList creates it. Every reader treats null as an empty
     * list.
     */
    private ArrayList<AppLiveUser> anchorList;
    public int roomFollowCount;
    private AppLiveUser publicAnchor;
    public static String ShowGiftRain = "showGiftRain";
    /**
     * When true, the list form of addAnchor forces isOnline to true, and addChat reads the live
     * message filter preference.
     */
    private boolean isLive;
    private boolean isOnline;
    private int liveType = 0;
    private RoomAnchor anchor;
    private List<Mount> mMountList;
    private List<WinBigPrize> mWinBigPrizes;
    // 大礼物
    private List<AppBox> bigGiftList;
    /**
     * Re-sorted by sortUserList after every successful add, so its order is the ranking order and
     * not the arrival order.
     */
    private ArrayList<AppLiveUser> roomUserList; // 房间用户列表

    /**
     * A LinkedList, so the add(0, msg) that keeps the newest message first costs constant time.
     */
    private List<RoomMessage> publicChatList = new LinkedList<>(); // 公屏消息

    protected List<EventRedPacket> redPacketList;

    public List<RoomMessage> getPublicChatList() {
        return publicChatList;
    }

    private List<RoomMessage> rewardChatList = new LinkedList<>(); // 礼物消息
    private List<AppLiveUser> chatUserList;

    public List<RoomMessage> getRewardChatList() {
        return rewardChatList;
    }

    private boolean enterFailed = false;

    public RoomInfo(@NonNull Application application) {
        super(application);
    }



    /**
     * Takes varargs and skips null entries, so lists that were never created can be passed without
     * checks.
     */
    private void clearList(List... lists) {
        if (lists == null) {
            return;
        }
        for (List list : lists) {
            if (list != null) {
                list.clear();
            }
        }
    }

    private void clearMap(Map... maps) {
        if (maps == null) {
            return;
        }
        for (Map map : maps) {
            if (map != null) {
                map.clear();
            }
        }
    }

    /**
     * 清除房间数据
     */
    public void clearRoomData() {
        // Empties the lists in place, so callers that kept references from the getters see them
        // empty. The mount, prize, red packet and chat user lists are left untouched.
        clearList(roomUserList, anchorList, publicChatList, rewardChatList, bigGiftList);
    }





    private String getGiftHeadPath() {
        return FileUtils.getCacheFile(BaseApp.getInstance2(), "fire_gift_head").getAbsolutePath();
    }


    /**
     * Appends without checking for duplicates, unlike the single-user overload. When not live,
     * isOnline follows the first incoming user whose idx equals watchAnchorId, with 0 meaning
     * offline. If no incoming user matches, isOnline keeps its old value. A null anchors list
     * throws on the loop.
     */
    public boolean addAnchor(List<AppLiveUser> anchors) {
        if (anchorList == null) {
            anchorList = new ArrayList<>();
        }
        if (!isLive) {
            for (AppLiveUser user : anchors) {
                if (user.getIdx() == watchAnchorId) {
                    isOnline = user.getOnline() != 0;
                    break;
                }
            }
        } else {
            isOnline = true;
        }
        return anchorList.addAll(anchors);
    }

    /**
     * Only the first anchor with a matching idx is removed. The return value is false when the
     * list is absent or holds no match.
     */
    public boolean removeAnchor(long anchorId) {
        if (anchorList == null) {
            return false;
        }
        AppLiveUser found = null;
        for (AppLiveUser anchor : anchorList) {
            if (anchor.getIdx() == anchorId) {
                found = anchor;
                break;
            }
        }
        if (found == null) {
            return false;
        }
        return anchorList.remove(found);
    }




    public void sortAnchorList() {
        // Null and empty lists are skipped. The order itself comes from AppLiveUser.compare.
        if (anchorList != null && anchorList.size() > 0) {
            // Sets the JDK switch for the legacy merge sort, and does so again before every sort.
            System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
            Collections.sort(anchorList, AppLiveUser::compare);
        }
    }

    /**
     * 按等级排序房间用户，自己排第一
     */
    private void sortUserList() {
        // Each user gets a weight: the level after levelConvert, or 999999 for the current user,
        // with the short-idx override applied after that. The list sorts by weight descending,
        // then by grand level descending. For example, a user at level 36 weighs 16, while a level
        // 20 user whose short idx has type id 4 weighs 43, so the second one is listed first.
        if (roomUserList != null && roomUserList.size() > 0) {
            System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
            Collections.sort(roomUserList, (user1, user2) -> {
                int compareFirst = user1.getLevel();
                int compareSecond = user2.getLevel();
                compareFirst = levelConvert(compareFirst);
                compareSecond = levelConvert(compareSecond);

                //自己要排第一
                if (user1.getIdx() == AppUser.get().getIdx()) {
                    compareFirst = 999999;
                }
                if (user2.getIdx() == AppUser.get().getIdx()) {
                    compareSecond = 999999;
                }

                // A user with a short idx gets weight 43 when its type id is 4, otherwise 38. A
                // weight already equal to 45 or 999999 is left alone.
                if (user1.getShortIdx() > 0) { //靓号
                    if (compareFirst != 45 && compareFirst != 999999) {
                        if (ShortIdxStore.getInstance().getTypeId(user1.getShowIdx()) == 4) {
                            compareFirst = 43;
                        } else {
                            compareFirst = 38;
                        }
                    }
                }
                if (user2.getShortIdx() > 0) {
                    if (compareSecond != 45 && compareSecond != 999999) {
                        if (ShortIdxStore.getInstance().getTypeId(user2.getShowIdx()) == 4) {
                            compareSecond = 43;
                        } else {
                            compareSecond = 38;
                        }
                    }
                }

                // Passing the second weight first gives descending order. Equal weights fall back
                // to the grand level, also descending.
                int result = Integer.compare(compareSecond, compareFirst);
                if (result == 0) {
                    result = Integer.compare(user2.getGrandLevel(), user1.getGrandLevel());
                }
                return result;
            });
        }
    }

    // 交换部分等级的排序权重
    private int levelConvert(int level) {
        if (level == 36) {
            level = 16;
        } else if (level == 130) {
            level = 10;
        } else if (level == 16) {
            level = 36;
        }
        return level;
    }



    /**
     * Creates the list if needed and returns the live instance itself. A caller that changes it
     * changes the room state.
     */
    public ArrayList<AppLiveUser> getAnchorList() {
        if (anchorList == null) {
            anchorList = new ArrayList<>();
        }
        return anchorList;
    }







    /**
     * 加入公屏聊天消息
     */
    public boolean addChat(RoomMessage msg) {
        // Null messages and messages with empty content are dropped before any filtering, and
        // false is returned.
        if (msg == null || TextUtils.isEmpty(msg.getContent())) {
            return false;
        }
        // A user chat counts as translatable when the watched anchor sent it, or when the current
        // user is the watched anchor, in which case every user chat qualifies.
        if (isUserChat(msg.getType())) {
            if (msg.getFromUserIdx() == watchAnchorId || (AppUser.get().getIdx() == watchAnchorId)) {
                msg.setCanTranslate(true);
            }
        }

        // Outside live mode, messages are always filtered. In live mode, the "message_filter_live"
        // preference decides, and it defaults to false.
        boolean needFilter;
        if (isLive) {
            needFilter = MmkvStore.getBoolean2("message_filter_live", false);
        } else {
            needFilter = true;
        }
        long userIdx = AppUser.get().getIdx();
        long fromIdx = msg.getFromUserIdx();
        long toIdx = msg.getToUserIdx();
        int type = msg.getType();
        // Admitted messages are room events accepted by isAdd, or messages whose star idx equals
        // watchAnchorId. They go in at index 0, and any other message returns false.
        if (needFilter) {
            if (isAdd(msg, type)) {
                publicChatList.add(0, msg);
                return true;
            } else if (msg.getStarIdx() == watchAnchorId) {
                publicChatList.add(0, msg);
                return true;
            }
        } else {
            if (!isLive) {
                publicChatList.add(0, msg);
                return true;
            } else {
                if (isAdd(msg, type)) {
                    publicChatList.add(0, msg);
                    return true;
                } else if (msg.getStarIdx() == watchAnchorId) {
                    publicChatList.add(0, msg);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 加入礼物消息
     */
    public boolean addRewardChat(RoomMessage msg) {
        // Takes every message with no type or anchor check and puts it first, so this list also
        // runs newest first.
        rewardChatList.add(0, msg);
        return true;
    }

    /**
     * Room event types always pass the chat filter whichever anchor they concern. Any other type
     * is decided by the message's star idx in addChat.
     */
    public boolean isAdd(RoomMessage msg, int type) {
        switch (type) {
            case RoomMessage.CHAT_SYSTEM:
            case RoomMessage.CHAT_ENTER:
            case RoomMessage.CHAT_LIKE:
            case RoomMessage.CHAT_GIFT:
            case RoomMessage.CHAT_REWARD:
            case RoomMessage.CHAT_FIREWORK:
            case RoomMessage.CHAT_ROOM_NOTICE:
            case RoomMessage.CHAT_EMOJI:
            case RoomMessage.CHAT_RED_PACKET:
            case RoomMessage.CHAT_RED_PACKET_RAIN:
                return true;
            default:
                return false;
        }
    }

    /**
     * Treats as non-user chat the same event types isAdd accepts, minus CHAT_GIFT, plus
     * CHAT_ACTIVE_SYSTEM. Every other type, CHAT_GIFT included, counts as user chat.
     */
    private boolean isUserChat(int type) {
        switch (type) {
            case RoomMessage.CHAT_ACTIVE_SYSTEM:
            case RoomMessage.CHAT_RED_PACKET:
            case RoomMessage.CHAT_EMOJI:
            case RoomMessage.CHAT_ROOM_NOTICE:
            case RoomMessage.CHAT_FIREWORK:
            case RoomMessage.CHAT_REWARD:
            case RoomMessage.CHAT_LIKE:
            case RoomMessage.CHAT_ENTER:
            case RoomMessage.CHAT_SYSTEM:
            case RoomMessage.CHAT_RED_PACKET_RAIN:
                return false;
            default:
                return true;
        }
    }




    /**
     * A linear search that returns the first match, or null when the list was never created.
     */
    public AppLiveUser findAnchorById(long id) {
        if (anchorList == null) {
            return null;
        }
        for (AppLiveUser user : anchorList) {
            if (user.getIdx() == (id)) {
                return user;
            }
        }
        return null;
    }

    /**
     * Replaces the whole audience instead of appending to it. Sorting runs only when addAll
     * changed the list, so an empty input leaves the list empty.
     */
    public boolean addRoomUser(List<AppLiveUser> users) {
        if (roomUserList == null) {
            roomUserList = new ArrayList<>();
        } else {
            roomUserList.clear();
        }
        boolean result = roomUserList.addAll(users);
        if (result) {
            sortUserList();
        }
        return result;
    }

    /**
     * The duplicate check relies on AppLiveUser equality. Each accepted user triggers a full
     * re-sort.
     */
    public boolean addRoomUser(AppLiveUser appLiveUser) {
        if (roomUserList == null) {
            roomUserList = new ArrayList<>();
        }
        if (roomUserList.contains(appLiveUser)) {
            return false;
        }
        boolean result = roomUserList.add(appLiveUser);
        if (result) {
            sortUserList();
        }
        return result;
    }

    /**
     * Unlike the list overload, it rejects duplicates and leaves isOnline unchanged.
     */
    public boolean addAnchor(AppLiveUser appLiveUser) {
        if (anchorList == null) {
            anchorList = new ArrayList<>();
        }
        if (anchorList.contains(appLiveUser)) {
            return false;
        }
        return anchorList.add(appLiveUser);
    }

    public AppLiveUser findRoomUserById(long id) {
        if (roomUserList == null) {
            return null;
        }
        for (AppLiveUser user : roomUserList) {
            if (user.getIdx() != (id)) {
                continue;
            }
            return user;
        }
        return null;
    }

    /**
     * The iterator lets the first match be removed mid-loop without a concurrent modification
     * error. Any later entries with the same idx stay.
     */
    public boolean removeRoomUser(long id) {
        if (roomUserList == null) {
            return false;
        }
        Iterator<AppLiveUser> iterator = roomUserList.iterator();
        while (iterator.hasNext()) {
            AppLiveUser next = iterator.next();
            if (next.getIdx() == id) {
                iterator.remove();
                return true;
            }
        }
        return false;
    }




    public ArrayList<AppLiveUser> getRoomUserList() {
        if (roomUserList == null) {
            roomUserList = new ArrayList<>();
        }
        return roomUserList;
    }

    /**
     * Acts as a FIFO queue: getFirstBigGift peeks at the head, and takeOutFirstBigGift removes it.
     */
    public void addBigGift(AppBox box) {
        if (bigGiftList == null) {
            bigGiftList = new ArrayList<>();
        }
        bigGiftList.add(box);
    }







    public AppBox getFirstBigGift() {
        if (AppUtils.isListNotEmpty(bigGiftList)) {
            return bigGiftList.get(0);
        }
        return null;
    }

    public AppBox takeOutFirstBigGift() {
        if (AppUtils.isListNotEmpty(bigGiftList)) {
            return bigGiftList.remove(0);
        }
        return null;
    }

    public boolean addMount(Mount mount) {
        if (mount == null) {
            return false;
        }
        if (mMountList == null) {
            mMountList = new ArrayList<>();
        }
        mMountList.add(mount);
        return true;
    }

    /**
     * Walks from the head and deletes mounts whose owner is not in roomUserList or follows another
     * anchor. It returns the first mount that belongs here without removing it. For example, with
     * queue [a (user left), b (other anchor), c (this anchor)], a and b are dropped and c is
     * returned but stays queued.
     */
    public Mount getFirstMount() {
        if (AppUtils.isListNotEmpty(mMountList)) {
            Iterator<Mount> iterator = mMountList.iterator();
            while (iterator.hasNext()) {
                Mount mount = iterator.next();
                AppLiveUser appLiveUser = findRoomUserById(mount.getUseridx());
                if (appLiveUser == null) {
                    iterator.remove();
                    continue;
                }
                if (appLiveUser.getStarUserIdx() == watchAnchorId) {
                    return mount;
                }
                iterator.remove();
            }
        }
        return null;
    }

    /**
     * Every mount it looks at is removed, the returned one included, so the next call starts after
     * it. It returns null once the queue holds nothing for this room.
     */
    public Mount takeOutMount() { // 取出坐骑，并将列表删除，是否本房间的坐骑
        if (AppUtils.isListNotEmpty(mMountList)) {
            Iterator<Mount> iterator = mMountList.iterator();
            while (iterator.hasNext()) {
                Mount mount = iterator.next();
                iterator.remove();
                AppLiveUser appLiveUser = findRoomUserById(mount.getUseridx());
                if (appLiveUser == null) {
                    continue;
                }
                if (appLiveUser.getStarUserIdx() == watchAnchorId) {
                    return mount;
                }
            }
        }
        return null;
    }

    public boolean addWinBigPrize(WinBigPrize winBigPrize) {
        if (winBigPrize == null) {
            return false;
        }
        if (mWinBigPrizes == null) {
            mWinBigPrizes = new ArrayList<>();
        }
        mWinBigPrizes.add(winBigPrize);
        return true;
    }

    /**
     * Prize notices come out in the order addWinBigPrize queued them.
     */
    public WinBigPrize takeOutWinBigPrize() { // 取出大奖通知，并将列表删除
        if (AppUtils.isListNotEmpty(mWinBigPrizes)) {
            return mWinBigPrizes.remove(0);
        }
        return null;
    }

    /**
     * publicChatList runs newest first, so when two rain messages share an index this returns the
     * more recent one.
     */
    public RoomMessage getRedPacketMessage(int index) {
        List<RoomMessage> list = publicChatList;
        if (StringUtils2.isEmpty(list)) {
            return null;
        }
        RoomMessage found = null;
        for (RoomMessage msg : list) {
            if (msg.getType() == RoomMessage.CHAT_RED_PACKET_RAIN && msg.getRedPacketIndex() == index) {
                found = msg;
                break;
            }
        }
        return found;
    }

    public long getWatchAnchorId() {
        return watchAnchorId;
    }

    public void setWatchAnchorId(long watchAnchorId) {
        this.watchAnchorId = watchAnchorId;
    }




    /**
     * Sets watchAnchorId from the anchor's user idx and also hands the anchor to the app
     * singleton. A null anchor throws on getUserIdx.
     */
    public void setAnchor(RoomAnchor anchor) {
        this.anchor = anchor;
        watchAnchorId = anchor.getUserIdx();
        BaseApp.getInstance2().setRoomAnchor(anchor);
    }

    public RoomAnchor getAnchor() {
        return anchor;
    }


    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        // The app singleton gets the live state as 1 or 0 before the local flag changes.
        BaseApp.getInstance2().setLiveState(live ? 1 : 0);
        isLive = live;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    /**
     * Removes by AppLiveUser equality rather than by idx, unlike the long overload.
     */
    public boolean removeAnchor(AppLiveUser anchor) {
        if (anchorList == null) {
            return false;
        }
        return this.anchorList.remove(anchor);
    }

    public AppLiveUser getPublicAnchor() {
        return publicAnchor;
    }

    public void setPublicAnchor(AppLiveUser publicAnchor) {
        this.publicAnchor = publicAnchor;
    }

    public boolean isEnterFailed() {
        return enterFailed;
    }

    public void setEnterFailed(boolean enterFailed) {
        this.enterFailed = enterFailed;
    }

    public int getAnchorCount() {
        if (anchorList == null) {
            return 0;
        }
        return anchorList.size();
    }

    /**
     * Creates the queue on first use. Packets come out in arrival order through getNextRedPacket.
     */
    public void addRedPacket(EventRedPacket eventRedPacket)
    {
        if(redPacketList == null)
        {
            redPacketList = new ArrayList<>();
        }
        redPacketList.add(eventRedPacket);
    }

    /**
     * Removes and returns the head, or null when the queue is absent or empty.
     */
    public EventRedPacket getNextRedPacket(){
        EventRedPacket eventRedPacket = null;
        List<EventRedPacket> redPacket = redPacketList;
        if(AppUtils.isListNotEmpty(redPacket))
        {
            eventRedPacket = redPacket.get(0);
            redPacket.remove(eventRedPacket);
        }

        return eventRedPacket;
    }

    /**
     * A null list set through setChatUserList is replaced here by a new empty list on the next
     * call.
     */
    public List<AppLiveUser> getChatUserList() {
        if(chatUserList == null)
        {
            chatUserList = new ArrayList<>();
        }
        return chatUserList;
    }

    public void setChatUserList(List<AppLiveUser> chatUserList) {
        this.chatUserList = chatUserList;
    }
}
