package com.sky.lib_stmobile.view.widget;

import java.util.EnumMap;

/**
 * The beauty items the panels show: each has the engine code its strength is set under, the group
 * (tab) it belongs to and its default strength. Group 103 holds the whiten variants, of which one
 * applies at a time; group 301 holds the styles.
 */
public enum BeautyType {
    TYPE_BASIC_2(102, 101, 0.3f),
    TYPE_BASIC_SMOOTH_2(103, 101, 0.5f),
    TYPE_BASIC_SMOOTH_4(103, 101, 0.0f),
    TYPE_BASIC_WHITEN_1(101, 103, 0.0f),
    TYPE_BASIC_2_NATURE(101, 103, 0.5f),
    TYPE_BASIC_2_PINK(101, 103, 0.0f),
    TYPE_BASIC_2_BLACK(101, 103, 0.0f),
    TYPE_WHITENING_BACK(0, 103, 0.0f),
    TYPE_MX_HIGH_THIN_FACE(201, 102, 0.3f),
    TYPE_HIGH_BACK(0, 102, 0.0f),
    TYPE_ZIRAN(0, 301, 0.0f),
    TYPE_QINGZHUANG(0, 301, 0.0f);

    private final int code;
    private final int group;
    private final float strength;

    BeautyType(int code, int group, float strength) {
        this.code = code;
        this.group = group;
        this.strength = strength;
    }

    public int getCode() {
        return code;
    }

    public int getType() {
        return group;
    }

    public int groupCode() {
        return group;
    }

    public float defaultStrength() {
        return strength;
    }

    public float getProgress() {
        return strength;
    }

    /** The items of the group {@code title} belongs to, each with its default strength. */
    public static EnumMap<BeautyType, Float> getGroupMap(BeautyType title) {
        EnumMap<BeautyType, Float> map = new EnumMap<>(BeautyType.class);
        for (BeautyType type : values()) {
            if (type.group == title.group) map.put(type, type.strength);
        }
        return map;
    }
}
