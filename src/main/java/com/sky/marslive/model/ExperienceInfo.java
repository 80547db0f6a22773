/*
 * Decodes a user's index, grade level and current and next experience from a byte buffer in its
 * constructor, leaving read-only fields.
 */
package com.sky.marslive.model;

import app.util2.ByteUtils;

public class ExperienceInfo {
  private long userIdx;
  private int gradeLevel;
  private int curExp;
  private int nextExp;

  /**
   * The long at offset 0 is followed by int values at offsets 8, 12 and 16, each slot starting 4
   * bytes after the previous one.
   */
  public ExperienceInfo(byte[] buffer) {
    this.userIdx = ByteUtils.readLong(buffer, 0);
    this.gradeLevel = ByteUtils.readMedium(buffer, 8);
    this.curExp = ByteUtils.readMedium(buffer, 12);
    this.nextExp = ByteUtils.readMedium(buffer, 16);
  }

  public int getCurExp() {
    return curExp;
  }

  public int getGradeLevel() {
    return gradeLevel;
  }

  public int getNextExp() {
    return nextExp;
  }

  public long getUserIdx() {
    return userIdx;
  }
}
