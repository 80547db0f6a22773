/*
 * Describes a home tab with an id, a name, icon and image URLs and a selection flag. It can pass
 * between Android components either as Serializable or through a Parcel, and Android uses the
 * static CREATOR to rebuild instances from a Parcel.
 */
package com.sky.marslive.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 主页tab
 */
public class HomeTab implements Serializable, Parcelable {
    private String tabName;
    private int tabid;
    private String tabIcon;
    private String tabImg;
    private boolean selType;
    private String tabImgNew;



    public HomeTab() {
    }

    public HomeTab(int tabid, String tabName) {
        this.tabid = tabid;
        this.tabName = tabName;
    }

    public String getTabIcon() {
        return tabIcon;
    }

    public int getTabid() {
        return tabid;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public String getTabImg() {
        return tabImg;
    }

    public String getTabImgNew() {
        return tabImgNew;
    }

    /**
     * Reads tabid, tabName, tabIcon, tabImg, selType and tabImgNew in exactly the order
     * writeToParcel writes them; reordering either side corrupts every later field.
     */
    protected HomeTab(Parcel in) {
        tabid = in.readInt();
        tabName = in.readString();
        tabIcon = in.readString();
        tabImg = in.readString();
        selType = in.readByte() != 0;
        tabImgNew = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tabid);
        dest.writeString(tabName);
        dest.writeString(tabIcon);
        dest.writeString(tabImg);
        // The boolean goes into the parcel as one byte, 1 for true and 0 for false; the reader
        // treats any non-zero byte as true.
        dest.writeByte((byte) (selType ? 1 : 0));
        dest.writeString(tabImgNew);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<HomeTab> CREATOR = new Parcelable.Creator<HomeTab>() {
        @Override
        public HomeTab createFromParcel(Parcel in) {
            return new HomeTab(in);
        }

        @Override
        public HomeTab[] newArray(int size) {
            return new HomeTab[size];
        }
    };

}
