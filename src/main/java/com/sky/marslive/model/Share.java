/*
 * Carries the data for sharing a room: photo, description, user text and link, plus the room and
 * user ids. Each field has a plain getter and setter with no checks, so unset strings are null and
 * unset ids are 0.
 */
package com.sky.marslive.model;

public class Share {
    private String photo;
    private String desc;
    private String user;
    private String linkURL;
    /**
     * roomid and useridx are numeric ids, separate from the user string.
     */
    private long roomid;
    private long useridx;

    public long getRoomid() {
        return roomid;
    }

    public void setRoomid(long roomid) {
        this.roomid = roomid;
    }

    public long getUseridx() {
        return useridx;
    }

    public void setUseridx(long useridx) {
        this.useridx = useridx;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setLinkURL(String linkURL) {
        this.linkURL = linkURL;
    }

    public String getPhoto() {
        return photo;
    }

    public String getDesc() {
        return desc;
    }

    public String getUser() {
        return user;
    }

    public String getLinkURL() {
        return linkURL;
    }
}
