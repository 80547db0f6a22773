/*
 * Groups the room entries that belong to one anchor.
 */
package com.sky.marslive.model

class CmdTurnRoomList constructor(var anchorId: Long, var users: List<CmdTurnRoom>)
