package com.sky.marslive.model

/**
 * One socket server from GET /api/Home/GetServerInfo: its port is handed to AppSocketHelper.addIP.
 */
data class ServerInfo(
    var port: Int = 0
)
