package com.sky.marslive.model.prop;

import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.DetailMessage;

import pc.PacketReader;

/**
 * A friend ("crony") request, stored in CRONY_ADD_INFO for the logged-in user (loginIdx). status
 * 0 is pending and 1 accepted. opType and ret come only with the socket's add/delete result and
 * are not stored.
 */
public class CronyAddInfo {
    private Long id;
    private long loginIdx;
    private long fromUserIdx;
    private long toUserIdx;
    private String fromName;
    private String fromHead;
    private String toName;
    private String toHead;
    private int status;

    private int opType;
    private int ret;

    public CronyAddInfo() {
    }

    public CronyAddInfo(Long id, long loginIdx, long fromUserIdx, long toUserIdx, String fromName, String fromHead,
                        String toName, String toHead, int status) {
        this.id = id;
        this.loginIdx = loginIdx;
        this.fromUserIdx = fromUserIdx;
        this.toUserIdx = toUserIdx;
        this.fromName = fromName;
        this.fromHead = fromHead;
        this.toName = toName;
        this.toHead = toHead;
        this.status = status;
    }

    /**
     * The add/delete result (311007), laid out as the request is sent: fromUserIdx 0, toUserIdx 8,
     * fromName 16 (64 bytes), fromHead 80 (128 bytes), opType 208, ret 212.
     */
    public CronyAddInfo(byte[] b) {
        this.fromUserIdx = PacketReader.readLong(b, 0);
        this.toUserIdx = PacketReader.readLong(b, 8);
        this.fromName = PacketReader.readString(b, 16, 64);
        this.fromHead = PacketReader.readString(b, 80, 128);
        this.opType = PacketReader.readInt(b, 208);
        this.ret = PacketReader.readInt(b, 212);
        this.loginIdx = AppUser.get().getIdx();
    }

    /** An offline request from the message list (311010). */
    public CronyAddInfo(DetailMessage message) {
        this.fromUserIdx = message.getFromIdx();
        this.toUserIdx = message.getToIdx();
        this.fromName = message.getFromNickname();
        this.fromHead = message.getFromPhoto();
        this.toName = message.getToNickname();
        this.toHead = message.getToPhoto();
        this.loginIdx = AppUser.get().getIdx();
    }

    /**
     * The answer to a request (311008), laid out as CronyAddActivity sends it: fromUserIdx 0 (who
     * asked), toUserIdx 8 (who answers), toName 16 (64 bytes), toHead 80 (128 bytes), status 208.
     */
    public void fillBuffer(byte[] b) {
        this.fromUserIdx = PacketReader.readLong(b, 0);
        this.toUserIdx = PacketReader.readLong(b, 8);
        this.toName = PacketReader.readString(b, 16, 64);
        this.toHead = PacketReader.readString(b, 80, 128);
        this.status = PacketReader.readInt(b, 208);
        this.loginIdx = AppUser.get().getIdx();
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

    public long getFromUserIdx() {
        return fromUserIdx;
    }

    public void setFromUserIdx(long fromUserIdx) {
        this.fromUserIdx = fromUserIdx;
    }

    public long getToUserIdx() {
        return toUserIdx;
    }

    public void setToUserIdx(long toUserIdx) {
        this.toUserIdx = toUserIdx;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getFromHead() {
        return fromHead;
    }

    public void setFromHead(String fromHead) {
        this.fromHead = fromHead;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getToHead() {
        return toHead;
    }

    public void setToHead(String toHead) {
        this.toHead = toHead;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOpType() {
        return opType;
    }

    public int getRet() {
        return ret;
    }
}
