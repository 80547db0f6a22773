/*
 * Lightweight account record holding an index, photo URL, uid, password and login type, plus an
 * isChecked flag. Setters store values as given, with no checks, and every field keeps its Java
 * default (0, false or null) until its setter runs.
 */
package com.sky.marslive.model;

public class SimpleUser {
    private long idx;
    private String photo;
    private String uid;
    private String password;
    private int loginType;
    /**
     * isChecked is independent of the account fields; setChecked changes only this flag.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setIdx(long idx) {
        this.idx = idx;
    }

    public void setPhoto(String url) {
        this.photo = url;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public long getIdx() {
        return idx;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUid() {
        return uid;
    }

    public String getPassword() {
        return password;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }
}
