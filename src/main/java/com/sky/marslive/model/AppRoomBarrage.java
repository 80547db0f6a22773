/*
 * Holds one room barrage or broadcast message parsed from a JSON string, and exposes it through
 * getters and the IBarrage interface. The JSON constructor reads top-level message fields and a
 * nested fromUser object, and strips special spaces from the sender name and the content. The
 * no-arg constructor and the setters let callers build a message by hand. isFullServer classifies
 * the message by its type code.
 */
package com.sky.marslive.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.StringUtils;

public class AppRoomBarrage implements Serializable, IBarrage{
	private int type;
	private int fromLevel;
	private int giftId;
	private long roomId;
	private int serverId;
	private long anchorId;
	private long fromIdx;
	private String fromName;
	private String fromHead;
	private long toIdx;
	private String toName;
	private String content;
	private String url;
	private int beishu;
	private int coin;
	private int style;
	/**
	 * The JSON constructor never reads this; only setgLevel fills it.
	 */
	private int gLevel;
	private int fromSex;

	private int gameid;
	private int fromGrandLevel;
	
	
	/**
	 * Missing keys fall back to org.json defaults: 0 for numbers, an empty string for text, and 1
	 * for grade. Malformed JSON or a missing fromUser object throws JSONException, which is
	 * printed and swallowed, so the object is still built. Fields assigned before the failure keep
	 * their values and the rest stay 0 or null. For example, without fromUser, type, giftId,
	 * roomId, serverId and anchorId are set, but content is null.
	 */
	public AppRoomBarrage(String json) {
		try {
			JSONObject msg = new JSONObject(json);
			type = msg.optInt("msgtype");
			giftId = msg.optInt("giftid");
			roomId = msg.optLong("roomid");
			serverId = msg.optInt("serverid");
			anchorId = msg.optLong("anchorid");
			// Unlike the opt calls, getJSONObject throws when the key is absent, which ends
			// parsing here.
			JSONObject fromUser = msg.getJSONObject("fromUser");
			fromIdx = fromUser.optLong("idx");
			fromName = fromUser.optString("name");
			fromName = StringUtils.removeSpecialSpace(fromName);
			fromLevel = fromUser.optInt("level");
			fromGrandLevel = fromUser.optInt("grade", 1);
			fromHead = fromUser.optString("photo");
			fromSex = fromUser.optInt("sex");
			toIdx = msg.optLong("toidx");
			content = msg.optString("content");
			content = StringUtils.removeSpecialSpace(content);
			url = msg.optString("url");
			beishu = msg.optInt("beishu");
			coin = msg.optInt("coin");
			gameid = msg.optInt("gameid");
			style = msg.optInt("style");
			toName = msg.optString("toName");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public AppRoomBarrage() {
		
	}
	
	public long getAnchorId() {
		return anchorId;
	}
	public int getBeishu() {
		return beishu;
	}
	public int getCoin() {
		return coin;
	}
	@Override
	public String getContent() {
		return content;
	}
	public int getFromGrandLevel() {
		return fromGrandLevel;
	}

	public String getFromHead() {
		return fromHead;
	}
	
	public long getFromIdx() {
		return fromIdx;
	}
	public int getFromLevel() {
		return fromLevel;
	}
	public String getFromName() {
		return fromName;
	}
	public int getGameid() {
		return gameid;
	}
	@Override
	public int getGiftId() {
		return giftId;
	}
	public long getRoomId() {
		return roomId;
	}
	
	public int getServerId() {
		return serverId;
	}
	@Override
	public int getStyle() {
		return style;
	}
	public long getToIdx() {
		return toIdx;
	}
	public String getToName() {
		return toName;
	}
	
	@Override
	public int getType() {
		return type;
	}
	
	public String getUrl() {
		return url;
	}
	
	public int getgLevel() {
		return gLevel;
	}
	
	/**
	 * True only for the nine listed type codes; any other type, including 0 from a missing
	 * msgtype, gives false.
	 */
	public boolean isFullServer() {
		return (type == 1 || type == 3 || type == 5 || type == 6 || type == 7 || type == 8 || type == 10||type==11
				||type==12);
	}

	public void setContent(String content) {
		this.content = content;
	}
	public void setFromIdx(long fromIdx) {
		this.fromIdx = fromIdx;
	}
	public void setFromName(String fromName) {
		this.fromName = fromName;
	}
	public void setGiftId(int giftId) {
		this.giftId = giftId;
	}
	
	public void setToIdx(long toIdx) {
		this.toIdx = toIdx;
	}
	public void setToName(String toName) {
		this.toName = toName;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setgLevel(int gLevel) {
		this.gLevel = gLevel;
	}
}
