/*
 * Mutable holder for a live invite: inviteIdx, invite type, live id and live key. The constructor
 * sets all four at once and each has its own setter. Unlike InviteInfo, nothing here is parsed
 * from a buffer.
 */
package com.sky.marslive.model;

public class InviteLiveInfo {
    private long inviteIdx;
    private int inviteType;
    private int liveId;
    private String liveKey;

    /**
     * No argument is checked; a null liveKey is stored as is.
     */
    public InviteLiveInfo(long inviteIdx, int inviteType, int liveId, String liveKey) {
        this.inviteIdx = inviteIdx;
        this.inviteType = inviteType;
        this.liveId = liveId;
        this.liveKey = liveKey;
    }

    public long getInviteIdx() {
        return inviteIdx;
    }

    public int getInviteType() {
        return inviteType;
    }

    public int getLiveId() {
        return liveId;
    }

    public String getLiveKey() {
        return liveKey;
    }

    public void setInviteIdx(long inviteIdx) {
        this.inviteIdx = inviteIdx;
    }

    public void setInviteType(int inviteType) {
        this.inviteType = inviteType;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public void setLiveKey(String liveKey) {
        this.liveKey = liveKey;
    }
}
