/*
 * Holds a room's settings as plain fields. Getters read all of them, and setters exist for only
 * some. Besides scalar ids and int flags, it carries a face id list, a list of QuickSpeakInfo
 * terminology entries, a list of VideoResolution values and one RoomGiftConfig.
 */
package com.sky.marslive.model;

import java.util.List;

public class CheckRoom {
  private int id;
  private long roomId;
  private int theVoice;
  private int giftRoom;
  private int lianMaiStatus;
  private int pwdRoomPower;
  /**
   * The three list fields and giftRoomConfig stay null until assigned. Their getters return the
   * stored references unchanged, so a caller that modifies a returned list changes this object's
   * list too.
   */
  private List<Integer> faceIdList;
  private List<QuickSpeakInfo> terminologyList;
  private List<VideoResolution> videoResolution;
  private RoomGiftConfig giftRoomConfig;

  public List<Integer> getFaceIdList() {
    return faceIdList;
  }

  public int getGiftRoom() {
    return giftRoom;
  }

  public RoomGiftConfig getGiftRoomConfig() {
    return giftRoomConfig;
  }

  public int getId() {
    return id;
  }

  public int getLianMaiStatus() {
    return lianMaiStatus;
  }

  public int getPwdRoomPower() {
    return pwdRoomPower;
  }

  public long getRoomId() {
    return roomId;
  }

  public List<QuickSpeakInfo> getTerminologyList() {
    return terminologyList;
  }

  public int getTheVoice() {
    return theVoice;
  }

  public List<VideoResolution> getVideoResolution() {
    return videoResolution;
  }

  public void setGiftRoom(int giftRoom) {
    this.giftRoom = giftRoom;
  }

  public void setGiftRoomConfig(RoomGiftConfig giftRoomConfig) {
    this.giftRoomConfig = giftRoomConfig;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setLianMaiStatus(int lianMaiStatus) {
    this.lianMaiStatus = lianMaiStatus;
  }

  public void setRoomId(long roomId) {
    this.roomId = roomId;
  }

  public void setTheVoice(int theVoice) {
    this.theVoice = theVoice;
  }

  public void setVideoResolution(List<VideoResolution> videoResolution) {
    this.videoResolution = videoResolution;
  }
}
