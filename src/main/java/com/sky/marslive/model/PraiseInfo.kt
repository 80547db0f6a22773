/*
 * Records which user gave praise and when they gave it.
 */
package com.sky.marslive.model

data class PraiseInfo(var user: PraiseUser, var praiseTime: Long)
