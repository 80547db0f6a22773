package com.sky.marslive.model.busevent;

/**
 * 更新道具全部
 */

public final class EventUpdatePropAll {

}
