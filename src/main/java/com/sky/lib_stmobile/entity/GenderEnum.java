/*
 * Three gender values; UNKNOWN is declared first, so its ordinal is 0.
 */
package com.sky.lib_stmobile.entity;

public enum GenderEnum {

    UNKNOWN,
    MAN,
    WOMAN,
}
