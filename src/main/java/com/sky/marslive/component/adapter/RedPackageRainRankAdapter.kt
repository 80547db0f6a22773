/*
 * Shows red-packet-rain ranking rows with avatar, nickname and amount.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemRedPackageRainRankBinding
import com.sky.marslive.model.RedPacketRank

class RedPackageRainRankAdapter(data: MutableList<RedPacketRank>) :
    AppBaseAdapter<RedPacketRank, ItemRedPackageRainRankBinding>(
        data,
        R.layout.item_red_package_rain_rank
    ) {

    override fun bindItem(
        bind: ItemRedPackageRainRankBinding,
        item: RedPacketRank,
        position: Int
    ) {
        bind.ivHead.setImage(item.photo)
        bind.tvUserName.text = item.nickname
        // cash is shown through its plain toString, with no currency or number formatting.
        bind.tvSeed.text = item.cash.toString()
    }
}
