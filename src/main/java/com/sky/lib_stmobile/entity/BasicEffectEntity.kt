/*
 * Immutable record pairing a description with an effect type, strength and mode.
 */
package com.sky.lib_stmobile.entity

data class BasicEffectEntity(val des:String,val type: Int,val strength:Float,val mode:Int) {
}
