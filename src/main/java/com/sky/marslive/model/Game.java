/*
 * Describes one game or event entry read from JSON: Android and iOS names and URLs, a launcher
 * activity, open mode, orientation, version, token and a visibility flag. Gson fills it, and only
 * gameId, url and show have setters.
 */
package com.sky.marslive.model;

import com.google.gson.annotations.SerializedName;

public class Game {
  @SerializedName("gameid")
  private int gameId;
  private String gameName;
  private String androidName;
  private String iosName;
  @SerializedName("activity")
  private String launcherActivity;
  private int openMode;
  /**
   * The key "androidurl" fills url, while the iOS address is kept separately in iosUrl.
   */
  @SerializedName("androidurl")
  private String url;
  @SerializedName("iosurl")
  private String iosUrl;
  @SerializedName("activeName")
  private String eventName; // 活动标题
  @SerializedName("activePic")
  private String eventPic;
  private int orientation;
  private int gameVersion;
  private String token;
  /**
   * isShow is true only when this holds 1; a 0, a 2 or a missing key all give false.
   */
  @SerializedName("isshow")
  private int show;

  public String getAndroidName() {
    return androidName;
  }

  public String getEventName() {
    return eventName;
  }

  public String getEventPic() {
    return eventPic;
  }

  public int getGameId() {
    return gameId;
  }

  public String getGameName() {
    return gameName;
  }

  public int getGameVersion() {
    return gameVersion;
  }

  public String getLauncherActivity() {
    return launcherActivity;
  }

  public int getOpenMode() {
    return openMode;
  }

  public int getOrientation() {
    return orientation;
  }

  public String getToken() {
    return token;
  }

  public String getUrl() {
    return url;
  }

  public boolean isShow() {
    return show == 1;
  }

  public void setGameId(final int gameId) {
    this.gameId = gameId;
  }

  public void setShow(final int show) {
    this.show = show;
  }

  public void setUrl(final String url) {
    this.url = url;
  }
}
