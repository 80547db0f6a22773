package com.sky.marslive.component.view;

import com.sky.marslive.model.IBarrage;

/**
 * Receives each barrage delivered to a view for display.
 */
public interface BarrageListener {
    void onBarrage(IBarrage barrage);
}
