/*
 * Pairs the target RoomAnchor with the index of the room being left. Both values can also be
 * changed later through the setters.
 */
package com.sky.marslive.model.busevent;

import com.sky.marslive.model.RoomAnchor;

/**
 * 换房
 */
public class EventChangeRoom {

    /** 原房间id */
    private long fromIdx;
    /** 目标房间对象引用 */
    private RoomAnchor anchor;

    /**
     * With this constructor fromIdx keeps its default of 0, so readers cannot tell it apart from
     * an explicit room index of 0.
     */
    public EventChangeRoom(RoomAnchor anchor){
        this.anchor = anchor;
    }

    public EventChangeRoom(long fromIdx, RoomAnchor anchor){
        this.fromIdx = fromIdx;
        this.anchor = anchor;
    }

    public RoomAnchor getAnchor(){
        return anchor;
    }

    public long getFromIdx(){
        return fromIdx;
    }

    public void setAnchor(RoomAnchor anchor){
        this.anchor = anchor;
    }

    public void setFromIdx(long fromIdx){
        this.fromIdx = fromIdx;
    }

}
