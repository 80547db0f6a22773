package com.sky.marslive.model.busevent;

/**
 * 滑动监听
 */
public final class EventScollViewChange {


}
