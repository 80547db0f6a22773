/*
 * Album entry that can pass between Android components as a Parcelable. CREATOR rebuilds instances
 * through the Parcel constructor, which must read fields in the same order writeToParcel writes
 * them: useridx, albumid, albumType, buyNumber, isBought, imgURL. phyPath is not parcelled, so it
 * is null after unparcelling. A further constructor derives an entry from a BarragePhotoInfo.
 */
package com.sky.marslive.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 相册列表数据类
 */
public class AlbumListBean implements Parcelable {
    public static final Parcelable.Creator<AlbumListBean> CREATOR = new Parcelable.Creator<AlbumListBean>() {

        @Override
        public AlbumListBean createFromParcel(Parcel source) {

            return new AlbumListBean(source);
        }

        @Override
        public AlbumListBean[] newArray(int size) {

            return new AlbumListBean[size];
        }

    };
    private int albumid;
    private int albumType;
    private int buyNumber;
    private String imgURL;
    private int isBought;
    private Object phyPath;
    private long useridx;

    public AlbumListBean() {
    }

    /**
     * The reads must mirror writeToParcel one for one. Adding a field means inserting it at the
     * same position in both, or every later value is read from the wrong slot.
     */
    protected AlbumListBean(Parcel parcel) {
        useridx = parcel.readLong();
        albumid = parcel.readInt();
        albumType = parcel.readInt();
        buyNumber = parcel.readInt();
        isBought = parcel.readInt();
        imgURL = parcel.readString();

    }

    /**
     * Copies owner, album id, buy count and image URL from the barrage photo. albumType is fixed
     * at 2 and isBought at 0 whatever the source holds.
     */
    public AlbumListBean(BarragePhotoInfo barrageBean) {
        this.useridx = barrageBean.getUseridx();
        this.albumType = 2;
        this.albumid = barrageBean.getAlbumid();
        this.buyNumber = barrageBean.getBuyNumber();
        this.isBought = 0;
        this.imgURL = barrageBean.getImgurl();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public int getAlbumType() {
        return albumType;
    }

    public int getAlbumid() {
        return albumid;
    }

    public int getBuyNumber() {
        return buyNumber;
    }

    public String getImgURL() {
        return imgURL;
    }

    public int getIsBought() {
        return isBought;
    }

    public Object getPhyPath() {
        return phyPath;
    }

    public long getUseridx() {
        return useridx;
    }

    public void setAlbumType(int albumType) {
        this.albumType = albumType;
    }

    public void setAlbumid(int albumid) {
        this.albumid = albumid;
    }

    public void setBuyNumber(int buyNumber) {
        this.buyNumber = buyNumber;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public void setIsBought(int isBought) {
        this.isBought = isBought;
    }

    public void setPhyPath(Object phyPath) {
        this.phyPath = phyPath;
    }

    /**
     * The int argument is widened into the long useridx.
     */
    public void setUseridx(int useridx) {
        this.useridx = useridx;
    }

    /**
     * Write order here defines the parcel layout the protected constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(useridx);
        dest.writeInt(albumid);
        dest.writeInt(albumType);
        dest.writeInt(buyNumber);
        dest.writeInt(isBought);
        dest.writeString(imgURL);
    }

}
