package com.sky.marslive.model.busevent;

/**
 * Bus event for a chat message: type 1 is a new ChatDetailInfo in data.
 */
public class ChatDetailEvent {

    private int type;
    private Object data;

    public ChatDetailEvent(int type, Object data) {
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
