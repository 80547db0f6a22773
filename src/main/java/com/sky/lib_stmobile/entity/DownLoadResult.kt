package com.sky.lib_stmobile.entity

/**
 * 描述：下载结果的实体
 */
data class DownLoadResult(var info:String = "", var sdPath:String="",var status:Int = 0) {
}
