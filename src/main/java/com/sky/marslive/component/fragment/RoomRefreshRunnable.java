/*
 * Runnable that calls RoomRouterFragment.markTaskRemindSeen; runTaskRemind posts it to the UI
 * thread after the new-user guide closes.
 */
package com.sky.marslive.component.fragment;

class RoomRefreshRunnable implements Runnable {

    private final RoomRouterFragment fragment;

    RoomRefreshRunnable(RoomRouterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.markTaskRemindSeen();
    }
}
