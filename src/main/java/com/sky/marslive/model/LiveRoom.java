/*
 * Gson model of one live room and its owner: room and server ids, owner idx, nickname, photo,
 * level, gender and type. Only roomId and userIdx are renamed, from roomid and useridx. Under
 * Gson's default naming, serverId here matches the key serverId, not the serverid that
 * JoinFamilyResult reads.
 */
package com.sky.marslive.model;

import com.google.gson.annotations.SerializedName;

public class LiveRoom {
     @SerializedName(value = "roomid")
     private long roomId;
     private int serverId;
     private int level;
     private String nickname;
     @SerializedName(value = "useridx")
     private long userIdx;
     private int lead;
     private String photo;
     private int gender;

     private int type;

     public int getGender() {
          return gender;
     }

     public int getLead() {
          return lead;
     }

     public int getLevel() {
          return level;
     }

     public String getNickname() {
          return nickname;
     }

     public String getPhoto() {
          return photo;
     }

     public long getRoomId() {
          return roomId;
     }

     public int getServerId() {
          return serverId;
     }

     public int getType() {
          return type;
     }

     public long getUserIdx() {
          return userIdx;
     }

     public void setGender(int gender) {
          this.gender = gender;
     }

     public void setLead(int lead) {
          this.lead = lead;
     }

     public void setLevel(int level) {
          this.level = level;
     }

     public void setNickname(String nickname) {
          this.nickname = nickname;
     }

     public void setPhoto(String photo) {
          this.photo = photo;
     }

     public void setRoomId(int roomId) {
          this.roomId = roomId;
     }

     public void setServerId(int serverId) {
          this.serverId = serverId;
     }

     public void setType(int type) {
          this.type = type;
     }

     public void setUserIdx(int userIdx) {
          this.userIdx = userIdx;
     }
}
