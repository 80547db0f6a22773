package com.sky.marslive.model

/**
 * VideoResolution
 */
class VideoResolution(
    /**
     * video definition type
     */
    var definitionType: Int = 0,

    /**
     * video definition name
     */
    var definitionName: String? = null,

    /**
     * min video bitrate
     */
    var minRate: Int = 0,

    /**
     * max video bitrate
     */
    var maxRate: Int = 0,

    /**
     * video fps
     */
    var fps: Int = 0,

    /**
     * video resolution
     */
    var resolution: String? = null
)
