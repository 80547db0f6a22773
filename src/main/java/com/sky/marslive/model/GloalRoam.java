/*
 * Holds one roaming entry, a name plus a number, as a row in an index-bar list built on
 * BaseIndexPinyinBean. Top rows skip pinyin conversion and the suspension header. itemType tells
 * top rows (TOP) from content rows (CONTENT, the default).
 */
package com.sky.marslive.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

public class GloalRoam extends BaseIndexPinyinBean {

    public static final int TOP = 1;
    public static final int CONTENT = 0;
    @Expose(deserialize = false, serialize = false)
    private boolean isTop;
    private String gloalNum;
    private String gloalName;
    private String pinyin;
    @Expose(deserialize = false, serialize = false)
    private int itemType = CONTENT;

    /**
     * Takes the name before the number, the reverse of the field declaration order.
     */
    public GloalRoam(String gloalName, String gloalNum) {
        this.gloalName = gloalName;
        this.gloalNum = gloalNum;
    }

    @Override
    public String getTarget() {
        if (TextUtils.isEmpty(gloalName)) {
            return getGloalName();
        }
        return gloalName;
    }

    @Override
    public boolean isNeedToPinyin() {
        return !isTop;
    }

    /**
     * Mark if it needs to show index or not
     */
    @Override
    public boolean isShowSuspension() {
        return !isTop;
    }

    public String getGloalName() {
        return gloalName;
    }

    public void setGloalName(String gloalName) {
        this.gloalName = gloalName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }


    public boolean isTop() {
        return isTop;
    }

    /**
     * Returns this so the flag and setItemType can be chained after construction.
     */
    public GloalRoam setTop(boolean top) {
        isTop = top;
        return this;
    }

    public int getItemType() {
        return itemType;
    }

    public GloalRoam setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    public String getGloalNum() {
        return gloalNum;
    }

    public void setGloalNum(String gloalNum) {
        this.gloalNum = gloalNum;
    }



}
