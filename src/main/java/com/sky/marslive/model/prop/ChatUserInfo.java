/*
 * Plain holder for one chat partner's name and photo, with paired getters and setters and no
 * checks. The two filled constructors set either the three basic fields or all five.
 */
package com.sky.marslive.model.prop;

/**
 * The other party of a chat, as shown beside its messages. Stored in CHAT_USER_INFO, one row a
 * user, keyed by userIdx.
 */
public class ChatUserInfo {
    private long userIdx;
    private String nickname;
    private String photo;
    private String extand;
    private int systemFlag;

    public ChatUserInfo() {
    }

    /**
     * Leaves extand null and systemFlag 0, for callers that know only the index, name and photo.
     */
    public ChatUserInfo(long userIdx, String nickname, String photo) {
        this.userIdx = userIdx;
        this.nickname = nickname;
        this.photo = photo;
    }

    public ChatUserInfo(long userIdx, String nickname, String photo, String extand, int systemFlag) {
        this.userIdx = userIdx;
        this.nickname = nickname;
        this.photo = photo;
        this.extand = extand;
        this.systemFlag = systemFlag;
    }

    public long getUserIdx() {
        return userIdx;
    }

    /**
     * userIdx is a primitive long and has no null value, so a user built with the no-argument
     * constructor has key 0 until this is set.
     */
    public void setUserIdx(long userIdx) {
        this.userIdx = userIdx;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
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
}
