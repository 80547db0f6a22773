/*
 * Describes a failed login with a prompt text and an error code. Both are filled through setters;
 * until then content is null and errNum is 0.
 */
package com.sky.marslive.model.busevent;

/**
 * 登录失败
 */
public class EventLoginFail {

    /** 提示信息 */
    private String content;
    /** 错误码 */
    private int errNum;

    public String getContent(){
        return content;
    }

    public int getErrNum(){
        return errNum;
    }

    public void setContent(String content){
        this.content = content;
    }

    public void setErrNum(int errNum){
        this.errNum = errNum;
    }

}
