/*
 * Shows room game tools as a list of icon-and-name cells taken from room activity items.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemRoomGameToolsBinding
import com.sky.marslive.model.RoomAct

class RoomGameToolsAdapter(data: MutableList<RoomAct.RoomActive>) :
    AppBaseAdapter<RoomAct.RoomActive, ItemRoomGameToolsBinding>(
        data,
        R.layout.item_room_game_tools
    ) {

    override fun bindItem(
        binding: ItemRoomGameToolsBinding,
        roomActive: RoomAct.RoomActive,
        position: Int
    ) {
        // Uses the same icon field as the banner adapter, so one activity list can feed both
        // views.
        binding.gameIcon.setImage(roomActive.icon)
        binding.tvName.text = roomActive.name
    }
}
