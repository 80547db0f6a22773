/*
 * Binds music entries by title, and gives the layout its position plus the base class's
 * eventListener so clicks inside the row report which entry was tapped.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemMusicControlBinding
import com.sky.marslive.model.VoiceMusicInfo

class MusicControlAdapter(data: MutableList<VoiceMusicInfo>) : AppBaseAdapter<VoiceMusicInfo, ItemMusicControlBinding>(data, R.layout.item_music_control) {
    override fun bindItem(
        binding: ItemMusicControlBinding,
        info: VoiceMusicInfo,
        position: Int
    ) {
        binding.position = position
        binding.click = eventListener
        binding.tvTitle.text = info.title
    }
}
