/*
 * Mutable holder that pairs a SeekType with a progress value, plus an optional BeautyType. The
 * constructor sets only the seek type and progress, so getType returns null until setType is
 * called.
 */
package com.sky.lib_stmobile.entity;

import com.sky.lib_stmobile.view.widget.BeautyType;

import content.SeekType;

public class TryOnStrength {

    private float progress;
    private SeekType seekType;
    private BeautyType type;

    public TryOnStrength(SeekType seekType, float progress) {
        this.seekType = seekType;
        this.progress = progress;
    }

    public SeekType getSeekType() {
        return seekType;
    }

    public void setSeekType(SeekType seekType) {
        this.seekType = seekType;
    }

    public float getProgress() {
        return progress;
    }

    public BeautyType getType() {
        return type;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setType(BeautyType type) {
        this.type = type;
    }
}
