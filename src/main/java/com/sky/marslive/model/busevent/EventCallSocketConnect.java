package com.sky.marslive.model.busevent;

/**
 * Bus event posted when the call socket (re)connects, with the time in milliseconds.
 */
public class EventCallSocketConnect {

    private long time;

    public EventCallSocketConnect(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
