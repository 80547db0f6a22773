package com.sky.marslive.model.busevent;

/**
 * APP 勋章 事件
 */

public final class EventMedal {

}
