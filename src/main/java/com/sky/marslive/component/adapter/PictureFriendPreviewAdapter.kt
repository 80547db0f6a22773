/*
 * Binds photos in a banner pager from each item's friendPath. In friend mode the image is loaded
 * blurred unless the signed-in user's level is 130. Friend mode can be set in the constructor or
 * later through setFriendMode, which redraws every page.
 */
package com.sky.marslive.component.adapter

import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemPicturePreviewBinding
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.UploadPhoto
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.util2.BlurLoader

open class PictureFriendPreviewAdapter() : BaseBannerAdapter<UploadPhoto>() {
    private var friendMode = false

    /**
     * Secondary constructor that sets the mode straight away; the no-argument form starts with
     * friend mode off.
     */
    constructor(friendMode: Boolean) : this() {
        this.friendMode = friendMode
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_picture_preview
    }

    override fun bindData(
        holder: BaseViewHolder?, data: UploadPhoto?, position: Int, pageSize: Int
    ) {
        holder?.let {
            // Each call binds the page view that already exists rather than inflating a new one.
            val binding = DataBindingUtil.bind<ItemPicturePreviewBinding>(it.itemView)

            val level = AppUser.get().level
            // Blurred only when both parts hold. For example, level 50 with friend mode on gives a
            // blurred image with radius 70.0, while level 130, or friend mode off, shows the plain
            // image.
            if (level != 130 && friendMode) {
                BlurLoader.loadBlurredHead(
                    data?.friendPath!!,
                    binding?.photo!!,
                    70.0,
                )
            } else {
                binding?.photo?.setImage(data?.friendPath)
            }
        }
    }

    fun setFriendMode(friendMode: Boolean) {
        this.friendMode = friendMode
        notifyDataSetChanged()
    }
}
