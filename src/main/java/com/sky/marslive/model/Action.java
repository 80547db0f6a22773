package com.sky.marslive.model;

/**
 * Bus event for a call or room state change, told by its action code.
 */
public class Action {

    private int action;

    public Action(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
