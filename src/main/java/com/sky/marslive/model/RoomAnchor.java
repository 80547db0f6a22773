/*
 * Describes one anchor's room entry, filled by Gson from JSON and passed between Android
 * components as a Parcelable. Its @SerializedName alternates let several key spellings feed one
 * field. A room is identified by userIdx, roomId and serverId together, which equals, hashCode and
 * isLegal all use. Some getters clean values on read and store the result back, and the
 * bigPic/smallPic and anchorLevel/anchorlevel pairs fall back to each other. Only part of the
 * state is parceled, and writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.sky.marslive.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.sky.marslive.model.mytask.Advertisement;

import app.util2.StringUtils;

import java.util.List;

@SuppressWarnings("unused")
public class RoomAnchor implements Parcelable, Cloneable
{
    /**
     * Android's Parcelable machinery finds this static CREATOR to rebuild instances, and it
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<RoomAnchor> CREATOR = new Creator<RoomAnchor>()
    {
        @Override
        public RoomAnchor createFromParcel(Parcel in)
        {
            return new RoomAnchor(in);
        }

        @Override
        public RoomAnchor[] newArray(int size)
        {
            return new RoomAnchor[size];
        }
    };
    /**
     * Gson accepts idx only when reading; when writing it uses the name useridx.
     */
    @SerializedName(
            alternate = "idx",
            value = "useridx")
    private long userIdx;
    private String voiceUrl;
    private String userId;
    @SerializedName(
            alternate = "sex",
            value = "gender")
    private int gender;
    /**
     * Any of myname, nickname or nickName fills this field; getAnchorName cleans it in place.
     */
    @SerializedName(
            alternate = {"nickname", "nickName"},
            value = "myname")
    private String anchorName;
    @SerializedName("signatures")
    private String sign;
    /**
     * The alternate key photo also fills this field; getSmallPic turns null or empty into an empty
     * string.
     */
    @SerializedName(
            alternate = "photo",
            value = "smallpic")

    private String smallPic;
    @SerializedName("bigpic")
    private String bigPic;
    @SerializedName("allnum")
    private int totalNum;
    @SerializedName("roomid")
    private long roomId;
    @SerializedName("serverid")
    private int serverId;
    @SerializedName("pos")
    private int order;

    private String flv;

    /**
     * anchorLevel and anchorlevel are separate fields because Gson matches keys by exact case, so
     * each JSON spelling lands in its own field; getAnchorLevel picks between them.
     */
    private int anchorLevel;

    private int anchorlevel;

    private int anchorType;

    @SerializedName("starlevel")
    private int starLevel;

    private int level;

    @SerializedName(
            alternate = "familyName",
            value = "familyname")
    private String familyName;
    @SerializedName("familylevel")
    private int familyLevel;

    /**
     * The JSON key new cannot be a Java field name, so it maps onto newFlag, and isNew is also
     * accepted.
     */
    @SerializedName(
            alternate = "isNew",
            value = "new")
    private int newFlag;

    @SerializedName(
            alternate = "position",
            value = "gps")
    private String area;

    @SerializedName("jointime")
    private String joinTime;

    private String successRate;

    private String yearLabel;

    private int isPk;

    private int myState;

    private int isSign;

    private String nation;

    private String nationFlag;

    private float distance;

    private int theVoice;

    /**
     * When this is non-null, isAdvertisement reports true; it is parceled, while adInfo is not.
     */
    private Advertisement advertisement;

    private AdInfo adInfo;

    private int ret;

    /**
     * This flag is never written to a parcel, and both constructors set it to true, so every
     * rebuilt copy starts selected.
     */
    private boolean isSelected;

    @SerializedName("iconid")
    private int iconId;

    @SerializedName("bgcolor1")
    private int bgColor1;

    @SerializedName("bgcolor2")
    private int bgColor2;

    @SerializedName("iconname")
    private String iconName;

    //游戏id
    private int gameId;

    private int giftRoom;

    private int giftType;

    /**
     * 房间标签
     */
    private HotLabel labels;

    private int audioCallPrice;

    private int videoCallPrice;

    private int roomType;
    // 是否hi过主人
    private boolean isHi = false;

    private int hotItemType;

    private boolean isLiveManager;

    // -1 until known; 0 means offline
    @SerializedName(
            alternate = "isOnline",
            value = "isonline")
    private int isOnline = -1;

    private List<AdInfo> centerAdList;

    /**
     * Gson builds instances through this no-argument constructor, so isSelected starts true unless
     * the JSON supplies a value for it.
     */
    public RoomAnchor()
    {
        isSelected = true;
    }

    /**
     * Object.clone copies fields shallowly, so the copy shares advertisement, adInfo, labels and
     * centerAdList with the original, and changing those objects affects both.
     */
    @Override
    public Object clone()
    {
        Object object = null;
        try
        {
            object = super.clone();
        } catch (CloneNotSupportedException e)
        {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Two entries are equal when userIdx, roomId and serverId all match, whatever their names,
     * pictures or counts. Null and other types fail the instanceof check and give false.
     */
    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof RoomAnchor))
        {
            return false;
        }

        RoomAnchor anchor = (RoomAnchor) o;

        return anchor.getUserIdx() == getUserIdx()
                && anchor.getRoomId() == getRoomId()
                && anchor.getServerId() == getServerId();
    }

    /**
     * Folds each long into an int by XORing its high and low halves, then combines the parts with
     * 31, using the same three fields as equals so equal entries hash alike. Example: userIdx 5,
     * roomId 7 and serverId 3 give 5, then 31*5+7=162, then 31*162+3=5025.
     */
    @Override
    public int hashCode()
    {
        long userIdx = getUserIdx();
        long roomId = getRoomId();
        int result = (int) (userIdx ^ (userIdx >>> 32));
        result = 31 * result + (int) (roomId ^ (roomId >>> 32));
        result = 31 * result + getServerId();
        return result;
    }

    /**
     * Cleans the name with StringUtils.removeSpecialSpace and then trimText, and stores the result
     * in the field, so a writeToParcel made after this call writes the cleaned name rather than
     * the raw JSON value.
     */
    public String getAnchorName()
    {
        anchorName = StringUtils.removeSpecialSpace(anchorName);
        anchorName = StringUtils.trimText(anchorName);
        return anchorName;
    }

    /**
     * When bigPic is null or empty it falls back to getSmallPic, so the result is never null:
     * bigPic, else smallPic, else an empty string.
     */
    public String getBigPic()
    {
        return TextUtils.isEmpty(bigPic) ? getSmallPic() : bigPic;
    }

    /**
     * Turns a null or empty flv into an empty string, so callers need no null check.
     */
    public String getFlv()
    {
        return TextUtils.isEmpty(flv) ? "" : flv;
    }

    /**
     * Like getAnchorName, this stores the cleaned signature back into the field, but it skips
     * trimText.
     */
    public String getSign()
    {
        sign = StringUtils.removeSpecialSpace(sign);
        return sign;
    }

    public String getSmallPic()
    {
        return TextUtils.isEmpty(smallPic) ? "" : smallPic;
    }

    /**
     * Writes a fixed sequence that the Parcel constructor reads back in the same order. Adding,
     * removing or moving one write without the matching read shifts every later value. voiceUrl,
     * anchorType, successRate, yearLabel, isPk, myState, adInfo, iconId, both background colors,
     * iconName, giftType, labels, both call prices, isHi, hotItemType and centerAdList are not
     * written, so a rebuilt copy holds their default values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeLong(this.userIdx);
        dest.writeString(this.userId);
        dest.writeInt(this.gender);
        dest.writeString(this.anchorName);
        dest.writeString(this.sign);
        dest.writeString(this.smallPic);
        dest.writeString(this.bigPic);
        dest.writeInt(this.totalNum);
        dest.writeLong(this.roomId);
        dest.writeInt(this.serverId);
        dest.writeInt(this.order);
        dest.writeString(this.flv);
        dest.writeInt(this.anchorLevel);
        dest.writeInt(this.anchorlevel);
        dest.writeInt(this.level);
        dest.writeInt(this.starLevel);
        dest.writeString(this.familyName);
        dest.writeInt(this.familyLevel);
        // The nested Parcelable is read back with Advertisement's class loader; writeParcelable
        // records null as well, so an empty advertisement round-trips.
        dest.writeParcelable(this.advertisement, flags);
        dest.writeInt(this.isSign);
        dest.writeString(this.nation);
        dest.writeString(this.nationFlag);
        dest.writeFloat(this.distance);
        dest.writeInt(this.newFlag);
        dest.writeString(this.area);
        dest.writeInt(this.theVoice);
        dest.writeString(this.joinTime);
        dest.writeInt(this.ret);
        // The flag travels as one byte, 1 for true and 0 for false, matching readByte() != 0 in
        // the constructor.
        dest.writeByte(isLiveManager ? (byte) 1 : (byte) 0);
        dest.writeInt(this.gameId);
        dest.writeInt(this.roomType);
        dest.writeInt(this.isOnline);
        dest.writeInt(this.giftRoom);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. Fields it skips keep their
     * initializer or default values, such as isHi false, while the read value replaces the -1
     * start of isOnline.
     */
    protected RoomAnchor(Parcel in)
    {
        this.isSelected = true;
        this.userIdx = in.readLong();
        this.userId = in.readString();
        this.gender = in.readInt();
        this.anchorName = in.readString();
        this.sign = in.readString();
        this.smallPic = in.readString();
        this.bigPic = in.readString();
        this.totalNum = in.readInt();
        this.roomId = in.readLong();
        this.serverId = in.readInt();
        this.order = in.readInt();
        this.flv = in.readString();
        this.anchorLevel = in.readInt();
        this.anchorlevel = in.readInt();
        this.level = in.readInt();
        this.starLevel = in.readInt();
        this.familyName = in.readString();
        this.familyLevel = in.readInt();
        this.advertisement = in.readParcelable(Advertisement.class.getClassLoader());
        this.isSign = in.readInt();
        this.nation = in.readString();
        this.nationFlag = in.readString();
        this.distance = in.readFloat();
        this.newFlag = in.readInt();
        this.area = in.readString();
        this.theVoice = in.readInt();
        this.joinTime = in.readString();
        this.ret = in.readInt();
        this.isLiveManager = in.readByte() != 0;
        this.gameId = in.readInt();
        this.roomType = in.readInt();
        this.isOnline = in.readInt();
        this.giftRoom = in.readInt();
    }

    /**
     * Returning 0 declares that the parceled data carries no special contents such as file
     * descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    public AdInfo getAdInfo()
    {
        return adInfo;
    }

    public Advertisement getAdvertisement()
    {
        return advertisement;
    }

    /**
     * Prefers anchorLevel and uses anchorlevel only when anchorLevel is 0. For example,
     * anchorLevel 0 with anchorlevel 12 gives 12, while anchorLevel 5 gives 5 whatever anchorlevel
     * holds.
     */
    public int getAnchorLevel()
    {
        if (anchorLevel == 0)
        {
            return anchorlevel;
        }

        return anchorLevel;
    }

    public int getAnchorType()
    {
        return anchorType;
    }

    public int getAudioCallPrice()
    {
        return audioCallPrice;
    }

    public int getBgColor1()
    {
        return bgColor1;
    }

    public int getBgColor2()
    {
        return bgColor2;
    }

    public List<AdInfo> getCenterAdList()
    {
        return centerAdList;
    }

    public int getFamilyLevel()
    {
        return familyLevel;
    }

    public String getFamilyName()
    {
        return familyName;
    }

    public int getGameid()
    {
        return gameId;
    }

    public int getGender()
    {
        return gender;
    }

    public int getGiftRoom()
    {
        return giftRoom;
    }

    public int getGiftType()
    {
        return giftType;
    }

    public int getHotItemType()
    {
        return hotItemType;
    }

    public int getIconId()
    {
        return iconId;
    }

    public String getIconName()
    {
        return iconName;
    }

    public int getIsPk()
    {
        return isPk;
    }

    public int getIsSign()
    {
        return isSign;
    }

    public String getJoinTime()
    {
        return joinTime;
    }

    public HotLabel getLabelVo()
    {
        return labels;
    }

    public int getLevel()
    {
        return level;
    }

    public int getMyState()
    {
        return myState;
    }

    public String getNation()
    {
        return nation;
    }

    public String getNationFlag()
    {
        return nationFlag;
    }

    public int getNewFlag()
    {
        return newFlag;
    }

    public int getOrder()
    {
        return order;
    }

    public int getRet()
    {
        return ret;
    }

    public long getRoomId()
    {
        return roomId;
    }

    public int getRoomType()
    {
        return roomType;
    }

    public int getServerId()
    {
        return serverId;
    }

    public int getStarLevel()
    {
        return starLevel;
    }

    public String getSuccessRate()
    {
        return successRate;
    }

    public int getTheVoice()
    {
        return theVoice;
    }

    public int getTotalNum()
    {
        return totalNum;
    }

    public String getUserId()
    {
        return userId;
    }

    public long getUserIdx()
    {
        return userIdx;
    }

    public int getVideoCallPrice()
    {
        return videoCallPrice;
    }

    public String getVoiceUrl()
    {
        return voiceUrl;
    }

    public String getYearLabel()
    {
        return yearLabel;
    }

    /**
     * Reports true whenever an advertisement object is attached, independent of the anchor fields.
     */
    public boolean isAdvertisement()
    {
        return advertisement != null;
    }

    public boolean isHi()
    {
        return isHi;
    }

    /**
     * An entry is legal only when roomId, serverId and userIdx are all nonzero, so one built by
     * the no-argument constructor with no data is not legal.
     */
    public boolean isLegal()
    {
        return roomId != 0 && serverId != 0 && userIdx != 0;
    }

    public boolean isLiveManager()
    {
        return isLiveManager;
    }

    /**
     * Only the value 0 counts; the starting -1 and any other nonzero value both give false.
     */
    public boolean isOffline()
    {
        return isOnline == 0;
    }

    public boolean isSelected()
    {
        return isSelected;
    }

    public void setAdInfo(AdInfo adInfo)
    {
        this.adInfo = adInfo;
    }

    public void setAdvertisement(Advertisement advertisement)
    {
        this.advertisement = advertisement;
    }

    public void setAnchorName(String anchorName)
    {
        this.anchorName = anchorName;
    }

    public void setArea(String area)
    {
        this.area = area;
    }

    public void setBigPic(String bigPic)
    {
        this.bigPic = bigPic;
    }

    public void setCenterAdList(List<AdInfo> centerAdList)
    {
        this.centerAdList = centerAdList;
    }

    public void setFamilyLevel(int familyLevel)
    {
        this.familyLevel = familyLevel;
    }

    public void setFamilyName(String familyName)
    {
        this.familyName = familyName;
    }

    public void setFlv(String flv)
    {
        this.flv = flv;
    }

    public void setGender(int gender)
    {
        this.gender = gender;
    }

    public void setGiftRoom(int giftRoom)
    {
        this.giftRoom = giftRoom;
    }

    public void setGiftType(int giftType)
    {
        this.giftType = giftType;
    }

    public void setHi(boolean hi)
    {
        isHi = hi;
    }

    public void setHotItemType(int hotItemType)
    {
        this.hotItemType = hotItemType;
    }

    public void setIsPk(int isPk)
    {
        this.isPk = isPk;
    }

    public void setLiveManager(boolean liveManager)
    {
        isLiveManager = liveManager;
    }

    public void setNewFlag(int newFlag)
    {
        this.newFlag = newFlag;
    }

    /**
     * Sets the marker to 0 so isOffline returns true; no method in this class moves it back to -1.
     */
    public void setOffline()
    {
        isOnline = 0;
    }

    public void setOrder(int order)
    {
        this.order = order;
    }

    public void setRet(int ret)
    {
        this.ret = ret;
    }

    public void setRoomId(long roomId)
    {
        this.roomId = roomId;
    }

    public void setRoomType(int roomType)
    {
        this.roomType = roomType;
    }

    public void setSelected(boolean selected)
    {
        isSelected = selected;
    }

    public void setServerId(int serverId)
    {
        this.serverId = serverId;
    }

    public void setSign(String sign)
    {
        this.sign = sign;
    }

    public void setSmallPic(String smallPic)
    {
        this.smallPic = smallPic;
    }

    public void setStarLevel(int starLevel)
    {
        this.starLevel = starLevel;
    }

    public void setTotalNum(int totalNum)
    {
        this.totalNum = totalNum;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public void setUserIdx(long userIdx)
    {
        this.userIdx = userIdx;
    }
}
