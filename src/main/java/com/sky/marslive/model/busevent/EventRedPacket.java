/*
 * Carries red-packet data that is built from a raw packet buffer or passed between Android
 * components as a Parcelable. The byte constructor decodes only idx, index and anchorId, which
 * leaves nickname, photo and the redPacket flag to the setters. writeToParcel and the Parcel
 * constructor must keep the same field order and types, because a Parcel stores values by position
 * rather than by name.
 */
package com.sky.marslive.model.busevent;

import android.os.Parcel;
import android.os.Parcelable;

import pc.PacketReader;

public class EventRedPacket implements Parcelable {

    private int idx;
    private int index;
    private String nickname;
    private String photo;
    private boolean redPacket;
    private long anchorId;

    public EventRedPacket(byte[] nData){
        // Reads a long at offset 0 and narrows it to int, which keeps only its low 32 bits. The
        // next read, at offset 8, implies this value takes eight bytes.
        this.idx = (int) PacketReader.readLong(nData, 0);
        // The int at offset 8 is read but its value is discarded, so decoding simply moves past it
        // to offset 12.
        PacketReader.readInt(nData, 8);
        this.index = PacketReader.readInt(nData, 12);
        // anchorId keeps its full long width, unlike idx, which is narrowed above.
        this.anchorId = PacketReader.readLong(nData, 16);
    }

    public EventRedPacket(){
    }

    public long getAnchorId(){
        return anchorId;
    }

    public int getIdx(){
        return idx;
    }

    public int getIndex(){
        return index;
    }

    public String getNickname(){
        return nickname;
    }

    public String getPhoto(){
        return photo;
    }

    public boolean isRedPacket(){
        return redPacket;
    }

    public void setAnchorId(long anchorId){
        this.anchorId = anchorId;
    }

    public void setIdx(int idx){
        this.idx = idx;
    }

    public void setIndex(int index){
        this.index = index;
    }

    public void setNickname(String nickname){
        this.nickname = nickname;
    }

    public void setPhoto(String photo){
        this.photo = photo;
    }

    public void setRedPacket(boolean redPacket){
        this.redPacket = redPacket;
    }

    @Override
    public int describeContents(){
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags){
        dest.writeInt(this.idx);
        dest.writeInt(this.index);
        dest.writeString(this.nickname);
        dest.writeString(this.photo);
        // The boolean is written as one byte, 1 for true and 0 for false, and the Parcel
        // constructor reads back any nonzero byte as true.
        dest.writeByte(this.redPacket ? (byte) 1 : (byte) 0);
        dest.writeLong(this.anchorId);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: idx, index, nickname, photo, the flag byte,
     * then anchorId. Changing one side without the other shifts every later value.
     */
    protected EventRedPacket(Parcel in){
        this.idx = in.readInt();
        this.index = in.readInt();
        this.nickname = in.readString();
        this.photo = in.readString();
        this.redPacket = in.readByte() != 0;
        this.anchorId = in.readLong();
    }

    /**
     * Lets Android rebuild instances through the protected Parcel constructor and allocate typed
     * arrays of the given size.
     */
    public static final Parcelable.Creator<EventRedPacket> CREATOR = new Creator<EventRedPacket>() {

        @Override
        public EventRedPacket createFromParcel(Parcel source){
            return new EventRedPacket(source);
        }

        @Override
        public EventRedPacket[] newArray(int size){
            return new EventRedPacket[size];
        }
    };
}
