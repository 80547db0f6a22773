/*
 * Pairs the user's own live room with the room they manage. Both start null and are set
 * independently, so either may stay null.
 */
package com.sky.marslive.model;

public class LiveRoomManage {
    private LiveRoom myRoom;
    //管理员直播间
    private LiveRoom myManageRoom;

    public LiveRoom getMyManageRoom() {
        return myManageRoom;
    }

    public LiveRoom getMyRoom() {
        return myRoom;
    }

    public void setMyManageRoom(LiveRoom myManageRoom) {
        this.myManageRoom = myManageRoom;
    }

    public void setMyRoom(LiveRoom myRoom) {
        this.myRoom = myRoom;
    }
}
