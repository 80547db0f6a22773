package com.sky.marslive.model;

import java.io.Serializable;

/**
 * What every ad or banner entry carries: where a tap leads (a web link, or a live room with its
 * server), the text and the picture shown. Serializable, since banners are written to parcels with
 * writeSerializable.
 */
public class Ad implements Serializable {
    private int id;
    private String title;
    private String link;
    private String imageUrl;
    private long roomId;
    private int serverId;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getServerId() {
        return serverId;
    }
}
