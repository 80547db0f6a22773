/*
 * Pairs a face id with a user index as plain data.
 */
package com.sky.marslive.model

data class MySticker(var faceid: Int, var useridx: Long)
