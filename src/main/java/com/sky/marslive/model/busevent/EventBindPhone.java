/*
 * Carries one message tip string. The constructor sets it, and the setter can replace it later.
 */
package com.sky.marslive.model.busevent;

/**
 * 绑定手机号
 */
public class EventBindPhone {

    private String messageTip;

    public EventBindPhone(String messageTip){
        this.messageTip = messageTip;
    }

    public String getMessageTip(){
        return messageTip;
    }

    public void setMessageTip(String messageTip){
        this.messageTip = messageTip;
    }

}
