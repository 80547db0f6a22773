/*
 * Mutable holder for three strings, desc, linkHint and url, with plain getters and setters.
 */
package com.sky.marslive.model;

public class RoomADHtml
{
    private String desc;
    private String linkHint;
    private String url;

    /**
     * Wraps each value in single quotes; a null field prints as the text null, because string
     * concatenation converts null that way.
     */
    @Override
    public String toString()
    {
        return "RoomADHtml{" +
                "desc='" + desc + '\'' +
                ", linkHint='" + linkHint + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    public String getDesc()
    {
        return desc;
    }

    public String getLinkHint()
    {
        return linkHint;
    }

    public String getUrl()
    {
        return url;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    public void setLinkHint(String linkHint)
    {
        this.linkHint = linkHint;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }
}
