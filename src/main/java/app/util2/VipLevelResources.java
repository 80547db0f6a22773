/*
 * Maps a user or anchor level to display assets: drawable ids for badges, card and chat
 * backgrounds, head frames and tier images, plus a tier name. Range methods test the level against
 * ordered thresholds, and the first band that fits wins. The other methods match a fixed set of
 * exact levels such as 15, 30, 32, 34, 35, 39 and 45. Most return 0 when nothing matches, meaning
 * no image. getGradeBgIcon and getVipMessageBg always yield a drawable, and getVipLevelName yields
 * an empty string. No state is kept, and the tier image and name methods read the language index
 * on every call.
 */
package app.util2;

import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;

public abstract class VipLevelResources {

    /**
     * Thresholds are tested from highest to lowest, so the highest one not above the level wins.
     * For example, level 95 fails 150 and 100 and passes 90, giving nick90. Levels below 5,
     * including negative ones, get 0.
     */
    public static int getAnchorGradeIcon(int level) {
        if (level >= 150) {
            return R.drawable.icon_vip_grade_anchor_nick150;
        } else if (level >= 100) {
            return R.drawable.icon_vip_grade_anchor_nick100;
        } else if (level >= 90) {
            return R.drawable.icon_vip_grade_anchor_nick90;
        } else if (level >= 70) {
            return R.drawable.icon_vip_grade_anchor_nick70;
        } else if (level >= 50) {
            return R.drawable.icon_vip_grade_anchor_nick50;
        } else if (level >= 30) {
            return R.drawable.icon_vip_grade_anchor_nick30;
        } else if (level >= 15) {
            return R.drawable.icon_vip_grade_anchor_nick15;
        } else if (level >= 5) {
            return R.drawable.icon_vip_grade_anchor_nick5;
        } else {
            return 0;
        }
    }

    /**
     * Drawable suffixes do not equal the thresholds that select them: 150 and above gives nick200,
     * 120–149 gives nick150, and 100–119 gives nick120. Likewise 60–79 gives nick50 and 40–59
     * gives nick30. For example, level 130 gives nick150. Below 20 the result is 0.
     */
    public static int getGradeNickIcon(int level) {
        if (level >= 150) {
            return R.drawable.icon_vip_grade_nick200;
        } else if (level >= 120) {
            return R.drawable.icon_vip_grade_nick150;
        } else if (level >= 100) {
            return R.drawable.icon_vip_grade_nick120;
        } else if (level >= 80) {
            return R.drawable.icon_vip_grade_nick80;
        } else if (level >= 60) {
            return R.drawable.icon_vip_grade_nick50;
        } else if (level >= 40) {
            return R.drawable.icon_vip_grade_nick30;
        } else if (level >= 20) {
            return R.drawable.icon_vip_grade_nick20;
        } else {
            return 0;
        }
    }

    /**
     * Bounds are strict upper limits tested from low to high, so each suffix is the exclusive
     * ceiling of its band. Level 4 gives bg5, 5 gives bg20, 149 gives bg150, and 150 or more gives
     * bg200. Unlike its neighbours, this method never returns 0, and negative levels get bg5.
     */
    public static int getGradeBgIcon(int level) {
        if (level < 5) {
            return R.drawable.icon_vip_grade_bg5;
        } else if (level < 20) {
            return R.drawable.icon_vip_grade_bg20;
        } else if (level < 30) {
            return R.drawable.icon_vip_grade_bg30;
        } else if (level < 50) {
            return R.drawable.icon_vip_grade_bg50;
        } else if (level < 80) {
            return R.drawable.icon_vip_grade_bg80;
        } else if (level < 120) {
            return R.drawable.icon_vip_grade_bg120;
        } else if (level < 150) {
            return R.drawable.icon_vip_grade_bg150;
        } else {
            return R.drawable.icon_vip_grade_bg200;
        }
    }

    /**
     * Exactly seven levels count as special. Of these, getLevelCardBg has art only for 16, 34, 35,
     * 39 and 45, so 32 and 36 still get 0 there.
     */
    public static boolean isSpecialVipLevel(int level) {
        if ((level == 16)
                || (level == 32)
                || (level == 34)
                || (level == 35)
                || (level == 36)
                || (level == 39)
                || (level == 45)) {
            return true;
        } else {
            return false;
        }
    }

    public static int getLevelCardBg(int level) {
        int id = 0;
        // Only five levels have a card background, and every other level, including special levels
        // 32 and 36, gets 0.
        switch (level) {
            case 16:
                id = R.drawable.icon_level16_card_bg;
                break;
            case 39:
                id = R.drawable.icon_level39_card_bg;
                break;
            case 45:
                id = R.drawable.icon_level45_card_bg;
                break;
            case 34:
                id = R.drawable.icon_level34_card_bg;
                break;
            case 35:
                id = R.drawable.icon_level35_card_bg;
                break;
            default:
                break;
        }
        return id;
    }

    /**
     * Only 36 and 130 map to a badge, and they reuse the same drawables that getLevelIcon returns
     * for those levels.
     */
    public static int getLevelBadgeIcon(int level) {
        int id = 0;
        switch (level) {
            case 36:
                id = R.drawable.icon_level_36;
                break;
            case 130:
                id = R.drawable.icon_level_130;
                break;
            default:
                break;
        }
        return id;
    }

    public static int getLevelIcon(int level) {
        int id = 0;
        // Ten exact levels have an icon. A level between them, such as 20, gets 0 rather than the
        // nearest lower icon.
        switch (level) {
            case 15:
                id = R.drawable.icon_level_15;
                break;
            case 16:
                id = R.drawable.icon_level_16;
                break;
            case 30:
                id = R.drawable.icon_level_30;
                break;
            case 32:
                id = R.drawable.icon_level_32;
                break;
            case 39:
                id = R.drawable.icon_level_39;
                break;
            case 45:
                id = R.drawable.icon_level_45;
                break;
            case 34:
                id = R.drawable.icon_level_34;
                break;
            case 35:
                id = R.drawable.icon_level_35;
                break;
            case 36:
                id = R.drawable.icon_level_36;
                break;
            case 130:
                id = R.drawable.icon_level_130;
                break;
            default:
                break;
        }
        return id;
    }

    /**
     * Bands here differ from getGradeBgIcon: 80–119 gives bg120, 50–79 gives bg80 and 20–29 gives
     * bg30. For example, level 60 gives bg80 here but bg80 from getGradeBgIcon too, while level 25
     * gives bg30 here and bg30 there. Below 20 this returns 0.
     */
    public static int getUserCardBg(int level) {
        if (level >= 150) {
            return R.drawable.icon_user_card_bg200;
        } else if (level >= 120) {
            return R.drawable.icon_user_card_bg150;
        } else if (level >= 80) {
            return R.drawable.icon_user_card_bg120;
        } else if (level >= 50) {
            return R.drawable.icon_user_card_bg80;
        } else if (level >= 30) {
            return R.drawable.icon_user_card_bg50;
        } else if (level >= 20) {
            return R.drawable.icon_user_card_bg30;
        } else {
            return 0;
        }
    }

    public static int getLevelVipHead(int level) {
        int id = 0;
        // Covers levels 15, 16, 30, 32, 34, 35, 39 and 45. Level 36, which isSpecialVipLevel
        // accepts, is not covered and gets 0.
        switch (level) {
            case 15:
                id = R.drawable.level_vip_head15;
                break;
            case 16:
                id = R.drawable.level_vip_head16;
                break;
            case 30:
                id = R.drawable.level_vip_head30;
                break;
            case 32:
                id = R.drawable.level_vip_head32;
                break;
            case 39:
                id = R.drawable.level_vip_head39;
                break;
            case 45:
                id = R.drawable.level_vip_head45;
                break;
            case 34:
                id = R.drawable.level_vip_head34;
                break;
            case 35:
                id = R.drawable.level_vip_head35;
                break;
            default:
                break;
        }
        return id;
    }

    public static int getVipHeaderIcon(int level) {
        int id = 0;
        // Uses the same eight levels as getLevelVipHead, so a caller can use one check for both.
        switch (level) {
            case 15:
                id = R.drawable.vip_header15;
                break;
            case 16:
                id = R.drawable.vip_header16;
                break;
            case 30:
                id = R.drawable.vip_header30;
                break;
            case 32:
                id = R.drawable.vip_header32;
                break;
            case 39:
                id = R.drawable.vip_header39;
                break;
            case 45:
                id = R.drawable.vip_header45;
                break;
            case 34:
                id = R.drawable.vip_header34;
                break;
            case 35:
                id = R.drawable.vip_header35;
                break;
            default:
                break;
        }
        return id;
    }

    // Language index 3 selects the Vietnamese variants.
    public static int getVipMeLevelImage(int level) {
        int id = 0;
        // Seven tiers are covered, without 16, which gets 0. The language is read inside each
        // case, so a change of language index shows on the next call.
        switch (level) {
            case 15:
                id = BaseApp.getInstance2().getLanguageIndex() == 3 ? R.drawable.img_vip_me_level15_vi : R.drawable.img_vip_me_level15;
                break;
            case 30:
                id = BaseApp.getInstance2().getLanguageIndex() == 3 ? R.drawable.img_vip_me_level30_vi : R.drawable.img_vip_me_level30;
                break;
            case 32:
                id = BaseApp.getInstance2().getLanguageIndex() == 3 ? R.drawable.img_vip_me_level32_vi : R.drawable.img_vip_me_level32;
                break;
            case 39:
                id = BaseApp.getInstance2().getLanguageIndex() == 3 ? R.drawable.img_vip_me_level39_vi : R.drawable.img_vip_me_level39;
                break;
            case 45:
                id = BaseApp.getInstance2().getLanguageIndex() == 3 ? R.drawable.img_vip_me_level45_vi : R.drawable.img_vip_me_level45;
                break;
            case 34:
                id = BaseApp.getInstance2().getLanguageIndex() == 3 ? R.drawable.img_vip_me_level34_vi : R.drawable.img_vip_me_level34;
                break;
            case 35:
                id = BaseApp.getInstance2().getLanguageIndex() == 3 ? R.drawable.img_vip_me_level35_vi : R.drawable.img_vip_me_level35;
                break;
            default:
                break;
        }
        return id;
    }

    public static String getVipLevelName(int level) {
        String name = "";
        // Same seven tiers as getVipMeLevelImage. Any other language index gets the Chinese name,
        // and any other level gets an empty string, not null.
        switch (level) {
            case 15:
                name = BaseApp.getInstance2().getLanguageIndex() == 3 ? "Đồng" : "青铜贵族";
                break;
            case 30:
                name = BaseApp.getInstance2().getLanguageIndex() == 3 ? "Bạc" : "白银贵族";
                break;
            case 32:
                name = BaseApp.getInstance2().getLanguageIndex() == 3 ? "Vàng" : "黄金贵族";
                break;
            case 39:
                name = BaseApp.getInstance2().getLanguageIndex() == 3 ? "Vua" : "王者贵族";
                break;
            case 45:
                name = BaseApp.getInstance2().getLanguageIndex() == 3 ? "Tối cao" : "至尊贵族";
                break;
            case 34:
                name = BaseApp.getInstance2().getLanguageIndex() == 3 ? "Bạch kim" : "鉑金贵族";
                break;
            case 35:
                name = BaseApp.getInstance2().getLanguageIndex() == 3 ? "Kim cương" : "鑽石贵族";
                break;
            default:
                break;
        }
        return name;
    }

    public static int getVipMessageBg(int level) {
        int icon = R.drawable.bg_room_public_chat;
        // Starts from the public chat background so unlisted levels, including tiers 15 and 16,
        // still get a drawable. Only six tiers override it.
        switch (level) {
            case 30:
                icon = R.drawable.level_vip_message30;
                break;
            case 32:
                icon = R.drawable.level_vip_message32;
                break;
            case 39:
                icon = R.drawable.level_vip_message39;
                break;
            case 45:
                icon = R.drawable.level_vip_message45;
                break;
            case 34:
                icon = R.drawable.level_vip_message34;
                break;
            case 35:
                icon = R.drawable.level_vip_message35;
                break;
            default:
                break;
        }
        return icon;
    }
}
