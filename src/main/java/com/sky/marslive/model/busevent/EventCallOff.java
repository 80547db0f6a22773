/*
 * Wraps one CallOff reference that is fixed at construction, so subscribers can read it through
 * getData but cannot swap it.
 */
package com.sky.marslive.model.busevent;

import com.sky.marslive.model.call.CallOff;

/**
 * APP 通话挂断 事件
 */
public final class EventCallOff {
    private final CallOff data;

    public EventCallOff(CallOff callOff) {
        this.data = callOff;
    }

    public final CallOff getData() {
        return data;
    }

}
