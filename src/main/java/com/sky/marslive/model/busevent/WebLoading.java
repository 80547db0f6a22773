package com.sky.marslive.model.busevent;

/**
 * APP 加载网页界面 事件
 */

public final class WebLoading {

}
