/*
 * Groups gift and prop AppBox lists with two HomeTab lists. The package-private fields have only
 * getters, so Gson sets them directly.
 */
package com.sky.marslive.model;

import java.util.List;

/**
 * {
 * "giftList": List<AppBox>,
 * "propGift": List<AppBox>,
 * "tabList": List<HomeTab>,
 * "talkTabList": List<HomeTab>,
 * }
 */
public class GiftList {

  List<AppBox> giftList;
  List<AppBox> propGift;
  List<HomeTab> tabList;
  List<HomeTab> talkTabList;

  public List<AppBox> getGiftList() {
    return giftList;
  }

  public List<AppBox> getPropGift() {
    return propGift;
  }

  public List<HomeTab> getTabList() {
    return tabList;
  }

  public List<HomeTab> getTalkTabList() {
    return talkTabList;
  }
}
