/*
 * Reports a virtual currency amount together with its currency type code. Both are set through
 * setters after default construction, so they stay 0 until filled.
 */
package com.sky.marslive.model.busevent;

public class EventLoginCash {

    /** 虚拟币数量 */
    private long cash;
    /** 虚拟币类型 */
    private int type;

    public long getCash(){
        return cash;
    }

    public int getType(){
        return type;
    }

    public void setCash(long cash){
        this.cash = cash;
    }

    public void setType(int type){
        this.type = type;
    }

}
