/*
 * Tracks a user's seed-box state: current and total experience, key count, newly added keys and
 * the cash in the prize pool. Binary packets fill it in two different field layouts, one through
 * fillBuffer and one through the byte[] constructor. It also moves between Android components as a
 * Parcelable. set copies the changing values from another SeedBox into this one.
 */
package com.sky.marslive.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util2.ByteUtils;

public class SeedBox implements Parcelable {

    private long userIdx;      // 个人用户ID
    private int curExp;        // 已有的经验值
    private int totalExp;      // 总的经验值
    private int keyCount;      // 钥匙数
    private long cashPoolCount;
    private int addKeyNum;     // 新增几个钥匙

    public SeedBox() {
    }

    /**
     * Layout that starts with the user id: a long at 0, int fields at 8, 12 and 16, and the pool
     * long at 20, so the buffer must span 28 bytes. totalExp is not part of this layout and keeps
     * its previous value.
     */
    public void fillBuffer(byte[] buffer) {
        userIdx = ByteUtils.readLong(buffer, 0);    // 个人用户ID：long
        curExp = ByteUtils.readMedium(buffer, 8);    // 经验值：int
        addKeyNum = ByteUtils.readMedium(buffer, 12);// 新增密钥数：int
        keyCount = ByteUtils.readMedium(buffer, 16); // 密钥数：int
        cashPoolCount = ByteUtils.readLong(buffer, 20); // 奖池中的现金：long
    }

    /**
     * Copies only curExp, keyCount and cashPoolCount; this object's userIdx, totalExp and
     * addKeyNum are kept. A null argument throws NullPointerException.
     */
    public void set(SeedBox seedBox) {
        this.curExp = seedBox.getCurExp();
        this.keyCount = seedBox.getKeyCount();
        this.cashPoolCount = seedBox.getCashPoolCount();
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them (userIdx, addKeyNum, curExp,
     * totalExp, keyCount, cashPoolCount). Changing one order without the other scrambles the
     * values.
     */
    protected SeedBox(Parcel in) {
        userIdx = in.readLong();
        addKeyNum = in.readInt();
        curExp = in.readInt();
        totalExp = in.readInt();
        keyCount = in.readInt();
        cashPoolCount = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userIdx);
        dest.writeInt(addKeyNum);
        dest.writeInt(curExp);
        dest.writeInt(totalExp);
        dest.writeInt(keyCount);
        dest.writeLong(cashPoolCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SeedBox> CREATOR = new Creator<SeedBox>() {
        @Override
        public SeedBox createFromParcel(Parcel in) {
            return new SeedBox(in);
        }

        @Override
        public SeedBox[] newArray(int size) {
            return new SeedBox[size];
        }
    };

    public long getCashPoolCount() {
        return cashPoolCount;
    }

    public int getCurExp() {
        return curExp;
    }

    public int getKeyCount() {
        return keyCount;
    }

    public int getTotalExp() {
        return totalExp;
    }

    public void setKeyCount(int keyCount) {
        this.keyCount = keyCount;
    }

    public void setTotalExp(int totalExp) {
        this.totalExp = totalExp;
    }

    public void setCashPoolCount(long cashPoolCount) {
        this.cashPoolCount = cashPoolCount;
    }

    /**
     * Second layout, without the user id: ints at 0, 4 and 8 and the pool long at 12. userIdx and
     * addKeyNum stay 0.
     */
    public SeedBox(byte[] buffer) {
        curExp = ByteUtils.readMedium(buffer, 0);    // 经验值：int
        totalExp = ByteUtils.readMedium(buffer, 4);  // 总的经验值：int
        keyCount = ByteUtils.readMedium(buffer, 8);  // 密钥数：int
        cashPoolCount = ByteUtils.readLong(buffer, 12); // 奖池中的现金：long
    }
}
