/*
 * Models one entry in a live room's chat list: public or private chat, system notices, gifts, room
 * entries and other events, told apart by the integer type field. Instances come from a JSON
 * string, from an AppRoomBarrage, from a RoomADHtml or RoomADScheme advertisement, or from an
 * empty constructor followed by setters. The multi-type list adapter from the
 * BaseRecyclerViewAdapterHelper library calls getItemType. That method maps type to one of the
 * four ITEM_ layout codes, and for some types it also looks at the sender's level. The class is
 * Serializable, so all its instance fields travel with it when it is serialized.
 */
package com.sky.marslive.model;

import java.io.Serializable;
import java.util.Date;

import app.util2.VipLevelResources;
import org.json.JSONException;
import org.json.JSONObject;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RoomMessage implements Serializable, MultiItemEntity {
    public static final int CHAT_PUBLIC = 0;
    public static final int CHAT_PRIVATE = 1;
    /**
     * Message type codes held in type. The JSON constructor reads them from the "type" key, so
     * these values must match what the sender writes there.
     */
    public static final int CHAT_SYSTEM = 274;
    public static final int CHAT_ENTER = 275;
    public static final int CHAT_LIKE = 276;
    public static final int CHAT_GIFT = 277;
    public static final int CHAT_REWARD = 278;
    public static final int CHAT_FIREWORK = 279;
    public static final int CHAT_ATTENTION = 280;
    public static final int CHAT_RED_PACKET_RAIN = 281;
    public static final int CHAT_EMOJI = 290;
    public static final int CHAT_GUARD = 288;
    public static final int CHAT_VIP = 289;
    public static final int CHAT_ROOM_NOTICE = 289;
    public static final int CHAT_RED_PACKET = 291;//收到红包
    public static final int CHAT_ACTIVE_SYSTEM = 292;//活动信息

    /**
     * Layout codes returned by getItemType. They are separate from the CHAT_ codes, so
     * ITEM_CHAT_VIP and CHAT_PRIVATE sharing the value 1 carries no meaning.
     */
    public static final int ITEM_CHAT_GUARD = 0;
    public static final int ITEM_CHAT_VIP = 1;
    public static final int ITEM_CHAT_NORMAL = 2;
    public static final int ITEM_CHAT_ROOM_NOTICE = 3;

    private String content;
    private long toUserIdx;
    private long fromUserIdx;
    private String fromHead;
    private String fromUserName;
    private String fromChannel;
    private int fromLevel;
    private int fromGrandLevel;
    private int unreadCount;
    private String toHead;
    private String toUserName;
    private int toLevel;
    private String linkHint;
    private String linkUrl;
    private long roomId;
    private int serverId;
    private long userIdx;
    private String nickname;
    /**
     * Defaults to CHAT_PUBLIC, so the AppRoomBarrage and no-argument constructors produce a public
     * chat message unless setType is called.
     */
    private int type = CHAT_PUBLIC;
    /**
     * Cache of the last getItemType result. It starts as ITEM_CHAT_NORMAL, so a type that the
     * switch does not list returns the normal layout on the first call.
     */
    private int messageItemType = ITEM_CHAT_NORMAL;
    private boolean isCanTranslate;
    private String translateContent;

    public int getGiftId() {
        return giftId;
    }

    /**
     * userType and langType are filled only by the JSON constructor and have getters but no
     * setters.
     */
    private int userType;//用户类型
    private String langType;//语言
    private int giftType;
    private int giftId;
    private int giftCount;
    private int tab_time;
    private int toSex, fromSex;
    private long starIdx;
    private String giftName;
    private String giftUnit;
    private int redPacketIndex;
    private int activeGuardLevel;//开通的守护等级
    private int activeType;

    public Date getTime() {
        return time;
    }

    // 是否为稀有索引
    private boolean isRareIdx;
    private boolean showPotential;

    public boolean isCanTranslate() {
        return false;
    }

    public String getTranslateContent() {
        return translateContent;
    }

    /**
     * translateContent is filled only through this setter; no constructor sets it.
     */
    public void setTranslateContent(String translateContent) {
        this.translateContent = translateContent;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * Static accessor for CHAT_PRIVATE that needs no instance.
     */
    public static int getChatPrivate() {
        return CHAT_PRIVATE;
    }

    public boolean isRareIdx() {
        return isRareIdx;
    }

    public String getFromChannel() {
        return fromChannel;
    }

    public void setFromChannel(String fromChannel) {
        this.fromChannel = fromChannel;
    }

    public void setRareIdx(boolean rareIdx) {
        isRareIdx = rareIdx;
    }

    public boolean isShowPotential() {
        return showPotential;
    }

    public void setShowPotential(boolean showPotential) {
        this.showPotential = showPotential;
    }

    public String getLangType() {
        return langType;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public String getToHead() {
        return toHead;
    }

    public void setToHead(String toHead) {
        this.toHead = toHead;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public int getToLevel() {
        return toLevel;
    }

    public void setToLevel(int toLevel) {
        this.toLevel = toLevel;
    }

    public int getTab_time() {
        return tab_time;
    }

    public void setTab_time(int tab_time) {
        this.tab_time = tab_time;
    }

    public int getToSex() {
        return toSex;
    }

    public void setToSex(int toSex) {
        this.toSex = toSex;
    }

    public int getFromSex() {
        return fromSex;
    }

    public void setFromSex(int fromSex) {
        this.fromSex = fromSex;
    }

    public long getStarIdx() {
        return starIdx;
    }

    public void setStarIdx(long starIdx) {
        this.starIdx = starIdx;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftUnit() {
        return giftUnit;
    }

    public void setGiftUnit(String giftUnit) {
        this.giftUnit = giftUnit;
    }

    public int getFromGrandLevel() {
        return fromGrandLevel;
    }

    public void setFromGrandLevel(int fromGrandLevel) {
        this.fromGrandLevel = fromGrandLevel;
    }

    public int getGiftType() {
        return giftType;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    private boolean itemChanged;

    public boolean isItemChanged() {
        return itemChanged;
    }

    public void setItemChanged(boolean itemChanged) {
        this.itemChanged = itemChanged;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getToUserIdx() {
        return toUserIdx;
    }

    public void setToUserIdx(long toUserIdx) {
        this.toUserIdx = toUserIdx;
    }

    public long getFromUserIdx() {
        return fromUserIdx;
    }

    public String getFromHead() {
        return fromHead;
    }

    public void setFromHead(String fromHead) {
        this.fromHead = fromHead;
    }

    public void setFromUserIdx(long fromUserIdx) {
        this.fromUserIdx = fromUserIdx;
    }

    public String getLinkHint() {
        return linkHint;
    }

    public void setLinkHint(String linkHint) {
        this.linkHint = linkHint;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getFromLevel() {
        return fromLevel;
    }

    public void setFromLevel(int fromLevel) {
        this.fromLevel = fromLevel;
    }

    /**
     * roomId, serverId, userIdx and nickname are set only by the RoomADScheme constructor; in
     * every other message they stay 0 or null.
     */
    public long getRoomId() {
        return roomId;
    }

    public int getServerId() {
        return serverId;
    }

    public long getUserIdx() {
        return userIdx;
    }

    public String getNickname() {
        return nickname;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Sets only the type. Every other field keeps its Java default (0, false or null).
     */
    public RoomMessage(int type) {
        this.type = type;
    }

    // 未列出的类型沿用上一次的条目类型
    @Override
    public int getItemType() {

        // Recomputes messageItemType from type each time it is called, so a change to type or
        // fromLevel shows the next time the adapter asks. Example: type CHAT_GUARD (288) gives
        // ITEM_CHAT_GUARD (0), and type CHAT_GIFT (277) gives ITEM_CHAT_NORMAL (2).
        switch (type) {
            case CHAT_PRIVATE:
            case CHAT_SYSTEM:
            case CHAT_GIFT:
            case CHAT_REWARD:
            case CHAT_ATTENTION:
            case CHAT_RED_PACKET_RAIN:
            case CHAT_RED_PACKET:
            case CHAT_ACTIVE_SYSTEM:
                messageItemType = ITEM_CHAT_NORMAL;
                break;
            case CHAT_PUBLIC:
            case CHAT_ENTER:
            case CHAT_LIKE:
            case CHAT_EMOJI:
                // The VIP layout depends on VipLevelResources.getLevelIcon for fromLevel. When it
                // returns 0, the message falls back to the normal layout, so a CHAT_ENTER from
                // that sender gets ITEM_CHAT_NORMAL (2); any nonzero icon gives ITEM_CHAT_VIP (1).
                int levelIcon = VipLevelResources.getLevelIcon(fromLevel);
                messageItemType = levelIcon != 0 ? ITEM_CHAT_VIP : ITEM_CHAT_NORMAL;
                break;
            case CHAT_GUARD:
                messageItemType = ITEM_CHAT_GUARD;
                break;
            case CHAT_ROOM_NOTICE:
                messageItemType = ITEM_CHAT_ROOM_NOTICE;
                break;
        }
        return messageItemType;
    }


    /**
     * Empty message for callers that fill it through setters. type stays CHAT_PUBLIC until setType
     * is called.
     */
    public RoomMessage() {
    }

    /**
     * Turns an HTML advertisement into a system line. Its description becomes content, and its
     * hint and URL become the link. The sender fields stay unset.
     */
    public RoomMessage(RoomADHtml html) {
        super();
        this.content = html.getDesc();
        this.linkHint = html.getLinkHint();
        this.linkUrl = html.getUrl();
        this.type = CHAT_SYSTEM;
    }

    /**
     * Turns a scheme advertisement into a system line that carries the target room and user
     * (roomId, serverId, userIdx, nickname) in place of a URL, so linkUrl stays null.
     */
    public RoomMessage(RoomADScheme scheme) {
        super();
        this.content = scheme.getContent();
        this.linkHint = scheme.getLinkHint();
        this.roomId = scheme.getRoomId();
        this.serverId = scheme.getServerId();
        this.userIdx = scheme.getUserIdx();
        this.nickname = scheme.getNickname();
        this.type = CHAT_SYSTEM;
    }

    /**
     * Copies the barrage's sender, receiver, levels and text but not its type, so the message
     * keeps CHAT_PUBLIC. Call setType for any other kind.
     */
    public RoomMessage(AppRoomBarrage barrage) {
        super();
        this.content = barrage.getContent();
        this.toUserIdx = barrage.getToIdx();
        this.fromUserIdx = barrage.getFromIdx();
        this.fromHead = barrage.getFromHead();
        this.fromUserName = barrage.getFromName();
        this.fromLevel = barrage.getFromLevel();
        this.fromGrandLevel = barrage.getFromGrandLevel();
    }

    /**
     * Parses a server JSON object. Every field is read with an opt getter, so a missing key gives
     * 0 for numbers and "" for strings instead of an error. Example: {"type":277,"fidx":5} yields
     * type CHAT_GIFT, fromUserIdx 5, fromUserName "" and content "".
     */
    public RoomMessage(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            type = obj.optInt("type");
            fromUserIdx = obj.optLong("fidx");
            fromUserName = obj.optString("fname");
            fromLevel = obj.optInt("flevel");
            fromGrandLevel = obj.optInt("fgrade");
            fromHead = obj.optString("fhead");
            toUserIdx = obj.optLong("tidx");
            content = obj.optString("content");
            starIdx = obj.optLong("staridx");//主播id
            userType = obj.optInt("usertype");
            langType = obj.optString("langtype");
        } catch (JSONException e) {
            // Only the JSONObject constructor can throw here, and it does so before any field is
            // assigned. Malformed input therefore leaves a message with all defaults and type
            // CHAT_PUBLIC.
            e.printStackTrace();
        }
    }

    public int getRedPacketIndex() {
        return redPacketIndex;
    }

    public void setRedPacketIndex(int redPacketIndex) {
        this.redPacketIndex = redPacketIndex;
    }

    /**
     * Set only through setTime. No constructor fills it, so it stays null until a caller sets it.
     */
    private Date time;//消息时间

    public int getActiveGuardLevel() {
        return activeGuardLevel;
    }

    public void setActiveGuardLevel(int activeGuardLevel) {
        this.activeGuardLevel = activeGuardLevel;
    }

    public int getActiveType() {
        return activeType;
    }

    public void setActiveType(int activeType) {
        this.activeType = activeType;
    }

    public void setCanTranslate(boolean canTranslate) {
        isCanTranslate = canTranslate;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
