/*
 * Holds a single string result in the field reslut, with a getter and setter.
 */
package com.sky.marslive.model;

public class SuperGetAnchorPushInfo {
    private String reslut;

    public String getReslut() {
        return reslut;
    }

    public void setReslut(String reslut) {
        this.reslut = reslut;
    }
}
