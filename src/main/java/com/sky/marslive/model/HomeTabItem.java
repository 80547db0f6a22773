/*
 * Holds the same tab data as HomeTab, but is Parcelable only and names its id getter getTabId. Its
 * parcel layout matches HomeTab's field for field, and its Parcel constructor and writeToParcel
 * must keep that shared order.
 */
package com.sky.marslive.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeTabItem implements Parcelable {
    private String tabName;
    private int tabid;
    private String tabIcon;
    private String tabImg;
    /**
     * Has no getter or setter here; it only travels through the parcel.
     */
    private boolean selType;
    private String tabImgNew;

    public HomeTabItem() {
    }

    public HomeTabItem(int tabid, String tabName) {
        this.tabid = tabid;
        this.tabName = tabName;
    }

    public String getTabIcon() {
        return tabIcon;
    }

    public int getTabId() {
        return tabid;
    }

    public String getTabName() {
        return tabName;
    }

    public String getTabImg() {
        return tabImg;
    }

    public String getTabImgNew() {
        return tabImgNew;
    }

    protected HomeTabItem(Parcel in) {
        tabid = in.readInt();
        tabName = in.readString();
        tabIcon = in.readString();
        tabImg = in.readString();
        selType = in.readByte() != 0;
        tabImgNew = in.readString();
    }

    /**
     * Android requires this static CREATOR to rebuild instances from a Parcel; newArray backs
     * typed array creation.
     */
    public static final Creator<HomeTabItem> CREATOR = new Creator<HomeTabItem>() {
        @Override
        public HomeTabItem createFromParcel(Parcel in) {
            return new HomeTabItem(in);
        }

        @Override
        public HomeTabItem[] newArray(int size) {
            return new HomeTabItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tabid);
        dest.writeString(tabName);
        dest.writeString(tabIcon);
        dest.writeString(tabImg);
        dest.writeByte((byte) (selType ? 1 : 0));
        dest.writeString(tabImgNew);
    }
}
