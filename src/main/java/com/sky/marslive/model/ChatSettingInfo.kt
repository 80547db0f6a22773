/*
 * Holds a user id with four chat flags (video off, voice off, do-not-disturb, all) decoded from a
 * byte packet.
 */
package com.sky.marslive.model

import pc.PacketReader

class ChatSettingInfo (var idx:Long?=0,
                       var videoV:Int=0,//禁视频
                       var voiceV:Int=0,//禁语音
                       var distrb:Int=0,//免打扰
                       var distrbAll:Int=0){//全部
    /**
     * In the layout, the long id sits at byte 0, then four ints at 8, 12, 16 and 20.
     */
    constructor(bs: ByteArray) : this() {
        idx=PacketReader.readLong(bs,0)
        videoV= PacketReader.readInt(bs,8)
        voiceV= PacketReader.readInt(bs,12)
        distrb= PacketReader.readInt(bs,16)
        distrbAll= PacketReader.readInt(bs,20)
    }
}
