package com.sky.marslive.model

/**
 * Every field has a default, so an omitted value becomes 0 or an empty string, never null.
 */
data class ImMsgExtand(
    //主播or贵宾等级
    var gradelevel: Int = 0,
    //性别
    var sex: Int = 0,
    //是否为vip 0：否 1：是
    var vip: Int = 0,
    var photo: String = "",
    var content: String = "",
    var mid: Long = 0,
    var imgUrl: String = "",
    //用户昵称
    var nickName: String = "",
    //发送的消息
    var msg: String = "",
    //消息类型
    var type: Int = 0,
    //用户id
    var useridx: Int = 0,

    )
