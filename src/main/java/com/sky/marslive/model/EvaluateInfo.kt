/*
 * An evaluation record where every field has a default, so it can be created with no arguments.
 */
package com.sky.marslive.model

data class EvaluateInfo(
    var useridx: Long = 0,
    var addTime: String? = null,
    var score: Int = 0,
    var labelId: String? = null,
    var userName: String? = null,
    var photo: String? = null,
    var labelConfigs: List<LabaleConfig>? = null,
)
