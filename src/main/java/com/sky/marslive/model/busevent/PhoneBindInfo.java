/*
 * Holds whether a phone number is bound, plus the number itself. Both come either from a byte
 * record or from the setters.
 */
package com.sky.marslive.model.busevent;

import app.util2.ByteUtils;

public class PhoneBindInfo {

    private boolean isBind;
    private String phoneNum;

    public PhoneBindInfo(){
    }

    public PhoneBindInfo(byte[] data){
        // Only an integer exactly equal to 1 counts as bound; 0 or any other value, such as 2,
        // gives false.
        isBind = ByteUtils.readMedium(data, 0) == 1;
        // The number is read from a 12-byte span that starts at offset 4, covering bytes 4 to 15.
        phoneNum = ByteUtils.readString(data, 4, 12);
    }

    public String getPhoneNum(){
        return phoneNum;
    }

    public boolean isBind(){
        return isBind;
    }

    public void setBind(boolean bind){
        isBind = bind;
    }

    public void setPhoneNum(String phoneNum){
        this.phoneNum = phoneNum;
    }

}
