/*
 * Lists one family member's nickname, photo and join time with int user and room ids, all
 * read-only and set by Gson from keys of the same names.
 */
package com.sky.marslive.model;

public class FamilyManage {
  private String nickname;
  private String photo;
  private String jointime;
  private int useridx;
  private int roomid;

  public String getJointime() {
    return jointime;
  }

  public String getNickname() {
    return nickname;
  }

  public String getPhoto() {
    return photo;
  }

  public int getRoomid() {
    return roomid;
  }

  public int getUseridx() {
    return useridx;
  }
}
