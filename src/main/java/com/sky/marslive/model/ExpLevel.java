/*
 * Holds a current level with current and next experience values, read by Gson.
 */
package com.sky.marslive.model;

import com.google.gson.annotations.SerializedName;

public class ExpLevel {
  private int curExp;
  /**
   * The JSON key "level" fills curLevel, while curExp and nextExp use their own field names as
   * keys.
   */
  @SerializedName("level")
  private int curLevel;
  private int nextExp;

  public int getCurExp() {
    return curExp;
  }

  public int getCurLevel() {
    return curLevel;
  }

  public int getNextExp() {
    return nextExp;
  }

  public void setCurExp(int curExp) {
    this.curExp = curExp;
  }

  public void setCurLevel(int curLevel) {
    this.curLevel = curLevel;
  }

  public void setNextExp(int nextExp) {
    this.nextExp = nextExp;
  }
}
