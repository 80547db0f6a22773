/*
 * Reports the result of a nick edit as a success flag plus the nick string. Both are filled
 * through setters after construction; until then the flag is false and the nick null.
 */
package com.sky.marslive.model.busevent;

public class EventEditNick {

    private boolean isSuccess;
    private String nick;

    public String getNick(){
        return nick;
    }

    public boolean isSuccess(){
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess){
        this.isSuccess = isSuccess;
    }

    public void setNick(String nick){
        this.nick = nick;
    }

}
