/*
 * Gift event model that is Serializable and Cloneable. It can be built from a binary record, from
 * either of two JSON layouts, or field by field. equals and hashCode use only sender id, receiver
 * id and gift id, so repeated gifts of one kind between the same pair count as equal. mergeGift
 * folds such a repeat into an existing event by adding to count and endNum and appending lucky
 * wins through addWins. Several getters replace null with an empty value or run names through
 * StringUtils.trimText.
 */
package com.sky.marslive.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util2.ByteUtils;
import app.util2.StringUtils;
import app.util2.StringUtils2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 礼物类
 */
public class AppBox implements Serializable, Cloneable {

    private String aliasIcon;
    private String aliasName;
    private String audio;
    private boolean autoSelect;
    private int bigGiftType;
    private int combos;
    private String content;
    protected int count;
    private String giftCartoon;
    private int giftOrder;
    private GiftRain giftRain;
    private String giftResource;
    protected String headUrl;
    protected String icon;
    protected int num;
    protected long toUserIdx;
    private boolean wishSelect;
    /**
     * 富豪身份等级
     */
    protected int fromGrandLevel;

    /**
     * 贵族身份等级
     */
    protected int fromLevel;
    protected String fromName;
    private int fromSex;
    protected long fromUserIdx;
    private int isReward;
    private long lastShowTime;
    int lastWinNum;
    /**
     * Created lazily by addWins or getLuckyWinList. It stays null until one of those runs, or if
     * setLuckyWinList is given null.
     */
    private List<SeedWin> luckyWinList;
    protected String name;


    private int price;
    private String resource;


    private ArrayList<Integer> tabIds;
    private int tabid;

    /**
     * 富豪身份等级
     */
    protected int toGrandLevel;
    protected String toHeadUrl;
    private String unit;
    @SerializedName("iconCartoon")
    protected String webpIcon;


    protected int giftId;

    private long starIdx;

    /**
     * Each parsing constructor sets this equal to the initial count, and mergeGift raises it by
     * the same amount as count.
     */
    private int endNum;

    private boolean select;

    protected int videoidx;
    private String robbingStarDesc;
    private int giftType;
    protected int toLevel;
    private String roomRate;

    private int toSex;
    protected String toName;

    private int userType;

    private String rate;

    /**
     * Ignores null or empty input. When nothing is stored yet, all incoming wins are appended as
     * they are. Otherwise each incoming win is summed into the current last entry, unless both are
     * under 500 and their sum would reach 500; then the incoming win becomes the new last entry.
     * Example: last is 300 and incoming 100 gives 400. Next, 200 is appended because 400 + 200 =
     * 600. Then 50 is added to that 200, giving 250.
     */
    public void addWins(List<SeedWin> list) {
        if (list != null && list.size() != 0) {
            if (this.luckyWinList == null) {
                luckyWinList = new ArrayList<>();
            }
            if (luckyWinList.size() == 0) {
                luckyWinList.addAll(list);
            } else {
                // Sums mutate SeedWin objects in place, including objects taken from the caller's
                // list. An entry that already holds 500 or more absorbs every following win; for
                // example, 600 plus 10 gives 610.
                SeedWin lastWin = luckyWinList.get(luckyWinList.size() - 1);
                for (SeedWin incoming : list) {
                    if (lastWin.getWinCount() >= 500 || incoming.getWinCount() >= 500 ||
                            lastWin.getWinCount() + incoming.getWinCount() < 500) {
                        lastWin.setWinCount(lastWin.getWinCount() +incoming.getWinCount());
                    } else {
                        luckyWinList.add(incoming);
                        lastWin = incoming;
                    }
                }
            }

        }
    }

    @Override
    public boolean equals(Object obj) {
        // Null and any non-AppBox are unequal. Subclasses such as AppBoxOffLine compare by the
        // same three ids.
        if (!(obj instanceof AppBox)) {
            return false;
        }
        AppBox appBox = (AppBox) obj;
        return this.fromUserIdx == appBox.getFromUserIdx() && this.toUserIdx == appBox.getToUserIdx() && this.giftId == appBox.getGiftId();
    }

    @Override
    public int hashCode() {
        // Folds each long id into an int by XOR of its halves, then combines the parts with
        // multiplier 31. It uses exactly the fields equals compares, so equal events hash alike.
        int result = (int) (fromUserIdx ^ (fromUserIdx >>> 32));
        result = 31 * result + (int) (toUserIdx ^ (toUserIdx >>> 32));
        return 31 * result + giftId;
    }

    public String getAliasIcon() {
        return aliasIcon;
    }

    public String getAliasName() {
        return aliasName;
    }

    public String getAudio() {
        return audio;
    }

    public String getContent() {
        return this.content;
    }

    public int getCount() {
        return this.count;
    }

    public int getEndNum() {
        return endNum;
    }

    public int getFromGrandLevel() {
        return this.fromGrandLevel;
    }

    public int getFromLevel() {
        return this.fromLevel;
    }

    public String getFromName() {
        return StringUtils.trimText(this.fromName);
    }

    public long getFromUserIdx() {
        return this.fromUserIdx;
    }

    public String getGiftCartoon() {
        return giftCartoon;
    }


    public int getGiftId() {
        return this.giftId;
    }

    public GiftRain getGiftRain() {
        return giftRain;
    }

    public String getGiftResource() {
        return giftResource;
    }

    public int getGiftType() {
        return this.giftType;
    }

    public String getHeadUrl() {
        // Null becomes an empty string so callers can use the value without a null check.
        if (this.headUrl == null) {
            return "";
        }
        return this.headUrl;
    }

    /**
     * Reads the same field as getIcon. setHotIcon and setIcon both write that field, so the two
     * getters always agree.
     */
    public String getHotIcon() {
        return this.icon;
    }

    public String getIcon() {
        return this.icon;
    }

    public long getLastShowTime() {
        return lastShowTime;
    }

    public int getLastWinNum() {
        return lastWinNum;
    }

    public List<SeedWin> getLuckyWinList() {
        // Creates and stores an empty list on first call, so anything a caller adds to the
        // returned list becomes part of this object.
        if (this.luckyWinList == null) {
            this.luckyWinList = new ArrayList<>();
        }
        return this.luckyWinList;
    }

    public String getName() {
        return this.name;
    }

    public int getNum() {
        return this.num;
    }


    public int getPrice() {
        return price;
    }

    public String getRobbingStarDesc() {
        return robbingStarDesc;
    }

    public long getStarIdx() {
        return this.starIdx;
    }

    public int getTabid() {
        return tabid;
    }

    public ArrayList getTabIds() {
        // When unset, returns a new empty list without storing it, so adding to that result
        // changes nothing here.
        return this.tabIds == null ? new ArrayList() : this.tabIds;
    }

    public String getToHeadUrl() {
        return this.toHeadUrl;
    }

    public long getToUserIdx() {
        return this.toUserIdx;
    }

    public String getToName() {
        return StringUtils.trimText(this.toName);
    }

    public String getUnit() {
        return unit;
    }

    public int getUserType() {
        return userType;
    }

    public String getWebpIcon() {
        return this.webpIcon;
    }

    public boolean isAutoSelect() {
        return autoSelect;
    }

    public boolean isHaveAlias() {
        // True only when both the alias name and the alias icon are non-empty according to
        // StringUtils2.
        return StringUtils2.isNotEmpty(this.aliasName) && StringUtils2.isNotEmpty(this.aliasIcon);
    }

    public boolean isRedGift() {
        // Red gift is defined solely as giftType 5.
        return this.giftType == 5;
    }

    public boolean isSelect() {
        return select;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public boolean isWishSelect() {
        return wishSelect;
    }

    /**
     * Does not check that other is the same gift; callers pair events through equals first. Only
     * count and endNum grow, and num and all other fields keep this object's values.
     */
    public void mergeGift(AppBox other) {
        this.count += other.getCount();
        this.endNum += other.getCount();
        addWins(other.getLuckyWinList());
    }

    public void setAutoSelect(boolean autoselect) {
        this.autoSelect = autoselect;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEndNum(int endNum) {
        this.endNum = endNum;
    }

    public void setGiftCartoon(String giftCartoon) {
        this.giftCartoon = giftCartoon;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftRain(GiftRain giftRain) {
        this.giftRain = giftRain;
    }

    public void setGiftResource(String giftResource) {
        this.giftResource = giftResource;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }


    public void setHotIcon(String icon) {
        this.icon = icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }


    public void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }

    public void setLastWinNum(int value) {
        this.lastWinNum = value;
    }

    public void setLuckyWinList(List<SeedWin> list) {
        this.luckyWinList = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRobbingStarDesc(String robbingStarDesc) {
        this.robbingStarDesc = robbingStarDesc;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setStarIdx(long starIdx) {
        this.starIdx = starIdx;
    }


    public void setTabIds(ArrayList tabIds) {
        this.tabIds = tabIds;
    }

    public void setTabid(int tabid) {
        this.tabid = tabid;
    }

    public void setToHeadUrl(String toHeadUrl) {
        this.toHeadUrl = toHeadUrl;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setWebpIcon(String url) {
        this.webpIcon = url;
    }

    public void setWishSelect(boolean wishSelect) {
        this.wishSelect = wishSelect;
    }

    public AppBox() {
    }

    /**
     * Binary layout: sender id at offset 0, receiver id at 8, then gift id, count and gift type at
     * 16, 20 and 24.
     */
    public AppBox(byte[] data) {
        this.fromUserIdx = ByteUtils.readLong(data, 0);
        this.toUserIdx = ByteUtils.readLong(data, 8);
        this.giftId = ByteUtils.readMedium(data, 16);
        this.count = ByteUtils.readMedium(data, 20);
        this.giftType = ByteUtils.readMedium(data, 24);
        // endNum starts at the decoded count, so merges later raise count and endNum from the same
        // base.
        this.endNum = this.count;
    }


    /**
     * Shallow copy from Object.clone. luckyWinList, tabIds and giftRain are shared with the copy,
     * so addWins on a clone changes the original's list too. Returns null after printing the trace
     * if cloning throws.
     */
    @Override
    public AppBox clone() {
        try {
            return (AppBox) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Reads a flat JSON object with from- and to-prefixed keys. Missing keys yield 0 or an empty
     * string through the opt methods. Only the JSONObject constructor can throw; on malformed text
     * the trace is printed and every field keeps its default.
     */
    public AppBox(String str, boolean isFirstKing) {
        try {
            JSONObject json = new JSONObject(str);
            videoidx = json.optInt("videoidx");
            fromUserIdx = json.optLong("fromidx");
            name = json.optString("giftName");
            icon = json.optString("giftIcon");
            fromName = json.optString("fromNickname");
            headUrl = json.optString("fromHeadpic");
            fromLevel = json.optInt("fromVipLevel");
            fromGrandLevel = json.optInt("fromGradeLevel");
            toUserIdx = json.optLong("toidx");
            toName = json.optString("toNickname");
            toHeadUrl = json.optString("toHeadpic");
            toLevel = json.optInt("toVipLevel");
            toGrandLevel = json.optInt("toGradeLevel");
            giftId = json.optInt("giftId");
            // num, count and endNum all start from the same num value in this layout.
            int giftNum = json.optInt("num");
            count = giftNum;
            num = giftNum;
            endNum = giftNum;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a nested layout with fromUser, toUser and gift objects. All three are fetched before
     * any field is assigned, so if one is missing the trace is printed and the object keeps every
     * default. In this layout count comes from gift.num, while num itself stays 0.
     */
    public AppBox(String str) {
        try {
            JSONObject json = new JSONObject(str);
            JSONObject fromUser = json.getJSONObject("fromUser");
            JSONObject toUser = json.getJSONObject("toUser");
            JSONObject gift = json.getJSONObject("gift");
            this.fromUserIdx = fromUser.optLong("idx");
            this.fromName = fromUser.optString("name");
            this.fromLevel = fromUser.optInt("level");
            this.fromSex = fromUser.optInt("sex");
            // Grade falls back to 1 when absent, unlike the other numeric keys, which fall back to
            // 0.
            this.fromGrandLevel = fromUser.optInt("grade", 1);
            this.headUrl = fromUser.optString("photo");
            this.toUserIdx = toUser.optLong("idx");
            this.toName = toUser.optString("name");
            this.toLevel = toUser.optInt("level");
            this.toSex = toUser.optInt("sex");
            this.toHeadUrl = toUser.optString("photo");
            this.toGrandLevel = toUser.optInt("grade", 1);
            this.count = gift.optInt("num");
            this.giftId = gift.optInt("id");
            this.giftType = json.optInt("type");
            this.starIdx = json.optLong("staridx");
            this.userType = json.optInt("usertype");
            this.endNum = this.count;
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
