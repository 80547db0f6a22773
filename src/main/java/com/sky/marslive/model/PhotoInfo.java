/*
 * Album data holder with paging counts and a list of AlbumListBean items, made Parcelable so it
 * can travel in Android Bundles and Intents. writeToParcel and the Parcel constructor must keep
 * the same field order. CREATOR is the entry point Android uses to rebuild instances.
 */
package com.sky.marslive.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 相册信息类
 */
public class PhotoInfo implements Parcelable {

    /**
     * total_page	Int	总页数
     * total_count	Int	总数
     */
    private int totalPage;
    /**
     * totalCount and totalPage are set independently, and nothing here checks them against the
     * size of albumList.
     */
    private int totalCount;

    /**
     * total_income	Int	相册设置的解锁照片总费用
     */
    private int totalIncome;

    /**
     * private_photos	Int	私密照片数
     */
    private int privatePhotos;

    /**
     * album_list	Array	相册列表
     */
    private List<AlbumListBean> albumList;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(int totalIncome) {
        this.totalIncome = totalIncome;
    }

    public int getPrivatePhotos() {
        return privatePhotos;
    }

    public void setPrivatePhotos(int privatePhotos) {
        this.privatePhotos = privatePhotos;
    }

    public List<AlbumListBean> getAlbumList() {
        return albumList;
    }

    public void setAlbumList(List<AlbumListBean> albumList) {
        this.albumList = albumList;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is totalPage, totalCount, totalIncome, privatePhotos, albumList; PhotoInfo(Parcel)
        // reads in the same order, so reordering either side shifts every value.
        dest.writeInt(this.totalPage);
        dest.writeInt(this.totalCount);
        dest.writeInt(this.totalIncome);
        dest.writeInt(this.privatePhotos);
        // writeTypedList needs every AlbumListBean to be Parcelable; a null list is written as a
        // null marker and read back as null by createTypedArrayList.
        dest.writeTypedList(this.albumList);
    }

    /**
     * Public no-arg constructor used outside parceling; fields keep their defaults of zero and
     * null.
     */
    public PhotoInfo() {
    }

    protected PhotoInfo(Parcel in) {
        this.totalPage = in.readInt();
        this.totalCount = in.readInt();
        this.totalIncome = in.readInt();
        this.privatePhotos = in.readInt();
        // Uses AlbumListBean.CREATOR to rebuild each list item, matching the writeTypedList call
        // above.
        this.albumList = in.createTypedArrayList(AlbumListBean.CREATOR);
    }

    public static final Parcelable.Creator<PhotoInfo> CREATOR = new Parcelable.Creator<PhotoInfo>() {
        @Override
        public PhotoInfo createFromParcel(Parcel source) {
            return new PhotoInfo(source);
        }

        @Override
        public PhotoInfo[] newArray(int size) {
            return new PhotoInfo[size];
        }
    };
}
