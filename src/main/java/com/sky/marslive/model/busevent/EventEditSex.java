package com.sky.marslive.model.busevent;

/**
 * Bus event for the server's answer to a sex change.
 */
public class EventEditSex {

    private int sex;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
