/*
 * Decodes a fixed-layout binary call-end packet into a read-only value and carries it between
 * Android components as a Parcelable. The byte-array constructor reads fields at fixed offsets
 * through PacketReader. The Parcel constructor and writeToParcel mirror each other field for
 * field, so the two must be changed together.
 */
package com.sky.marslive.model.call;

import android.os.Parcel;
import android.os.Parcelable;

import pc.PacketReader;

public class CallOff implements Parcelable {
    private int addCash;
    private int time;
    private long fromUserIdx;
    private long toUserIdx;
    private int ret;
    private int orderId;
    private int isShowPay;
    private String tip;

    /**
     * Reads a 100-byte layout: two 8-byte ids at offsets 0 and 8, five 4-byte ints at 16, 20, 24,
     * 28 and 32, then a 64-byte tip at 36. Each index step must match the width of the read before
     * it.
     */
    public CallOff(byte[] b) {
        int index = 0;
        this.fromUserIdx = PacketReader.readLong(b, index);
        index += 8;
        this.toUserIdx = PacketReader.readLong(b, index);
        index += 8;
        this.addCash = PacketReader.readInt(b, index);
        index += 4;
        this.time = PacketReader.readInt(b, index);
        index += 4;
        this.ret = PacketReader.readInt(b, index);
        index += 4;
        this.orderId = PacketReader.readInt(b, index);
        index += 4;
        this.isShowPay = PacketReader.readInt(b, index);
        index += 4;
        this.tip = PacketReader.readString(b, index, 64);
    }

    public int getAddCash() {
        return addCash;
    }

    public long getFromUserIdx() {
        return fromUserIdx;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getRet() {
        return ret;
    }

    public int getTime() {
        return time;
    }

    public String getTip() {
        return tip;
    }

    public long getToUserIdx() {
        return toUserIdx;
    }

    /**
     * True only for the value 1; 0, 2 or any other value gives false.
     */
    public boolean isShowPay() {
        return isShowPay == 1;
    }

    /**
     * Reads in exactly the order writeToParcel writes; swapping any two reads shifts every later
     * field into the wrong slot.
     */
    protected CallOff(Parcel in) {
        fromUserIdx = in.readLong();
        toUserIdx = in.readLong();
        addCash = in.readInt();
        time = in.readInt();
        ret = in.readInt();
        orderId = in.readInt();
        isShowPay = in.readInt();
        tip = in.readString();
    }

    public static final Creator<CallOff> CREATOR = new Creator<CallOff>() {
        @Override
        public CallOff createFromParcel(Parcel in) {
            return new CallOff(in);
        }

        @Override
        public CallOff[] newArray(int size) {
            return new CallOff[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(fromUserIdx);
        dest.writeLong(toUserIdx);
        dest.writeInt(addCash);
        dest.writeInt(time);
        dest.writeInt(ret);
        dest.writeInt(orderId);
        dest.writeInt(isShowPay);
        dest.writeString(tip);
    }
}
