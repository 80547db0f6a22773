/*
 * Decodes a user index, room id, server id, nickname and photo from fixed offsets in a byte
 * buffer.
 */
package com.sky.marslive.model;

import app.util2.ByteUtils;
import app.util2.StringUtils;

public class FollowedUpPhone {
  private long userIdx;
  private long roomId;
  private int serverId;
  private String nickName;
  private String photo;

  public void fillBuffer(byte[] buffer) {
    this.userIdx = ByteUtils.readLong(buffer, 0);
    this.roomId = ByteUtils.readLong(buffer, 8);
    this.serverId = ByteUtils.readMedium(buffer, 16);
    // The nickname takes 64 bytes from offset 20, so the photo starts right after it at 20 + 64 =
    // 84. Only the nickname is passed through trimText.
    this.nickName = StringUtils.trimText(ByteUtils.readString(buffer, 20, 64));
    this.photo = ByteUtils.readString(buffer, 84, 200);
  }

  public String getNickName() {
    return nickName;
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

  public long getUserIdx() {
    return userIdx;
  }
}
