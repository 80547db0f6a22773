package app.gift.mount

/** The push URL of the live being broadcast, kept in RtmpConfig.pushUrl. */
object StreamUrlHolder {
    var url: String
        get() = RtmpConfig.pushUrl
        set(value) {
            RtmpConfig.pushUrl = value
        }
}
