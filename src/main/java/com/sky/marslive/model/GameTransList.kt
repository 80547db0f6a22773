/*
 * Data row pairing a langKey with three lang text values.
 */
package com.sky.marslive.model

data class GameTransList(var langKey:String,
						var lang_1:String,
						var lang_2:String,
						var lang_3:String){
}
