package com.sky.marslive.model.busevent;

/**
 * APP 添加黑名单 事件
 */

public final class EventBlackAdd {

}
