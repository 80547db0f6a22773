package com.sky.marslive.model

/**
 * One live-room switch from the app config (AppConfig.liveConfig): the switch id (SwitchId.id())
 * and its value; "0" means off.
 */
class BaseConfig(
    var id: Int = 0,
    var data: String? = null
)
