/*
 * Records sender and receiver indexes, a gift id and a count. fillBuffer decodes them from a byte
 * buffer, or the setters assign them, and the class is Serializable so an instance can be stored
 * or passed whole.
 */
package com.sky.marslive.model;

import java.io.Serializable;

import app.util2.ByteUtils;

public class GiftRain implements Serializable {
  private long fromIdx;
  private long toIdx;
  private int giftId;
  private int count;

  /**
   * Reads two longs at offsets 0 and 8, then int values at 16 and 20, overwriting any values set
   * earlier.
   */
  public void fillBuffer(byte[] buffer) {
    this.fromIdx = ByteUtils.readLong(buffer, 0);
    this.toIdx = ByteUtils.readLong(buffer, 8);
    this.giftId = ByteUtils.readMedium(buffer, 16);
    this.count = ByteUtils.readMedium(buffer, 20);
  }

  public int getCount() {
    return count;
  }

  public long getFromIdx() {
    return fromIdx;
  }

  public int getGiftId() {
    return giftId;
  }

  public long getToIdx() {
    return toIdx;
  }

  public void setCount(final int count) {
    this.count = count;
  }

  public void setFromIdx(final long fromIdx) {
    this.fromIdx = fromIdx;
  }

  public void setGiftId(final int giftId) {
    this.giftId = giftId;
  }

  public void setToIdx(final long toIdx) {
    this.toIdx = toIdx;
  }
}
