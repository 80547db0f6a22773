/*
 * Reports the outcome of a request that involves a sender index and a target user index. It holds
 * a success flag and an error message, and every field is filled through setters after default
 * construction.
 */
package com.sky.marslive.model.busevent;

public class EventDismiss {

    /** 错误消息 */
    private String errMsg;
    /**
     * Stays 0 until setFromIdx is called, because no constructor takes values.
     */
    private long fromIdx;
    /** 请求是否成功 */
    private boolean isSuccess;
    private long toUserIdx;

    public String getErrMsg(){
        return errMsg;
    }

    public long getFromIdx(){
        return fromIdx;
    }

    public long getToUserIdx(){
        return toUserIdx;
    }

    public boolean isSuccess(){
        return isSuccess;
    }

    public void setErrMsg(String errMsg){
        this.errMsg = errMsg;
    }

    public void setFromIdx(long fromIdx){
        this.fromIdx = fromIdx;
    }

    public void setIsSuccess(boolean isSuccess){
        this.isSuccess = isSuccess;
    }

    public void setToUserIdx(long toUserIdx){
        this.toUserIdx = toUserIdx;
    }

}
