/*
 * Holds a user name, password and creation time, and orders instances by creation time.
 */
package com.sky.marslive.model;

import androidx.annotation.NonNull;

public class AddUser implements Comparable<AddUser> {
    private String user;
    private String pwd;
    private long createTime;

    /**
     * Casts createTime to int before boxing, so ordering uses only the low 32 bits; for example,
     * 4294967297 becomes 1.
     */
    public Integer getCreateTime() {
        return (int) createTime;
    }

    @Override
    public int compareTo(@NonNull AddUser o) {
        return this.getCreateTime().compareTo(o.getCreateTime());
    }

    public String getPwd() {
        return pwd;
    }

    public String getUser() {
        return user;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
