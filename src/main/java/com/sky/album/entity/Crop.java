package com.sky.album.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** Crop request of the photo picker: the picked photo is cut to a centred square of {@code size} pixels. */
public class Crop implements Parcelable {
    public int size;

    public Crop(int size) {
        this.size = size;
    }

    protected Crop(Parcel in) {
        size = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(size);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Crop> CREATOR = new Creator<Crop>() {
        @Override
        public Crop createFromParcel(Parcel in) {
            return new Crop(in);
        }

        @Override
        public Crop[] newArray(int n) {
            return new Crop[n];
        }
    };
}
