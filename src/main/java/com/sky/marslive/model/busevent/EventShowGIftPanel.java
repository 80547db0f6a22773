package com.sky.marslive.model.busevent;

/**
 * APP 礼物面板 Dialog 事件
 */
public final class EventShowGIftPanel {
}
