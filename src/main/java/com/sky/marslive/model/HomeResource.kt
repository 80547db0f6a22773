/*
 * Bundles mutable lists of StickerInfo, MySticker and SFMaterialEntity items with an integer
 * effectsListId into one data value.
 */
package com.sky.marslive.model

import com.sky.lib_stmobile.entity.SFMaterialEntity

data class HomeResource(
    var faceStickList: MutableList<StickerInfo>,
    var myfaceList: MutableList<MySticker>,
    var effectsListId: Int,
    var effects: MutableList<SFMaterialEntity>
)
