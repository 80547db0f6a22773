/*
 * Gift-panel entry built from a bag Prop and extending AppBox. equals and hashCode use only bagId,
 * so two entries from the same bag count as one in sets and maps.
 */
package com.sky.marslive.model;

/**
 * 赠送礼物大厅包裹
 */
public class PropGift extends AppBox {

    private int id;
    private int bagId;
    private long userIdx;
    private int goodsId;
    private int goodsNum;
    private int goodsType;
    private int expiryDay;
    private boolean isUse;
    private String sourceid;
    private String uidxs;
    private boolean isSend;
    private String remark;
    private String mallIcon;
    private String enterCartoon;
    private int configId;

    public int getBagId() {
        return bagId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public int getGoodsType() {
        return goodsType;
    }


    public String getMallIcon() {
        return mallIcon;
    }

    public void setGoodsNum(final int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getConfigId() {
        return configId;
    }

    /**
     * Copies only configId, goodsType, bagId, and the AppBox name, hot icon, content and goods
     * count; all other fields keep their defaults.
     */
    public PropGift(final Prop prop){
        configId = prop.getConfigId();
        goodsType = prop.getGoodsType();
        bagId = prop.getBagId();
        setName(prop.getName());
        setHotIcon(prop.getMallIcon());
        setContent(prop.getGoodsContent());
        setGoodsNum(prop.getGoodsNum());

    }

    /**
     * Writes the inherited count field, which is separate from goodsNum.
     */
    public void updataGoodsCount(int count) {
        this.count = count;
    }

    public int getGoodsCount() {
        return count;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PropGift)) {
            return false;
        }
        PropGift prop = (PropGift) o;
        // Matching on bagId alone keeps equals consistent with hashCode, which returns bagId.
        return this.bagId == prop.getBagId();
    }

    @Override
    public int hashCode() {
        return bagId;
    }
}
