/*
 * A plain bean for a big-prize notice: the sender's index and name, a gift id, message text and a
 * URL. Each field has a getter and setter, and there is no other logic.
 */
package com.sky.marslive.model;

public class WinBigPrize {
    private long fromIDx;
    private String fromName;
    private int giftID;
    private String content;
    private String svgaUrl;
    public long getFromIDx() {
        return fromIDx;
    }

    public String getFromName() {
        return fromName;
    }

    public int getGiftID() {
        return giftID;
    }

    public String getContent() {
        return content;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFromIDx(long fromIDx) {
        this.fromIDx = fromIDx;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setGiftID(int giftID) {
        this.giftID = giftID;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }
}
