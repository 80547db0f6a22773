/*
 * Holds one live duration value as a long. It is set through the setter after construction and
 * stays 0 until then.
 */
package com.sky.marslive.model.busevent;

public class EventLiveTime {

    private long liveTime;

    public long getLiveTime(){
        return liveTime;
    }

    public void setLiveTime(long liveTime){
        this.liveTime = liveTime;
    }

}
