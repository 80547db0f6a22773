/*
 * Gson model of a join-family reply: a ret code plus the room id and server id, read from the keys
 * roomid and serverid.
 */
package com.sky.marslive.model;

import com.google.gson.annotations.SerializedName;

public class JoinFamilyResult {
    private int ret;
    @SerializedName(value = "roomid")
    private long roomId;
    @SerializedName(value = "serverid")
    private int serverId;

    public int getRet() {
        return ret;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getServerId() {
        return serverId;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

}
