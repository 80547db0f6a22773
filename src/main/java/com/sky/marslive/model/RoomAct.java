package com.sky.marslive.model;

import java.io.Serializable;
import java.util.List;

/**
 * A room's activities (GET /api/Home/GetRoomActive): the banner list shown in the room and the
 * game list of the room tools. Each entry opens its link as a half-screen, full-screen or page
 * web view, after its window height.
 */
public class RoomAct implements Serializable {
    private List<RoomActive> roomActiveList;
    private List<RoomActive> gameList;

    public List<RoomActive> getRoomActiveList() {
        return roomActiveList;
    }

    public List<RoomActive> getGameList() {
        return gameList;
    }

    public static class RoomActive implements Serializable {
        private String icon;
        private String name;
        private String link;
        // 0..1: part of the screen's height; 1: full screen; otherwise a web page
        private double windowHeight;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getLink() {
            return link;
        }

        public double getWindowHeight() {
            return windowHeight;
        }
    }
}
