/*
 * Groups a list of material effects with its list id, name, owner and sign.
 */
package com.sky.marslive.model

import com.sky.lib_stmobile.entity.SFMaterialEntity

data class StyleInfo(
    var effects: List<SFMaterialEntity>,
    // 风格id
    var effectsListId: Long,
    var listName: String,
    var owner: String,
    var sign: String
)
