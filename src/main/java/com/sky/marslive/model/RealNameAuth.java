/*
 * Identity verification state, either decoded from a fixed-layout byte buffer or left empty by the
 * no-argument constructor.
 */
package com.sky.marslive.model;

import app.util2.ByteUtils;

public class RealNameAuth {
    private int    status;    // 审核状态
    private String idCard;   //身份证号
    private String realName; //真实姓名
    private int    isForce;     //是否强制：0不强制，1强制
    private int    residueNum;  //还剩几次
    private boolean isRealNameAuth;

    public RealNameAuth(final byte[] buf) {
        // The flag sits at 0 and is true only when it equals 1. idCard at 4 and realName at 24 are
        // read with size 20, then status, isForce and residueNum come from 44, 48 and 52.
        isRealNameAuth = ByteUtils.readMedium(buf, 0) == 1;
        idCard = ByteUtils.readString(buf, 4, 20);
        realName = ByteUtils.readString(buf, 24, 20);
        status = ByteUtils.readMedium(buf, 44);
        isForce = ByteUtils.readMedium(buf, 48);
        residueNum = ByteUtils.readMedium(buf, 52);
    }

    public RealNameAuth() {
    }

    public boolean isForce() {
        // Only 1 means forced; any other stored value reads as not forced.
        return isForce == 1;
    }

    public int getResidueNum() {
        return residueNum;
    }

    public boolean isRealNameAuth() {
        return isRealNameAuth;
    }

    public void setRealNameAuth(final boolean realNameAuth) {
        isRealNameAuth = realNameAuth;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(final int status) {
        this.status = status;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getRealName() {
        return realName;
    }
}
