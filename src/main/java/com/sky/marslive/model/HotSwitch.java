package com.sky.marslive.model;

/**
 * One entry of the hot list's "hotswitch2" array. The app reads none of its fields yet.
 */
public class HotSwitch {
}
