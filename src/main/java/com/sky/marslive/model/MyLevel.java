/*
 * Gson data holder for a user level and a star level, each an ExpLevel object, plus one integer
 * flag.
 */
package com.sky.marslive.model;

import com.google.gson.annotations.SerializedName;

/**
 * Description ：等级
 */
public class MyLevel {
    @SerializedName(value = "userlevel")
    private ExpLevel userLevel;
    @SerializedName(value = "starlevel")
    private ExpLevel starLevel;
    /**
     * The JSON key IsfamilyStar fills the anchor field, so the Java name and the wire name differ;
     * changing the annotation value breaks parsing of this flag.
     */
    @SerializedName(value = "IsfamilyStar")
    private int anchor;

    public ExpLevel getUserLevel() {
        return userLevel;
    }

    public ExpLevel getStarLevel() {
        return starLevel;
    }

    public int getAnchor() {
        return anchor;
    }

    public void setUserLevel(final ExpLevel userLevel) {
        this.userLevel = userLevel;
    }

    public void setStarLevel(final ExpLevel starLevel) {
        this.starLevel = starLevel;
    }

    public void setAnchor(final int anchor) {
        this.anchor = anchor;
    }
}
