/*
 * Parcelable holder of one picked photo's file path, so it can travel in an Intent result.
 */
package com.sky.album.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** A photo picked from the device's media store; {@code path} is its file (or the cropped copy). */
public class PhotoItem implements Parcelable {
    public String path;

    public PhotoItem(String path) {
        this.path = path;
    }

    /**
     * Rebuilds an item from a parcel by reading the one string that writeToParcel writes, so the
     * two must change together.
     */
    protected PhotoItem(Parcel in) {
        path = in.readString();
    }

    public String getPath() {
        return path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework uses this to recreate items, and arrays of them, when unparcelling.
     */
    public static final Creator<PhotoItem> CREATOR = new Creator<PhotoItem>() {
        @Override
        public PhotoItem createFromParcel(Parcel in) {
            return new PhotoItem(in);
        }

        @Override
        public PhotoItem[] newArray(int n) {
            return new PhotoItem[n];
        }
    };
}
