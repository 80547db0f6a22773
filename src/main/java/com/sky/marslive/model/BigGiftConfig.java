/*
 * Holds a big-gift config: a version, the config and path strings that Gson fills from the JSON
 * keys configNew and pathNew, and an array of gift ranges. All values are exposed through getters
 * only.
 */
package com.sky.marslive.model;

import com.google.gson.annotations.SerializedName;

public class BigGiftConfig {

    private int version;
    @SerializedName("configNew")
    private String config;
    @SerializedName("pathNew")
    private String path;

    private String[] giftRange;

    public String getConfig() {
        return config;
    }

    public String[] getGiftRange() {
        return giftRange;
    }

    public String getPath() {
        return path;
    }

    public int getVersion() {
        return version;
    }
}
