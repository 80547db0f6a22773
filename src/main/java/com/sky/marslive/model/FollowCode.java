/*
 * Holds follow and fan counts with a short user index, each with a getter and setter.
 */
package com.sky.marslive.model;

public class FollowCode {
  private int followNum;
  /**
   * With no annotation, Gson reads this field from the key "_fansNum", underscore included.
   */
  private int _fansNum;
  private long shortidx;

  public int getFollowNum() {
    return followNum;
  }

  public long getShortidx() {
    return shortidx;
  }

  public int get_fansNum() {
    return _fansNum;
  }

  public void setFollowNum(int followNum) {
    this.followNum = followNum;
  }

  public void setShortidx(long shortidx) {
    this.shortidx = shortidx;
  }

  public void set_fansNum(int _fansNum) {
    this._fansNum = _fansNum;
  }
}
