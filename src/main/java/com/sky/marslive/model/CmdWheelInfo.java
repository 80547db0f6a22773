/*
 * Pairs an angle, a label and a Bitmap for one entry with an ItemInfo that holds two more bitmaps
 * and an int bitmap type.
 */
package com.sky.marslive.model;

import android.graphics.Bitmap;

public class CmdWheelInfo {
  public int angle;
  public String text;
  public Bitmap bitmap;
  public ItemInfo info;

  public CmdWheelInfo(int angle, String text, Bitmap bitmap) {
    super();
    this.angle = angle;
    this.text = text;
    this.bitmap = bitmap;
    // The constructor creates an empty ItemInfo, so info starts non-null and its fields can be set
    // straight away.
    info = new ItemInfo();
  }

  public static class ItemInfo {
    public int bitmapType;
    public Bitmap itemBitmap;
    public Bitmap checkedBitmap;
  }
}
