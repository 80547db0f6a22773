package com.sky.lib_stmobile.entity

import java.math.BigInteger

/**
 * 素材信息
 */
data class SFMaterialEntity(
    var desc: String,
    var effectsId: BigInteger,
    var extraInfo: String,
    var id: Int,
    var memorySize: String,
    var name: String,
    var pkgSize: String,
    var pkgUrl: String,
    var sdkVersion: String,
    var serialNumber: String,
    var studioVersion: String,
    var tags: String,
    var thumbnail: String,
    var updateTime: String,
    var zipSdPath: String
) {
}
