/*
 * Holds one report's ids, content, date, state and picture value together.
 */
package com.sky.marslive.model

data class Report(var id: Long, var fromUidx: Long, var toUidx: Long, var nContent: String, var nDate: String, var nState: Int, var nPic: String)
