package com.sky.marslive.model;

/**
 * Immutable pair of a sticker id and a type, both fixed by the constructor and read through
 * getters.
 */
public class StickerEvent {
    private int stickerId;

    public int getStickerId() {
        return stickerId;
    }

    public int getType() {
        return type;
    }

    private int type;

    public StickerEvent(int stickerId, int type) {
        this.stickerId = stickerId;
        this.type = type;
    }
}
