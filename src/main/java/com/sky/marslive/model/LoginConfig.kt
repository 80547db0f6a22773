package com.sky.marslive.model

/**
 * 登录配置信息
 */
data class LoginConfig ( var id               : Int,
                         var link             : String,
                         var linkTitle        : String,
                         var content          : String
                         )
