/*
 * Defines eight consecutive action codes, running from SWITCH_CAMERA (0x110) to SWITCH_STICKER
 * (0x110 + 7 = 0x117). An instance carries one action code plus an optional payload. Each
 * constructor sets the action and at most one payload field, either the light flag or the bitrate.
 * showRoomEffects is set only through its setter. Any field the chosen constructor does not touch
 * keeps its default of false or 0.
 */
package com.sky.marslive.model.busevent;

/**
 * 直播界面 事件
 */

public class EventLive {

    /**
     * 切换摄像头
     */
    public static final int SWITCH_CAMERA = 0x110;
    /**
     * 切换音频
     */
    public static final int SWITCH_AUDIO = SWITCH_CAMERA + 1;
    /**
     * 切换灯光
     */
    public static final int SWITCH_LIGHT = SWITCH_CAMERA + 2;
    /**
     * 切换房间效果
     */
    public static final int SWITCH_ROOM_EFFECTS = SWITCH_CAMERA + 3;
    /**
     * 切换大眼 瘦脸
     */
    public static final int SWITCH_BEAUTY = SWITCH_CAMERA + 4;
    /**
     * 切换镜像
     */
    public static final int SWITCH_MIRROR = SWITCH_CAMERA + 5;
    /**
     * 切换码率
     */
    public static final int SWITCH_BITRATE = SWITCH_CAMERA + 6;
    /**
     * 切换贴纸
     */
    public static final int SWITCH_STICKER = SWITCH_CAMERA + 7;

    /**
     * Any int passed in is stored as given; the constructors do not check it against the constants
     * above.
     */
    private int action;
    /**
     * 切换闪光灯
     */
    private boolean isSwitchLight;
    /**
     * 是否显示房间效果
     */
    private boolean showRoomEffects;
    /**
     * 新码率
     */
    private int bitrate;

    public EventLive(int action){
        this.action = action;
    }

    /**
     * The argument type picks the overload. EventLive(SWITCH_LIGHT, true) comes here and sets
     * isSwitchLight, while EventLive(SWITCH_BITRATE, 800) goes to the int form and sets bitrate
     * instead.
     */
    public EventLive(int action, boolean isSwitchLight){
        this.action = action;
        this.isSwitchLight = isSwitchLight;
    }

    public EventLive(int action, int bitrate){
        this.action = action;
        this.bitrate = bitrate;
    }

    public int getAction(){
        return action;
    }

    public int getBitrate(){
        return bitrate;
    }

    public boolean isShowRoomEffects(){
        return showRoomEffects;
    }

    public boolean isSwitchLight(){
        return isSwitchLight;
    }

    public void setShowRoomEffects(boolean showRoomEffects){
        this.showRoomEffects = showRoomEffects;
    }

}
