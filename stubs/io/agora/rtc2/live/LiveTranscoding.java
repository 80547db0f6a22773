// Stand-in for the Agora RTC SDK (io.agora.rtc2): the layout of a mixed (transcoded) RTMP stream.
package io.agora.rtc2.live;

import io.agora.rtc2.video.AgoraImage;

import java.util.ArrayList;

public class LiveTranscoding {

    /** One user's place in the mixed picture. */
    public static class TranscodingUser {
        public int uid;
        public int x;
        public int y;
        public int width;
        public int height;
        public int zOrder;
        public float alpha = 1.0F;
    }

    public int width = 360;
    public int height = 640;
    public int videoBitrate = 400;
    public int videoFramerate = 15;
    public int audioBitrate = 48;
    public int audioChannels = 1;
    public int userCount;
    private final ArrayList<AgoraImage> backgroundImages = new ArrayList<>();
    private ArrayList<TranscodingUser> users = new ArrayList<>();

    public void addBackgroundImage(AgoraImage image) {
        backgroundImages.add(image);
    }

    public ArrayList<AgoraImage> getBackgroundImageList() {
        return backgroundImages;
    }

    /**
     * Users that share a uid are all kept in this stub, and the list itself is stored and
     * returned; the Agora SDK keys users by uid, so a later one replaces an earlier one.
     */
    public void setUsers(ArrayList<TranscodingUser> users) {
        this.users = users == null ? new ArrayList<>() : users;
        this.userCount = this.users.size();
    }

    public ArrayList<TranscodingUser> getUsers() {
        return users;
    }
}
