/*
 * Maps a tab or group number to a drawable resource ID by building the resource name at run time
 * and looking it up in package com.sky.fmstar. For example, tabId 3 gives
 * "bg_sticker_template_bg_3". getIdentifier returns 0 when no drawable has that name, so unknown
 * numbers yield 0.
 */
package app.util2

import com.sky.marslive.base.app.BaseApp

abstract class DrawableIds {

    companion object {
        @JvmStatic
        fun getStickerBgId(tabId: Int): Int {
            return BaseApp.getInstance2().resources
                .getIdentifier("bg_sticker_template_bg_$tabId", "drawable", "com.sky.fmstar")
        }

        @JvmStatic
        fun getStickerHeadId(tabId: Int): Int {
            return BaseApp.getInstance2().resources
                .getIdentifier("bg_sticker_template_head_$tabId", "drawable", "com.sky.fmstar")
        }

        @JvmStatic
        fun getGoldId(group: Int): Int {
            return BaseApp.getInstance2().resources
                .getIdentifier("img_gold_$group", "drawable", "com.sky.fmstar")
        }

        @JvmStatic
        fun getBabbleId(group: Int): Int {
            return BaseApp.getInstance2().resources
                .getIdentifier("babble$group", "drawable", "com.sky.fmstar")
        }

    }

}
