/*
 * Gives each named switch a fixed integer code. Every constant overrides the abstract id() to
 * return its own number. The numbers are not contiguous and do not follow declaration order, so
 * callers must read id() rather than use ordinal() or a position in values(). A search through
 * values() for a number visits the constants in declaration order, not in id order.
 */
package com.sky.marslive.model;

/**
 * 开关类
 */
public enum SwitchId {
    /**
     * Ids 1 to 8 run in declaration order up to APP_DEFAULT_KEY. No constant returns 9, so the run
     * stops there.
     */
    BARRAGE_PRICE {
        @Override
        public int id() {
            return 1;
        }
    },
    GIFT_NUM {
        @Override
        public int id() {
            return 2;
        }
    },
    BIG_GIFT_FILE {
        @Override
        public int id() {
            return 3;
        }
    },
    FULL_BARRAGE_PRICE {
        @Override
        public int id() {
            return 4;
        }
    },
    RED_PACKET_PRICE {
        @Override
        public int id() {
            return 5;
        }
    },
    TRANSFER_PRICE {
        @Override
        public int id() {
            return 6;
        }
    },
    PREVIEW_VIP {
        @Override
        public int id() {
            return 7;
        }
    },
    APP_DEFAULT_KEY {
        @Override
        public int id() {
            return 8;
        }
    },
    /**
     * From here the numbers skip values such as 17, 19 and 21, then jump from 38 to 105. An array
     * or table indexed by id must be sized to the largest id, 169, not to the number of constants.
     */
    CONTRIBUTION {
        @Override
        public int id() {
            return 12;
        }
    },
    EARN {
        @Override
        public int id() {
            return 13;
        }
    },
    TRANSLATION_LEVEL {
        @Override
        public int id() {
            return 14;
        }
    },
    TRANSLATION_LEVEL_NEW {
        @Override
        public int id() {
            return 15;
        }
    },
    WE_CHAT_PAY {
        @Override
        public int id() {
            return 16;
        }
    },
    REAL_NAME_AUTH {
        @Override
        public int id() {
            return 18;
        }
    },
    VPN_SWITCH {
        @Override
        public int id() {
            return 20;
        }
    },
    APP_CHARGE_TOGGLE {
        @Override
        public int id() {
            return 22;
        }
    },
    HOME_GAME_OR_RANK {
        @Override
        public int id() {
            return 24;
        }
    },
    VIDEO_RED_SWITCH {
        @Override
        public int id() {
            return 27;
        }
    },
    MESSAGE_NEED_BIND_PHONE {
        @Override
        public int id() {
            return 29;
        }
    },
    SHOW_PUBLIC_ANCHOR {
        @Override
        public int id() {
            return 30;
        }
    },
    HOME_SHOW_ML {
        @Override
        public int id() {
            return 31;
        }
    },
    SHOW_SUBSCRIBE {
        @Override
        public int id() {
            return 38;
        }
    },
    /**
     * This is the first id above 100. The ids then rise through SYSTEM_SAFE_MESSAGE but still skip
     * values, for example 117 to 119 and 122.
     */
    PHOTO_COINS {
        @Override
        public int id() {
            return 105;
        }
    },
    HOME_ML {
        @Override
        public int id() {
            return 114;
        }
    },
    ROOM_ML {
        @Override
        public int id() {
            return 115;
        }
    },
    APP_HELP_CENTER {
        @Override
        public int id() {
            return 116;
        }
    },
    EXCHANGE_RATE {
        @Override
        public int id() {
            return 120;
        }
    },
    ROBBING_STAR {
        @Override
        public int id() {
            return 121;
        }
    },
    RICH_CLUB_MIN_PEOPLE {
        @Override
        public int id() {
            return 123;
        }
    },
    ROOM_TURNPLATE_TOGGLE {
        @Override
        public int id() {
            return 124;
        }
    },
    ROOM_BIGWHEEL_TOGGLE {
        @Override
        public int id() {
            return 125;
        }
    },
    WEB_H5_PAY {
        @Override
        public int id() {
            return 129;
        }
    },
    EVALUTE_TIME {
        @Override
        public int id() {
            return 131;
        }
    },
    SYSTEM_SAFE_MESSAGE {
        @Override
        public int id() {
            return 132;
        }
    },
    /**
     * This constant returns 10 but is declared after constants with ids above 130. Code that
     * stores or sorts by ordinal() will therefore not line up with these numbers.
     */
    RED_PACKET_RAIN {
        @Override
        public int id() {
            return 10;
        }
    },
    RED_PACKET {
        @Override
        public int id() {
            return 11;
        }
    },
    POKE {
        @Override
        public int id() {
            return 12;
        }
    },
    /**
     * Numbering picks up again at 135 after the low ids just above, and rises through CDN_URL at
     * 146.
     */
    WATCH_PRIVATE_M {
        @Override
        public int id() {
            return 135;
        }
    },
    PRIVATE_PRICE {
        @Override
        public int id() {
            return 136;
        }
    },
    GAME_CENTER {
        @Override
        public int id() {
            return 137;
        }
    },
    PK_BG {
        @Override
        public int id() {
            return 140;
        }
    },
    WISH_SUBJECT {
        @Override
        public int id() {
            return 141;
        }
    },
    END_LIVE {
        @Override
        public int id() {
            return 142;
        }
    },
    ANCHOR_LIKE {
        @Override
        public int id() {
            return 143;
        }
    },
    VIDEO_PRICE_LIMIT {
        @Override
        public int id() {
            return 144;
        }
    },
    VOICE_PRICE_LIMIT {
        @Override
        public int id() {
            return 145;
        }
    },
    CDN_URL {
        @Override
        public int id() {
            return 146;
        }
    },
    /**
     * The value 39 sits between 146 and 147 in declaration order, so this is another place where
     * declaration order breaks from id order.
     */
    TURN_DRAW_SWITCH {
        @Override
        public int id() {
            return 39;
        }
    },
    GUIDE_VIDEO_URL {
        @Override
        public int id() {
            return 147;
        }
    },
    SHOW_1V1_LEVEL_URL {
        @Override
        public int id() {
            return 148;
        }
    },
    RANK_LEVEL {
        @Override
        public int id() {
            return 150;
        }
    },
    GUARD_OPEN_NUM {
        @Override
        public int id() {
            return 151;
        }
    },
    ACCOUNT_PRICE {
        @Override
        public int id() {
            return 152;
        }
    },
    LOGIN_THIRD {
        @Override
        public int id() {
            return 153;
        }
    },
    VIP_DAY {
        @Override
        public int id() {
            return 158;
        }
    },
    CMD_TURN_NUM {
        @Override
        public int id() {
            return 159;
        }
    },
    COIN_FARM {
        @Override
        public int id() {
            return 160;
        }
    },
    COIN_DRAW {
        @Override
        public int id() {
            return 161;
        }
    },
    WISH_RANK_LIMIT {
        @Override
        public int id() {
            return 164;
        }
    },
    COMMENT_SWITCH {
        @Override
        public int id() {
            return 165;
        }
    },
    CMD_TURN_NUM_NEW {
        @Override
        public int id() {
            return 167;
        }
    },
    BIG_GIFT_HEAD_ID {
        @Override
        public int id() {
            return 168;
        }
    },
    /**
     * This is the last constant. The semicolon after its body closes the constant list, and it is
     * required before the abstract method below.
     */
    PRIVATE_PRICE_VIDEO {
        @Override
        public int id() {
            return 169;
        }
    };

    /**
     * Each constant implements this with its own body, so the number lives in code rather than in
     * a constructor field. A new constant without an override does not compile, because the enum
     * leaves this method abstract.
     */
    public abstract int id();
}
