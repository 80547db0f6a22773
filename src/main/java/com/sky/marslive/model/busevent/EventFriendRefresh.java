package com.sky.marslive.model.busevent;

/**
 * APP 更新好友 事件
 */

public final class EventFriendRefresh {

}
