package com.sky.marslive.model.busevent;

/**
 * APP 超过新增vpn地区 事件
 */

public final class EventVpnLimit {

}
