/*
 * Holds one live-room user or anchor decoded from fixed-layout binary records, plus client-side
 * state that callers set through setters. There are two decoders: the byte[] constructor reads a
 * 472-byte profile record, and fillBuffer overwrites fields from a different seat-style record
 * with its own offsets. Fields that a given record does not carry keep their earlier or default
 * values. compare orders users for display, and equals and hashCode depend on idx alone, so
 * objects decoded from different records for the same idx are equal.
 */
package com.sky.marslive.model;

import java.io.Serializable;
import java.util.Date;

import app.util2.ByteUtils;
import app.util2.StringUtils;

public class AppLiveUser implements Serializable {

	private long idx;
	private long dwtime;
	private int fansNum; //粉丝数
	private int followNum;//关注数
	private int level;
	private int grandLevel; 	//明耀等级
	private int servertype;
	private int starLevel;

	private int curRank;
	/**
	 * compare treats any nonzero value as online, but fillBuffer only counts exactly 1 when
	 * deriving isPublicMic.
	 */
	private int online;
	private int sex;
	private int roomType;
	private int rocketCount;

	//短ID，为0时说明没有短ID
	private int shortIdx;

	private boolean audioOn;
	private boolean isSelected;
	/**
	 * Each decoder derives this differently: the constructor sets it when the slot 408 bytes after
	 * idx is 0, and fillBuffer also requires online == 1.
	 */
	private boolean isPublicMic;
	private boolean isSignedAnchor;

	private long score;

	private long totalCoin;
	private long todayCoin;
	/**
	 * Neither decoder fills this; only setUserIdx changes it.
	 */
	private long userIdx; //@Deprecated
	private long hot;

	private long starUserIdx;

	private String photo;
	private String nickname;
	private String sign;
	private String liveFlv;

	private int unreadCount;
	private String recentContent;
	private String fromChannel;
	private Date chatTime;

	private String headBg;
	private int headId;
	private int shortColor;
	private int mountId;
	private int cmdTurnNum;  //房间转盘数量

	private int shortGoodsId;
	private int led;

	private ChangeWatchAnchor enterInfo;
	private long weight;

	private int newGrowUser;

	/**
	 * One record spans 472 bytes: the reads start after the 8-byte idx, so newGrowUser at
	 * pos + 460 ends the record at 472.
	 */
	public static final int bufferLen = 472;

	/**
	 * Decodes a profile record. idx takes the first 8 bytes, then pos moves to 8, so every later
	 * offset counts from the byte after idx; level at pos + 64 is absolute byte 72. Text fields
	 * have fixed widths (nickname 64, sign 128, photo 200). The numeric slots sit 4 bytes apart,
	 * except weight and starUserIdx, which are 8-byte longs. Fields outside this layout, such as
	 * online, score and starLevel, stay 0 or null.
	 */
	public AppLiveUser(byte[] buffer) {
		int pos = 0;
		idx = ByteUtils.readLong(buffer, pos);
		pos += 8;
		nickname = ByteUtils.readString(buffer, pos, 64);
		// Here the nickname is trimmed before special spaces are removed, which is the reverse of
		// the order in fillBuffer; getNickname trims again on read.
		nickname = StringUtils.trimText(nickname);
		nickname = StringUtils.removeSpecialSpace(nickname);
		level = ByteUtils.readMedium(buffer, pos + 64);
		sign = ByteUtils.readString(buffer, pos + 68, 128);
		fansNum = ByteUtils.readMedium(buffer, pos + 196);
		followNum = ByteUtils.readMedium(buffer, pos + 200);

		photo = ByteUtils.readString(buffer, pos + 204, 200);
		sex = ByteUtils.readMedium(buffer, pos + 404);
		isPublicMic = ByteUtils.readMedium(buffer, pos + 408) == 0;
		led = ByteUtils.readMedium(buffer, pos + 412);
		grandLevel = ByteUtils.readMedium(buffer, pos + 416);
		weight = ByteUtils.readLong(buffer, pos + 420);
		shortIdx = ByteUtils.readMedium(buffer, pos + 428);
		int badgetime = ByteUtils.readMedium(buffer, pos + 432);
		int titleId = ByteUtils.readMedium(buffer, pos + 436);

		shortColor = ByteUtils.readMedium(buffer, pos + 440);

		starUserIdx = ByteUtils.readLong(buffer, pos + 444);

		headId = ByteUtils.readMedium(buffer, pos + 452);
		shortGoodsId = ByteUtils.readMedium(buffer, pos + 456);

		newGrowUser = ByteUtils.readMedium(buffer, pos + 460);
	}

	/**
	 * Returns a negative value when this user should be listed before o. The keys, in order, are:
	 * online before offline, public mic before restricted, then starLevel, level and grandLevel
	 * each descending (o is passed first to Integer.compare), then idx ascending. Because idx
	 * comes last, the result is 0 only when both idx values match, which agrees with equals.
	 * Example: both users online and public with equal starLevel, levels 5 and 3:
	 * Integer.compare(3, 5) is -1, so the level-5 user comes first.
	 */
	public int compare(AppLiveUser o) {
		// 在线在前，离线在后
		boolean isOnline = this.getOnline() != 0;
		boolean otherIsOnline = o.getOnline() != 0;
		int result;
		if (isOnline && !otherIsOnline) {
			result = -1;
		} else if (!isOnline && otherIsOnline) {
			result = 1;
		} else {
			result = 0;
		}

		if (result == 0) {
			// 自由上麦在前, 限制上麦在后
			boolean isPublic = this.isPublicMic();
			boolean isOtherPublic = o.isPublicMic();
			if (isPublic && !isOtherPublic) {
				result = -1;
			} else if (!isPublic && isOtherPublic) {
				result = 1;
			} else {
				result = 0;
			}

		}

		if (result == 0) {
			//麦位明星等级 降序
			result = Integer.compare(o.getStarLevel(), this.getStarLevel());
		}

		if (result == 0) {
			// 主播等级 降序
			result = Integer.compare(o.getLevel(), this.getLevel());
		}

		if (result == 0) {
			result = Integer.compare(o.getGrandLevel(), this.getGrandLevel());
		}

		if (result == 0) {
			// 同等级按ID 升序
			result = Long.compare(this.getIdx(), o.getIdx());
		}

		return result;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		AppLiveUser other = (AppLiveUser) o;
		// Identity rests on idx alone; nickname, level and every other field are ignored.
		if (this.getIdx() != other.getIdx()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the 64-bit idx into 32 bits the way Long.hashCode does; idx 0x100000002 gives 1 ^
		// 2 = 3. It matches equals because both depend only on idx.
		return (int) (idx ^ (idx >>> 32));
	}

	/**
	 * Reads from buffer into this object rather than writing to it. Offsets are absolute from 0,
	 * in a layout unlike the constructor's: idx at 0, level at 8, photo in 200 bytes from 12,
	 * dwtime as a long at 216, nickname in 64 bytes from 224, liveFlv in 256 bytes from 288, then
	 * numeric slots from 544 up to roomType at 608. Fields such as sign, fansNum and sex are left
	 * untouched, so calling this on a constructor-built object mixes both records.
	 */
	public void fillBuffer(byte[] buffer) {
		int pos = 0;
		idx = ByteUtils.readLong(buffer, pos);
		level = ByteUtils.readMedium(buffer, pos + 8);
		photo = ByteUtils.readString(buffer, pos + 12, 200);
		// micType is held in a local until the last step, because isPublicMic also needs online.
		int micType  = ByteUtils.readMedium(buffer, pos + 212);
		dwtime = ByteUtils.readLong(buffer, pos + 216);

		nickname = ByteUtils.readString(buffer, pos + 224, 64);
		nickname = StringUtils.removeSpecialSpace(nickname);
		nickname = StringUtils.trimText(nickname);
		liveFlv = ByteUtils.readString(buffer, pos + 288, 256);

		online = ByteUtils.readMedium(buffer, pos + 544);
		// Only exactly 1 turns audio on; 0, 2 or any other value gives false.
		audioOn = ByteUtils.readMedium(buffer, pos + 548) == 1;
		// The double is cast toward zero, so 12.9 is stored as 12 and -0.5 as 0.
		score = (long)ByteUtils.readDouble(buffer, pos + 552);
		starLevel = ByteUtils.readMedium(buffer, pos + 560);
		grandLevel = ByteUtils.readMedium(buffer, pos + 564);
		int allowcountdown = ByteUtils.readMedium(buffer, pos + 568);

		isSignedAnchor = ByteUtils.readMedium(buffer, pos + 572) == 1;
		servertype = ByteUtils.readMedium(buffer,  pos + 576);
		
		totalCoin = ByteUtils.readLong(buffer, pos + 580);
		shortIdx = ByteUtils.readMedium(buffer,  pos + 588);
		curRank = ByteUtils.readMedium(buffer, pos + 592);

		todayCoin = ByteUtils.readLong(buffer, pos + 596);
		rocketCount = ByteUtils.readMedium(buffer,  pos + 604);
		roomType = ByteUtils.readInt(buffer, pos + 608);
		// This must come after online is read at offset 544. An offline user is never public mic,
		// whatever micType says.
		isPublicMic = micType == 0 && online == 1;
	}

	public String getNickname() {
		// Trims on every read, so a name stored through setNickname, which only removes special
		// spaces, still comes back trimmed.
		return StringUtils.trimText(nickname);
	}

	public void setNickname(String nickname) {
		this.nickname = StringUtils.removeSpecialSpace(nickname);
	}

	public AppLiveUser() {
	}

	public Date getChatTime() {
		return chatTime;
	}

	public int getCmdTurnNum() {
		return cmdTurnNum;
	}

	public int getCurRank() {
		return curRank;
	}

	public long getDwtime() {
		return dwtime;
	}

	public ChangeWatchAnchor getEnterInfo() {
		return enterInfo;
	}

	public int getFansNum() {
		return fansNum;
	}

	public int getFollowNum() {
		return followNum;
	}

	public String getFromChannel() {
		return fromChannel;
	}

	public int getGrandLevel() {
		return grandLevel;
	}

	public String getHeadBg() {
		return headBg;
	}

	public int getHeadId() {
		return headId;
	}

	public long getHot() {
		return hot;
	}

	public long getIdx() {
		return idx;
	}

	public int getLed() {return led; }

	public int getLevel() {
		return level;
	}

	public String getLiveFlv() {
		return liveFlv;
	}

	public int getMountId() {
		return mountId;
	}

	public int getNewGrowUser() {
		return newGrowUser;
	}

	public int getOnline() {
		return online;
	}

	public String getPhoto() {
		return photo;
	}

	public String getRecentContent() {
		return recentContent;
	}

	public int getRocketCount() {
		return rocketCount;
	}


	public int getRoomType() {
		return roomType;
	}

	public int getServertype() {
		return servertype;
	}

	public int getSex() {
		return sex;
	}

	/**
	 * Returns the same shortGoodsId field as getShortGoodsId.
	 */
	public int getShortBgId() {
		return shortGoodsId;
	}

	public int getShortColor() {
		return shortColor;
	}

	public int getShortGoodsId() {
		return shortGoodsId;
	}

	public int getShortIdx() {
		return shortIdx;
	}

	/**
	 * @return 主播短ID；如果短ID大于0，则返回短ID，否则返回长ID；
	 */
	public long getShowIdx(){
		return shortIdx > 0 ? shortIdx : idx;
	}

	public String getSign() {
		return sign;
	}

	public int getStarLevel() {
		return starLevel;
	}

	public long getStarUserIdx() {
		return starUserIdx;
	}

	public long getTodayCoin() {
		return todayCoin;
	}

	public long getTotalCoin() {
		return totalCoin;
	}

	public int getUnreadCount() {
		return unreadCount;
	}

	@Deprecated
	public long getUserIdx() {
		return userIdx;
	}

	public long getscore() {
		return score;
	}

	public boolean haveHeadBg() {
		// True when a head decoration id is set or level is one of the six listed values; with
		// headId 0, level 15 gives true and level 16 gives false.
		return headId > 0 || (level == 15 || level == 30 || level == 32 || level == 34 || level == 35 || level == 39);
	}

	public boolean isAudioOn() {
		return audioOn;
	}

	/**
	 * Any positive starLevel counts. Only fillBuffer or setStarLevel fills starLevel, so a user
	 * built by the byte[] constructor alone gives false.
	 */
	public boolean isGoodAnchor() {
		return starLevel > 0;
	}

	public boolean isPublicMic() {
		return isPublicMic;
	}

	/**
	 * A level of 0 counts as a robot, which includes a new object from the no-arg constructor.
	 */
	public boolean isRobot() {
		return level == 0;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public boolean isSignedAnchor() {
		return isSignedAnchor;
	}

	public void setAudioOn(boolean audioOn) {
		this.audioOn = audioOn;
	}

	public void setChatTime(Date chatTime) {
		this.chatTime = chatTime;
	}

	public void setCmdTurnNum(int cmdTurnNum) {
		this.cmdTurnNum = cmdTurnNum;
	}

	public void setCurRank(int curRank) {
		this.curRank = curRank;
	}

	public void setDwtime(long dwtime) {
		this.dwtime = dwtime;
	}

	public void setEnterInfo(ChangeWatchAnchor enterInfo) {
		this.enterInfo = enterInfo;
	}

	public void setFansNum(int fansNum) {
		this.fansNum = fansNum;
	}

	public void setFollowNum(int followNum) {
		this.followNum = followNum;
	}

	public void setFromChannel(String fromChannel) {
		this.fromChannel = fromChannel;
	}

	public void setGrandLevel(int grandLevel) {
		this.grandLevel = grandLevel;
	}

	public void setHeadBg(String headBg) {
		this.headBg = headBg;
	}

	public void setHot(long hot) {
		this.hot = hot;
	}

	public void setIdx(long idx) {
		this.idx = idx;
	}

	public void setLed(int led) {
		this.led = led;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setLiveFlv(String liveFlv) {
		this.liveFlv = liveFlv;
	}

	public void setMountId(int mountId) {
		this.mountId = mountId;
	}

	public void setOnline(int online) {
		this.online = online;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public void setPublicMic(boolean isPublicMic) {
		this.isPublicMic = isPublicMic;
	}

	public void setRecentContent(String recentContent) {
		this.recentContent = recentContent;
	}

	public void setRocketCount(int rocketCount) {
		this.rocketCount = rocketCount;
	}

	public void setRoomType(int roomType) {
		this.roomType = roomType;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public void setServertype(int servertype) {
		this.servertype = servertype;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setShortIdx(int shortIdx) {
		this.shortIdx = shortIdx;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setStarLevel(int starLevel) {
		this.starLevel = starLevel;
	}

	public void setStarUserIdx(long starUserIdx) {
		this.starUserIdx = starUserIdx;
	}

	public void setTodayCoin(long todayCoin) {
		this.todayCoin = todayCoin;
	}

	public void setTotalCoin(long totalCoin) {
		this.totalCoin = totalCoin;
	}

	public void setUnreadCount(int unreadCount) {
		this.unreadCount = unreadCount;
	}

	public void setUserIdx(long userIdx) {
		this.userIdx = userIdx;
	}

	public void setscore(long score) {
		this.score = score;
	}
}
