package com.sky.marslive.model.busevent;

/**
 * Bus event carrying the user's new fan count.
 */
public class EventEditFans {

    private int num;

    public int getNum() {
        return num;
    }
}
