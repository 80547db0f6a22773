/*
 * Carries one index, which the constructor takes as an int and stores as a long.
 */
package com.sky.marslive.model.busevent;

public class EventAccountFreeze {

    private long idx;

    public EventAccountFreeze(int idx){
        this.idx = idx;
    }

    public long getIdx(){
        return this.idx;
    }

}
