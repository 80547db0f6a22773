package com.sky.marslive.model.busevent;

/**
 * APP 好友删除 事件
 */

public final class EventCronyDelete {

}
