/*
 * Binds photo paths into photo cells, each with a delete icon, showing at most six cells and
 * sharing the adapter's click listener.
 */
package com.sky.marslive.component.friend.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemFriendPhotoBinding

import ext.setVisible

import app.util2.AppUtils

class FriendPhotoAdapter(
    data: List<String>?, layoutId: Int
) : AppBaseAdapter<String, ItemFriendPhotoBinding>(data, layoutId) {

    /**
     * Caps the grid at six cells even when more paths exist; a null list gives zero.
     */
    override fun getItemCount(): Int {
        return items?.let {
            if (it.size > 6) 6 else it.size
        } ?: 0
    }

    override fun bindItem(binding: ItemFriendPhotoBinding, path: String, position: Int) {
        binding.position = position
        binding.click = eventListener
        // An empty path shows the default photo drawable and hides the delete icon.
        if (AppUtils.isCharSequenceNotEmpty(path)) {
            binding.ivPhoto.setImage(path)
        } else {
            binding.ivPhoto.setImageResource(R.drawable.icon_friend_photo_default)
        }
        binding.ivDel.setVisible(AppUtils.isCharSequenceNotEmpty(path))
    }

}
