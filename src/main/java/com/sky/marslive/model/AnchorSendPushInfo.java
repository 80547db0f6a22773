/*
 * Carries a single superIdx value with a getter and a setter.
 */
package com.sky.marslive.model;

public class AnchorSendPushInfo {
    private long superIdx;

    public long getSuperIdx() {
        return superIdx;
    }

    public void setSuperIdx(long superIdx) {
        this.superIdx = superIdx;
    }
}
