/*
 * Offline gift message whose own fields use the flat key names. filter copies them into the
 * inherited AppBox fields so the rest of the code can read them through AppBox getters. Call
 * filter after the object is populated, or the inherited fields keep their defaults. Gift id and
 * count are not copied by filter.
 */
package com.sky.marslive.model;

/**
 * 离线礼物消息
 */

public final class AppBoxOffLine extends AppBox {
    private int fromGradeLevel;
    private String fromHeadpic;
    private String fromNickname;
    private int fromVipLevel;
    private long fromidx;
    private String giftIcon;
    private String giftName;
    private int toGradeLevel;
    private String toHeadpic;
    private String toNickname;
    private int toVipLevel;
    private long toidx;

    public final void filter() {
        this.fromUserIdx = this.fromidx;
        this.name = this.giftName;
        this.icon = this.giftIcon;
        this.fromName = this.fromNickname;
        this.headUrl = this.fromHeadpic;
        this.fromLevel = this.fromVipLevel;
        this.fromGrandLevel = this.fromGradeLevel;
        this.toUserIdx = this.toidx;
        this.toName = this.toNickname;
        this.toHeadUrl = this.toHeadpic;
        this.toLevel = this.toVipLevel;
        this.toGrandLevel = this.toGradeLevel;
    }
}
