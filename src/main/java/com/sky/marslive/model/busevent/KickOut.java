/*
 * Records the index that issued a kick-out and the index that was removed. Both are fixed at
 * construction because the class offers only getters.
 */
package com.sky.marslive.model.busevent;

public class KickOut {

    private long fromIdx;
    private long kickOutIdx;

    public KickOut(long fromIdx, long kickOutIdx){
        this.fromIdx = fromIdx;
        this.kickOutIdx = kickOutIdx;
    }

    public long getFromIdx(){
        return fromIdx;
    }

    public long getKickOutIdx(){
        return kickOutIdx;
    }

}
