/*
 * Pairs an integer message id with a payload of any type. Both are fixed at construction and can
 * only be read afterwards.
 */
package com.sky.marslive.model;

public class CallEvent {

    private int msgId;

    private Object mObject;

    public CallEvent(int msgId, Object object) {
        this.msgId = msgId;
        this.mObject = object;
    }

    public int getMsgId() {
        return msgId;
    }

    public Object getObject() {
        return mObject;
    }
}
