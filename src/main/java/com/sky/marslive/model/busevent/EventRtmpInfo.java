/*
 * Holds a live id and its URL string, both set through setters after default construction. liveId
 * is 0 and liveUrl is null until they are set.
 */
package com.sky.marslive.model.busevent;

public class EventRtmpInfo {

    private int liveId;
    private String liveUrl;

    public int getLiveId(){
        return liveId;
    }

    public String getLiveUrl(){
        return liveUrl;
    }

    public void setLiveId(int liveId){
        this.liveId = liveId;
    }

    public void setLiveUrl(String liveUrl){
        this.liveUrl = liveUrl;
    }

}
