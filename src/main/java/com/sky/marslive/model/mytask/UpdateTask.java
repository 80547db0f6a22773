/*
 * Carries a task status update, decoded from a binary packet or mapped by Gson from JSON, where
 * the keys addCash and taskStatus bind to coin and status. Setters let values from either source
 * be overridden afterwards.
 */
package com.sky.marslive.model.mytask;

import com.google.gson.annotations.SerializedName;

import app.util2.ByteUtils;

public class UpdateTask {
    @SerializedName("addCash")
    private int coin;    //金币
    private int owncash;
    private int ret;
    @SerializedName("taskStatus")
    private int status;  //状态
    private String rewardUrl;//奖品URL
    private int showType;
    private int taskId;//任务id

    /**
     * Reads taskId at offset 0, status at 4 and coin at 8, each slot 4 bytes wide. owncash, ret,
     * showType and rewardUrl are not in this layout and stay 0 or null unless set later.
     */
    public UpdateTask(byte[] b) {
        int index = 0;
        this.taskId = ByteUtils.readMedium(b, index);
        index += 4;
        this.status = ByteUtils.readMedium(b, index);
        index += 4;
        this.coin = ByteUtils.readMedium(b, index);
    }

    public int getCoin() {
        return coin;
    }

    public int getOwncash() {
        return owncash;
    }

    public int getRet() {
        return ret;
    }

    public String getRewardUrl() {
        return rewardUrl;
    }

    public int getShowType() {
        return showType;
    }

    public int getStatus() {
        return status;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setOwncash(int owncash) {
        this.owncash = owncash;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setRewardUrl(String rewardUrl) {
        this.rewardUrl = rewardUrl;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }
}
