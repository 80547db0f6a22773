/*
 * Holds one in-room ad entry read by Gson. @SerializedName maps the JSON keys serverid, roomid and
 * useridx onto the camelCase fields, while nickname, content and linkHint use their own field
 * names as keys.
 */
package com.sky.marslive.model;

import com.google.gson.annotations.SerializedName;

import app.util2.StringUtils;

public class RoomADScheme
{
    @SerializedName("serverid")
    private int serverId;

    @SerializedName("roomid")
    private long roomId;

    @SerializedName("useridx")
    private long userIdx;

    private String nickname;

    private String content;

    private String linkHint;

    /**
     * Passes the stored nickname through StringUtils.trimText on every call but leaves the field
     * raw, unlike RoomAnchor.getAnchorName, which writes the cleaned name back.
     */
    public String getNickname()
    {
        return StringUtils.trimText(nickname);
    }

    public String getContent()
    {
        return content;
    }

    public String getLinkHint()
    {
        return linkHint;
    }

    public long getRoomId()
    {
        return roomId;
    }

    public int getServerId()
    {
        return serverId;
    }

    public long getUserIdx()
    {
        return userIdx;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setLinkHint(String linkHint)
    {
        this.linkHint = linkHint;
    }

    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    public void setRoomId(long roomId)
    {
        this.roomId = roomId;
    }

    public void setServerId(int serverId)
    {
        this.serverId = serverId;
    }

    public void setUserIdx(long userIdx)
    {
        this.userIdx = userIdx;
    }
}
