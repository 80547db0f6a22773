/*
 * Holds one blacklist record for a user in a room: the record and room ids, a duration, the
 * creation text, a name and a small picture. The class has getters only, with no setters and no
 * declared constructor.
 */
package com.sky.marslive.model;

/**
 * 单个用户黑名单
 */
public class Black {

    private int duration;
    private String create_at;
    private int id;
    private int roomid;
    private String myname;
    private String smallpic;
    private int useridx;

    public String getCreate_at() {
        return create_at;
    }

    public int getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public String getMyname() {
        return myname;
    }

    public int getRoomid() {
        return roomid;
    }

    public String getSmallpic() {
        return smallpic;
    }

    public int getUseridx() {
        return useridx;
    }
}
