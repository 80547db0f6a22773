/*
 * Models one task entry with its status, reward and display text, filled either from a fixed
 * binary record by fillBuffer or through setters. Identity is the task id: equals and hashCode
 * both rest on it, so tasks with the same id collapse into one entry in hash sets and maps.
 * getWeight derives a sort priority from id and status on each call.
 */
package com.sky.marslive.model.mytask;

import androidx.annotation.Nullable;

import app.util2.ByteUtils;

public class Task {
    private int id;     //任务ID
    private int jumpType;
    /**
     * Declared volatile, as is coin, so a write from one thread is seen by reads on another.
     */
    private volatile int status;
    private String name;
    private String title;
    private String content; //简介
    private String picUrl;
    private String progress;   //进度
    private String statusContent;
    private int allNum;
    private int step;
    private volatile int coin;//金币
    private int weight;
    private boolean isComplete;//任务是否完成

    public Task() {
    }

    /**
     * Two tasks are equal when their ids match; otherwise this falls back to Object identity, so
     * distinct objects with different ids are never equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof Task) {
            if (((Task) obj).getId() == getId()) {
                return true;
            }
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return id;
    }

    /**
     * Reads id at offset 0 and status at 4, each advancing 4 bytes, then a 100-byte name at 8 and
     * a 200-byte content at 108. All other fields keep their current values.
     */
    public void fillBuffer(byte[] b) {
        int index = 0;
        id = ByteUtils.readMedium(b, index);
        index += 4;
        status = ByteUtils.readMedium(b, index);
        index += 4;
        name = ByteUtils.readString(b, index, 100);
        index += 100;
        content = ByteUtils.readString(b, index, 200);
    }

    public Task(boolean isComplete) {
        this.isComplete = isComplete;

    }

    public int getAllNum() {
        return allNum;
    }

    public int getCoin() {
        return coin;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getProgress() {
        return progress;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusContent() {
        return statusContent;
    }

    public int getStep() {
        return step;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Task id 1 always ranks 100. Otherwise status 0 gives 80, 1 gives 60, 2 gives 40 and anything
     * else 0. For example, id 5 with status 1 yields 60.
     */
    public int getWeight() {
        if (id == 1) {
            //优先级最高
            return 100;
        } else {
            if (status == 0) {
                return 80;
            } else if (status == 1) {
                return 60;
            } else if (status == 2) {
                return 40;
            }
        }
        return 0;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;

    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusContent(String statusContent) {
        this.statusContent = statusContent;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
