/*
 * Holds a third-party login result as a Gson-mapped bean. Its getters and setters copy values
 * unchanged.
 */
package com.sky.marslive.model;

import com.google.gson.annotations.SerializedName;

public class ThirdUser {

    private int areaid;
    /**
     * Gson reads and writes this field under the key uidx only. A JSON key named idx is not mapped
     * to it.
     */
    @SerializedName(value = "uidx")
    private long idx;
    private int ret;
    private String token;
    private String uid;

    public int getAreaid() {
        return areaid;
    }

    public long getIdx() {
        return idx;
    }

    public int getRet() {
        return ret;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public void setAreaid(int areaid) {
        this.areaid = areaid;
    }

    public void setIdx(long idx) {
        this.idx = idx;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
