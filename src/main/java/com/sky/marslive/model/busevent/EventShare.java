package com.sky.marslive.model.busevent;

/**
 * Bus event for the result of a share.
 */
public class EventShare {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
