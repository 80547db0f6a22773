/*
 * Holds one boolean that tells start from stop of a live broadcast. It stays false until
 * setIsNotifyLive is called.
 */
package com.sky.marslive.model.busevent;

public class EventLoginNotifyLive {

    // 是否是开播还是停播
    private boolean isNotifyLive;

    public boolean isNotifyLive(){
        return isNotifyLive;
    }

    public void setIsNotifyLive(boolean isNotifyLive){
        this.isNotifyLive = isNotifyLive;
    }

}
