package com.sky.marslive.model.busevent;

/**
 * Bus event for the home message list: type 1 asks it to reload.
 */
public class HomeEvent {

    private int type;
    private Object data;

    public HomeEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
