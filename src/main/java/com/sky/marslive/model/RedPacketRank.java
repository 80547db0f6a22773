/*
 * One entry in a red packet ranking, decoded from a binary record and Parcelable for passing
 * between Android components. compareTo orders entries by cash, highest first.
 */
package com.sky.marslive.model;

import android.os.Parcel;
import android.os.Parcelable;

import pc.PacketReader;
import app.util2.ByteUtils;
import app.util2.StringUtils;

public class RedPacketRank implements Comparable<RedPacketRank>,Parcelable{
    private int type;
    private String  photo; /**头像 */
    private String nickname; /**昵称 */
    private int cash; /**发了多少（金币） */
    private long userIdx; /**用户唯一索引 */

    public int getCash() {
        return cash;
    }

    public void setCash(int cash) {
        this.cash = cash;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public long getUserIdx() {
        return userIdx;
    }

    /**
     * Takes an int and widens it into the long field.
     */
    public void setUserIdx(int userIdx) {
        this.userIdx = userIdx;
    }



    /**
     * The buffer constructor's offsets fit within these 80 bytes: a long at 0, a name read at 8
     * with size 64, and cash at 72.
     */
    public static int bufferLen = 80;
    public RedPacketRank(byte[] byteArray){

        // photo and type are not set by this constructor, so photo stays null until setPhoto is
        // called.
        userIdx = ByteUtils.readLong(byteArray, 0);
        // The name goes through removeSpecialSpace and then trimText before it is stored.
        nickname =StringUtils.trimText(StringUtils.removeSpecialSpace(PacketReader.readString(byteArray, 8, 64)));
        cash = ByteUtils.readMedium(byteArray, 72);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order photo, nickname, cash, userIdx must match the reads in the Parcel
        // constructor; type is not parceled.
        dest.writeString(this.photo);
        dest.writeString(this.nickname);
        dest.writeInt(this.cash);
        dest.writeLong(this.userIdx);
    }

    @Override
    public int compareTo(final RedPacketRank o) {
        // Sorts descending: cash 300 against 500 gives 200, so the 500 entry comes first.
        return o.getCash() - getCash();
    }

    protected RedPacketRank(Parcel in) {
        this.photo = in.readString();
        this.nickname = in.readString();
        this.cash = in.readInt();
        this.userIdx = in.readLong();
    }

    public static final Parcelable.Creator<RedPacketRank> CREATOR = new Parcelable.Creator<RedPacketRank>() {
        @Override
        public RedPacketRank createFromParcel(Parcel source) {
            return new RedPacketRank(source);
        }

        @Override
        public RedPacketRank[] newArray(int size) {
            return new RedPacketRank[size];
        }
    };
}
