/*
 * Single shared holder of stream settings (bitrate bounds, frame rate and capture size), built
 * lazily by getInstance. A binary init overwrites all five numbers, and a resolution list's first
 * two entries, when present, take precedence over the stored bitrates.
 */
package com.sky.marslive.model;

import java.util.List;

import app.gift.mount.MusicManager;
import app.util2.ByteUtils;

/**
 * Process-wide stream settings. The field values are defaults until init or setResolutionList replaces
 * them.
 */
public class LiveParameter {

    /**
     * volatile lets the unlocked null test in getInstance see a fully built instance.
     */
    private static volatile LiveParameter liveParameter;
    private int minRate = 800;
    private int maxRate = 1600;
    private int frame = 15;
    private int captureWidth = 720;
    private int captureHeight = 1280;
    private List<VideoResolution> resolutionList;

    private LiveParameter(){}

    public static LiveParameter getInstance(){
        if (liveParameter == null) {
            synchronized (MusicManager.class) {
                if (liveParameter == null) {
                    liveParameter = new LiveParameter();
                }
            }
        }
        return liveParameter;
    }

    public int getMaxRate() {
        // Needs at least two entries and takes the max from the second; with one entry the field
        // value stands, e.g. 1600 before any init.
        if (resolutionList != null && resolutionList.size() > 1) {
            return resolutionList.get(1).getMaxRate();
        }
        return maxRate;
    }


    public int getMinRate() {
        // One entry is enough: the min comes from the first, so a one-item list gives the list's
        // min but the stored max.
        if (resolutionList != null && resolutionList.size() > 0) {
            return resolutionList.get(0).getMinRate();
        }
        return minRate;
    }

    /**
     * The buffer holds maxRate before minRate, then frame, width and height, each 4 bytes apart at
     * offsets 0 to 16. The resolution list is left untouched.
     */
    public void init(byte[] buffer) {
        int offset = 0;
        this.maxRate = ByteUtils.readMedium(buffer, offset);
        offset += 4;
        this.minRate = ByteUtils.readMedium(buffer, offset);
        offset += 4;
        this.frame = ByteUtils.readMedium(buffer, offset);
        offset += 4;
        this.captureWidth = ByteUtils.readMedium(buffer, offset);
        offset += 4;
        this.captureHeight = ByteUtils.readMedium(buffer, offset);
    }


    public int getCaptureHeight() {
        return captureHeight;
    }

    public int getCaptureWidth() {
        return captureWidth;
    }

    public int getFrame() {
        return frame;
    }

    public List<VideoResolution> getResolutionList() {
        return resolutionList;
    }

    public void setResolutionList(List<VideoResolution> resolutionList) {
        this.resolutionList = resolutionList;
    }
}
