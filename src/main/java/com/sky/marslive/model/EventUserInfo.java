/*
 * Carries a single user index, set in the constructor and changeable later through the setter.
 */
package com.sky.marslive.model;

public final class EventUserInfo {

    private long useridx;

    public EventUserInfo(long useridx) {
        this.useridx = useridx;
    }

    public final long getUseridx() {
        return useridx;
    }

    public final void setUseridx(long useridx) {
        this.useridx = useridx;
    }
}
