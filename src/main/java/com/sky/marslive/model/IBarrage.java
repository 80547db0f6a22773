/*
 * Contract for a barrage message: its text, type, gift id and style.
 */
package com.sky.marslive.model;

public interface IBarrage {
    String getContent();
    int getType();
    int getGiftId();
    int getStyle();
}
