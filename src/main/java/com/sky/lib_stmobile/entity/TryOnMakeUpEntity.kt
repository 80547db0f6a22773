/*
 * Try-on item holding a beauty type, a label and two icon ids, with a selection flag that starts
 * false.
 */
package com.sky.lib_stmobile.entity

import com.sky.lib_stmobile.view.widget.BeautyType

class TryOnMakeUpEntity (var type:BeautyType, var des:String, var icResIdSelected:Int, var icResIdNor:Int ) {
    var selected = false
}
