/*
 * Carries an update notice: a download URL, a force flag and the text to show. It has no logic,
 * and values pass through its setters and getters unchanged.
 */
package com.sky.marslive.model;

/**
 * 更新
 */
public class Update {

    private String androidUrl;
    /**
     * Stored as an int, not a boolean, so callers compare it with a number.
     */
    private int isForceUpdate;
    private String updateInfo;

    public String getAndroidUrl() {
        return androidUrl;
    }

    public int getIsForceUpdate() {
        return isForceUpdate;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public void setIsForceUpdate(int isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }
}
