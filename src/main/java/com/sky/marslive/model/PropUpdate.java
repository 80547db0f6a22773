/*
 * Data holder for an update to one bag item, with capitalised field names and access through
 * getters only. isSend and isUse turn the 0/1 integer flags IsSend and IsUse into booleans.
 */
package com.sky.marslive.model;

public class PropUpdate {
    public String getAddDate() {
        return AddDate;
    }

    /**
     * Reads the field bagid, whose lowercase name differs from the other fields.
     */
    public int getBagId() {
        return bagid;
    }

    public int getBagState() {
        return BagState;
    }

    public int getConfigId() {
        return ConfigId;
    }

    public int getDuration() {
        return duration;
    }

    public int getExpiryDay() {
        return ExpiryDay;
    }

    public int getGoodsId() {
        return GoodsId;
    }

    public int getGoodsNum() {
        return GoodsNum;
    }

    public int getSourceId() {
        return SourceId;
    }

    public String getUseDate() {
        return UseDate;
    }

    /**
     * UserIdx is a long, unlike the int userIdx in Prop.
     */
    public long getUserIdx() {
        return UserIdx;
    }

    public boolean isSend() {
        // Only exactly 1 counts as true; 0, 2 or any other value returns false.
        return IsSend == 1;
    }

    public boolean isUse() {
        return IsUse == 1;
    }

    /** string	添加日期 */
    private String AddDate;
    private int ConfigId;
    private      int    BagState;
    /** int	有效天数 */
    private      int    ExpiryDay;
    /**int	是否已经赠送,0未赠送,1赠送 */
    private      int    IsSend;
    /**int	是否已使用,0未使用,1使用      */
    private      int    IsUse;
    /** int	物品ID */
    private      int    GoodsId;
    /**int	物品数量 */
    private      int    GoodsNum;
    private      int    duration;
    /**int	物品来源 */
    private      int    SourceId;
    /** 用户索引 */
    private      long   UserIdx;
    /**string	使用日期 */
    private      String UseDate;
    /**物品分组包裹ID */
    private      int    bagid;
}
