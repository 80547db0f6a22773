/*
 * Holds four VIP numbers. The constructor sets all four together, and the setters change them one
 * at a time. The class and every method are final, so it cannot be subclassed and no accessor can
 * be overridden.
 */
package com.sky.marslive.model;

/**
* VIP信息
*
*/

public final class VipInfo {

    /**
     * The argument order is status, level, dayFreeCoin, danmuNum. All four are ints, so swapped
     * arguments still compile.
     */
    public VipInfo(int status, int level, int dayFreeCoin, int danmuNum) {
        this.status = status;
        this.level = level;
        this.dayFreeCoin = dayFreeCoin;
        this.danmuNum = danmuNum;
    }

    private int status;
    private int level;
    private int dayFreeCoin;
    private int danmuNum;

    public final int getDanmuNum() {
        return danmuNum;
    }

    public final int getDayFreeCoin() {
        return dayFreeCoin;
    }

    public final int getLevel() {
        return level;
    }

    public final int getStatus() {
        return status;
    }

    public final void setDanmuNum(int danmuNum) {
        this.danmuNum = danmuNum;
    }

    public final void setDayFreeCoin(int dayFreeCoin) {
        this.dayFreeCoin = dayFreeCoin;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setStatus(int status) {
        this.status = status;
    }
}
