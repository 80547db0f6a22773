/*
 * Shows uploaded photos in a banner pager, loading each page from a trimmed form of the item's
 * imgURL.
 */
package com.sky.marslive.component.adapter

import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemPicturePreviewBinding
import com.sky.marslive.model.UploadPhoto
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class PicturePreviewAdapter : BaseBannerAdapter<UploadPhoto>() {

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_picture_preview
    }

    override fun bindData(
        holder: BaseViewHolder?, data: UploadPhoto?, position: Int, pageSize: Int
    ) {
        // A null holder gives a null binding, and the safe calls below then skip loading the
        // image.
        val binding = holder?.let { DataBindingUtil.bind<ItemPicturePreviewBinding>(it.itemView) }

        // Drops the characters at index 45 and 46; URLs of 47 characters or fewer are treated as empty
        var imgURL = ""
        // With a null item or a short URL, imgURL stays "" and the empty string is still passed to
        // setImage. For example, a 50-character URL comes out as 48 characters.
        if (data != null) {
            val originUrl = data.imgURL
            if (originUrl != null && originUrl.length > 47) {
                val leftUrl: String = originUrl.substring(0, 45)
                val lastUrl: String = originUrl.substring(47, originUrl.length)
                imgURL = leftUrl + lastUrl
            }
        }
        binding?.photo?.setImage(imgURL)
    }
}
