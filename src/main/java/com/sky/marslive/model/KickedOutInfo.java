/*
 * Records a kicked-out user's idx together with the system time of the kick; the no-argument
 * constructor leaves both at 0 for the setters to fill.
 */
package com.sky.marslive.model;

public class KickedOutInfo {
    private long idx;
    //踢出时间
    private long sysTime;

    public KickedOutInfo() {
    }

    public KickedOutInfo(long idx, long sysTime) {
        this.idx = idx;
        this.sysTime = sysTime;
    }

    public long getIdx() {
        return idx;
    }

    public long getSysTime() {
        return sysTime;
    }

    public void setIdx(long idx) {
        this.idx = idx;
    }

    public void setSysTime(long sysTime) {
        this.sysTime = sysTime;
    }
}
