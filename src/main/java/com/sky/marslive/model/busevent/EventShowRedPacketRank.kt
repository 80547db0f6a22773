/*
 * Holds a non-null RedPacketConfig; as a plain class, instances compare by identity.
 */
package com.sky.marslive.model.busevent

import com.sky.marslive.model.RedPacketConfig

class EventShowRedPacketRank(
    var redPacketConfig: RedPacketConfig
) {

}
