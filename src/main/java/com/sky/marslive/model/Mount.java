/*
 * Gson-mapped data holder for a mount entry together with the display data of its user. Gson fills
 * fields by their own names, except cSvga, which comes from the JSON key enterCartoon. getName,
 * getNickname and getSvga implement IMount. The head, background and nickname setters let code
 * attach user data after parsing.
 */
package com.sky.marslive.model;

import com.google.gson.annotations.SerializedName;

public class Mount implements IMount {
    private int cid;
    private int goodsType;
    private String resourceUrl1;
    private String resourceUrl2;
    private int minLevel;
    private int maxLevel;
    private String name;
    private int storetype;
    private int mountid;
    /**
     * Without this annotation Gson would look for a key named cSvga; both setSvga and setcSvga
     * write this same field.
     */
    @SerializedName("enterCartoon")
    private String cSvga;
    private String head;
    private String cBackground;
    private String nickname;
    private long useridx;

    public int getCid() {
        return cid;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getResourceUrl1() {
        return resourceUrl1;
    }

    public String getResourceUrl2() {
        return resourceUrl2;
    }

    public int getMinLevel() {
        return minLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public int getMountid() {
        return mountid;
    }

    @Override
    public String getName() {
        return name;
    }

    public int getStoretype() {
        return storetype;
    }

    public void setHead(final String head) {
        this.head = head;
    }

    /**
     * Stores into cBackground; the setter name drops the c prefix.
     */
    public void setBackground(final String background) {
        this.cBackground = background;
    }

    public void setNickname(final String nickname) {
        this.nickname = nickname;
    }

    @Override
    public String getNickname() {
        return nickname;
    }

    public long getUseridx() {
        return useridx;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setStoretype(final int storetype) {
        this.storetype = storetype;
    }

    public void setMountid(final int mountid) {
        this.mountid = mountid;
    }

    /**
     * Writes the same field as setcSvga, and getSvga and getcSvga both read it back.
     */
    public void setSvga(final String cSvga) {
        this.cSvga = cSvga;
    }

    @Override
    public String getSvga() {
        return cSvga;
    }

    public void setUseridx(final long useridx) {
        this.useridx = useridx;
    }

    public void setcSvga(final String cSvga) {
        this.cSvga = cSvga;
    }

    public String getcSvga() {
        return cSvga;
    }
}
