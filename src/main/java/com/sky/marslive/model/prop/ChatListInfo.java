/*
 * Plain holder for one message-list row, with paired getters and setters and no logic of its own.
 * The eleven-argument constructor fills the stored columns in the order the fields are declared,
 * and the four display fields stay at 0 until a screen sets them.
 */
package com.sky.marslive.model.prop;

/**
 * One row of the message list: the last message with one other user, stored in CHAT_LIST_INFO.
 * type, localRes, onlineState and lastOnlineTime are not stored; the list screens set them for
 * their fixed rows (type 0 is a chat).
 */
public class ChatListInfo {
    /**
     * The only boxed field, so the only one that can be null; the no-argument constructor leaves
     * it null, while every primitive field starts at 0.
     */
    private Long id;
    private long loginIdx;
    private long otherIdx;
    private String otherPhoto;
    private String title;
    private String content;
    private long unread;
    private long time;
    private int serialNumber;
    private String extand;
    private int systemFlag;

    /**
     * Starts at 0, so any row that no list screen changes is treated as a chat.
     */
    private int type;
    private int localRes;
    private int onlineState;
    private long lastOnlineTime;

    /**
     * Leaves every string and id null and every number 0, so a row built this way reads as type 0
     * until setType is called.
     */
    public ChatListInfo() {
    }

    /**
     * Takes only the stored columns, in field order; type, localRes, onlineState and
     * lastOnlineTime still start at 0, so a caller building a fixed non-chat row must set them
     * afterwards.
     */
    public ChatListInfo(Long id, long loginIdx, long otherIdx, String otherPhoto, String title, String content,
                        long unread, long time, int serialNumber, String extand, int systemFlag) {
        this.id = id;
        this.loginIdx = loginIdx;
        this.otherIdx = otherIdx;
        this.otherPhoto = otherPhoto;
        this.title = title;
        this.content = content;
        this.unread = unread;
        this.time = time;
        this.serialNumber = serialNumber;
        this.extand = extand;
        this.systemFlag = systemFlag;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getLoginIdx() {
        return loginIdx;
    }

    public void setLoginIdx(long loginIdx) {
        this.loginIdx = loginIdx;
    }

    public long getOtherIdx() {
        return otherIdx;
    }

    public void setOtherIdx(long otherIdx) {
        this.otherIdx = otherIdx;
    }

    public String getOtherPhoto() {
        return otherPhoto;
    }

    public void setOtherPhoto(String otherPhoto) {
        this.otherPhoto = otherPhoto;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getUnread() {
        return unread;
    }

    public void setUnread(long unread) {
        this.unread = unread;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getExtand() {
        return extand;
    }

    public void setExtand(String extand) {
        this.extand = extand;
    }

    public int getSystemFlag() {
        return systemFlag;
    }

    public void setSystemFlag(int systemFlag) {
        this.systemFlag = systemFlag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLocalRes() {
        return localRes;
    }

    public void setLocalRes(int localRes) {
        this.localRes = localRes;
    }

    public int getOnlineState() {
        return onlineState;
    }

    public void setOnlineState(int onlineState) {
        this.onlineState = onlineState;
    }

    public long getLastOnlineTime() {
        return lastOnlineTime;
    }

    public void setLastOnlineTime(long lastOnlineTime) {
        this.lastOnlineTime = lastOnlineTime;
    }
}
