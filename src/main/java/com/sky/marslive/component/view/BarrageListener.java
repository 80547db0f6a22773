/*
 * Callback that receives one barrage, typed to an IBarrage subtype so implementers get the
 * concrete model.
 */
package com.sky.marslive.component.view;

import com.sky.marslive.model.IBarrage;

public interface BarrageListener<T extends IBarrage> {
    void onBarrage(T barrage);
}
