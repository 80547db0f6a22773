/*
 * Gson data holder for where a user is live: user and room ids, server id, stream address and room
 * type. Fields without @SerializedName are matched by their own names.
 */
package com.sky.marslive.model;

import com.google.gson.annotations.SerializedName;

/**
 * userIdx, roomId, serverId and id differ from their JSON keys useridx, roomid, serverid and lrid.
 * phonetype, flv, roomType and position must match their keys exactly.
 */
public class Online {
    /** 用户索引 */
    @SerializedName(value = "useridx")
    private int userIdx;
    /** 房间id */
    @SerializedName(value = "roomid")
    private int roomId;
    /**
     * 手机类型
     */
    private int phonetype;

    /** 已废弃 */
    @Deprecated
    @SerializedName(value = "lrid")
    private int id;

    /*** 服务器id */
    @SerializedName(value = "serverid")
    private int serverId;
    /** flv地址 */
    private String flv;
    /**
     * 房间类型
     */
    private int roomType;
    /**
     * position is a String with no annotation, so it is read from the key position.
     */
    private String position;

    public int getUserIdx() {
        return userIdx;
    }

    public void setUserIdx(final int userIdx) {
        this.userIdx = userIdx;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(final int roomId) {
        this.roomId = roomId;
    }

    public int getPhonetype() {
        return phonetype;
    }

    public void setPhonetype(final int phonetype) {
        this.phonetype = phonetype;
    }

    /**
     * Exposes the deprecated id field, which is filled from the key lrid.
     */
    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(final int serverId) {
        this.serverId = serverId;
    }

    public String getFlv() {
        return flv;
    }

    public void setFlv(final String flv) {
        this.flv = flv;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(final int roomType) {
        this.roomType = roomType;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(final String position) {
        this.position = position;
    }
}
