/*
 * Holds one picture address; getGender always returns -1 here.
 */
package com.sky.marslive.model;

/**
 * 头像/装扮团
 */
public class Pic {

    /**
     * pic	String	地址
     */
    String pic;

    public int getGender() {
        return -1;
    }

    public String getPic() {
        return pic;
    }
}
