/*
 * Wraps a mutable list of GameTransList entries as one data object.
 */
package com.sky.marslive.model

data class GameTransInfo(var gameTransList:MutableList<GameTransList>){
}
