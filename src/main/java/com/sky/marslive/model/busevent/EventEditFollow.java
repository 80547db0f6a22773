package com.sky.marslive.model.busevent;

/**
 * Bus event carrying the user's new follow count.
 */
public class EventEditFollow {

    private int num;

    public int getNum() {
        return num;
    }
}
