package com.sky.marslive.model

/**
 * Voice Change Sound Effect Data Model
 */
class VoiceMusicInfo(id: Int, resourceUrl: String, title: String) {
    /**
     * voice music id
     */
    var id: Int = id

    /**
     * voice music resourceUrl
     */
    var resourceUrl: String = resourceUrl

    /**
     * voice music title
     */
    var title: String = title
}
