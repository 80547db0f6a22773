package com.sky.marslive.model.busevent;

/**
 * APP 登录用户变化 事件
 */

public final class EventUserLoginChangeInfo {

}
