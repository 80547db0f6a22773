package com.sky.marslive.model.busevent;

/**
 * Bus event carrying the presenter's online state.
 */
public class EventLoginOnline {

    private int online;

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }
}
