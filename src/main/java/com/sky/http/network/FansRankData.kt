package com.sky.http.network

/**
 * One row of a fans ranking list; every field is mutable and non-null.
 */
data class FansRankData(
    var useridx: Long,
    var myname: String,
    var smallpic: String,
    var level: Int,
    var grade: Int,
    var rowNo: Int,
    var total: Long,
    var giftid: Int,
    var icon: String,
    var giftName: String,
    var rankChange: String,//升降榜    up(升)  down(降)  比赛结束 stop
    var gender: Int,
    var rankText: String,//榜单状态 亚军   冠军 。。。
    var headId: Int//头像框
)
