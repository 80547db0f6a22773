package com.sky.album.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video picked from the media store. As its callers read it: {@code path} the file, {@code title} the
 * cover image, {@code mimeType} x {@code thumbnail} the width x height, {@code duration} in ms.
 */
public class Video implements Parcelable {
    public String path;
    public String title;
    public String mimeType;
    public String thumbnail;
    public int duration;

    public Video() {
    }

    protected Video(Parcel in) {
        path = in.readString();
        title = in.readString();
        mimeType = in.readString();
        thumbnail = in.readString();
        duration = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(title);
        dest.writeString(mimeType);
        dest.writeString(thumbnail);
        dest.writeInt(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int n) {
            return new Video[n];
        }
    };
}
