package com.sky.marslive.model.busevent;

/**
 * 强制下线
 */
public class EventKickLogin {

}
