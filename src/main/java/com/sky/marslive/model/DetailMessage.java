/*
 * Models one chat or notification message that Gson builds from JSON whose key names vary between
 * message kinds; the alternate names in the SerializedName annotations absorb those differences.
 * detailIsLegal checks that the sender fields are usable, and getSzExtend turns the nested
 * ImMsgExtand back into a string through ApiClient.serialize. The remaining members read and write
 * single fields.
 */
package com.sky.marslive.model;

import com.google.gson.annotations.SerializedName;

import app.util2.StringUtils2;
import api.ApiClient;

public class DetailMessage {
  @SerializedName("Type")
  private int type;
  /**
   * For each field with alternate names, Gson fills the field on reading from whichever listed key
   * appears, keeping the last one read if several do; on writing it uses only the value name. For
   * example, a JSON key "inviteId" lands in fromIdx.
   */
  @SerializedName(value = "ContentType", alternate = "operationType")
  private long contentType;
  @SerializedName(value = "Content", alternate = "AudioUrl")
  private String content;
  @SerializedName(value = "fromIdx", alternate = {"inviteId", "userIdx"})
  private long fromIdx;
  @SerializedName(value = "toIdx", alternate = {"acceptId", "toId", "deleteId"})
  private long toIdx;
  @SerializedName(value = "fromNickname", alternate = "inviteName")
  private String fromNickname;
  @SerializedName(value = "toNickname", alternate = "acceptName")
  private String toNickname;
  private String fromPhoto;
  private String toPhoto;
  private int ret;
  private String time;
  private long timeRubs;
  /**
   * PicUrl and LinkUrl carry no annotation, so their JSON keys are the field names with capital
   * first letters, "PicUrl" and "LinkUrl".
   */
  private String PicUrl;
  private String LinkUrl;
  @SerializedName("SerialNumber")
  private int serialNumber;
  @SerializedName("AudioLen")
  private long audioLen;
  @SerializedName("receipt")
  private int systemFlag;
  private ImMsgExtand szExtend;
  private long groupID;
  private String groupName;

  /**
   * Returns true only when fromIdx is above zero and StringUtils2.isNotEmpty accepts both
   * fromPhoto and fromNickname. A fromIdx of 0 or any negative value fails whatever the strings
   * hold, and the receiving side and content are not checked.
   */
  public boolean detailIsLegal() {
    if (fromIdx > 0 && StringUtils2.isNotEmpty(fromPhoto) && StringUtils2.isNotEmpty(fromNickname)) {
      return true;
    }
    return false;
  }

  /**
   * Returns a string rather than the stored ImMsgExtand and serializes the object again on every
   * call, while setSzExtend takes the object itself.
   */
  public String getSzExtend() {
    return ApiClient.serialize(szExtend);
  }

  public long getAudioLen() {
    return audioLen;
  }

  public String getContent() {
    return content;
  }

  public long getContentType() {
    return contentType;
  }

  public long getFromIdx() {
    return fromIdx;
  }

  public String getFromNickname() {
    return fromNickname;
  }

  public String getFromPhoto() {
    return fromPhoto;
  }

  public long getGroupID() {
    return groupID;
  }

  public String getGroupName() {
    return groupName;
  }

  public String getLinkUrl() {
    return LinkUrl;
  }

  public String getPicUrl() {
    return PicUrl;
  }

  public int getRet() {
    return ret;
  }

  public int getSerialNumber() {
    return serialNumber;
  }

  public int getSystemFlag() {
    return systemFlag;
  }

  public String getTime() {
    return time;
  }

  public long getTimeRubs() {
    return timeRubs;
  }

  public long getToIdx() {
    return toIdx;
  }

  public String getToNickname() {
    return toNickname;
  }

  public String getToPhoto() {
    return toPhoto;
  }

  public int getType() {
    return type;
  }

  public void setAudioLen(final long audioLen) {
    this.audioLen = audioLen;
  }

  public void setContent(final String content) {
    this.content = content;
  }

  public void setContentType(final long contentType) {
    this.contentType = contentType;
  }

  public void setFromIdx(final long fromIdx) {
    this.fromIdx = fromIdx;
  }

  public void setFromNickname(final String fromNickname) {
    this.fromNickname = fromNickname;
  }

  public void setFromPhoto(final String fromPhoto) {
    this.fromPhoto = fromPhoto;
  }

  public void setGroupID(final long groupID) {
    this.groupID = groupID;
  }

  public void setGroupName(final String groupName) {
    this.groupName = groupName;
  }

  public void setSerialNumber(final int serialNumber) {
  }

  public void setSystemFlag(final int systemFlag) {
    this.systemFlag = systemFlag;
  }

  public void setSzExtend(final ImMsgExtand szExtend) {
    this.szExtend = szExtend;
  }

  public void setTime(final String time) {
    this.time = time;
  }

  public void setTimeRubs(long timeRubs) {
    this.timeRubs = timeRubs;
  }

  public void setToIdx(final long toIdx) {
    this.toIdx = toIdx;
  }

  public void setToNickname(final String toNickname) {
    this.toNickname = toNickname;
  }

  public void setToPhoto(final String toPhoto) {
    this.toPhoto = toPhoto;
  }

  public void setType(final int type) {
    this.type = type;
  }
}
