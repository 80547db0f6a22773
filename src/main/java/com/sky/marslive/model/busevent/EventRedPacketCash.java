package com.sky.marslive.model.busevent;

/**
 * Bus event carrying the cash taken from an unpacked red packet.
 */
public class EventRedPacketCash {

    private int cash;

    public int getCash() {
        return cash;
    }

    public void setCash(int cash) {
        this.cash = cash;
    }
}
