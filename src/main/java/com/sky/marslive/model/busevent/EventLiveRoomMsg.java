/*
 * Pairs an int message type with content of any type for a room's public chat messages. It also
 * defines two string key constants.
 */
package com.sky.marslive.model.busevent;

/**
 *  主播主页（直播间）公聊消息
 */
public class EventLiveRoomMsg {

    public static final String KEY_FIRST_PARAMETER = "roomFirstParam";
    public static final String KEY_SECOND_PARAMETER = "roomSecondParam";

    private int msgType;
    /**
     * The field is declared as Object, so it holds whatever the sender passed, and readers need
     * msgType to know what to cast it to.
     */
    private Object msgContent;

    public EventLiveRoomMsg(int msgType, Object msgContent){
        this.msgType = msgType;
        this.msgContent = msgContent;
    }

    public Object getMsgContent(){
        return msgContent;
    }

    public int getMsgType(){
        return msgType;
    }

    public void setMsgContent(Object msgContent){
        this.msgContent = msgContent;
    }

    public void setMsgType(int msgType){
        this.msgType = msgType;
    }

}
