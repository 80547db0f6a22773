/*
 * Data holder for one top-up option: price, display text, virtual currency amount and currency
 * code, with a Google Play Billing ProductDetails attached through setSkuDetails. Instances sort
 * by virtualCash in ascending order.
 */
package com.sky.marslive.model;

import com.android.billingclient.api.ProductDetails;

/**
 * Description ：充值
 */
public class Recharge implements Comparable<Recharge> {
    private int id;
    private int platform;
    /**
     * cash is a numeric double, while cashView is separate text; display text is not derived from
     * cash here.
     */
    private double cash;
    private String cashView;
    private String channelStr;
    private int virtualCash;
    private String virtualCashView;
    private String contents;
    private String currencyCodes;
    /**
     * Holds a Billing library ProductDetails despite the mSkuDetails name; it stays null until
     * setSkuDetails is called.
     */
    private ProductDetails mSkuDetails;

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(final int platform) {
        this.platform = platform;
    }

    public double getCash() {
        return cash;
    }

    public void setCash(final double cash) {
        this.cash = cash;
    }

    public String getCashView() {
        return cashView;
    }

    public void setCashView(final String cashView) {
        this.cashView = cashView;
    }

    public int getVirtualCash() {
        return virtualCash;
    }

    public void setVirtualCash(final int virtualCash) {
        this.virtualCash = virtualCash;
    }

    public String getChannelStr() {
        return channelStr;
    }

    public void setChannelStr(final String channelStr) {
        this.channelStr = channelStr;
    }

    public String getVirtualCashView() {
        return virtualCashView;
    }

    public void setVirtualCashView(final String virtualCashView) {
        this.virtualCashView = virtualCashView;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(final String contents) {
        this.contents = contents;
    }

    public String getCurrencyCodes() {
        return currencyCodes;
    }

    public void setCurrencyCodes(final String currencyCodes) {
        this.currencyCodes = currencyCodes;
    }

    public void setSkuDetails(final ProductDetails skuDetails) {
        mSkuDetails = skuDetails;
    }

    public ProductDetails getSkuDetails() {
        return mSkuDetails;
    }

    @Override
    public int compareTo(final Recharge otherRecharge) {
        // Sorts ascending by virtualCash: 100 against 500 gives -400, so the 100 option comes
        // first. Equal amounts return 0 and keep their order under a stable sort such as
        // Collections.sort.
        return getVirtualCash() - otherRecharge.virtualCash;
    }
}
