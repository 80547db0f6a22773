/*
 * Signals leaving a room and carries a flag that says whether the exit was forced. The no-argument
 * constructor leaves that flag false.
 */
package com.sky.marslive.model.busevent;

public class EventExitRoom {

    /**
     * 是否是被迫下线
     */
    private boolean isAutoExit;

    public EventExitRoom(){
    }

    public EventExitRoom(boolean isAutoExit){
        this.isAutoExit = isAutoExit;
    }

    public boolean isAutoExit(){
        return isAutoExit;
    }


}
