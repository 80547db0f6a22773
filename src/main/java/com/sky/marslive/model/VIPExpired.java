package com.sky.marslive.model;

/**
 * VIP expiry notice kept by BaseApp: level, days left and whether to tell the user.
 */
public class VIPExpired {

    private int level;
    private int day;
    private boolean notify;

    public void setLevel(int level) {
        this.level = level;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }
}
