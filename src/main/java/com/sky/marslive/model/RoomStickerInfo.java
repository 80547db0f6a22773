package com.sky.marslive.model;

/**
 * A sticker an anchor puts on the room (socket 2141, read by ModelParseUtil): the anchor's idx,
 * the sticker type (0: none), its place in thousandths of the view (x, y; dx, dy), the background
 * image id and the text.
 */
public class RoomStickerInfo {
    private long idx;
    private int type;
    private int x;
    private int y;
    private int dx;
    private int dy;
    private int imageID;
    private String content;

    public long getIdx() {
        return idx;
    }

    public void setIdx(long idx) {
        this.idx = idx;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setDx(int dx) {
        this.dx = dx;
    }

    public void setDy(int dy) {
        this.dy = dy;
    }

    public int getImageID() {
        return imageID;
    }

    public void setImageID(int imageID) {
        this.imageID = imageID;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
