/*
 * Reports the result of a sign edit as a success flag plus the sign string. Both are filled
 * through setters after construction; until then the flag is false and the sign null.
 */
package com.sky.marslive.model.busevent;

public class EventEditSign {

    private boolean isSuccess;
    private String sign;

    public String getSign(){
        return sign;
    }

    public boolean isSuccess(){
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess){
        this.isSuccess = isSuccess;
    }

    public void setSign(String sign){
        this.sign = sign;
    }

}
