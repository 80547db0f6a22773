/*
 * Carries an open flag and a height, both mutable after construction.
 */
package com.sky.marslive.model

data class KeyBoardEvent(var isOpen: Boolean, var height: Int)
