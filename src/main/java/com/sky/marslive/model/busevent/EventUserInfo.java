package com.sky.marslive.model.busevent;

/**
 * APP 更新个人信息 事件
 */

public final class EventUserInfo {

}
