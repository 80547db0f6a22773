/*
 * Pairs a count with a list of Fans; nothing here ties counts to the list's size.
 */
package com.sky.marslive.model;

import java.util.List;

public class FollowMe {
  private int counts;
  private List<Fans> list;

  public int getCounts() {
    return counts;
  }

  public List<Fans> getList() {
    return list;
  }

  public void setCounts(int counts) {
    this.counts = counts;
  }

  public void setList(List<Fans> list) {
    this.list = list;
  }
}
