/*
 * Reports the result of a head edit as a success flag plus the head string. Both are set through
 * setters after construction and read through the getters.
 */
package com.sky.marslive.model.busevent;

public class EventEditHead {

    private String head;
    private boolean isSuccess;

    public String getHead(){
        return head;
    }

    public boolean isSuccess(){
        return isSuccess;
    }

    public void setHead(String head){
        this.head = head;
    }

    public void setSuccess(boolean isSuccess){
        this.isSuccess = isSuccess;
    }

}
