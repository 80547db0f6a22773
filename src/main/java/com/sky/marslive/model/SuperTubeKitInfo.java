/*
 * Holds two int durations, validDuration and totalDuration, with plain getters and setters.
 * Nothing here checks their units or how they relate, so either may exceed the other.
 */
package com.sky.marslive.model;

public class SuperTubeKitInfo {
    private int validDuration;
    private int totalDuration;

    public int getTotalDuration() {
        return totalDuration;
    }

    public int getValidDuration() {
        return validDuration;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    public void setValidDuration(int validDuration) {
        this.validDuration = validDuration;
    }
}
