/*
 * Pairs a beauty type with the text of a tab title.
 */
package com.sky.lib_stmobile.entity

import com.sky.lib_stmobile.view.widget.BeautyType

/**
 * 描述：tab-title 实体
 */
data class TryOnTitleEntity(var type: BeautyType, var title:String){
    /**
     * Prints the type under the label id.
     */
    override fun toString(): String {
        return "TryOnTitleEntity(id=$type, title='$title')"
    }
}
