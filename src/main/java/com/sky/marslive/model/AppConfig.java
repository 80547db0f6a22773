/*
 * Configuration holder with getters only. Nothing in the class assigns its fields, so each list
 * and object getter can return null and giftVer can be 0 when the fields are never set from
 * outside.
 */
package com.sky.marslive.model;

import java.util.List;

public final class AppConfig {
    private BigGiftConfig bigGift;
    private List<CmdTurnItem> directives;
    private List<Game> gameCenter;
    private int giftVer;
    private List<BaseConfig> liveConfig;
    private LoginConfig loginConfig;
    /**
     * Two separate QuickSpeakInfo lists, read through getQuickSpeark and getQuickSpeark2. The
     * names are used exactly as spelled in the getters.
     */
    private List<QuickSpeakInfo> quickSpeark;
    private List<QuickSpeakInfo> quickSpeark2;

    private List<VoiceMusicInfo> voiceList;

    public final BigGiftConfig getBigGift() {
        return this.bigGift;
    }

    public final List<CmdTurnItem> getDirectives() {
        return this.directives;
    }

    public final List<Game> getGameCenter() {
        return this.gameCenter;
    }

    public final int getGiftVer() {
        return this.giftVer;
    }

    public final List<BaseConfig> getLiveConfig() {
        return this.liveConfig;
    }

    public final LoginConfig getLoginConfig() {
        return this.loginConfig;
    }

    public final List<QuickSpeakInfo> getQuickSpeark() {
        return this.quickSpeark;
    }

    public final List<QuickSpeakInfo> getQuickSpeark2() {
        return this.quickSpeark2;
    }


    public final List<VoiceMusicInfo> getVoiceList() {
        return this.voiceList;
    }
}
