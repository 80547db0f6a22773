/*
 * Decodes a record of three integers (user index, gender and modification status), which
 * ByteUtils.readMedium reads at offsets 0, 4 and 8. The setters can overwrite any of these values
 * after decoding.
 */
package com.sky.marslive.model.busevent;

import app.util2.ByteUtils;

public class EventModifyGender {

    // 用户ID
    private int nUserIDx;
    // 性别
    private int nGender;
    // 修改状态
    private int nStatus;

    /**
     * The bytes are ordered user, gender, status, so the buffer must extend past offset 8 for the
     * status read to succeed.
     */
    public EventModifyGender(byte[] s40Ex){
        this.nUserIDx = ByteUtils.readMedium(s40Ex, 0);
        this.nGender = ByteUtils.readMedium(s40Ex,4);
        this.nStatus = ByteUtils.readMedium(s40Ex, 8);
    }


    public int getnGender(){
        return nGender;
    }

    public int getnStatus(){
        return nStatus;
    }

    public int getnUserIDx(){
        return nUserIDx;
    }

    public void setnGender(int nGender){
        this.nGender = nGender;
    }

    public void setnStatus(int nStatus){
        this.nStatus = nStatus;
    }

    public void setnUserIDx(int nUserIDx){
        this.nUserIDx = nUserIDx;
    }

}
