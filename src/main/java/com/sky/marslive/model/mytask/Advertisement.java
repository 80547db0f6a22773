/*
 * Holds one advertisement entry: its text, link, picture addresses, numeric targets and loop
 * status. It is a mutable bean that can also cross Android component boundaries as a Parcelable.
 * Instances are filled through setters, or rebuilt from a Parcel by CREATOR, which calls the
 * protected Parcel constructor. That constructor and writeToParcel list the same thirteen fields
 * in the same order, with ints and strings interleaved.
 */
package com.sky.marslive.model.mytask;

import android.os.Parcel;
import android.os.Parcelable;

public class Advertisement implements Parcelable {
    private int id;
    private int position;      //位置
    private String adType;     //广告类型
    private String adTitle;    //广告标题
    private String adContent;  //广告内容
    private String adLink;     //跳转链接

    private int useridx;
    private int roomid;
    private int gameid;
    private int serverid;
    private int loopStatus;    //轮播状态

    private String smallPic;   //小图
    private String bigPic;     //大图

    /**
     * Leaves every int at 0 and every string null until the setters run.
     */
    public Advertisement() {

    }

    public String getAdContent() {
        return adContent;
    }

    public String getAdLink() {
        return adLink;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getAdType() {
        return adType;
    }

    /**
     * Substitutes an empty string for null so callers can load or compare it without a null check.
     * getSmallPic and the other string getters do not do this and may return null.
     */
    public String getBigPic() {
        return bigPic == null ? "" : bigPic;
    }

    public int getGameid() {
        return gameid;
    }

    public int getId() {
        return id;
    }

    public int getLoopStatus() {
        return loopStatus;
    }

    public int getPosition() {
        return position;
    }

    public int getRoomid() {
        return roomid;
    }

    public int getServerid() {
        return serverid;
    }

    public int getUseridx() {
        return useridx;
    }

    public void setAdContent(String adContent) {
        this.adContent = adContent;
    }

    public void setAdLink(String adLink) {
        this.adLink = adLink;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setBigPic(String bigPic) {
        this.bigPic = bigPic;
    }

    public void setGameid(int gameid) {
        this.gameid = gameid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLoopStatus(int loopStatus) {
        this.loopStatus = loopStatus;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRoomid(int roomid) {
        this.roomid = roomid;
    }

    public void setServerid(int serverid) {
        this.serverid = serverid;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public void setUseridx(int useridx) {
        this.useridx = useridx;
    }

    /**
     * Must read in the same order and with the same types as writeToParcel: id and position as
     * ints, four strings, five ints, then the two picture strings. A reordered read would silently
     * put one field's value into another.
     */
    protected Advertisement(Parcel in) {
        id = in.readInt();
        position = in.readInt();
        adType = in.readString();
        adTitle = in.readString();
        adContent = in.readString();
        adLink = in.readString();
        useridx = in.readInt();
        roomid = in.readInt();
        gameid = in.readInt();
        serverid = in.readInt();
        loopStatus = in.readInt();
        smallPic = in.readString();
        bigPic = in.readString();
    }

    /**
     * Lets Parcel-based code rebuild instances; newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<Advertisement> CREATOR = new Creator<Advertisement>() {
        @Override
        public Advertisement createFromParcel(Parcel in) {
            return new Advertisement(in);
        }

        @Override
        public Advertisement[] newArray(int size) {
            return new Advertisement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null strings are written as null and come back as null through the Parcel constructor, so
     * getBigPic's empty-string fallback still applies after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(position);
        dest.writeString(adType);
        dest.writeString(adTitle);
        dest.writeString(adContent);
        dest.writeString(adLink);
        dest.writeInt(useridx);
        dest.writeInt(roomid);
        dest.writeInt(gameid);
        dest.writeInt(serverid);
        dest.writeInt(loopStatus);
        dest.writeString(smallPic);
        dest.writeString(bigPic);
    }
}
