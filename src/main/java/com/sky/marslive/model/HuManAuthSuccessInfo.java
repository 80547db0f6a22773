package com.sky.marslive.model;

/**
 * Bus event posted when a manual verification has been sent.
 */
public class HuManAuthSuccessInfo {

    private boolean flag;

    public HuManAuthSuccessInfo(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}
