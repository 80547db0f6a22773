/*
 * Groups the fans-rank top entries under the anchor they belong to.
 */
package com.sky.marslive.model

data class RoomFansRankInfo(var anchorId: Long, var tops: List<RoomFansRankTop>)
