/*
 * Carries a barrage entry's id, nickname, name, coin text and photo. It implements Parcelable so
 * it can be passed inside an Intent or Bundle. writeToParcel and the protected Parcel constructor
 * must stay in step, and CREATOR is what the platform calls to rebuild instances.
 */
package com.sky.marslive.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GameBarrage implements Parcelable {

    private long id;
    private String nickname;
    private String name;
    private String coin;
    private String photo;

    public GameBarrage() {
    }

    public String getCoin() {
        return coin;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public void setCoin(final String coin) {
        this.coin = coin;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setNickname(final String nickname) {
        this.nickname = nickname;
    }

    public void setPhoto(final String photo) {
        this.photo = photo;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, coin, name, nickname, photo, not the declaration order. The
        // Parcel constructor reads in this same order, so moving any string here without matching
        // it there would put values into the wrong fields.
        dest.writeLong(this.id);
        dest.writeString(this.coin);
        dest.writeString(this.name);
        dest.writeString(this.nickname);
        dest.writeString(this.photo);
    }

    protected GameBarrage(Parcel in) {
        this.id = in.readLong();
        this.coin = in.readString();
        this.name = in.readString();
        this.nickname = in.readString();
        this.photo = in.readString();
    }

    public static final Creator<GameBarrage> CREATOR = new Creator<GameBarrage>() {
        @Override
        public GameBarrage createFromParcel(Parcel source) {
            return new GameBarrage(source);
        }

        @Override
        public GameBarrage[] newArray(int size) {
            return new GameBarrage[size];
        }
    };
}
