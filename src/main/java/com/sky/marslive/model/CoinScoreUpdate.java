/*
 * Decodes a coin total, a score and a result code from fixed offsets in a byte buffer.
 */
package com.sky.marslive.model;

import app.util2.ByteUtils;

public class CoinScoreUpdate {
  private int ret;
  private long coin;
  private long score;

  public void fillBuffer(byte[] buffer) {
    this.coin = ByteUtils.readLong(buffer, 16);
    // The score is read as a double and cast to long, which truncates toward zero, so 12.9 becomes
    // 12.
    this.score = (long) ByteUtils.readDouble(buffer, 24);
    this.ret = ByteUtils.readMedium(buffer, 36);
  }

  public long getCoin() {
    return coin;
  }

  public int getRet() {
    return ret;
  }

  public long getScore() {
    return score;
  }
}
